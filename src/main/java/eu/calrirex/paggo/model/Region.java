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

	public List<District> getDistricts() {
		return options;
	}

	public void setDistricts(List<District> options) {
		this.options = options;
	}

	public long getId() {
		return groupId;
	}

	public void setId(long groupId) {
		this.groupId = groupId;
	}

	public String getName() {
		return title;
	}

	public void setName(String title) {
		this.title = title;
	}
}
