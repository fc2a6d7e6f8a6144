package eu.calrirex.paggo.model;

import java.io.Serializable;

/**
 * name stays null until setName is called; id has only a setter.
 */
public class CompanyType implements Serializable{
	
	private long id;
	private String name;

	public CompanyType() {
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
