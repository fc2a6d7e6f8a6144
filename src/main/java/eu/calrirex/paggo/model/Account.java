package eu.calrirex.paggo.model;

import eu.calrirex.paggo.mobile.types.PostCategory;

import java.io.Serializable;

/**
 * Holds only accountId and location, which default to 0 and null until set.
 */
public class Account implements Serializable {
	
	private long accountId;
	private PostCategory location;

	public Account() {
	}

	public void setId(long accountId) {
		this.accountId = accountId;
	}


	public void setNameEnum(PostCategory location) {
		this.location = location;
	}

	public PostCategory getNameEnum() {
		return location;
	}
}
