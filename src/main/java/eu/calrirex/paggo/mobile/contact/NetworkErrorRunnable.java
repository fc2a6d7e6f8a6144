/*
 * Shared stateless instance whose run passes the translated network error text to
 * com.codename1.d.f.a; HomeForm.onError uses it for connection errors.
 */
package eu.calrirex.paggo.mobile.contact;

import eu.calrirex.paggo.mobile.i18n.Localizer;

final class NetworkErrorRunnable implements Runnable {
    private static final NetworkErrorRunnable INSTANCE = new NetworkErrorRunnable();

    private NetworkErrorRunnable() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        com.codename1.d.f.a(Localizer.translate("home.error.network"));
    }
}
