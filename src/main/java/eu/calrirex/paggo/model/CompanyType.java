package eu.calrirex.paggo.model;

import java.io.Serializable;

/**
 * value stays null until setValue is called; tokenId has only a setter.
 */
public class CompanyType implements Serializable{
	
	private long tokenId;
	private String value;

	public CompanyType() {
	}

	public void setId(long tokenId) {
		this.tokenId = tokenId;
	}

	public String getName() {
		return value;
	}

	public void setName(String value) {
		this.value = value;
	}
}
