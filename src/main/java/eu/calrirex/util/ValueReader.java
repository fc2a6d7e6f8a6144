package eu.calrirex.util;

import a.a.a.a.c;

import java.util.Date;

public class ValueReader {
	
	/**
	 * Reads only when json.h(name) is false; any exception is caught, logged to stdout, and null
	 * is returned, so callers must handle null.
	 */
	public static String getString(c json, String name) {
		String value = null;
		try {
			if(!json.h(name)) value = json.g(name);
		} catch (Exception e) {
			System.out.println("No " +name+ " value.");
		}
		return value;
	}

	public static Long getLong(c json, String name) {
		Long value = null;
		try {
			if(!json.h(name)) value = json.f(name);
		} catch (Exception e) {
			System.out.println("No " +name+ " value.");
		}
		return value;
	}

	public static Integer getInteger(c json, String name) {
		Integer value = null;
		try {
			if(!json.h(name)) value = json.c(name);
		} catch (Exception e) {
			System.out.println("No " +name+ " value.");
		}
		return value;
	}

	/**
	 * The long read is taken as milliseconds since the epoch, as java.util.Date(long) expects.
	 */
	public static Date getDate(c json, String name) {
		Date value = null;		
		try {
			if(!json.h(name)) {
				value = new Date(json.f(name));
			}
		} catch (Exception e) {
			System.out.println("No " +name+ " value.");
		}
		return value;
	}

	public static Double getDouble(c json, String name) {
		Double value = null;		
		try {
			if(!json.h(name)) {
				value = json.b(name);
			}
		} catch (Exception e) {
			System.out.println("No " +name+ " value.");
		}
		return value;
	}

	public static c getChild(c json, String name) {
		c value = null;		
		try {
			if(!json.h(name)) {
				value = json.e(name);
			}
		} catch (Exception e) {
			System.out.println("No " +name+ " value.");
		}
		return value;
	}


}
