package eu.calrirex.paggo.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * groups starts as an empty list, but setGroups can replace it with null.
 */
public class Country implements Serializable{
	
	private long categoryId;
	private String name;
	private List<Region> groups = new ArrayList<Region>();

	public Country() {
	}

	public List<Region> getRegions() {
		return groups;
	}

	public void setRegions(List<Region> groups) {
		this.groups = groups;
	}

	public void setId(long categoryId) {
		this.categoryId = categoryId;
	}

	public void setName(String name) {
		this.name = name;
	}
}
