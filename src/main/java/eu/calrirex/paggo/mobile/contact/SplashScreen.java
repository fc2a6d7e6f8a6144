package eu.calrirex.paggo.mobile.contact;

import com.codename1.o.d_2;

/**
 * A splash screen that opens the home form
 */
public class SplashScreen extends BaseScreen {

    public SplashScreen() {
        this(com.codename1.o.k.d.e());
    }

    private SplashScreen(com.codename1.o.k.d resources) {
        // showHeader is false, so BaseScreen adds no header. buildSplashHeader adds this screen's
        // own.
        super(false, null, null, false);

        buildSplashHeader(resources);

        // Start the first screen after 100ms timeout
        final HomeForm form = new HomeForm();
        b(com.codename1.o.a.d.a(800));
        form.a(com.codename1.o.a.d.c());
        com.codename1.o.k.e.a(100, false,
            this, SplashStartTask.create(form));
    }

    /**
     * Builds the splash header
     *
     * @param resources the resources file for the menu system
     */
    private void buildSplashHeader(com.codename1.o.k.d resources) {
        // Only touched when da() returns a value.
        if (da() != null) {
            da().B(true);
        }
        b("calrirex-splash-background");

        // outer container for the menu
        com.codename1.o.j.c menuLayout = new com.codename1.o.j.c(1, 3);
        menuLayout.a(true);
        com.codename1.o.n menu = new com.codename1.o.n(menuLayout);
        menu.b("calrirex-headerContainer");

        // navigation button
        d_2 menuButton = new d_2(resources
            .e("calrirex-menu-empty.png"));

        menuButton.b("calrirex-NoPadding");
        menu.n(menuButton);

        menu.a(resources
            .e("calrirex-sideMenu-logoempty.png"));

        b("North", menu);
    }

    @Override
    protected void handleResult(Object result) {
    }
}
