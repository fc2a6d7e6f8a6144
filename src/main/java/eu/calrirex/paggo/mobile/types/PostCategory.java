/*
 * Lists the six categories a post can have; CategoryFilter repeats them and adds ALL.
 */
package eu.calrirex.paggo.mobile.types;

public enum PostCategory {
	OFFICIAL_TABLE,
	IMPORTANT_ANNOUCEMENTS, 
	CULTURE, 
	SPORT, 
	FOR_KIDS, 
	OTHERS
}
