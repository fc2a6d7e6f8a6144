package eu.calrirex.paggo.model;

import java.io.Serializable;

public class Image implements Serializable {
	
	private String data;

	public Image() {
	}

	public String getImage() {
		return data;
	}

	public void setImage(String data) {
		this.data = data;
	}

	@Override
	public String toString() {
		// Show a placeholder instead of the encoded image data
		String shown = null;
		if(data != null) {
			shown = "BASE_64";
		}
		return "Image [image=" + shown + "]";
	}
}
