package eu.calrirex.paggo.model;

import java.io.Serializable;
import java.util.List;

public class Village implements Serializable {
	
	private long villageId;
	private String name;
	private String code;
	private String vatId;
	private String taxId;
	private int population;
	private String cadastre;
	private String supervisor;
	private Image flagImage;
	private Image infoImage;
	/**
	 * politicians and persons start null and print as "null" in toString.
	 */
	private List<String> politicians;
	private double lat;
	private double lon;
	private Municipality city;
    private long cityId;
	private String region;
	private String district;
	private List<Object> persons;
	private boolean active;

	public Village() {
	}

	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public long getVillageId() {
		return villageId;
	}

	public void setVillageId(long villageId) {
		this.villageId = villageId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Image getInfoImage() {
		return infoImage;
	}
	
	public void setInfoImage(Image infoImage) {
		this.infoImage = infoImage;
	}
	
	public void setCity(Municipality city) {
		this.city = city;
	}
	
	public Municipality getCity() {
		return city;
	}
	
	public String getRegion() {
		return region;
	}
	
	public void setRegion(String region) {
		this.region = region;
	}
	
	public String getDistrict() {
		return district;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	
	public boolean isActive() {
		return active;
	}
	
	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * Nested images print through Image.toString, which hides their data; active is left out.
	 */
	@Override
	public String toString() {
		return "Village{" +
				"id=" + villageId +
				", description=" + name +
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
