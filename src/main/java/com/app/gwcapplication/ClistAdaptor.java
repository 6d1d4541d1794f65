package com.app.gwcapplication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class ClistAdaptor extends ArrayAdapter<CListItem> {
	private int layout;

	public ClistAdaptor(Context context, int layout, List<CListItem> items) {
		super(context, layout, items);
		this.layout = layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
		}
		CListItem item = getItem(position);
		((TextView) convertView.findViewById(R.id.tv1)).setText(item.getText());
		((TextView) convertView.findViewById(R.id.tv2)).setText(item.getTime());
		return convertView;
	}
}
