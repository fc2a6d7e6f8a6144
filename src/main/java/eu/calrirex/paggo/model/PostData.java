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

	public long getInspectionId() {
		return inspectionId;
	}

	public void setInspectionId(long inspectionId) {
		this.inspectionId = inspectionId;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Image getPhoto() {
		return photo;
	}

	public void setPhoto(Image photo) {
		this.photo = photo;
	}

	public void setOpenedAt(Date openedAt) {
		this.openedAt = openedAt;
	}

	public void setClosedAt(Date closedAt) {
		this.closedAt = closedAt;
	}

	public AdType getReport() {
		return report;
	}

	public void setReport(AdType report) {
		this.report = report;
	}

	public Account getAccount() {
		return account;
	}

	public void setAccount(Account account) {
		this.account = account;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public double getScore() {
		return score;
	}

	public void setScore(double score) {
		this.score = score;
	}

	/**
	 * Returns the stored Date itself; mutating it changes this object.
	 */
	public Date getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public Date getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(Date updatedAt) {
		this.updatedAt = updatedAt;
	}
}
