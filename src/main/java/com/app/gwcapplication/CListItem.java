package com.app.gwcapplication;

public class CListItem {

	private String text;
	private String time;

	public CListItem(String text, String time) {
		this.text = text;
		this.time = time;
	}

	public String getText() {
		return text;
	}

	public String getTime() {
		return time;
	}
}
