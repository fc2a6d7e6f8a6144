/*
 * Shared stateless instance that passes the translated service-response error text to
 * com.codename1.d.f.a when the push registration request fails.
 */
package eu.calrirex.paggo.mobile.contact;

import eu.calrirex.paggo.mobile.i18n.Localizer;

final class PushErrorRunnable implements Runnable {
    private static final PushErrorRunnable INSTANCE = new PushErrorRunnable();

    private PushErrorRunnable() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        com.codename1.d.f.a(Localizer.translate("error.service response error"));
    }
}
