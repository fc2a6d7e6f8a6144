/*
 * Single shared instance whose run passes the localized "error.service response error" text to
 * f.a. AppContext hands it over when server registration fails.
 */
package eu.calrirex.paggo.mobile;

import com.codename1.d.f;
import eu.calrirex.paggo.mobile.i18n.Localizer;

final class ErrorReportRunnable implements Runnable {
	private final static ErrorReportRunnable instance = new ErrorReportRunnable();
	
	private ErrorReportRunnable(){
	}
	
	public static Runnable getInstance(){
		return instance;
	}

	@Override
	public void run() {
		f.a(Localizer.translate("error.service response error"));

	}

}
