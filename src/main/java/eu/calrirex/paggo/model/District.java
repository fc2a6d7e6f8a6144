package eu.calrirex.paggo.model;

import java.io.Serializable;

/**
 * One district; id defaults to 0 and name to null.
 */
public class District implements Serializable{
	
	private long id;
	private String name;

	public District() {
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
}
