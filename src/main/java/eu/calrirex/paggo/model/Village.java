/*
 * Serializable record of one village: identity, tax and registry codes, population, images,
 * coordinates, the company it belongs to, and region and district as plain names. Several setters
 * are named differently from the field they fill, and many fields have no accessor and appear only
 * in toString.
 */
package eu.calrirex.paggo.model;

import java.io.Serializable;
import java.util.List;

public class Village implements Serializable {
	
	private long villageId;
	private String description;
	private String code;
	private String vatId;
	private String taxId;
	private int population;
	private String cadastre;
	private String supervisor;
	private Image flagImage;
	private Image infoImage;
	private List<String> politicians;
	private double lat;
	private double lon;
	private Company city;
    /**
     * Kept separately from city and shown only by toString; nothing here keeps the two in step.
     */
    private long cityId;
	private String region;
	private String district;
	private List<Object> persons;
	private boolean community;

	public Village() {
	}

	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * Reads villageId, the same field setId writes.
	 */
	public long getId() {
		return villageId;
	}

	public void setId(long villageId) {
		this.villageId = villageId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Returns infoImage; flagImage has no getter.
	 */
	public Image getPicture() {
		return infoImage;
	}
	
	public void setInfoImage(Image infoImage) {
		this.infoImage = infoImage;
	}
	
	public void setCity(Company city) {
		this.city = city;
	}
	
	public Company getCity() {
		return city;
	}
	
	public String getRegion() {
		return region;
	}
	
	/**
	 * Region and district are stored as names, not as Region or District objects.
	 */
	public void setRegionName(String region) {
		this.region = region;
	}
	
	public String getDistrict() {
		return district;
	}
	public void setDistrictName(String district) {
		this.district = district;
	}
	
	public boolean isCommunity() {
		return community;
	}
	
	/**
	 * Stores its argument unchanged in community, so setSingleVillage(true) makes isCommunity()
	 * return true.
	 */
	public void setSingleVillage(boolean community) {
		this.community = community;
	}

	/**
	 * Nested images print through Image.toString, which hides their data; community is left out.
	 */
	@Override
	public String toString() {
		// Lists print through their own toString, so a null politicians or persons list shows as
		// "null".
		return "Village{" +
				"id=" + villageId +
				", description=" + description +
				", code=" + code +
				", vatID=" + vatId +
				", taxID=" + taxId +
				", population=" + population +
				", cataster=" + cadastre +
				", supervisor=" + supervisor +
				", flagImage=" + flagImage +
				", infoImage=" + infoImage +
				", polititions=" + politicians +
				", lat=" + lat +
				", lon=" + lon +
				", city=" + city +
				", city_id=" + cityId +
				", region=" + region +
				", district=" + district +
				", persons=" + persons +
				'}';
	}
}
