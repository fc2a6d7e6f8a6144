/*
 * Shows one village's details. The constructor builds every row with empty labels, then sends an
 * HTTP request keyed by villageId. VillageLoadCallback parses the reply into a Village, stores it
 * in response and hands it to handleResult. handleResult fills the labels and, for each value that
 * comes back null, empty or zero, calls B(true) on that row's container and its padding. Several
 * click handlers set up in buildContent read the response field, which stays null until a reply
 * with status 200 has been parsed.
 */
package eu.calrirex.paggo.mobile.contact;

import com.codename1.o.d_2;
import com.codename1.o.f_2;
import com.codename1.o.k_2;
import com.codename1.o.n;
import com.codename1.o.q;
import com.codename1.o.w;

import eu.calrirex.util.ImageLoader;
import eu.calrirex.paggo.model.Favorite;
import eu.calrirex.paggo.model.Village;
import eu.calrirex.paggo.mobile.AppContext;
import eu.calrirex.paggo.mobile.exception.JsonParseException;
import eu.calrirex.paggo.mobile.i18n.Localizer;
import eu.calrirex.paggo.mobile.storage.FavoriteStorage;

import java.util.StringTokenizer;

public class VillageInfoForm extends BaseScreen {

	/**
	 * Sent as the cityId request parameter, used as the FavoriteStorage key, and passed as text to
	 * each ContactForm.
	 */
	private long villageId;
	private String cityName;
	
	/**
	 * Public so VillageLoadCallback can assign the parsed reply before it calls handleResult. It
	 * stays null until a status-200 reply arrives.
	 */
	public Village response;
	
	/**
	 * Theme from AppContext, used by the favourite action and by handleResult's fallback
	 * coat-of-arms image. Inside buildContent a parameter of the same name hides this field.
	 */
	private final com.codename1.o.k.d resources;
	
	/**
	 * Value labels start empty and are written only by handleResult. The subtitle text is also
	 * passed to each new Favorite.
	 */
	private com.codename1.o.y nameLabel, 
	populationLabel, 
	emailLabel,
	latitudeLabel, 
	longitudeLabel, 
	typeLabel, 
	responsiblePersonLabel, 
	personFunctionLabel,
	streetNumberLabel,
	altitudeLabel,
	vatLabel,
	taxLabel,
	phoneLabel,
	yearLabel,
	webLabel,
	streetLabel,
	zipLabel,
	areaLabel,
	subtitle;
	
	/**
	 * Coat-of-arms image, given either the loaded image or the bundled fallback by handleResult.
	 */
	private com.codename1.d.c erbPicture;
	private com.codename1.d.e description;
	
	/**
	 * Each padding container follows its row in the same parent, and handleResult calls B(true) on
	 * a row and its padding together so they change as a pair.
	 */
	private n zipPadding, areaPadding, streetPadding, emailPadding,
	populationPadding, responsiblePersonPadding, personFunctionPadding,
	latitudePadding, longitudePadding, streetNumberPadding, taxPadding,
	vatPadding, yearPadding, phonePadding, webContainer, webPadding, altitudePadding, altitudeContainer;
	
	private d_2 favouriteButton, moreInfoButton;
	private com.codename1.d.c picture;
	/**
	 * Null until handleResult assigns either the loaded coat of arms or the bundled fallback
	 * image.
	 */
	private w icon = null;
	
	/**
	 * Each row container holds a translated caption label followed by its value label.
	 */
	private n moreInfoContainer, 
	eventsContainer, 
	contactContainer, 
	typePadding,
	addTextContainer,
	addVillageContainer,
	areaContainer,
	zipContainer,
	yearContainer,
	taxContainer,
	vatContainer,
	streetNumberContainer,
	streetContainer,
	typeContainer,
	phoneContainer,
	emailContainer,
	personFunctionContainer,
	longitudeContainer,
	latitudeContainer,
	populationContainer,
	detailsContainer;
	
	/**
	 * villageId and cityName must be assigned before buildContent runs, because buildContent reads
	 * villageId for the star icon. resources must also be set first, because the favourite
	 * listener uses the field.
	 */
	public VillageInfoForm(long villageId, String cityName) {
		// The listener handed to BaseScreen opens a new HomeForm, the same action as the back
		// command added below.
		super(true, cityName, new com.codename1.o.b.b() {
			@Override
			public void a(com.codename1.o.b.a_2 evt) {
				new HomeForm().ca();
			}		
		}, false);
		
		this.villageId = villageId;
		this.cityName = cityName;
		
		resources = AppContext.getTheme();
		
		d(createBackCommand());
		// buildContent must run before loadVillage so that every label and container exists by the
		// time the callback reaches handleResult. The theme passed here comes from
		// com.codename1.o.k.d.e(), not from the resources field.
		buildContent(com.codename1.o.k.d.e());
		loadVillage();
	}
	
	/**
	 * Builds the tree top to bottom in one pass. It starts with the title and a header row: coat
	 * of arms at "West", name and subtitle at "Center", star and envelope at "East". Then come the
	 * picture, the description, the first value rows, the detailsContainer rows, and finally the
	 * events, add-text and add-village panels. Apart from FavoriteStorage, no data is read here.
	 */
	private void buildContent(com.codename1.o.k.d resources) {
		b("calrirex-MainBackground");
		
		n mainContainer = new n(com.codename1.o.e.b.a());
		mainContainer.D(true);

		com.codename1.o.y title = new com.codename1.o.y("");
		title.b("calrirex-Label-H1");
		title.a(Localizer.translate("villageinfo.header"));
		mainContainer.n(title);

		n contentContainer = new n(com.codename1.o.e.b.a());
		contentContainer.b("calrirex-ContentContainer-Village");
		n contentContainer2 = new n(new com.codename1.o.e.a_2());

		n contentContainer2Column1 = new n(new com.codename1.o.e.a_2());

		erbPicture = new com.codename1.d.c();
		contentContainer2Column1.b("West",
				erbPicture);

		n contentContainer3 = new n(
				com.codename1.o.e.b.a());
		contentContainer3.b("calrirex-PaddingContainer-L");
		
		nameLabel = new com.codename1.o.y("");
		nameLabel.b("calrirex-Label-Bold");
		contentContainer3.n(nameLabel);
				
		subtitle = new com.codename1.o.y("");
		subtitle.b("calrirex-Label-small");
		contentContainer3.n(subtitle);

		contentContainer2Column1.b("Center",
				contentContainer3);
		contentContainer2.b("Center", contentContainer2Column1);

		n contentContainer2Column2 = new n(
				com.codename1.o.e.b.b());
		
		favouriteButton = new d_2();
		favouriteButton.b("calrirex-NoPadding");
		// The star icon reflects the stored favourite state when the screen is built.
		// createFavouriteAction keeps it in step afterwards.
		if(FavoriteStorage.isFavorite(villageId)) 
			favouriteButton.a(resources.e("calrirex-star-on.png"));		
		else 
			favouriteButton.a(resources.e("calrirex-star-off.png"));
		
		favouriteButton.a(createFavouriteAction());
		contentContainer2Column2.n(favouriteButton);

		n contentContainerSpacer = new n(
				new com.codename1.o.e.a_2());
		contentContainerSpacer.b("calrirex-PaddingContainer-L");
		contentContainer2Column2.n(contentContainerSpacer);
				
		contactContainer = new n(new com.codename1.o.e.a_2());
		// contactContainer starts with B(true). handleResult later sets it to B(false) for
		// community replies and B(true) otherwise.
		contactContainer.B(true);
		
		d_2 envelop = new d_2();
		envelop.b("calrirex-NoPadding");
		envelop.a(resources.e("calrirex-envelop.png"));
		envelop.a(new com.codename1.o.b.b() {

			@Override
			public void a(com.codename1.o.b.a_2 evt) {
								
				// Reads response.getId() when clicked, so it needs the load to have completed.
				new ContactForm("contactVillage()", "SC03VilageInfo()", String.valueOf(villageId), cityName, false, response.getId()).cb();			
				
			}			
		});

		contactContainer.b("West", envelop);

		contentContainer2Column2.n(contactContainer);

		contentContainer2.b("East", contentContainer2Column2);

		contentContainer.n(contentContainer2);

		mainContainer.n(contentContainer);
		
		n picContainer = new n(
				com.codename1.o.e.b.a());
		picContainer.b("calrirex-picture-no-padding");
		picture = new com.codename1.d.c();
		picContainer.n(picture);
		
		mainContainer.n(picContainer);
		
		// Declared final so the add-village listener can refer to it.
		final n descriptionContainer = new n(
				com.codename1.o.e.b.a());
		descriptionContainer.b("calrirex-ContentContainer-Village2");
		description = new com.codename1.d.e();
		description.a("calrirex-Label");
		description.c("");
		
		descriptionContainer.n(description);

		// The type, email, street, area and zip rows go into valueContainer in that order, each
		// followed by its own padding container.
		n valueContainer = new n(com.codename1.o.e.b.a());
		valueContainer.b("calrirex-BorderContainer-B");
		
		typeContainer = new n(com.codename1.o.e.b.a());
		com.codename1.o.y typeText = new com.codename1.o.y(Localizer.translate("village.info.type"));
		typeText.b("calrirex-Label-small-Bold");
		typeContainer.n(typeText);
		typeLabel = new com.codename1.o.y("");
		typeLabel.b("calrirex-Label-small");		
		typeContainer.n(typeLabel);
		
		valueContainer.n(typeContainer);

		typePadding = new n(new com.codename1.o.e.a_2());
		typePadding.b("calrirex-PaddingContainer-05xT");
		valueContainer.n(typePadding);

		emailContainer = new n(com.codename1.o.e.b.a());
		com.codename1.o.y emailText = new com.codename1.o.y(Localizer.translate("village.info.email"));
		emailText.b("calrirex-Label-small-Bold");
		emailContainer.n(emailText);
		emailLabel = new com.codename1.o.y("");
		emailLabel.b("calrirex-Label-small");		
		emailContainer.n(emailLabel);
		
		valueContainer.n(emailContainer);

		emailPadding = new n(new com.codename1.o.e.a_2());
		emailPadding.b("calrirex-PaddingContainer-05xT");
		valueContainer.n(emailPadding);

		streetContainer = new n(com.codename1.o.e.b.a());
		com.codename1.o.y streetText = new com.codename1.o.y(Localizer.translate("village.info.street"));
		streetText.b("calrirex-Label-small-Bold");
		streetContainer.n(streetText);
		streetLabel = new com.codename1.o.y("");
		streetLabel.b("calrirex-Label-small");		
		streetContainer.n(streetLabel);
		
		valueContainer.n(streetContainer);

		streetPadding = new n(new com.codename1.o.e.a_2());
		streetPadding.b("calrirex-PaddingContainer-05xT");
		valueContainer.n(streetPadding);

		areaContainer = new n(com.codename1.o.e.b.a());
		com.codename1.o.y areaText = new com.codename1.o.y(Localizer.translate("village.info.percel"));
		areaText.b("calrirex-Label-small-Bold");
		areaContainer.n(areaText);
		areaLabel = new com.codename1.o.y("");
		areaLabel.b("calrirex-Label-small");		
		areaContainer.n(areaLabel);
		
		valueContainer.n(areaContainer);

		areaPadding = new n(new com.codename1.o.e.a_2());
		areaPadding.b("calrirex-PaddingContainer-05xT");
		valueContainer.n(areaPadding);

		zipContainer = new n(com.codename1.o.e.b.a());
		com.codename1.o.y zipText = new com.codename1.o.y(Localizer.translate("village.info.zip"));
		zipText.b("calrirex-Label-small-Bold");
		zipContainer.n(zipText);
		zipLabel = new com.codename1.o.y("");
		zipLabel.b("calrirex-Label-small");		
		zipContainer.n(zipLabel);
		
		valueContainer.n(zipContainer);

		zipPadding = new n(new com.codename1.o.e.a_2());
		zipPadding.b("calrirex-PaddingContainer-T");
		valueContainer.n(zipPadding);

		descriptionContainer.n(valueContainer);

		moreInfoContainer = new n(new com.codename1.o.e.a_2());
		// moreInfoContainer gets B(false) here, and no other code in this file changes it.
		moreInfoContainer.B(false);
		
		moreInfoButton = new d_2(Localizer.translate("village.info.more.info"));
		moreInfoButton.b("calrirex-Button-Light");
		moreInfoButton.a(new com.codename1.o.b.b() {
			
			@Override
			public void a(com.codename1.o.b.a_2 evt) {
				// Branches on detailsContainer.T() and gives detailsContainer and moreInfoButton
				// opposite B values, so the two swap on each click. F() is then called, as in the
				// other handlers that change B values.
				if (detailsContainer.T()) {
					detailsContainer.B(false);
					moreInfoButton.B(true);
				} else {
					detailsContainer.B(true);
					moreInfoButton.B(false);
				}				
				F();				
			}
		});

		moreInfoContainer.b("Center", moreInfoButton);
		descriptionContainer.n(moreInfoContainer);

		//more info
		detailsContainer = new n(com.codename1.o.e.b.a());
		// detailsContainer starts with B(true), which the more-info handler flips.
		detailsContainer.B(true);
		detailsContainer.b("calrirex-BorderContainer-B");
		
		// The more-info rows are population, latitude, longitude, responsible person, function,
		// street number, altitude, VAT, tax, phone, year and web.
		populationContainer = new n(com.codename1.o.e.b.a());
		com.codename1.o.y populationText = new com.codename1.o.y(Localizer.translate("village.info.population"));
		populationText.b("calrirex-Label-small-Bold");
		populationContainer.n(populationText);
		populationLabel = new com.codename1.o.y("");
		populationLabel.b("calrirex-Label-small");		
		populationContainer.n(populationLabel);
		
		detailsContainer.n(populationContainer);
		
		populationPadding = new n(new com.codename1.o.e.a_2());
		populationPadding.b("calrirex-PaddingContainer-05xT");
		detailsContainer.n(populationPadding);
		
		latitudeContainer = new n(com.codename1.o.e.b.a());
		com.codename1.o.y latitudeText = new com.codename1.o.y(Localizer.translate("village.info.latitude"));
		latitudeText.b("calrirex-Label-small-Bold");
		latitudeContainer.n(latitudeText);
		latitudeLabel = new com.codename1.o.y("");
		latitudeLabel.b("calrirex-Label-small");		
		latitudeContainer.n(latitudeLabel);
		
		detailsContainer.n(latitudeContainer);
		
		latitudePadding = new n(new com.codename1.o.e.a_2());
		latitudePadding.b("calrirex-PaddingContainer-T");
		detailsContainer.n(latitudePadding);
		
		longitudeContainer = new n(com.codename1.o.e.b.a());
		com.codename1.o.y longitudeText = new com.codename1.o.y(Localizer.translate("village.info.longitude"));
		longitudeText.b("calrirex-Label-small-Bold");
		longitudeContainer.n(longitudeText);
		longitudeLabel = new com.codename1.o.y("");
		longitudeLabel.b("calrirex-Label-small");		
		longitudeContainer.n(longitudeLabel);
		
		detailsContainer.n(longitudeContainer);
		
		longitudePadding = new n(new com.codename1.o.e.a_2());
		longitudePadding.b("calrirex-PaddingContainer-05xT");
		detailsContainer.n(longitudePadding);
		
		// This row container is local, unlike most others, so handleResult has no way to call B on
		// it.
		n responsiblePersonContainer = new n(com.codename1.o.e.b.a());
		com.codename1.o.y responsiblePersonText = new com.codename1.o.y(Localizer.translate("village.info.responsible.person"));
		responsiblePersonText.b("calrirex-Label-small-Bold");
		responsiblePersonContainer.n(responsiblePersonText);
		responsiblePersonLabel = new com.codename1.o.y("");
		responsiblePersonLabel.b("calrirex-Label-small");		
		responsiblePersonContainer.n(responsiblePersonLabel);
		
		detailsContainer.n(responsiblePersonContainer);
		
		responsiblePersonPadding = new n(new com.codename1.o.e.a_2());
		responsiblePersonPadding.b("calrirex-PaddingContainer-05xT");
		detailsContainer.n(responsiblePersonPadding);
		
		personFunctionContainer = new n(com.codename1.o.e.b.a());
		com.codename1.o.y personFunctionText = new com.codename1.o.y(Localizer.translate("village.info.person.function"));
		personFunctionText.b("calrirex-Label-small-Bold");
		personFunctionContainer.n(personFunctionText);
		personFunctionLabel = new com.codename1.o.y("");
		personFunctionLabel.b("calrirex-Label-small");		
		personFunctionContainer.n(personFunctionLabel);
		
		detailsContainer.n(personFunctionContainer);
		
		personFunctionPadding = new n(new com.codename1.o.e.a_2());
		personFunctionPadding.b("calrirex-PaddingContainer-05xT");
		detailsContainer.n(personFunctionPadding);
		
		streetNumberContainer = new n(com.codename1.o.e.b.a());
		com.codename1.o.y streetNumberText = new com.codename1.o.y(Localizer.translate("village.info.street.number"));
		streetNumberText.b("calrirex-Label-small-Bold");
		streetNumberContainer.n(streetNumberText);
		streetNumberLabel = new com.codename1.o.y("");
		streetNumberLabel.b("calrirex-Label-small");		
		streetNumberContainer.n(streetNumberLabel);
		
		detailsContainer.n(streetNumberContainer);
		
		streetNumberPadding = new n(new com.codename1.o.e.a_2());
		streetNumberPadding.b("calrirex-PaddingContainer-05xT");
		detailsContainer.n(streetNumberPadding);
		
		altitudeContainer = new n(com.codename1.o.e.b.a());
		com.codename1.o.y altitudeText = new com.codename1.o.y(Localizer.translate("village.info.altitude"));
		altitudeText.b("calrirex-Label-small-Bold");
		altitudeContainer.n(altitudeText);
		altitudeLabel = new com.codename1.o.y("");
		altitudeLabel.b("calrirex-Label-small");		
		altitudeContainer.n(altitudeLabel);
		
		detailsContainer.n(altitudeContainer);
		
		altitudePadding = new n(new com.codename1.o.e.a_2());
		altitudePadding.b("calrirex-PaddingContainer-05xT");
		detailsContainer.n(altitudePadding);
		

		vatContainer = new n(com.codename1.o.e.b.a());
		com.codename1.o.y vatText = new com.codename1.o.y(Localizer.translate("village.info.vat"));
		vatText.b("calrirex-Label-small-Bold");
		vatContainer.n(vatText);
		vatLabel = new com.codename1.o.y("");
		vatLabel.b("calrirex-Label-small");		
		vatContainer.n(vatLabel);
		
		detailsContainer.n(vatContainer);
		
		vatPadding = new n(new com.codename1.o.e.a_2());
		vatPadding.b("calrirex-PaddingContainer-05xT");
		detailsContainer.n(vatPadding);
		
		taxContainer = new n(com.codename1.o.e.b.a());
		com.codename1.o.y taxText = new com.codename1.o.y(Localizer.translate("village.info.tax"));
		taxText.b("calrirex-Label-small-Bold");
		taxContainer.n(taxText);
		taxLabel = new com.codename1.o.y("");
		taxLabel.b("calrirex-Label-small");		
		taxContainer.n(taxLabel);
		
		detailsContainer.n(taxContainer);
		
		taxPadding = new n(new com.codename1.o.e.a_2());
		taxPadding.b("calrirex-PaddingContainer-05xT");
		detailsContainer.n(taxPadding);
		
		phoneContainer = new n(com.codename1.o.e.b.a());
		com.codename1.o.y phoneText = new com.codename1.o.y(Localizer.translate("village.info.phone"));
		phoneText.b("calrirex-Label-small-Bold");
		phoneContainer.n(phoneText);
		phoneLabel = new com.codename1.o.y("");
		phoneLabel.b("calrirex-Label-small");
		// The listener added through c(...) passes the label's current text to showMessage. A
		// click therefore shows the first phone token that handleResult stored.
		phoneLabel.P().f(1);
		phoneLabel.c(new com.codename1.o.b.b() {

			@Override
			public void a(com.codename1.o.b.a_2 evt) {
				showMessage(phoneLabel.bN());
				
			}
		});		
		phoneContainer.n(phoneLabel);
		
		detailsContainer.n(phoneContainer);
		
		phonePadding = new n(new com.codename1.o.e.a_2());
		phonePadding.b("calrirex-PaddingContainer-05xT");
		detailsContainer.n(phonePadding);
		
		yearContainer = new n(com.codename1.o.e.b.a());
		com.codename1.o.y yearText = new com.codename1.o.y(Localizer.translate("village.info.year"));
		yearText.b("calrirex-Label-small-Bold");
		yearContainer.n(yearText);
		yearLabel = new com.codename1.o.y("");
		yearLabel.b("calrirex-Label-small");		
		yearContainer.n(yearLabel);
		
		detailsContainer.n(yearContainer);
		
		yearPadding = new n(new com.codename1.o.e.a_2());
		yearPadding.b("calrirex-PaddingContainer-05xT");
		detailsContainer.n(yearPadding);
		
		webContainer = new n(com.codename1.o.e.b.a());
		com.codename1.o.y webText = new com.codename1.o.y(Localizer.translate("village.info.web"));
		webText.b("calrirex-Label-small-Bold");
		webContainer.n(webText);
		webLabel = new com.codename1.o.y("");
		webLabel.b("calrirex-Label-small");
		webLabel.P().f(1);
		webLabel.c(new com.codename1.o.b.b() {			
			@Override
			public void a(com.codename1.o.b.a_2 evt) {
				// Reads the label text at click time and keeps only its first ";" token, trimmed:
				// "first ; second" becomes "first". The null check guards the tokenizer, and a
				// null text reaches f_2.a unchanged.
				String webText = webLabel.bN();
				if (webLabel.bN() != null) {
					// only the first of several ";"-separated addresses is opened
					final StringTokenizer tokens = new StringTokenizer(webText, ";");
					webText = tokens.nextToken().trim();
				}													
				f_2.a(webText);
			}
		});		
		webContainer.n(webLabel);
		
		detailsContainer.n(webContainer);
		
		webPadding = new n(new com.codename1.o.e.a_2());
		webPadding.b("calrirex-PaddingContainer-05xT");
		detailsContainer.n(webPadding);
		
		descriptionContainer.n(detailsContainer);

		n marginContainer = new n(new com.codename1.o.e.a_2());
		marginContainer.b("calrirex-PaddingContainer-05xT");
		descriptionContainer.n(marginContainer);
	

		eventsContainer = new n(new com.codename1.o.e.a_2());
		// eventsContainer starts with B(true). handleResult sets it to B(false) for community
		// replies.
		eventsContainer.B(true);
		
		d_2 eventsButton = new d_2(Localizer.translate("village.info.show.events"));
		eventsButton.b("calrirex-Button");
		eventsButton.a(new com.codename1.o.b.b() {
			
			@Override
			public void a(com.codename1.o.b.a_2 evt) {
				// This local villageId hides the field and holds the city id from the reply.
				// PostListForm receives the city name, the reply's own id and that city id.
				long villageId = response.getCity().getId();
				new PostListForm(response.getCity().getName(), response.getId(), villageId).cb();
			}
		});
		eventsContainer.b("Center", eventsButton);

		descriptionContainer.n(eventsContainer);

		//information
		addTextContainer = new n(new com.codename1.o.e.a_2());
		// addTextContainer starts with B(false) and is never added to descriptionContainer
		// directly; it only enters through the replacement in the add-village handler.
		addTextContainer.B(false);

		n containerToPadAddText = new n(new com.codename1.o.e.a_2());
		containerToPadAddText.b("calrirex-PaddingContainer-T");
		
		addTextContainer.b("North", containerToPadAddText);
		
		w emoticon = com.codename1.o.k.d.e().e("emoticon.png");
		addTextContainer.a((Object) "West", emoticon);
		
		n containerToPad = new n(new com.codename1.o.e.a_2());
		containerToPad.b("calrirex-PaddingContainer-L");
		com.codename1.d.e addText = new com.codename1.d.e(Localizer.translate("village.info.add.text"));
		addText.b("calrirex-Label-small");
		addText.a("calrirex-Label-small");
		containerToPad.b("Center", addText);
								
		addTextContainer.b("Center", containerToPad);
		d_2 addTextButton = new d_2(Localizer.translate("village.info.add.button"));
		addTextButton.b("calrirex-Button");
		addTextButton.a(new com.codename1.o.b.b() {

			@Override
			public void a(com.codename1.o.b.a_2 evt) {
				// Same call as the envelope but with "contactCity()" as the first argument. It
				// also reads response.getId() at click time.
				new ContactForm("contactCity()", "SC03VilageInfo()", String.valueOf(villageId), cityName, false, response.getId()).cb();	
				
			}
		});
		addTextContainer.b("South", addTextButton);
		
		addVillageContainer = new n(new com.codename1.o.e.a_2());
		// addVillageContainer starts with B(false). handleResult gives it B(true) only for
		// community replies.
		addVillageContainer.B(false);
		d_2 addVillageButton = new d_2(Localizer.translate("village.info.add.village"));
		addVillageButton.b("calrirex-Button");
		addVillageButton.a(new com.codename1.o.b.b() {
			
			@Override
			public void a(com.codename1.o.b.a_2 evt) {
				// swaps the add-village button for the add-text panel with a transition
				descriptionContainer.b(addVillageContainer, addTextContainer, com.codename1.o.a.d.b(1, true, 500));
			}
		});
		
		addVillageContainer.b("Center", addVillageButton);
		descriptionContainer.n(addVillageContainer);
		
		
		
		
		mainContainer.n(descriptionContainer);
		
		n bottomSpaceContainer = new n();
	    bottomSpaceContainer.b("calrirex-BottomSpaceContainer");
		mainContainer.n(bottomSpaceContainer);

		// The finished tree is placed at "Center" of the form, and F() is called once.
		b("Center", mainContainer);
		F();
	}

	/**
	 * Adds the village to FavoriteStorage or removes it, then swaps the star icon and message to
	 * match. A new Favorite takes the current subtitle text, so it reflects whatever handleResult
	 * last set; until the village has loaded, nothing is added. A JsonParseException from storage
	 * produces the error message, and the icon is left unchanged.
	 */
	private com.codename1.o.b.b createFavouriteAction() {
		return new com.codename1.o.b.b() {
			public void a(com.codename1.o.b.a_2 ev) {

				try {

					// The stored state decides the branch, not the icon currently shown.
					if (FavoriteStorage.isFavorite(villageId)) {
						FavoriteStorage.removeFavorite(villageId);
						favouriteButton.a(resources.e("calrirex-star-off.png"));
						com.codename1.d.f.b(Localizer.translate("village.info.remove.favourites"));
					} else if (response != null) {
						FavoriteStorage.addFavorite(new Favorite(villageId, response.getCity().getName(), subtitle.bN(), "", response.getCity().getCoatOfArms().getImage()));
						favouriteButton.a(resources.e("calrirex-star-on.png"));
						com.codename1.d.f.b(Localizer.translate("village.info.add.favourites"));
					}

				} catch (JsonParseException e) {
					com.codename1.d.f.a(Localizer.translate("village.info.add.favourites.error"));
				}
				// F() is called after every click, including the error path and the case where
				// nothing changed.
				F();
			}
		};
	}
	
	/**
	 * creates the asynch post
	 */
	private void loadVillage() {		
		
		// updateSelection is called before the request is built.
		updateSelection();
		// villageId is bound to the {cityId} placeholder, and the one-argument b call is given a
		// JSON content-type string. VillageLoadCallback receives this form so it can store the
		// parsed reply and call handleResult.
		com.codename1.f.b.e.a("https://www.service.example/ws/village/loadByCityId?cityId={cityId}")
		.b("cityId", "" + villageId)
		.b("application/json;charset=UTF-8")						 
	    .a()						
		.a(new VillageLoadCallback(this));			
	}
	
	/**
	 * Called with the Village parsed from a status-200 reply. For most rows it writes the label
	 * first and then tests the label's text, so a value that converts to "0", "0.0" or "" is
	 * treated like a missing one and gets B(true) on its row and padding. Within this method, rows
	 * only ever receive B(true).
	 */
	@Override
	protected void handleResult(Object result) {
		
		Village responseLocal = (Village)result;
		nameLabel.a(responseLocal.getCity().getName().toString());		
		emailLabel.a(responseLocal.getCity().getEmail());		
		if (emailLabel.bN() == null || emailLabel.bN().equals("")) {
			emailContainer.B(true);
			emailPadding.B(true);
		}
		
		typeLabel.a(responseLocal.getCity().getType().getName());
		if (typeLabel.bN() == null || typeLabel.bN().equals("")) {
			typeContainer.B(true);
			typePadding.B(true);
		}
		description.c(responseLocal.getDescription());
		populationLabel.a(Long.toString(responseLocal.getCity().getPopulation()));	
		// Example: a population of 0 gives the Long.toString text "0", so the population row and
		// its padding get B(true).
		if (populationLabel.bN() == null || populationLabel.bN().equals("0")) {
			populationContainer.B(true);
			populationPadding.B(true);
		}
		String place = responseLocal.getCity().getZip();
							
		zipLabel.a(place);
		if (zipLabel.bN() == null || zipLabel.bN().equals("")) {
			zipContainer.B(true);
			zipPadding.B(true);
		}
		streetLabel.a(responseLocal.getCity().getStreet());	
		if (streetLabel.bN() == null || streetLabel.bN().equals("")) {
			streetContainer.B(true);
			streetPadding.B(true);
		}
		// The label always ends in " ha", so the test looks at the raw area instead. An area of
		// "12" shows as "12 ha", while a null area would show "null ha" and trigger B(true).
		areaLabel.a(responseLocal.getCity().getArea() + " ha");		
		if (responseLocal.getCity() == null || responseLocal.getCity().getArea() == null || responseLocal.getCity().getArea().equals("")) {
			areaContainer.B(true);
			areaPadding.B(true);
		}
		longitudeLabel.a(String.valueOf(responseLocal.getCity().getLongitude()));	
		// A coordinate whose text is "0.0", as String.valueOf gives for a double zero, counts as
		// missing.
		if (longitudeLabel.bN() == null || longitudeLabel.bN().equals("0.0")) {
			longitudeContainer.B(true);
			longitudePadding.B(true);
		}			
		latitudeLabel.a(String.valueOf(responseLocal.getCity().getLatitude()));		
		if (latitudeLabel.bN() == null || latitudeLabel.bN().equals("0.0")) {
			latitudeContainer.B(true);
			latitudePadding.B(true);
		}
		// Street number, responsible person and function are written without any empty check, so
		// their rows keep the state set in buildContent.
		streetNumberLabel.a(responseLocal.getCity().getStreetNumber());		
		responsiblePersonLabel.a(responseLocal.getCity().getResponsiblePerson());		
		personFunctionLabel.a(responseLocal.getCity().getPersonFunction());		
		yearLabel.a(String.valueOf(responseLocal.getCity().getYear()));	
		if (yearLabel.bN() == null || yearLabel.bN().equals("0")) {
			yearContainer.B(true);
			yearPadding.B(true);
		}
		altitudeLabel.a(String.valueOf(responseLocal.getCity().getAltitude()));
		// String.valueOf on a null reference yields the text "null", which this test catches along
		// with "" and "0".
		if (altitudeLabel.bN() == null || altitudeLabel.bN().equals("") || altitudeLabel.bN().equals("null") || altitudeLabel.bN().equals("0")) {
			altitudeContainer.B(true);
			altitudePadding.B(true);
		}
		// The raw VAT is set first. A value of exactly six characters is then replaced by "00"
		// plus the value, so "123456" becomes "00123456"; other lengths stay as given.
		vatLabel.a(responseLocal.getCity().getVat());
		if(responseLocal.getCity() != null && responseLocal.getCity().getVat() != null) {
		    if (responseLocal.getCity().getVat().length() == 6) {
                String vat = "00" + responseLocal.getCity().getVat();                          
                vatLabel.a(vat);
		    }
		}
		if (vatLabel.bN() == null || vatLabel.bN().equals("")) {
			vatContainer.B(true);
			vatPadding.B(true);
		}
		taxLabel.a(responseLocal.getCity().getTax());	
		if (taxLabel.bN() == null || taxLabel.bN().equals("")) {
			taxContainer.B(true);
			taxPadding.B(true);
		}
		
		
		// Only the first ";"-separated phone token is kept. The loop takes a token when counter is
		// 0, and because countTokens counts only the tokens left, it stops once counter reaches
		// that remaining count. For "111;222;333" the first pass reads "111", leaving 2, and the
		// loop ends at counter 2. A value made only of separators has no tokens, so prefixOutput
		// stays "".
		String telefon = responseLocal.getCity().getPhone();	
		String prefixOutput = "";
		if (telefon == null || telefon.equals("")) {
			
		} else {
			final StringTokenizer tokens = new StringTokenizer(telefon, ";");
			
			int counter = 0;
			while (counter < tokens.countTokens()) {
				if (counter == 0) {					
					prefixOutput = tokens.nextToken();																				
				}				
				counter++;
			}
			try {
				if (prefixOutput.length() == 10 || prefixOutput.length() == 12) {
					// the formatted variants are computed but not shown
					if (telefon.substring(0) == "0") {
						String formatted = prefixOutput.substring(0, 4) + " " + prefixOutput.substring(4, 7) + " " + prefixOutput.substring(7, 10);
					} else {
						String formatted = "+" + prefixOutput.substring(0, 3) + " " + prefixOutput.substring(3, 6) + " " + prefixOutput.substring(6, 9) + " " + prefixOutput.substring(9, 12);
					}			
				}
			} catch (Exception e) {				
			}
		}		
		// An empty prefixOutput, from a missing phone or one with no tokens, gives the phone row
		// and its padding B(true).
		phoneLabel.a(prefixOutput);	
		if (phoneLabel.bN() == null || phoneLabel.bN().equals("")) {
			phoneContainer.B(true);
			phonePadding.B(true);
		}
		
		// Without a coat-of-arms URL the bundled calrirex-noerb.png is used instead. Both branches
		// apply the same q.c().a(6.0F) value.
		if (responseLocal.getCity() != null && responseLocal.getCity().getCoatOfArms() != null
				&& responseLocal.getCity().getCoatOfArms().getImage() != null) {
			icon = ImageLoader.load(responseLocal.getCity().getCoatOfArms().getImage());
			 
			erbPicture.a(icon
					.c(q.c().a(6.0F)));
		} else {
			icon = resources.e("calrirex-noerb.png");
			erbPicture.a(icon
					.c(q.c().a(6.0F)));
		}
		
		// Registered-village replies take district and region from the reply itself, others from the
		// village. The two branches set eventsContainer, contactContainer and addVillageContainer
		// to opposite B values.
		if (responseLocal.isCommunity()) {
			
			eventsContainer.B(false);
			contactContainer.B(false);
			addVillageContainer.B(true);
			subtitle.a(responseLocal.getDistrict() + " | " + responseLocal.getRegion());
		} else {
			contactContainer.B(true);
			eventsContainer.B(true);
			addVillageContainer.B(false);
			subtitle.a(responseLocal.getCity().getDistrict() + " | " + responseLocal.getCity().getRegion());
		}
		
		// Reads the response field rather than responseLocal. VillageLoadCallback assigns the
		// field just before calling, so both refer to the same reply. A missing picture or image
		// leaves the picture component untouched.
		if (response.getPicture() != null) {
			if (response.getPicture().getImage() != null) {
				picture.a(ImageLoader.load(response.getPicture().getImage()));
			}
		}
				
		// The web label keeps the full text with every ";"-separated entry. Only the click handler
		// reduces it to the first.
		webLabel.a(responseLocal.getCity().getWeb());
		if (webLabel.bN() == null || webLabel.bN().equals("")) {
			webContainer.B(true);
			webPadding.B(true);
		}
	
		
		// F() is called once, after all rows are written.
		this.F();
	}
		
	
	/**
	 * Public so the phone label's listener can pass the label text here. The text is forwarded to
	 * q.c().c.
	 */
	public void showMessage(String phone) {		
		q.c().c(phone);
	}
	
	/**
	 * Builds a command with empty text whose action opens a new HomeForm, matching the listener
	 * passed to the super constructor.
	 */
	private k_2 createBackCommand() {
		return new k_2("") {
			public void a(com.codename1.o.b.a_2 ev) {
				new HomeForm().ca();
			}
		};
	}	
}
