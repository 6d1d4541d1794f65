/*
 * Holds one list entry: an image resource id, a title, a description, a URL and a type string, all
 * changeable through setters.
 */
package com.app.gwcapplication;

public class RowItem {

	private int imageId;
	private String title;
	private String desc;
	private String url;
	private String type;

	public RowItem(int imageId, String title, String desc, String Url,
			String Type) {
		this.imageId = imageId;
		this.title = title;
		this.desc = desc;
		this.url = Url;
		this.type = Type;
	}

	public int getImageId() {
		return imageId;
	}

	public String getType() {
		return type;
	}

	public void setType(String Type) {
		this.type = Type;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public String getDesc() {
		return desc;
	}

	public String getUrl() {
		return url;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setUrl(String Url) {
		this.url = Url;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		// The title and description go on two lines, e.g. "Gold" and "Daily report" give
		// "Gold\nDaily report"; a null field prints as "null".
		return title + "\n" + desc;
	}
}
