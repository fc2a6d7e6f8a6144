package eu.calrirex.paggo.model;

/**
 * Unlike the other model classes this one is not Serializable.
 */
public class RegistrationInfo {

	private String firstName;
	private String lastName;
	/**
	 * Numbers are held as Long, so a leading zero in a typed number is not kept; null means not
	 * given.
	 */
	private Long phoneNumber;
	private Long mobileNumber;
	private Long emergencyNumber;

	public RegistrationInfo() {
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public Long getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(Long phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	
	public Long getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(Long mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public Long getEmergencyNumber() {
		return emergencyNumber;
	}

	public void setEmergencyNumber(Long emergencyNumber) {
		this.emergencyNumber = emergencyNumber;
	}

}
