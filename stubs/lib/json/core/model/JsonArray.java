package lib.json.core.model;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stand-in for the JSON library's array, handing on to Android's org.json.
 */
public class JsonArray {
	private final JSONArray json;

	public JsonArray(String text) throws JsonException {
		try {
			json = new JSONArray(text);
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}

	JsonArray(JSONArray json) {
		this.json = json;
	}

	public int length() {
		return json.length();
	}

	public JsonObject getJsonObject(int index) throws JsonException {
		try {
			return new JsonObject(json.getJSONObject(index));
		} catch (JSONException e) {
			throw new JsonException(e);
		}
	}
}
