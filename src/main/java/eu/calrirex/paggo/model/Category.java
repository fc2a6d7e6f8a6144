package eu.calrirex.paggo.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * groups starts as an empty list, but setGroups can replace it with null.
 */
public class Category implements Serializable{
	
	private long categoryId;
	private String name;
	private List<Region> groups = new ArrayList<Region>();

	public Category() {
	}

	public List<Region> getGroups() {
		return groups;
	}

	public void setGroups(List<Region> groups) {
		this.groups = groups;
	}

	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	public void setName(String name) {
		this.name = name;
	}
}
