package com.app.gwcapplication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ListAdaptor extends ArrayAdapter<RowItem> {
	private int layout;

	public ListAdaptor(Context context, int layout, List<RowItem> items) {
		super(context, layout, items);
		this.layout = layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
		}
		RowItem item = getItem(position);
		((ImageView) convertView.findViewById(R.id.icon)).setImageResource(item.getImageId());
		((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
		((TextView) convertView.findViewById(R.id.desc)).setText(item.getDesc());
		return convertView;
	}
}
