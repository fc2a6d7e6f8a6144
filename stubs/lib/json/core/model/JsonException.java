package lib.json.core.model;

/**
 * Stand-in for the JSON library's exception (also compiled as a.a.a.a.b).
 */
public class JsonException extends Exception {

	public JsonException(Throwable cause) {
		super(cause);
	}
}
