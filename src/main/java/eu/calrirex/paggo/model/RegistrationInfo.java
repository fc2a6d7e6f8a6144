/*
 * Plain, non-serializable bean bundling a device id, a push token and up to three favourite
 * village ids; every field starts null.
 */
package eu.calrirex.paggo.model;

public class RegistrationInfo {

	private String deviceId;
	private String pushToken;
	/**
	 * The favourite villages' ids by slot; null means the slot is not used.
	 */
	private Long village1Id;
	private Long village2Id;
	private Long village3Id;

	public RegistrationInfo() {
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getPushToken() {
		return pushToken;
	}

	public void setPushToken(String pushToken) {
		this.pushToken = pushToken;
	}

	/**
	 * The getters return boxed Long values, so callers must check for null before unboxing or a
	 * NullPointerException follows.
	 */
	public Long getVillage1Id() {
		return village1Id;
	}

	public void setVillage1Id(Long village1Id) {
		this.village1Id = village1Id;
	}
	
	public Long getVillage2Id() {
		return village2Id;
	}

	public void setVillage2Id(Long village2Id) {
		this.village2Id = village2Id;
	}

	public Long getVillage3Id() {
		return village3Id;
	}

	public void setVillage3Id(Long village3Id) {
		this.village3Id = village3Id;
	}

}
