/*
 * Contract through which error message strings are handed to a handler.
 */
package eu.calrirex.paggo.mobile.callback;

public interface ErrorListener {
    void onError(String message);
}
