package eu.calrirex.paggo.model;

import eu.calrirex.paggo.mobile.types.PostCategory;

import java.io.Serializable;

/**
 * Holds only id and nameEnum, which default to 0 and null until set.
 */
public class Account implements Serializable {
	
	private long id;
	private PostCategory nameEnum;

	public Account() {
	}

	public void setId(long id) {
		this.id = id;
	}


	public void setNameEnum(PostCategory nameEnum) {
		this.nameEnum = nameEnum;
	}

	public PostCategory getNameEnum() {
		return nameEnum;
	}
}
