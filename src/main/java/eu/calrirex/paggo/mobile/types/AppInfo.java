/*
 * Holds the version label and the splash image file name as static fields; being abstract, it
 * cannot be instantiated directly.
 */
package eu.calrirex.paggo.mobile.types;

public abstract class AppInfo {
	public static String VERSION = "v4.0";
	public static String SPLASH_IMAGE = "splash.png";

}
