/*
 * Shared stateless instance that passes the translated search-service error text to
 * com.codename1.d.f.a when the search request fails.
 */
package eu.calrirex.paggo.mobile.contact;

import eu.calrirex.paggo.mobile.i18n.Localizer;

final class SearchErrorRunnable implements Runnable {
    private static final SearchErrorRunnable INSTANCE = new SearchErrorRunnable();

    private SearchErrorRunnable() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        com.codename1.d.f.a(Localizer.translate("home.error.service.search"));
    }
}
