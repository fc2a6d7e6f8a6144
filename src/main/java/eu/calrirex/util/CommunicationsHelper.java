package eu.calrirex.util;

import lib.json.core.model.JsonObject;

import java.util.Date;

public class CommunicationsHelper {
	
	/**
	 * Reads only when json.isNull(name) is false; any exception is caught, logged to stdout, and null
	 * is returned, so callers must handle null.
	 */
	public static String getStringValue(JsonObject json, String name) {
		String value = null;
		try {
			if(!json.isNull(name)) value = json.getString(name);
		} catch (Exception e) {
			System.out.println("No " +name+ " value.");
		}
		return value;
	}

	public static Long getNumberValue(JsonObject json, String name) {
		Long value = null;
		try {
			if(!json.isNull(name)) value = json.getLong(name);
		} catch (Exception e) {
			System.out.println("No " +name+ " value.");
		}
		return value;
	}

	public static Integer getIntegerValue(JsonObject json, String name) {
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
	public static Date getDateValue(JsonObject json, String name) {
		Date value = null;		
		try {
			if(!json.isNull(name)) {
				value = new Date(json.getLong(name));
			}
		} catch (Exception e) {
			System.out.println("No " +name+ " value.");
		}
		return value;
	}

	public static Double getDoubleValue(JsonObject json, String name) {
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

	public static JsonObject getJsonObjectValue(JsonObject json, String name) {
		JsonObject value = null;		
		try {
			if(!json.isNull(name)) {
				value = json.getJsonObject(name);
			}
		} catch (Exception e) {
			System.out.println("No " +name+ " value.");
		}
		return value;
	}


}
