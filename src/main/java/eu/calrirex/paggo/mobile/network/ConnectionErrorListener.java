/*
 * Handles events of type n. On the Exception kind it hands f_2.a a runnable that reports a
 * localized connection failure to the wrapped ErrorListener.
 */
package eu.calrirex.paggo.mobile.network;

import com.codename1.f.n;
import com.codename1.o.f_2;

import eu.calrirex.paggo.mobile.callback.ErrorListener;

public class ConnectionErrorListener implements com.codename1.o.b.b<n> {

    /**
     * Package-private so ErrorRunnable can reach it when it runs.
     */
    final ErrorListener errorListener;

    public ConnectionErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void a(n event) {
        // Events of any other kind are ignored.
        if (event.f() == com.codename1.o.b.a_2.a_3.Exception) {
            event.i();
            f_2.a(ErrorRunnable.create(this));
        }
    }
}
