/*
 * Regions paired with numeric ids; toString joins the name and id, so SK prints as "SK : 1".
 */
package eu.calrirex.paggo.mobile.types;

public enum Region {
	SK(1);
	private final int value;

	private Region(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

	@Override
	public String toString() {
		return name() + " : " + value;
	}
}
