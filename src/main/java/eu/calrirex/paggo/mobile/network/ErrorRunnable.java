/*
 * Carries a ConnectionErrorListener so that its ErrorListener receives the translated connection
 * error when the runnable is executed.
 */
package eu.calrirex.paggo.mobile.network;

import eu.calrirex.paggo.mobile.i18n.Localizer;

final class ErrorRunnable implements Runnable {

    private final ConnectionErrorListener listener;

    private ErrorRunnable(ConnectionErrorListener listener) {
        this.listener = listener;
    }

    public static Runnable create(ConnectionErrorListener connectionErrorListener) {
        return new ErrorRunnable(connectionErrorListener);
    }

    @Override
    public void run() {
        // Localizer must have loaded a language before this runs, or translate fails on its null
        // table. An absent key yields the "LANG KEY=" marker text.
        listener.errorListener.onError(Localizer.translate("error.unable to connect to server"));
    }
}
