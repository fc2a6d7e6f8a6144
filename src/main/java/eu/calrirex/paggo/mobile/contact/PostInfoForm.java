/*
 * Shows a single post. The constructor builds an empty detail layout, then loadPost fills postId
 * into a URL template. On a 200 result, loadPost parses the body with VillageParser.parsePost and
 * gives the PostData to handleResult. handleResult writes the title, description, photo and the
 * labeled rows. Each row whose text reads back as null, empty or 0.0 gets B(true), together with
 * its spacer, and only then is shareUrl set. buildContent creates the label and row fields, and
 * handleResult writes them, so buildContent has to run first. The contact, share and back actions
 * open other forms using the stored postId, title, cityId and villageId.
 */
package eu.calrirex.paggo.mobile.contact;

import com.codename1.o.d_2;
import com.codename1.o.f_2;
import com.codename1.o.k_2;
import com.codename1.o.n;
import com.codename1.o.y;
import eu.calrirex.paggo.model.PostData;
import eu.calrirex.paggo.mobile.AppContext;
import eu.calrirex.paggo.mobile.i18n.Localizer;
import eu.calrirex.paggo.mobile.json.VillageParser;
import eu.calrirex.util.ImageLoader;

import java.util.Date;

public class PostInfoForm extends BaseScreen {

    /**
     * The value labels start empty in buildContent and are written only by handleResult.
     */
    private y validFromLabel;

    private y validToLabel;

    private y latitudeLabel;

    private y longitudeLabel;

    private y typeLabel;

    private y timeLabel;

    private y categoryLabel;

    private y priceLabel;

    private y bottomLabel;

    private com.codename1.d.e descriptionLabel;
    
    private com.codename1.d.e titleLabel;
    
    /**
     * Each row pairs a bold caption with one value label. A row and its matching spacer receive
     * B(true) together when the value is blank.
     */
    private n validFromRow;

    private n validToRow;

    private n longitudeRow;

    private n latitudeRow;

    private n bottomRow;

    private n timeRow;

    private n typeRow;

    private n priceRow;

    private n categoryRow;

    private n validFromSpacer;

    private n validToSpacer;

    private n longitudeSpacer;

    private n latitudeSpacer;

    private n timeSpacer;

    private n typeSpacer;

    private n priceSpacer;

    private n categorySpacer;

    private com.codename1.d.c photo = null;

    private long postId;
    
    private String title;
    
    /**
     * buildContent does not read this field. It uses its own theme parameter, which the
     * constructor fills from com.codename1.o.k.d.e().
     */
    private final com.codename1.o.k.d theme;
    
    private long villageId;
    
    private long cityId;
    
    private String shareUrl;
    
    /**
     * Fields are assigned before buildContent and loadPost. The load request reads postId
     * at once, and the button listeners read title, postId, cityId and villageId from the fields
     * when tapped.
     */
    public PostInfoForm(long postId, final String title, final long villageId, long cityId) {
        // This listener captures the constructor's title, villageId and cityId, and calls cb on a
        // new PostListForm. createBackCommand builds the same form but reads those values from the
        // fields.
        super(true, title, new com.codename1.o.b.b() {
            @Override
            public void a(com.codename1.o.b.a_2 evt) {
                new PostListForm(title, villageId, cityId).cb();
            }
        }, false);
        this.postId = postId;
        this.title = title;
        this.theme = AppContext.getTheme();
        this.villageId = villageId;
        this.cityId = cityId;
        // loadPost comes last because its callback writes labels that buildContent creates. A
        // response handled before buildContent ran would find those fields still null.
        d(createBackCommand());
        buildContent(com.codename1.o.k.d.e());
        loadPost();
    }

    /**
     * Builds the page content
     *
     * @param theme UI Theme
     */
    private void buildContent(com.codename1.o.k.d theme) {

        b("calrirex-MainBackground");

        n page = new n(com.codename1.o.e.b.a());
        page.D(true);

        y text = new y("");
        text.b("calrirex-Label-H1");
        text.a(Localizer.translate("post.info.header"));

        page.n(text);

        n container = new n(com.codename1.o.e.b.a());
        container.b("calrirex-ContentContainer-Village");

        // Title row
        n okol = new n(new com.codename1.o.e.a_2());

        container.b("calrirex-ContentContainer-Village");

        // This placeholder stays on screen until handleResult passes post.getName() to c. It
        // therefore remains if no 200 result arrives.
        titleLabel = new com.codename1.d.e("Nazov eventu");
        titleLabel.a("calrirex-Label-Bold");
        okol.b("Center", titleLabel);

        // nav goes on the East side of okol and holds, in order, the contact button, a left
        // padding gap and the share button.
        n nav = new n(com.codename1.o.e.b.b());
        d_2 contactBtn = new d_2();
        contactBtn.b("calrirex-NoPadding");
        contactBtn.a(theme.e("calrirex-envelop.png"));
        contactBtn.a(new com.codename1.o.b.b() {

            @Override
            public void a(com.codename1.o.b.a_2 evt) {
                // ContactForm receives cityId and postId as strings, after the literal
                // contactPost() text, with title, false and villageId following.
                new ContactForm("contactPost()", String.valueOf(cityId), String.valueOf(postId), title, false, villageId).cb();
            }
        });
        nav.n(contactBtn);
        n separator = new n(new com.codename1.o.e.a_2());
        separator.b("calrirex-PaddingContainer-L");
        nav.n(separator);
        
        d_2 shareBtn = new d_2();
        shareBtn.b("calrirex-NoPadding");
        shareBtn.a(theme.e("calrirex-share.png"));
        shareBtn.a(new com.codename1.o.b.b() {

            @Override
            public void a(com.codename1.o.b.a_2 evt) {
                // The other branch only shows a notice and shares nothing. shareUrl is set in
                // handleResult, so a tap before the post loads shares nothing.
                if (shareUrl == null) {
                    return;
                }
                if(f_2.b()) {
                    f_2.a(shareUrl, null, "text/text");
                } else {
                    com.codename1.d.f.b("Sharing is not supported/implemented on simulator");
                }
            }
        });
        nav.n(shareBtn);
        
        okol.b("East", nav);

        // The bottom row holds only a value label, with no caption, and has no spacer after it.
        bottomRow = new n(new com.codename1.o.e.d(1, 2));
        bottomLabel = new y("");
        bottomLabel.b("calrirex-Label-small");
        bottomRow.n(bottomLabel);

        okol.b("South", bottomRow);

        container.n(okol);

        // photo
        photo = new com.codename1.d.c();
        container.n(photo);

        n padding = new n(new com.codename1.o.e.a_2());
        padding.b("calrirex-PaddingContainer-T");
        container.n(padding);

        // text
        descriptionLabel = new com.codename1.d.e("");
        descriptionLabel.a("calrirex-Label");
        container.n(descriptionLabel);

        n padding2 = new n(new com.codename1.o.e.a_2());
        padding2.b("calrirex-PaddingContainer-T");
        container.n(padding2);

        // validFrom
        validFromRow = new n(new com.codename1.o.e.d(1, 2));
        y tmp = new y(Localizer.translate("post.info.valid.from"));
        tmp.b("calrirex-Label-small-Bold");
        validFromRow.n(tmp);

        validFromLabel = new y("");
        validFromLabel.b("calrirex-Label-small");
        validFromRow.n(validFromLabel);

        container.n(validFromRow);

        validFromSpacer = new n(new com.codename1.o.e.a_2());
        validFromSpacer.b("calrirex-PaddingContainer-05xT");
        container.n(validFromSpacer);

        // validTo
        validToRow = new n(new com.codename1.o.e.d(1, 2));
        tmp = new y(Localizer.translate("post.info.valid.to"));
        tmp.b("calrirex-Label-small-Bold");
        validToRow.n(tmp);

        validToLabel = new y("");
        validToLabel.b("calrirex-Label-small");
        validToRow.n(validToLabel);

        container.n(validToRow);

        validToSpacer = new n(new com.codename1.o.e.a_2());
        validToSpacer.b("calrirex-PaddingContainer-05xT");
        container.n(validToSpacer);

        // latitude
        latitudeRow = new n(new com.codename1.o.e.d(1, 2));
        y tmp1 = new y(Localizer.translate("post.info.latitude"));
        tmp1.b("calrirex-Label-small-Bold");
        latitudeRow.n(tmp1);

        latitudeLabel = new y("");
        latitudeLabel.b("calrirex-Label-small");
        latitudeRow.n(latitudeLabel);

        container.n(latitudeRow);

        latitudeSpacer = new n(new com.codename1.o.e.a_2());
        latitudeSpacer.b("calrirex-PaddingContainer-05xT");
        container.n(latitudeSpacer);

        // longitude
        longitudeRow = new n(new com.codename1.o.e.d(1, 2));
        tmp1 = new y(Localizer.translate("post.info.longitude"));
        tmp1.b("calrirex-Label-small-Bold");
        longitudeRow.n(tmp1);

        longitudeLabel = new y("");
        longitudeLabel.b("calrirex-Label-small");
        longitudeRow.n(longitudeLabel);

        container.n(longitudeRow);

        longitudeSpacer = new n(new com.codename1.o.e.a_2());
        longitudeSpacer.b("calrirex-PaddingContainer-05xT");
        container.n(longitudeSpacer);

        // type
        typeRow = new n(new com.codename1.o.e.d(1, 2));
        tmp = new y(Localizer.translate("post.info.type"));
        tmp.b("calrirex-Label-small-Bold");
        typeRow.n(tmp);

        typeLabel = new y("");
        typeLabel.b("calrirex-Label-small");
        typeRow.n(typeLabel);

        container.n(typeRow);

        typeSpacer = new n(new com.codename1.o.e.a_2());
        typeSpacer.b("calrirex-PaddingContainer-05xT");
        container.n(typeSpacer);

        // time
        timeRow = new n(new com.codename1.o.e.d(1, 2));
        tmp = new y(Localizer.translate("post.info.time"));
        tmp.b("calrirex-Label-small-Bold");
        timeRow.n(tmp);

        timeLabel = new y("");
        timeLabel.b("calrirex-Label-small");
        timeRow.n(timeLabel);

        container.n(timeRow);

        timeSpacer = new n(new com.codename1.o.e.a_2());
        timeSpacer.b("calrirex-PaddingContainer-05xT");
        container.n(timeSpacer);

        // price
        priceRow = new n(new com.codename1.o.e.d(1, 2));
        tmp = new y(Localizer.translate("post.info.price"));
        tmp.b("calrirex-Label-small-Bold");
        priceRow.n(tmp);

        priceLabel = new y("");
        priceLabel.b("calrirex-Label-small");
        priceRow.n(priceLabel);

        container.n(priceRow);

        priceSpacer = new n(new com.codename1.o.e.a_2());
        priceSpacer.b("calrirex-PaddingContainer-05xT");
        container.n(priceSpacer);

        // category
        categoryRow = new n(new com.codename1.o.e.d(1, 2));
        tmp = new y(Localizer.translate("post.info.category"));
        tmp.b("calrirex-Label-small-Bold");
        categoryRow.n(tmp);

        categoryLabel = new y("");
        categoryLabel.b("calrirex-Label-small");
        categoryRow.n(categoryLabel);

        container.n(categoryRow);

        categorySpacer = new n(new com.codename1.o.e.a_2());
        categorySpacer.b("calrirex-PaddingContainer-05xT");
        container.n(categorySpacer);

        // end
        page.n(container);

        n end = new n();
        end.b("calrirex-BottomSpaceContainer");

        page.n(end);

        b("Center", page);
    }

    private void loadPost() {
        updateSelection();
        // The {postId} placeholder is filled with postId turned into text by concatenating it with
        // an empty string.
        com.codename1.f.b.e.a("https://www.postboard.example/ws/post/load?postId={postId}")
                .b("postId", postId + "")
                .b("application/json;charset=UTF-8")
                .a().a(new com.codename1.p.b<com.codename1.f.b.c<String>>() {

            @Override
            public void a(com.codename1.f.b.c<String> response) {
                // Only a 200 result is parsed. Any other code leaves the placeholder layout as
                // built, and resetNavigation still runs.
                if (response.b() == 200) {
                    PostData post = VillageParser.parsePost(response.a());
                    PostInfoForm.this.handleResult(post);
                }
                resetNavigation();
            }

            @Override
            public void a(Object sender, Throwable err, int errCode, String errMsg) {
                // The log line joins code and message with no separator: code 500 with message
                // Timeout logs Server error 500Timeout. resetNavigation runs on this path as well
                // as on success.
                f_2.a(ErrorMessageTask.getInstance()); // report the error to the user
                com.codename1.f.l.a("Server error " + errCode + errMsg);
                resetNavigation();
            }
        });
    }

    /**
     * Expects a PostData; any other type fails the cast. post.getCategory() must not be null, or
     * the getNameEnum() call throws.
     */
    @Override
    protected void handleResult(Object result) {
        PostData post = (PostData) result;
        // Dates appear as two-digit day, two-digit month and four-digit year joined by dots.
        com.codename1.g.a_2 format = new com.codename1.g.f("dd.MM.yyyy");
        titleLabel.c(post.getName());
        descriptionLabel.c(post.getDescription());
        
        Date date = post.getValidFrom();
        validFromLabel.a(format.a(date));
        // Each value is read back through bN() after it is set, so the blank test checks the
        // label's actual text. Text rows count null or empty as blank.
        if (validFromLabel.bN() == null || validFromLabel.bN().equals("")) {
            validFromRow.B(true);
            validFromSpacer.B(true);
        }

        Date date2 = post.getValidTo();
        validToLabel.a(format.a(date2));
        if (validToLabel.bN() == null || validToLabel.bN().equals("")) {
            validToRow.B(true);
            validToSpacer.B(true);
        }

        // Numeric rows compare against the text 0.0. When the getter returns a floating value,
        // zero prints as 0.0 through String.valueOf, so a coordinate of exactly zero hides the
        // row.
        latitudeLabel.a(String.valueOf(post.getLatitude()));
        if (latitudeLabel.bN() == null || latitudeLabel.bN().equals("0.0")) {
            latitudeRow.B(true);
            latitudeSpacer.B(true);
        }

        longitudeLabel.a(String.valueOf(post.getLongitude()));
        if (longitudeLabel.bN() == null || longitudeLabel.bN().equals("0.0")) {
            longitudeRow.B(true);
            longitudeSpacer.B(true);
        }

        // Type and category become text before the Localizer lookup. Whether the row shows depends
        // on the text that lookup returns, not on the raw value.
        String type = String.valueOf(post.getType());
        typeLabel.a(Localizer.typeName(type));
        if (typeLabel.bN() == null || typeLabel.bN().equals("")) {
            typeRow.B(true);
            typeSpacer.B(true);
        }

        String cat = String.valueOf(post.getCategory().getNameEnum());
        categoryLabel.a(Localizer.categoryName(cat));
        if (categoryLabel.bN() == null || categoryLabel.bN().equals("")) {
            categoryRow.B(true);
            categorySpacer.B(true);
        }

        timeLabel.a(post.getTime());
        if (timeLabel.bN() == null || timeLabel.bN().equals("")) {
            timeRow.B(true);
            timeSpacer.B(true);
        }

        // The bottom row has no spacer, so only the row itself receives B(true).
        bottomLabel.a(post.getBottomText());
        if (bottomLabel.bN() == null || bottomLabel.bN().equals("")) {
            bottomRow.B(true);
        }

        // The blank test runs on the bare number, and the euro suffix is added only when the row
        // stays. For example, 12.5 shows as 12.5 €, while 0.0 gives B(true) to both the row and
        // its spacer.
        priceLabel.a(String.valueOf(post.getPrice()));
        if (priceLabel.bN() == null || priceLabel.bN().equals("0.0")) {
            priceRow.B(true);
            priceSpacer.B(true);
        } else {
            priceLabel.a(String.valueOf(post.getPrice()) + " €");
        }

        // Both getPhoto() and its getImage() must be non-null. Otherwise photo keeps the empty
        // state from buildContent.
        if (post.getPhoto() != null && post.getPhoto().getImage() != null) {
            photo.a(ImageLoader.load(post.getPhoto().getImage()));
        }

        // shareUrl is assigned after every other step. If an earlier step throws, for example on a
        // null category, shareUrl stays null and share taps return early.
        F();
        // The link uses cityId from the constructor and post.getId() from the parsed response, not
        // the postId field.
        shareUrl = "https://www.postboard.example/city/" + cityId + "/mesto?pid="+post.getId();
    }

    /**
     * Leads to the same form as the listener passed to super, but reads title, villageId and
     * cityId from the fields at tap time.
     */
    private k_2 createBackCommand() {
        return new k_2("") {

            @Override
            public void a(com.codename1.o.b.a_2 evt) {
                new PostListForm(title, villageId, cityId).cb();
                
            }
        };
    }
}
