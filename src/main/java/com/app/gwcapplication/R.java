package com.app.gwcapplication;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int col=0x7f080000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int chart=0x7f020001;
        public static final int copper=0x7f020002;
        public static final int expert=0x7f020003;
        public static final int gas=0x7f020004;
        public static final int gold=0x7f020005;
        public static final int gwcn=0x7f020006;
        public static final int hover=0x7f020007;
        public static final int leftcol=0x7f020008;
        public static final int listrow=0x7f020009;
        public static final int listselect=0x7f02000a;
        public static final int livechart=0x7f02000b;
        public static final int livechart1=0x7f02000c;
        public static final int nickel=0x7f02000d;
        public static final int oil=0x7f02000e;
        public static final int pdf=0x7f02000f;
        public static final int pic1=0x7f020010;
        public static final int pic2=0x7f020011;
        public static final int pic3=0x7f020012;
        public static final int pic4=0x7f020013;
        public static final int rightcol=0x7f020014;
        public static final int silver=0x7f020015;
        public static final int support=0x7f020016;
        public static final int tbg=0x7f020017;
        public static final int youtube=0x7f020018;
    }
    public static final class id {
        public static final int Button01=0x7f0a0022;
        public static final int Cancel=0x7f0a002e;
        public static final int Copper=0x7f0a0008;
        public static final int CrudeOil=0x7f0a0006;
        public static final int DailyVideo=0x7f0a0005;
        public static final int ExpertHub=0x7f0a0003;
        public static final int FollowupCall=0x7f0a0002;
        public static final int Gas=0x7f0a001b;
        public static final int Gold=0x7f0a000a;
        public static final int LiveCall=0x7f0a0001;
        public static final int LiveChart=0x7f0a0019;
        public static final int MarketReport=0x7f0a0004;
        public static final int NaturalGas=0x7f0a0007;
        public static final int Nickel=0x7f0a0009;
        public static final int Oil=0x7f0a001a;
        public static final int Pwd=0x7f0a0012;
        public static final int Save=0x7f0a002d;
        public static final int Silver=0x7f0a000b;
        public static final int Support=0x7f0a0018;
        public static final int TrainingCall=0x7f0a0017;
        public static final int action_settings=0x7f0a002c;
        public static final int cmdlogin=0x7f0a0013;
        public static final int cmdregister=0x7f0a0014;
        public static final int desc=0x7f0a0027;
        public static final int disc=0x7f0a0015;
        public static final int icon=0x7f0a0025;
        public static final int imageView1=0x7f0a000c;
        public static final int list=0x7f0a0000;
        public static final int listR=0x7f0a001c;
        public static final int list_image=0x7f0a0029;
        public static final int listl=0x7f0a000d;
        public static final int password=0x7f0a0021;
        public static final int relativeLayout1=0x7f0a000e;
        public static final int showSettings=0x7f0a002f;
        public static final int textView1=0x7f0a0016;
        public static final int thumbnail=0x7f0a0028;
        public static final int title=0x7f0a0026;
        public static final int tv=0x7f0a0023;
        public static final int tv0=0x7f0a001d;
        public static final int tv1=0x7f0a001e;
        public static final int tv2=0x7f0a0020;
        public static final int tv_pw=0x7f0a0011;
        public static final int tv_un=0x7f0a000f;
        public static final int tvCity=0x7f0a002a;
        public static final int tvCondition=0x7f0a002b;
        public static final int uName=0x7f0a0010;
        public static final int username=0x7f0a001f;
        public static final int webView1=0x7f0a0024;
    }
    public static final class layout {
        public static final int activity_daily_video=0x7f030000;
        public static final int activity_expert_hub=0x7f030001;
        public static final int activity_gwc_settings=0x7f030002;
        public static final int activity_iview=0x7f030003;
        public static final int activity_l=0x7f030004;
        public static final int activity_live_chart=0x7f030005;
        public static final int activity_login=0x7f030006;
        public static final int activity_notify_contact=0x7f030007;
        public static final int activity_page1=0x7f030008;
        public static final int activity_page2=0x7f030009;
        public static final int activity_page3=0x7f03000a;
        public static final int activity_r=0x7f03000b;
        public static final int activity_report=0x7f03000c;
        public static final int activity_sign_in=0x7f03000d;
        public static final int activity_support=0x7f03000e;
        public static final int activity_tdel=0x7f03000f;
        public static final int activity_trading_call=0x7f030010;
        public static final int dummy=0x7f030011;
        public static final int list_item=0x7f030012;
        public static final int lpage=0x7f030013;
        public static final int rpage=0x7f030014;
    }
    public static final class menu {
        public static final int daily_video=0x7f090000;
        public static final int expert_hub=0x7f090001;
        public static final int gwc_settings=0x7f090002;
        public static final int iview=0x7f090003;
        public static final int l=0x7f090004;
        public static final int live_chart=0x7f090005;
        public static final int login=0x7f090006;
        public static final int notify_contact=0x7f090007;
        public static final int options_menu=0x7f090008;
        public static final int page1=0x7f090009;
        public static final int page2=0x7f09000a;
        public static final int page3=0x7f09000b;
        public static final int r=0x7f09000c;
        public static final int report=0x7f09000d;
        public static final int sign_in=0x7f09000e;
        public static final int support=0x7f09000f;
        public static final int tdel=0x7f090010;
        public static final int trading_call=0x7f090011;
    }
    public static final class raw {
        public static final int call=0x7f040000;
        public static final int cs=0x7f040001;
        public static final int support=0x7f040002;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
        public static final int title_activity_daily_video=0x7f060006;
        public static final int title_activity_expert_hub=0x7f060007;
        public static final int title_activity_gwc_settings=0x7f060011;
        public static final int title_activity_iview=0x7f06000c;
        public static final int title_activity_l=0x7f06000d;
        public static final int title_activity_live_chart=0x7f060008;
        public static final int title_activity_notify_contact=0x7f060010;
        public static final int title_activity_page1=0x7f060003;
        public static final int title_activity_page2=0x7f060004;
        public static final int title_activity_page3=0x7f06000b;
        public static final int title_activity_r=0x7f06000e;
        public static final int title_activity_report=0x7f060009;
        public static final int title_activity_sign_in=0x7f06000f;
        public static final int title_activity_support=0x7f060005;
        public static final int title_activity_tdel=0x7f060012;
        public static final int title_activity_trading_call=0x7f06000a;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
