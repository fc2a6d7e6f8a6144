/*
 * Shows one Company as a row. An image goes under "West", the name over a district and region line
 * under "Center", and the theme entry "calrirex-arrow-right.png" under "East". The image comes
 * from ImageLoader.load when the company has a coat-of-arms image string, and from the theme entry
 * "calrirex-noerb.png" otherwise. After the layout, a handler is registered that opens a
 * VillageInfoForm for the company.
 */
package eu.calrirex.paggo.mobile.ui.item;

import com.codename1.d.c;
import com.codename1.o.d_2;
import com.codename1.o.n;
import com.codename1.o.q;
import com.codename1.o.w;
import com.codename1.o.y;

import eu.calrirex.util.ImageLoader;
import eu.calrirex.paggo.mobile.AppContext;
import eu.calrirex.paggo.mobile.contact.VillageInfoForm;
import eu.calrirex.paggo.model.Company;

public class SearchItemContainer extends n {

	private final com.codename1.o.k.d theme;
	private final Company item;

	public SearchItemContainer(Company item) {
		this.theme = AppContext.getTheme();
		this.item = item;
		buildLayout();
		addClickHandler();
	}

	private void addClickHandler() {
		d_2 listener = new d_2();
		listener.a(new com.codename1.o.b.b() {
			@Override
			public void a(com.codename1.o.b.a_2 evt) {

				Company company = item;
				// The company's own id is what VillageInfoForm receives as the village id, along
				// with the company name.
				long villageId = company.getId();

				VillageInfoForm infoForm = new VillageInfoForm(villageId, company.getName());
				infoForm.cb();
			}
		});
		this.o(listener);
	}

	private void buildLayout() {
		a(new com.codename1.o.e.a_2());
		this.h("calrirex-SearchItemContainer");
		this.b("calrirex-SearchItemContainer");

		w img;
		// Both the coat of arms and its image string must be non-null for loading. If either is
		// missing, the theme fallback is used.
		if(item.getCoatOfArms()!= null && item.getCoatOfArms().getImage() != null){
			img = ImageLoader.load(item.getCoatOfArms().getImage());
		} else {
			img = theme.e("calrirex-noerb.png");
		}
		c imgLabel = new c(img.c(q.c().a(6.0F)));
		imgLabel.b("calrirex-NoPadding");
		b("West", imgLabel);

		n northCenter = new n(com.codename1.o.e.b.a());
		northCenter.b("calrirex-PaddingContainer-L");

		y title = new y(item.getName());
		title.b("calrirex-Label");

		northCenter.n(title);

		// String concatenation writes a null district or region as the text "null".
		y subTitle = new y(item.getDistrict()+ " | " + item.getRegion());
		subTitle.b("calrirex-Label-small");
		northCenter.n(subTitle);

		b("Center", northCenter);

		c cell = new c(theme.e("calrirex-arrow-right.png"));
		cell.b("calrirex-NoPadding");
		b("East", cell);
	}
}
