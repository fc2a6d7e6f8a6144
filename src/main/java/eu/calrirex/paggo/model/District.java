package eu.calrirex.paggo.model;

import java.io.Serializable;

/**
 * A plain option entry; optionId defaults to 0 and label to null.
 */
public class District implements Serializable{
	
	private long optionId;
	private String label;

	public District() {
	}

	public long getId() {
		return optionId;
	}

	public void setId(long optionId) {
		this.optionId = optionId;
	}

	public String getName() {
		return label;
	}

	public void setName(String label) {
		this.label = label;
	}
}
