/*
 * Reads typed values out of an org.json JSONObject by key and returns null, instead of throwing,
 * for a missing key, a JSON null or a value that cannot be converted. Every method follows the
 * same steps: check isNull, read with the typed getter, and catch any exception while printing the
 * key to stdout.
 */
package eu.calrirex.util;

import org.json.JSONObject;

import java.util.Date;

public class CommunicationsHelper {
	
	/**
	 * Reads only when json.isNull(name) is false; any exception is caught, logged to stdout, and null
	 * is returned, so callers must handle null.
	 */
	public static String getStringValue(JSONObject json, String name) {
		String value = null;
		try {
			if(!json.isNull(name)) value = json.getString(name);
		} catch (Exception e) {
			System.out.println("No " +name+ " value.");
		}
		return value;
	}

	public static Long getNumberValue(JSONObject json, String name) {
		Long value = null;
		try {
			// isNull is true both for an absent key and for an explicit JSON null, so both give
			// null without reaching the catch.
			if(!json.isNull(name)) value = json.getLong(name);
		} catch (Exception e) {
			System.out.println("No " +name+ " value.");
		}
		return value;
	}

	public static Integer getIntegerValue(JSONObject json, String name) {
		Integer value = null;
		try {
			if(!json.isNull(name)) value = json.getInt(name);
		} catch (Exception e) {
			System.out.println("No " +name+ " value.");
		}
		return value;
	}

	/**
	 * The long read is taken as milliseconds since the epoch, as java.util.Date(long) expects.
	 */
	public static Date getDateValue(JSONObject json, String name) {
		Date value = null;		
		try {
			if(!json.isNull(name)) {
				// A stored 0 gives the epoch instant, not null; only an absent value or a JSON
				// null yields null.
				value = new Date(json.getLong(name));
			}
		} catch (Exception e) {
			System.out.println("No " +name+ " value.");
		}
		return value;
	}

	public static Double getDoubleValue(JSONObject json, String name) {
		Double value = null;		
		try {
			if(!json.isNull(name)) {
				value = json.getDouble(name);
			}
		} catch (Exception e) {
			System.out.println("No " +name+ " value.");
		}
		return value;
	}

	public static JSONObject getJsonObjectValue(JSONObject json, String name) {
		JSONObject value = null;		
		try {
			if(!json.isNull(name)) {
				// Returns the nested object held by json, so changes to it also show in the
				// parent.
				value = json.getJSONObject(name);
			}
		} catch (Exception e) {
			System.out.println("No " +name+ " value.");
		}
		return value;
	}


}
