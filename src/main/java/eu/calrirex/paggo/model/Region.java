package eu.calrirex.paggo.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * options starts empty, and getOptions returns the stored list itself, so a caller adding to it
 * changes this region.
 */
public class Region implements Serializable {
	
	private long groupId;
	private String title;
	private List<District> options = new ArrayList<District>();

	public Region() {
	}

	public List<District> getOptions() {
		return options;
	}

	public void setOptions(List<District> options) {
		this.options = options;
	}

	public long getGroupId() {
		return groupId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
