/*
 * Builds an invitation screen with no BaseScreen header: a translated heading label, an image,
 * three translated texts with spacer containers between them, a checkbox and a start button,
 * stacked in one column placed in Center. The showOnStartup flag is stored through
 * AppSettings.setInvitationShown once in the constructor and again on every checkbox press. The
 * start button leads on to SplashScreen, whose constructor prepares a HomeForm and hands
 * SplashStartTask to e.a.
 */
package eu.calrirex.paggo.mobile.contact;

import com.codename1.o.d_2;
import com.codename1.o.i_2;
import eu.calrirex.paggo.mobile.i18n.Localizer;
import eu.calrirex.paggo.mobile.storage.AppSettings;

/**
 * A screen that displays the application invitation
 */
public class InvitationScreen extends BaseScreen {

    /**
     * Starts true; the checkbox flips it on each press.
     */
    private boolean showOnStartup = true;

    public InvitationScreen() {
        // With showHeader false, BaseScreen adds no header, so this title, the null backAction and
        // the hamburger flag never appear; the heading comes from the label in buildContent
        // instead.
        super(
            false, Localizer.translate("invitation.header"), null, true);

        // Passes true on every construction, before any press, whatever an earlier screen stored.
        AppSettings.setInvitationShown(showOnStartup);

        buildContent(com.codename1.o.k.d.e());
    }

    /**
     * Builds the invitation content
     *
     * @param resources the resources file for the menu system
     */
    private void buildContent(com.codename1.o.k.d resources) {
        com.codename1.o.n layout = new com.codename1.o.n(
            com.codename1.o.e.b.a());
        layout.D(true);

        com.codename1.o.y header = new com.codename1.o.y(Localizer
            .translate("invitation.header"));
        header.b("calrirex-invitation-header");
        layout.n(header);

        // The page column holds, in order, the image block, the text block, an empty container,
        // the checkbox block, a spacer, another empty container and the start block.
        com.codename1.o.n page = new com.codename1.o.n(com.codename1.o.e.b
            .a());
        page.b("calrirex-ContentContainer-Village");

        com.codename1.o.n villageContainer = new com.codename1.o.n(com.codename1.o.e.b
            .a());
        com.codename1.o.n spacer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        spacer.b("calrirex-PaddingContainer-T");
        villageContainer.n(spacer);
        com.codename1.d.c mobileImage = new com.codename1.d.c();
        mobileImage.a(resources
            .e("mobile_icon1.png"));
        villageContainer.n(mobileImage);
        // The spacer variable gets a new container for each gap, so every gap is its own component
        // sharing one style.
        spacer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        spacer.b("calrirex-PaddingContainer-T");
        villageContainer.n(spacer);
        page.n(villageContainer);

        com.codename1.o.n textContainer = new com.codename1.o.n(com.codename1.o.e.b
            .a());
        spacer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        spacer.b("calrirex-PaddingContainer-T");
        textContainer.n(spacer);
        com.codename1.d.e textLabel1 = new com.codename1.d.e();
        textLabel1.b("calrirex-Label");
        textLabel1.a("calrirex-Label");
        textLabel1.c(Localizer
            .translate("invitation.text1"));
        textContainer.n(textLabel1);
        spacer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        spacer.b("calrirex-PaddingContainer-T");
        textContainer.n(spacer);
        com.codename1.d.e textLabel2 = new com.codename1.d.e();
        textLabel2.b("calrirex-Label");
        textLabel2.a("calrirex-Label");
        textLabel2.c(Localizer
            .translate("invitation.text2"));
        textContainer.n(textLabel2);
        spacer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        spacer.b("calrirex-PaddingContainer-T");
        textContainer.n(spacer);
        com.codename1.d.e textLabel3 = new com.codename1.d.e();
        textLabel3.b("calrirex-Label");
        textLabel3.a("calrirex-Label");
        textLabel3.c(Localizer
            .translate("invitation.text3"));
        textContainer.n(textLabel3);
        // Three spacers in a row give a wider gap below the third text than the single spacers
        // between the texts.
        spacer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        spacer.b("calrirex-PaddingContainer-T");
        textContainer.n(spacer);
        spacer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        spacer.b("calrirex-PaddingContainer-T");
        textContainer.n(spacer);
        spacer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        spacer.b("calrirex-PaddingContainer-T");
        textContainer.n(spacer);
        page.n(textContainer);

        com.codename1.o.n checkContainer = new com.codename1.o.n(com.codename1.o.e.b
            .b());
        page.n(checkContainer);
        com.codename1.o.n checkBoxSpacer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        checkBoxSpacer.b("calrirex-PaddingContainer-T");
        checkContainer.n(checkBoxSpacer);
        com.codename1.o.n checkBoxContainer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        // Unlike the other texts, this label and the start button's label are fixed literals and
        // do not go through Localizer.translate.
        i_2 unckeckedCheckBox = new i_2(
            "Toto hlásenie nezobrazova" +
            'ť');
        unckeckedCheckBox.b("calrirex-checkBox");
        unckeckedCheckBox.a(createToggleAction());
        // The checkbox is wrapped in a one-element array for c.a before going into the South slot.
        checkBoxContainer.b("South", com.codename1.o.e.c
            .a(new com.codename1.o.l[]{unckeckedCheckBox}));
        page.n(checkBoxContainer);
        // vertical spacer
        spacer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        spacer.b("calrirex-PaddingContainer-T");
        page.n(spacer);

        com.codename1.o.n checkContainer2 = new com.codename1.o.n(com.codename1.o.e.b
            .b());
        page.n(checkContainer2);

        com.codename1.o.n firstStartContainer = new com.codename1.o.n(
            new com.codename1.o.e.a_2());
        d_2 startButton = new d_2(
            "ĎALEJ");
        startButton.b("calrirex-Button");
        startButton.a(createStartAction());
        firstStartContainer.b("Center", startButton);
        com.codename1.o.n startSpacer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        startSpacer.b("calrirex-PaddingContainer-T");
        firstStartContainer.b("South", startSpacer);
        page.n(firstStartContainer);
        layout.n(page);

        b("Center", layout);
    }

    @Override
    protected void handleResult(Object result) {
    }

    /**
     * The checkbox's own state is never read: the stored value comes only from counting presses
     * from true, so one press stores false and a second press stores true again.
     */
    private com.codename1.o.b.b createToggleAction() {
        return new com.codename1.o.b.b() {
            public void a(com.codename1.o.b.a_2 evt) {
                // Each press flips showOnStartup, so the stored value follows the checkbox.
                showOnStartup = !showOnStartup;
                AppSettings
                    .setInvitationShown(showOnStartup);
            }
        };
    }

    /**
     * Each press builds a new SplashScreen and calls cb on it; this screen keeps no reference to
     * it.
     */
    private com.codename1.o.b.b createStartAction() {
        return new com.codename1.o.b.b() {
            public void a(com.codename1.o.b.a_2 evt) {
                new SplashScreen().cb();
            }
        };
    }
}
