/*
 * An unchangeable value for one favourite village: the constructor sets all five fields once and
 * they are only read back through getters, so changing a favourite means building a new one.
 */
package eu.calrirex.paggo.model;

import java.io.Serializable;

/**
 * One favourite village as FavoriteStorage keeps it in a slot.
 */
public class Favorite implements Serializable {

	private long id;
	private String name;
	private String region;
	private String district;
	private String image;

	public Favorite(long id, String name, String region, String district, String image) {
		this.id = id;
		this.name = name;
		this.region = region;
		this.district = district;
		this.image = image;
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getRegion() {
		return region;
	}

	public String getDistrict() {
		return district;
	}

	public String getImage() {
		return image;
	}
}
