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

	public long getOptionId() {
		return optionId;
	}

	public void setOptionId(long optionId) {
		this.optionId = optionId;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
