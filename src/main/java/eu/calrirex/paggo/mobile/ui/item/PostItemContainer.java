/*
 * Shows one post as a row. A date box styled by the post's category goes under "West", the post's
 * name over its description under "Center", and the theme entry "calrirex-arrow-right.png" under
 * "East". The day and month texts both come from the post's valid-from date, and the month text
 * goes through Localizer.monthName. The constructor builds the layout first and then registers a
 * handler that opens a PostInfoForm from the post id and the title and ids given at construction.
 */
package eu.calrirex.paggo.mobile.ui.item;

import com.codename1.g.f;
import com.codename1.o.d_2;
import com.codename1.o.n;
import com.codename1.o.y;

import eu.calrirex.paggo.mobile.AppContext;
import eu.calrirex.paggo.mobile.contact.PostInfoForm;
import eu.calrirex.paggo.mobile.i18n.Localizer;
import eu.calrirex.paggo.model.PostData;

import java.util.Date;

public class PostItemContainer extends n {

	private String title; 
	private final com.codename1.o.k.d theme;
	private final PostData item;
	/**
	 * Public and non-final. The handler reads this field and cityId each time it runs, so a change
	 * after construction affects the forms it opens later.
	 */
	public long villageId;
	public long cityId;

	public PostItemContainer(PostData item,String srcTitle,long villageId, long cityId) {
		this.theme = AppContext.getTheme();
		this.item = item;
		this.title =srcTitle;
		this.villageId = villageId;
		this.cityId=cityId;
		buildLayout();
		addClickHandler();
	}

	private void addClickHandler() {
		d_2 listener = new d_2();
		listener.a(new com.codename1.o.b.b() {
			@Override
			public void a(com.codename1.o.b.a_2 evt) {
				// Every tap builds a new form from the stored id, title and village and city ids.
				PostInfoForm infoForm = new PostInfoForm(item.getId(), title, villageId, cityId);
				infoForm.cb();
			}
		});
		this.o(listener);
	}

	private void buildLayout() {
		a(new com.codename1.o.e.a_2());
		this.h("calrirex-PostItemContainer");
		this.b("calrirex-PostItemContainer");

		n dateBox = new n(new com.codename1.o.e.a_2());
		// Switching on the enum needs a non-null category and nameEnum. A value with no case here
		// leaves dateBox without any of these style names.
		switch (item.getCategory().getNameEnum()) {
		case OFFICIAL_TABLE: 
			dateBox.b("calrirex-potlist-item-officialtable");
			break;
		case IMPORTANT_ANNOUCEMENTS: 
			dateBox.b("calrirex-potlist-item-importantannoucements");
			break;
		case CULTURE:
			dateBox.b("calrirex-potlist-item-culture");
			break;
		case SPORT: 
			dateBox.b("calrirex-potlist-item-sport");
			break;
		case FOR_KIDS:
			dateBox.b("calrirex-potlist-item-forkids");
			break;
		case OTHERS:
			dateBox.b("calrirex-potlist-item-others");
			break;
		}
		com.codename1.g.a_2 dateFormatter = new f("dd");
		com.codename1.g.a_2 monthFormatter = new f("MM");
		// The same valid-from date feeds both the day text and the month text.
		Date itemValidFromDate = item.getValidFrom();
		y day = new y(dateFormatter.a(itemValidFromDate));
		day.b("calrirex-Label-Bold-white");
		dateBox.b("Center", day);
		y month = new y(Localizer.monthName(monthFormatter.a(itemValidFromDate)));
		month.b("calrirex-Label-small-Bold-white");
		dateBox.b("South", month);
		b("West", dateBox);

		n northCenter = new n(com.codename1.o.e.b.a());
		northCenter.b("calrirex-PaddingContainer-PostItem");

		// This local hides the title field. The handler passes the field, the title given at
		// construction, to PostInfoForm, not the post name.
		y title = new y(item.getName());
		title.b("calrirex-Label");
		northCenter.n(title);

		y subTitle = new y(item.getDescription());
		subTitle.b("calrirex-Label-small");
		northCenter.n(subTitle);


		b("Center", northCenter);

		a((Object) "East", theme.e("calrirex-arrow-right.png"));
	}
}
