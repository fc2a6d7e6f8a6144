/*
 * Holds one shared, stateless Runnable whose run passes the translated post.info.error text to
 * com.codename1.d.f.a; PostInfoForm hands it to f_2.a when loading a post fails.
 */
package eu.calrirex.paggo.mobile.contact;

import eu.calrirex.paggo.mobile.i18n.Localizer;

final class ErrorMessageTask implements Runnable{
    private static final ErrorMessageTask instance = new ErrorMessageTask();

    private ErrorMessageTask() {
    }

    public static Runnable getInstance() {
        return instance;
    }

    @Override
    public void run() {
        com.codename1.d.f.a(Localizer.translate("post.info.error"));
    }
    
}
