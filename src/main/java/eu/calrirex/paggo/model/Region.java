package eu.calrirex.paggo.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * districts starts empty, and getDistricts returns the stored list itself, so a caller adding to it
 * changes this region.
 */
public class Region implements Serializable {
	
	private long id;
	private String name;
	private List<District> districts = new ArrayList<District>();

	public Region() {
	}

	public List<District> getDistricts() {
		return districts;
	}

	public void setDistricts(List<District> districts) {
		this.districts = districts;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
