/*
 * Builds a side-menu entry with an indicator under "West" and, in the center, an icon beside a
 * title stacked over a subtitle. The indicator comes from RequestFactory.createContainer with the
 * "calrirex-sideMenu-selected" style. setSelected either applies that style again or calls h(0) on
 * the indicator's bb() result, then calls F() on it. buildLayout runs once, from the constructor,
 * so the indicator exists before setSelected can be called.
 */
package eu.calrirex.paggo.mobile.ui.item;

import com.codename1.o.l;
import com.codename1.o.n;
import com.codename1.o.w;
import com.codename1.o.y;

import eu.calrirex.util.RequestFactory;

public class SideMenuItem extends n  {

	private n indicator;
	private String styleId;
	private boolean selected;
	private w icon;
	private String title;
	private final String subtitle;
	private com.codename1.o.b.b listener;

	public SideMenuItem(String styleId, w  image, String title,
			String subtitle, com.codename1.o.b.b listener) {
		// Delegates with isSelected set to false.
		this(styleId, image, title, subtitle, listener, false);
	}

	public SideMenuItem(String styleId, w  image, String title,
			String subtitle, com.codename1.o.b.b listener, boolean isSelected) {
		this.styleId = styleId;
		this.selected = isSelected;
		icon = image;
		this.title = title;
		this.subtitle = subtitle;
		this.listener = listener;

		buildLayout();


	}

	private void buildLayout(){
		e_();
		a(new com.codename1.o.e.a_2());
		h(styleId);
		b(styleId);

		n center = new n(new com.codename1.o.e.a_2());

		b("Center", center);

		// The indicator always starts with the selected style. For an unselected item, h(0) is
		// then called on its bb() result, the same step setSelected uses for deselecting.
		indicator = RequestFactory.createContainer("calrirex-sideMenu-selected");
		if(!selected){
			indicator.bb().h(0);
		}
		b("West", indicator);

		n centerCenter = new n(new com.codename1.o.e.a_2());

		center.b("Center", centerCenter);

		com.codename1.d.d button = new com.codename1.d.d("");
		// A null listener still creates the button and passes its U() result to o, just with no
		// listener attached.
		if(listener != null)
			button.a(listener);
		o(button.U());

		n vertical = RequestFactory.createContainerWithLayout("calrirex-Label",com.codename1.o.e.b.a());
		vertical.n(new y(title, "calrirex-Label-pink"));
		vertical.n(new y(subtitle, "calrirex-Label-small"));

		n westCenter = RequestFactory.createContainer("calrirex-PaddingContainer-LR");
		com.codename1.d.c iconLabel = new com.codename1.d.c(   icon);
		iconLabel.b("calrirex-MenuImage");
		iconLabel.h("MenuImage");
		iconLabel.aZ().b(4);
		westCenter.n(iconLabel);
		centerCenter.b("West", westCenter);


		centerCenter.b("Center", com.codename1.o.e.c.a(new l[] { vertical} ));

	}

	/**
	 * The selected field is stored, but only the indicator changes here. The icon, title and
	 * subtitle stay as built.
	 */
	public void setSelected(boolean isSelected){
		selected = isSelected;
		if(isSelected){
			indicator.b("calrirex-sideMenu-selected");
		} else {
			indicator.bb().h(0);
		}
		indicator.F();
	}

	
	


}
