package eu.calrirex.paggo.mobile;

import a.a.a.a.b;
import a.a.a.a.c;
import com.codename1.f.l;
import eu.calrirex.paggo.mobile.contact.PostInfoForm;
import eu.calrirex.util.ValueReader;

final class PostDetailRunnable implements Runnable {
	private final String json;

	private PostDetailRunnable(String json) {
		this.json = json;
	}

	public static Runnable create(String json) {
		return new PostDetailRunnable(json);
	}

	@Override
	public void run() {
		if (json.startsWith("{") || json.startsWith("[")) {
			c jsonObject;
			try {
				jsonObject = new c(json);
				Long postId = ValueReader.getLong(jsonObject, "postId"); //$NON-NLS-1$
				String cityName = jsonObject.g("cityName"); //$NON-NLS-1$
				Long villageId = ValueReader.getLong(jsonObject, "villageId"); //$NON-NLS-1$
				Long cityId = ValueReader.getLong(jsonObject, "cityId"); //$NON-NLS-1$
				new PostInfoForm(postId, cityName, villageId, cityId).cb();
			} catch (b e) {
				l.a(e);
			}
		}
	}
}
