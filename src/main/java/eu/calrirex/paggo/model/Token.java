package eu.calrirex.paggo.model;

import java.io.Serializable;

/**
 * value stays null until setValue is called; tokenId has only a setter.
 */
public class Token implements Serializable{
	
	private long tokenId;
	private String value;

	public Token() {
	}

	public void setTokenId(long tokenId) {
		this.tokenId = tokenId;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
