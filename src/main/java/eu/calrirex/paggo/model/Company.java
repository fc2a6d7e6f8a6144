/*
 * A plain data holder for one company, with no validation, defaults or derived values. Each field
 * is reached only through its own getter or setter. Several fields are written and read under
 * different names, so setters and getters must be paired by field, not by name. Fields that are
 * never set stay null, or 0 for the primitive numbers.
 */
package eu.calrirex.paggo.model;

import java.io.Serializable;

/**
 * Serializable, so renaming or retyping fields changes the serialized form.
 */
public class Company implements Serializable {

	/**
	 * Primitive, so a company whose id was never set reads as 0.
	 */
	private long id;
	private String name;
	/**
	 * type refers to a CompanyType, which is itself Serializable, so it is written along with the
	 * company.
	 */
	private CompanyType type;
	private String streetNumber;
	/**
	 * Written by setIc and read by getVat.
	 */
	private String vatId;
	/**
	 * Written by setDic and read by getTax.
	 */
	private String taxId;
	/**
	 * Written by setParcelNumber and read by getArea.
	 */
	private String cadastre;
	/**
	 * Written by setSignImage and read by getCoatOfArms.
	 */
	private Image image;
	/**
	 * Written by setPerson and read by getResponsiblePerson.
	 */
	private String responsiblePerson;
	private String phone;
	private String email;
	/**
	 * Written by setFunction and read by getPersonFunction.
	 */
	private String personFunction;
	/**
	 * Written by setWebpage and read by getWeb.
	 */
	private String website;
	/**
	 * population, lat, lon and year have only getters in this class, so 0 and unset read the
	 * same.
	 */
	private int population;
	private double lat;
	private double lon;
	/**
	 * region and district are written by setRegionName and setDistrictName and read by getRegion
	 * and getDistrict.
	 */
	private String region;
	private String district;
	private String street;
	/**
	 * Written by setZip and read by getZip.
	 */
	private String postalCode;
    private long year;
	/**
	 * Written by setDescription and read by getNote.
	 */
	private String note;
	/**
	 * Boxed Long, unlike the int population, so null can mean "not given" rather than 0.
	 */
	private Long altitude;

	public Company() {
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

	public CompanyType getType() {
		return type;
	}

	public void setType(CompanyType type) {
		this.type = type;
	}

	public void setStreetNumber(String streetNumber) {
		this.streetNumber = streetNumber;
	}

	public String getStreetNumber() {
		return streetNumber;
	}

	public void setIc(String vatId) {
		this.vatId = vatId;
	}

	public void setDic(String taxId) {
		this.taxId = taxId;
	}

	public String getVat() {
		return vatId;
	}

	public void setParcelNumber(String cadastre) {
		this.cadastre = cadastre;
	}

	public String getTax() {
		return taxId;
	}

	public void setPerson(String responsiblePerson) {
		this.responsiblePerson = responsiblePerson;
	}

	public String getArea() {
		return cadastre;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Returns the stored Image, not a copy; changes to it show up here.
	 */
	public Image getCoatOfArms() {
		return image;
	}

	public void setSignImage(Image image) {
		this.image = image;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

	public String getResponsiblePerson() {
		return responsiblePerson;
	}

	public void setFunction(String personFunction) {
		this.personFunction = personFunction;
	}

	public String getPhone() {
		return phone;
	}

	public void setWebpage(String website) {
		this.website = website;
	}

	public String getPersonFunction() {
		return personFunction;
	}

	public void setRegionName(String region) {
		this.region = region;
	}

	public String getWeb() {
		return website;
	}

	public void setDistrictName(String district) {
		this.district = district;
	}

	public int getPopulation() {
		return population;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public double getLatitude() {
		return lat;
	}

	public void setZip(String postalCode) {
		this.postalCode = postalCode;
	}

	public double getLongitude() {
		return lon;
	}

	public void setDescription(String note) {
		this.note = note;
	}

	public String getRegion() {
		return region;
	}

	public String getDistrict() {
		return district;
	}

	public String getStreet() {
		return street;
	}

	public long getYear() {
		return year;
	}

	public String getZip() {
		return postalCode;
	}

	public String getNote() {
		return note;
	}

	public Long getAltitude() {
		return altitude;
	}

	public void setAltitude(Long altitude) {
		this.altitude = altitude;
	}
}
