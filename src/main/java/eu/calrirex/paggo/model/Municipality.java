package eu.calrirex.paggo.model;

import java.io.Serializable;

/**
 * Serializable, so renaming or retyping fields changes the serialized form.
 */
public class Municipality implements Serializable {

	private long municipalityId;
	private String name;
	private Token token;
	private String code;
	private String vatId;
	private String taxId;
	private String cadastre;
	private Image image;
	private String supervisor;
	private String phone;
	private String email;
	private String fax;
	private String website;
	/**
	 * population, lat, lon and cityId have only getters in this class, so 0 and unset read the
	 * same.
	 */
	private int population;
	private double lat;
	private double lon;
	private String region;
	private String district;
	private String city;
	private String postalCode;
    private long cityId;
	private String note;
	/**
	 * Boxed Long, unlike the int population, so null can mean "not given" rather than 0.
	 */
	private Long residentCount;

	public Municipality() {
	}

	public long getMunicipalityId() {
		return municipalityId;
	}

	public void setMunicipalityId(long municipalityId) {
		this.municipalityId = municipalityId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Token getToken() {
		return token;
	}

	public void setToken(Token token) {
		this.token = token;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setVatId(String vatId) {
		this.vatId = vatId;
	}

	public void setTaxId(String taxId) {
		this.taxId = taxId;
	}

	public String getVatId() {
		return vatId;
	}

	public void setCadastre(String cadastre) {
		this.cadastre = cadastre;
	}

	public String getTaxId() {
		return taxId;
	}

	public void setSupervisor(String supervisor) {
		this.supervisor = supervisor;
	}

	public String getCadastre() {
		return cadastre;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Returns the stored Image, not a copy; changes to it show up here.
	 */
	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getSupervisor() {
		return supervisor;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getPhone() {
		return phone;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getFax() {
		return fax;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getWebsite() {
		return website;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public int getPopulation() {
		return population;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public double getLat() {
		return lat;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public double getLon() {
		return lon;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getRegion() {
		return region;
	}

	public String getDistrict() {
		return district;
	}

	public String getCity() {
		return city;
	}

	public long getCityId() {
		return cityId;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public String getNote() {
		return note;
	}

	public Long getResidentCount() {
		return residentCount;
	}

	public void setResidentCount(Long residentCount) {
		this.residentCount = residentCount;
	}
}
