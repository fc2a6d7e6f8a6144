/*
 * Lists the supported languages; SK is the only constant.
 */
package eu.calrirex.paggo.mobile.types;

public enum Language {

	SK
}
