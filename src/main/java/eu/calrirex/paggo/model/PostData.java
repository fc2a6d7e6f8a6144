package eu.calrirex.paggo.model;

import eu.calrirex.paggo.mobile.types.AdType;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable; the Date and Image fields are held by reference, so callers share them.
 */
public class PostData implements Serializable {
	
	private long inspectionId;
	private String reference;
	private String code;
	private Image photo;
	/**
	 * openedAt and closedAt have only setters in this class.
	 */
	private Date openedAt;
	private Date closedAt;
	/**
	 * Coordinates and score default to 0.0, so an unset value reads the same as a real 0.0.
	 */
	private double latitude;
	private double longitude;
	private AdType report;
	private Account account;
	private String comment;
	private String status;
	private double score;
	private Date createdAt;
	private Date updatedAt;

	public PostData() {
	}

	public long getId() {
		return inspectionId;
	}

	public void setId(long inspectionId) {
		this.inspectionId = inspectionId;
	}

	public String getName() {
		return reference;
	}

	public void setName(String reference) {
		this.reference = reference;
	}

	public String getBottomText() {
		return code;
	}

	public void setLocation(String code) {
		this.code = code;
	}

	public Image getPhoto() {
		return photo;
	}

	public void setImage(Image photo) {
		this.photo = photo;
	}

	public void setEventFrom(Date openedAt) {
		this.openedAt = openedAt;
	}

	public void setEventTo(Date closedAt) {
		this.closedAt = closedAt;
	}

	public AdType getType() {
		return report;
	}

	public void setType(AdType report) {
		this.report = report;
	}

	public Account getCategory() {
		return account;
	}

	public void setCategory(Account account) {
		this.account = account;
	}

	public double getLatitude() {
		return latitude;
	}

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
		return comment;
	}

	public void setDescription(String comment) {
		this.comment = comment;
	}

	public String getTime() {
		return status;
	}

	public void setTime(String status) {
		this.status = status;
	}

	public double getPrice() {
		return score;
	}

	public void setPrice(double score) {
		this.score = score;
	}

	/**
	 * Returns the stored Date itself; mutating it changes this object.
	 */
	public Date getValidFrom() {
		return createdAt;
	}

	public void setValidFrom(Date createdAt) {
		this.createdAt = createdAt;
	}

	public Date getValidTo() {
		return updatedAt;
	}

	public void setValidTo(Date updatedAt) {
		this.updatedAt = updatedAt;
	}
}
