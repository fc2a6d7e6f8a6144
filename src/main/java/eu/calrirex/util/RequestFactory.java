package eu.calrirex.util;

import com.codename1.o.e.f;
import com.codename1.o.n;
import com.codename1.o.w;

public abstract class RequestFactory {
	
	/**
	 * All three factories pass the same uiid to both b and h; only the image or layout differs.
	 */
	public static n createContainer(String uiid) {
		n container  = new n();
		container.b(uiid);
		container.h(uiid);
		return container;
	}
	
	public static n createContainerWithImage(String uiid, w image) {
		n container  = new n();
		container.b(uiid);
		container.h(uiid);
		container.a(image);
		return container;
	}
	
	public static n createContainerWithLayout(String uiid, f layout) {
		n container  = new n(layout);
		container.b(uiid);
		container.h(uiid);
		return container;
	}

}
