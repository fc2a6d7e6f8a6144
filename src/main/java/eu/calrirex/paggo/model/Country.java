package eu.calrirex.paggo.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * regions starts as an empty list, but setRegions can replace it with null.
 */
public class Country implements Serializable{
	
	private long id;
	private String name;
	private List<Region> regions = new ArrayList<Region>();

	public Country() {
	}

	public List<Region> getRegions() {
		return regions;
	}

	public void setRegions(List<Region> regions) {
		this.regions = regions;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}
}
