package lib.json.core.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the JSON library's object (also compiled as a.a.a.a.c), handing on to Android's
 * org.json; a value of any kind reads as text.
 */
public class JsonObject {
	private final JSONObject json;

	public JsonObject(String text) throws JsonException {
		try {
			json = new JSONObject(text);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	JsonObject(JSONObject json) {
		this.json = json;
	}

	public boolean isNull(String name) {
		return json.isNull(name);
	}

	public String getString(String name) throws JsonException {
		try {
			return json.getString(name);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public long getLong(String name) throws JsonException {
		try {
			return json.getLong(name);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public int getInt(String name) throws JsonException {
		try {
			return json.getInt(name);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public double getDouble(String name) throws JsonException {
		try {
			return json.getDouble(name);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public JsonObject getJsonObject(String name) throws JsonException {
		try {
			return new JsonObject(json.getJSONObject(name));
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	public JsonArray getJsonArray(String name) throws JsonException {
		try {
			return new JsonArray(json.getJSONArray(name));
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}
}
