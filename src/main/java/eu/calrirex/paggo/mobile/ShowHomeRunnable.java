/*
 * Single shared instance whose run calls q.c().Z(). AppContext queues it from showHomeForm when
 * the push flag in AppSettings is set.
 */
package eu.calrirex.paggo.mobile;

import com.codename1.o.q;

final class ShowHomeRunnable implements Runnable {
	private final static ShowHomeRunnable instance = new ShowHomeRunnable();
	
	private ShowHomeRunnable(){
	}
	
	public static Runnable getInstance(){
		return instance;
	}

	@Override
	public void run() {
		q.c().Z();
	}

}
