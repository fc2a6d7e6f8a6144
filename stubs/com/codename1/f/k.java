package com.codename1.f;

import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in for the UI framework's JSON writer (compiled name f.k), handing on to org.json.
 */
public class k {

	public static String a(Map<String, Object> map) {
		return new JSONObject(map).toString();
	}
}
