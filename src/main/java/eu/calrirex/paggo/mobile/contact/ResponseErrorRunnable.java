/*
 * Shared stateless instance that passes the translated service-response error text to
 * com.codename1.d.f.a when loading a tapped favourite's village fails.
 */
package eu.calrirex.paggo.mobile.contact;

import eu.calrirex.paggo.mobile.i18n.Localizer;

final class ResponseErrorRunnable implements Runnable {
    private static final ResponseErrorRunnable INSTANCE = new ResponseErrorRunnable();

    private ResponseErrorRunnable() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        com.codename1.d.f.a(Localizer.translate("error.service response error"));
    }
}
