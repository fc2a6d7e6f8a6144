/*
 * Separates non-commercial from commercial ads with two constants.
 */
package eu.calrirex.paggo.mobile.types;

public enum AdType {
	NON_COMMERTIAL, 
	COMMERTIAL
}
