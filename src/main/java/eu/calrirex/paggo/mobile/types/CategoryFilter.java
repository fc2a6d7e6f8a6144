/*
 * Repeats the six PostCategory names in the same order and adds ALL.
 */
package eu.calrirex.paggo.mobile.types;

public enum CategoryFilter {
	OFFICIAL_TABLE,
	IMPORTANT_ANNOUCEMENTS, 
	CULTURE, 
	SPORT, 
	FOR_KIDS, 
	OTHERS, 
	ALL

}
