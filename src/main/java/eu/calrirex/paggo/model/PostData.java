/*
 * Serializable holder for one post: id, name, location, photo, event and validity dates,
 * coordinates, type, category, description, time text and price. Access is through plain getters
 * and setters, but several accessor names differ from the field they touch, and eventFrom and
 * eventTo can only be written.
 */
package eu.calrirex.paggo.model;

import eu.calrirex.paggo.mobile.types.AdType;

import java.io.Serializable;
import java.util.Date;

public class PostData implements Serializable {
	
	private long id;
	private String name;
	private String location;
	private Image photo;
	/**
	 * eventFrom and eventTo have only setters in this class.
	 */
	private Date eventFrom;
	private Date eventTo;
	/**
	 * Coordinates and price default to 0.0, so an unset value reads the same as a real 0.0.
	 */
	private double latitude;
	private double longitude;
	private AdType type;
	/**
	 * category is an Account, whose nameEnum carries the PostCategory value.
	 */
	private Account category;
	private String description;
	private String time;
	private double price;
	private Date validFrom;
	private Date validTo;

	public PostData() {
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

	/**
	 * Returns location; there is no getLocation, and setLocation is the matching setter.
	 */
	public String getBottomText() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public Image getPhoto() {
		return photo;
	}

	/**
	 * Stores into photo, which getPhoto reads back.
	 */
	public void setImage(Image photo) {
		this.photo = photo;
	}

	public void setEventFrom(Date eventFrom) {
		this.eventFrom = eventFrom;
	}

	public void setEventTo(Date eventTo) {
		this.eventTo = eventTo;
	}

	public AdType getType() {
		return type;
	}

	public void setType(AdType type) {
		this.type = type;
	}

	public Account getCategory() {
		return category;
	}

	public void setCategory(Account category) {
		this.category = category;
	}

	public double getLatitude() {
		return latitude;
	}

	/**
	 * setLat and setLon fill latitude and longitude, which getLatitude and getLongitude return.
	 */
	public void setLat(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLon(double longitude) {
		this.longitude = longitude;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * time is free text, separate from the Date fields.
	 */
	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * No ordering between validFrom and validTo is enforced here; either may also be null.
	 */
	public Date getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	public Date getValidTo() {
		return validTo;
	}

	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}
}
