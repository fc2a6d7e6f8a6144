/*
 * Builds a fixed information page entirely from translated strings and theme images, with no
 * server call. page receives three headed sections in order: two text sections, then a credits
 * section. The credits section is one container holding two organization blocks of the same shape:
 * logo, address lines, contact rows and link rows. Tapping a link row passes that link's
 * translated text to f_2.a. The constructor builds everything at once, and the back action creates
 * a new HomeForm.
 */
package eu.calrirex.paggo.mobile.contact;

import com.codename1.o.d_2;
import com.codename1.o.f_2;
import com.codename1.o.k_2;
import com.codename1.o.n;
import com.codename1.o.y;
import eu.calrirex.paggo.mobile.i18n.Localizer;

public class AboutPage extends BaseScreen {

    /**
     * The back action is registered through d before buildContent runs. buildContent gets its
     * theme from com.codename1.o.k.d.e(), and every png name below is looked up in it through e.
     */
    public AboutPage() {
        super(true, "O Postboard.example", null, true);
        d(createBackAction());
        buildContent(com.codename1.o.k.d.e());
    }

    /**
     * Builds the page content
     *
     * @param theme UI Theme
     */
    private void buildContent(com.codename1.o.k.d theme) {

        // This style is set on the screen itself. Every other style in this method goes on a child
        // element.
        b("calrirex-MainBackground");

        // page collects every section in order and is attached to the screen only at the very end,
        // under the Center key.
        n page = new n(com.codename1.o.e.b.a());
        page.D(true);

        // Each text section is a header in the H1 style followed by one container in the Village
        // content style. Its header and body come from a matching about.*.label and about.*.info
        // key pair.
        y text = new y(Localizer.translate("about.whatispaggo.label"));
        text.b("calrirex-Label-H1");
        page.n(text);

        n container = new n(com.codename1.o.e.b.a());
        container.b("calrirex-ContentContainer-Village");

        // Body text uses com.codename1.d.e and gets the Label style through both b and a. The
        // header elements set only b.
        com.codename1.d.e info1 = new com.codename1.d.e();
        info1.b("calrirex-Label");
        info1.a("calrirex-Label");
        info1.c(Localizer.translate("about.whatispaggo.info"));
        container.n(info1);

        // end
        page.n(container);

        // Krok 2
        text = new y(Localizer.translate("about.villageregistration.label"));
        text.b("calrirex-Label-H1");
        page.n(text);

        // container is reassigned, so each section gets a fresh group. The previous group is
        // already attached to page and is not touched again.
        container = new n(com.codename1.o.e.b.a());
        container.b("calrirex-ContentContainer-Village");

        com.codename1.d.e info2 = new com.codename1.d.e();
        info2.b("calrirex-Label");
        info2.a("calrirex-Label");
        info2.c(Localizer.translate("about.villageregistration.info"));
        container.n(info2);

        // end
        page.n(container);

        // credits
        y creaditsHeader = new y(Localizer.translate("about.developers.label"));
        creaditsHeader.b("calrirex-Label-H1");
        page.n(creaditsHeader);

        container = new n(com.codename1.o.e.b.a());
        container.b("calrirex-ContentContainer-Village");

        // From here on, container holds two blocks in the same order: logo, gap, address heading
        // and four lines, gap, contact heading and two image rows, gap, links heading and two
        // tappable rows.
        com.codename1.d.c logo = new com.codename1.d.c(theme.e("datatrade.png"));
        container.n(logo);

        // The tmp groups have no children and carry only the top padding style, so, going by that
        // style, they serve as gaps.
        n tmp1 = new n(com.codename1.o.e.b.a());
        tmp1.b("calrirex-PaddingContainer-T");
        container.n(tmp1);

        y label = new y(Localizer.translate("about.address"));
        label.b("calrirex-Label-Bold");
        container.n(label);

        y label1 = new y(Localizer.translate("about.datatrade.name"));
        label1.b("calrirex-Label");
        container.n(label1);

        y label2 = new y(Localizer.translate("about.datatrade.street"));
        label2.b("calrirex-Label");
        container.n(label2);

        y label3 = new y(Localizer.translate("about.datatrade.city"));
        label3.b("calrirex-Label");
        container.n(label3);

        y label4 = new y(Localizer.translate("about.datatrade.state"));
        label4.b("calrirex-Label");
        container.n(label4);

        n tmp2 = new n(com.codename1.o.e.b.a());
        tmp2.b("calrirex-PaddingContainer-T");
        container.n(tmp2);

        y label21 = new y(Localizer.translate("about.contact"));
        label21.b("calrirex-Label-Bold");
        container.n(label21);

        // Each contact row gets its image through a before its text element is added. The row is
        // then added to container as one unit.
        n row = new n(com.codename1.o.e.b.b());
        row.a(theme.e("calrirex-call.png"));
        y label211 = new y(Localizer.translate("about.datatrade.phone"));
        label211.b("calrirex-Label");
        row.n(label211);
        container.n(row);

        row = new n(com.codename1.o.e.b.b());
        row.a(theme.e("calrirex-mail.png"));
        y label212 = new y(Localizer.translate("about.datatrade.email"));
        label212.b("calrirex-Label");
        row.n(label212);
        container.n(row);

        n tmp3 = new n(com.codename1.o.e.b.a());
        tmp3.b("calrirex-PaddingContainer-T");
        container.n(tmp3);

        label21 = new y(Localizer.translate("about.links"));
        label21.b("calrirex-Label-Bold");
        container.n(label21);

        row = new n(com.codename1.o.e.b.b());
        row.a(theme.e("calrirex-webpage.png"));
        // Link rows use d_2 rather than y so they can take a listener. The same key is translated
        // once for display and again inside the listener on every tap.
        d_2 link = new d_2(Localizer.translate("about.datatrade.webpage"));
        link.b("calrirex-Label");
        link.P().f(1);
        link.a(new com.codename1.o.b.b() {

            @Override
            public void a(com.codename1.o.b.a_2 evt) {
                f_2.a(Localizer.translate("about.datatrade.webpage"));
            }
        });
        row.n(link);
        container.n(row);

        row = new n(com.codename1.o.e.b.b());
        row.a(theme.e("calrirex-facebook.png"));
        d_2 link2 = new d_2(Localizer.translate("about.datatrade.facebook"));
        link2.b("calrirex-Label");
        link2.P().f(1);
        link2.a(new com.codename1.o.b.b() {

            @Override
            public void a(com.codename1.o.b.a_2 evt) {
                f_2.a(Localizer.translate("about.datatrade.facebook"));
            }
        });
        row.n(link2);
        container.n(row);


        // These two gaps use com.codename1.o.e.a_2 instead of the b.a() factory used for the other
        // spacers. Between them sits the group with the bottom-border style, which separates the
        // first organization block from the second.
        n tmp42 = new n(new com.codename1.o.e.a_2());
        tmp42.b("calrirex-PaddingContainer-T");
        container.n(tmp42);

        n tmp43 = new n(com.codename1.o.e.b.a());
        tmp43.b("calrirex-BorderContainer-B");
        container.n(tmp43);

        n tmp46 = new n(new com.codename1.o.e.a_2());
        tmp46.b("calrirex-PaddingContainer-T");
        container.n(tmp46);

        // The second block repeats the first with its own about.* keys. It reuses label21,
        // label211, label212, link and link2; the objects they held before are already attached.
        com.codename1.d.c logo2 = new com.codename1.d.c(theme.e("calrirex.png"));
        container.n(logo2);

        n tmp49 = new n(com.codename1.o.e.b.a());
        tmp49.b("calrirex-PaddingContainer-T");
        container.n(tmp49);

        y label5 = new y(Localizer.translate("about.address"));
        label5.b("calrirex-Label-Bold");
        container.n(label5);

        y label6 = new y(Localizer.translate("about.calrirex.name"));
        label6.b("calrirex-Label");
        container.n(label6);

        y label7 = new y(Localizer.translate("about.calrirex.street"));
        label7.b("calrirex-Label");
        container.n(label7);

        y label8 = new y(Localizer.translate("about.calrirex.city"));
        label8.b("calrirex-Label");
        container.n(label8);

        y label9 = new y(Localizer.translate("about.calrirex.state"));
        label9.b("calrirex-Label");
        container.n(label9);

        n tmp5 = new n(com.codename1.o.e.b.a());
        tmp5.b("calrirex-PaddingContainer-T");
        container.n(tmp5);

        label21 = new y(Localizer.translate("about.contact"));
        label21.b("calrirex-Label-Bold");
        container.n(label21);

        row = new n(com.codename1.o.e.b.b());
        row.a(theme.e("calrirex-call.png"));
        label211 = new y(Localizer.translate("about.calrirex.phone"));
        label211.b("calrirex-Label");
        row.n(label211);
        container.n(row);

        row = new n(com.codename1.o.e.b.b());
        row.a(theme.e("calrirex-mail.png"));
        label212 = new y(Localizer.translate("about.calrirex.email"));
        label212.b("calrirex-Label");
        row.n(label212);
        container.n(row);


        n tmp6 = new n(com.codename1.o.e.b.a());
        tmp6.b("calrirex-PaddingContainer-T");
        container.n(tmp6);

        label21 = new y(Localizer.translate("about.links"));
        label21.b("calrirex-Label-Bold");
        container.n(label21);

        row = new n(com.codename1.o.e.b.b());
        row.a(theme.e("calrirex-webpage.png"));
        link = new d_2(Localizer.translate("about.calrirex.webpage"));
        link.b("calrirex-Label");
        link.P().f(1);
        link.a(new com.codename1.o.b.b() {

            @Override
            public void a(com.codename1.o.b.a_2 evt) {
                f_2.a(Localizer.translate("about.calrirex.webpage"));
            }
        });
        row.n(link);
        container.n(row);

        row = new n(com.codename1.o.e.b.b());
        row.a(theme.e("calrirex-facebook.png"));
        link2 = new d_2(Localizer.translate("about.calrirex.facebook"));
        link2.b("calrirex-Label");
        link2.P().f(1);
        link2.a(new com.codename1.o.b.b() {

            @Override
            public void a(com.codename1.o.b.a_2 evt) {
                f_2.a(Localizer.translate("about.calrirex.facebook"));
            }
        });
        row.n(link2);
        container.n(row);

        // end        
        page.n(container);

        // A childless group in the bottom-space style closes the page after the credits container.
        n end = new n();
        end.b("calrirex-BottomSpaceContainer");

        page.n(end);

        b("Center", page);
    }
    
    /**
     * Nothing is requested for this page, so the body leaves result untouched.
     */
    @Override
    protected void handleResult(Object result) {
        
    }

    /**
     * The command has empty text. Each tap builds a new HomeForm and calls cb on it, rather than
     * reusing an earlier instance.
     */
    private k_2 createBackAction() {
        return new k_2("") {

            @Override
            public void a(com.codename1.o.b.a_2 evt) {
                new HomeForm().cb();
            }
        };
    }
}
