/*
 * A checked exception that adds no fields, constructors or methods to Exception.
 */
package eu.calrirex.paggo.mobile.exception;

public class JsonParseException extends Exception {
}
