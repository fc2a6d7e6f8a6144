/*
 * Activity that hosts the app and drives its lifecycle around one static AppContext, which
 * PushNotificationService reaches through getController and isActive. onCreate registers lifecycle
 * listeners that onDestroy removes again. onResume marks the activity resumed, applies settings,
 * creates the controller on first use, hands on a local notification id from the launching intent,
 * and queues handleTask with the task captured by the last onPause. handleTask runs the
 * first-launch setup, resumes a captured task, or shows the home form. The static lock guards
 * writes to pendingTask across onPause, onResume and onStop.
 */
package eu.calrirex.paggo.mobile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.codename1.f.o;
import com.codename1.f.r;
import com.codename1.f.t;
import com.codename1.impl.android.AndroidNativeUtil;
import com.codename1.impl.android.CodenameOneActivity;
import com.codename1.impl.android.c;
import com.codename1.impl.android.l;
import com.codename1.location.AndroidLocationPlayServiceManager;
import com.codename1.m.d;
import com.codename1.m.e;
import com.codename1.o.p;
import com.codename1.o.q;
import com.codename1.o.u;
import com.codename1.social.GoogleImpl;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainStub extends CodenameOneActivity {
	/** singleton reference to MainStub */
	private static MainStub instance;
	/**
	 * Created once in onResume when null and kept in a static, so later activity instances reuse
	 * the same controller.
	 */
	private static AppContext controller;
	/**
	 * Static, so the first-launch branch in handleTask runs once per process even if the activity
	 * is recreated.
	 */
	private static boolean firstLaunch = true;
	private static final Object lock = new Object();
	/**
	 * True from onResume until onPause or a capturing onStop; read by isActive.
	 */
	private boolean resumed;
	/**
	 * Set in onPause, copied into the runnable built in onResume, and cleared in onResume and
	 * onStop; those writes are made under lock.
	 */
	private u pendingTask;
	/**
	 * Empty by default, so b(String) answers only from the superclass until this array is filled.
	 */
	String[] whitelist = new String[0];

	public String decodeString(String str) {
		return t.g(str);
	}

	/**
	 * Constructor that initializes the MainStub singleton
	 */
	public MainStub() {
		// Each new activity overwrites the static reference, so getInstance returns the most
		// recently constructed one.
		instance = this;
	}

	public static AppContext getController() {
		return controller;
	}

	@Override
	protected Object a() {
		return controller;
	}

	/**
	 * @return the instance
	 */
	public static MainStub getInstance() {
		return instance;
	}

	/**
	 * Determines whether the activity is currently resumed
	 *
	 * @return true if an instance exists and is resumed
	 *
	 */
	public static boolean isActive() {
		// False before any activity has been constructed, and while the latest instance is paused.
		return instance != null && instance.resumed;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		q.c().b("IncludeGPlayServices", "true");
		AndroidNativeUtil.addLifecycleListener(AndroidLocationPlayServiceManager.getInstance());
		GoogleImpl.init();
		AndroidNativeUtil.addLifecycleListener(
				(l) com.codename1.social.a_2.getInstance());
	}


	@Override
	protected void onResume() {
		resumed = true;
		super.onResume();
		// The key/value pairs below are passed to q.c().b only when q.b() is false; c.a(this) is
		// called on both branches.
		if(!q.b()) {
			c.a((Context)this);
			q.c().b("gcm.sender_id","YOUR_GCM_SENDER_ID");
			q.c().b("build_key",decodeString("MWBgZjdiY2kkOjtuOiM7IXInPiwlcy41ISN9LiQsKkVFQEIR"));
			q.c().b("package_name","eu.calrirex.paggo.mobile");
			q.c().b("built_by_user",decodeString("cndzdGp0c0h6fmp+b3toPnRn"));
			q.c().b("android.NotificationChannel.id","cn1-channel");
			q.c().b("android.NotificationChannel.name","Notifications");
			q.c().b("android.NotificationChannel.description","Remote notifications");
			q.c().b("android.NotificationChannel.importance","2");
			q.c().b("android.NotificationChannel.enableLights","true");
			q.c().b("android.NotificationChannel.lightColor","-65536");
			q.c().b("android.NotificationChannel.enableVibration","false");
			q.c().b("android.NotificationChannel.vibrationPattern",null);
		} else {
			c.a((Context)this);
		}
		// Only the first resume builds the controller; the instanceof checks that follow decide
		// which extra hooks it is registered with.
		if(controller == null) {
			controller = new AppContext();
			if(controller instanceof e) {
				com.codename1.impl.a_2.a(controller);
			}
			if(controller instanceof d) {
				try {
					c.a((d)controller);
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
		if(controller instanceof e) {
			c.a(controller, this);
		}
		if(controller instanceof com.codename1.h.b) {
			Intent i = getIntent();
			if(i != null && i.getExtras() != null && i.getExtras().containsKey("LocalNotificationID")) {
				String id = i.getExtras().getString("LocalNotificationID");
				// The extra is removed before the id is passed on, so a later resume that sees the
				// same intent does not report the notification again.
				i.removeExtra("LocalNotificationID");
				((com.codename1.h.b)controller).a(id);
			}
		}
		
		// Run the task captured on pause
		q.c().a(new Runnable() {
			// This field initializer copies pendingTask when the runnable is built, before the
			// field is cleared below, so clearing it does not lose the task.
			u task = pendingTask;
			public void run() {
				handleTask(task);
			}
		});
		synchronized(lock) {
			pendingTask = null;
		}
	}


	@Override
	protected void onPause() {
		super.onPause();
		synchronized(lock) {
			// Whatever q.c().y() returns at pause is kept for the next onResume to pass to
			// handleTask.
			pendingTask = q.c().y();
		}
		resumed = false;
	}

	public void handleTask(u pendingTask) {
		// firstLaunch is cleared before anything else, so a later call never repeats the theme or
		// registration step.
		if(firstLaunch) {
			firstLaunch = false;
			controller.applyTheme(this);
			// Register the device once, on the very first launch
			if(r.b("cn1_first_time_req", true)){
				r.a("cn1_first_time_req", false);
				com.codename1.f.e request = new com.codename1.f.e() {
					protected void a(InputStream input) throws IOException {
						// The response body's first eight bytes are read as a big-endian long and
						// handed to r.a under the key "DeviceId__$".
						r.a("DeviceId__$", new DataInputStream(input).readLong());
					}

					protected void a(int responseCode, String message) {
					}

					protected void a(Exception err) {
					}
				};
				request.a(false);
				request.d(true);
				request.f("https://codename-one.appspot.com/registerDeviceServlet");
				request.c("a", "app.example");
				request.c("b", "YOUR_APP_ID");
				request.c("by", "developer@company.example");
				request.c("p", "eu.calrirex.paggo.mobile");
				request.c("v", q.c().a("AppVersion", "0.1"));
				request.c("pl", q.c().W());
				request.c("u", "");
				o.e().b(request);
			}
		} else {
			// pendingTask here is the parameter, not the field; when it is non-null the method
			// returns early and the home form is not shown.
			synchronized(lock){
			if(pendingTask != null) {
				// A task that is also a p takes the cc path instead of cb.
				if(pendingTask instanceof p) {
					((p)pendingTask).cc();
				} else {
					pendingTask.cb();
				}
				d();
				b(false);
				return;
			}
			}
		}
		// Reached on first launch and on later calls with no captured task.
		controller.showHomeForm();
	}

	@Override
	protected void onStop() {
		c.e(this);
		super.onStop();
		// The form capture below runs only when f() is false.
		if(!f()) {
			synchronized(lock) {
				pendingTask = null;
			}
			// A one-element array lets the anonymous runnable set the flag, since captured locals
			// must be effectively final.
			final boolean[] done = new boolean[1];
			q.c().a(new Runnable() {
				public void run() {
					controller.captureCurrentForm();
					synchronized(done) {
						try {
							done[0] = true;
							done.notify();
						} catch(Exception e) {
						}
					}
				}
			});

			// Block until the posted runnable has run
			while(done[0] == false) {
				// The thread waits in 500 ms slices and rechecks done, so a notify that fires
				// before wait starts delays it by at most half a second instead of blocking
				// forever.
				synchronized(done) {
					try {
						done.wait(500);
					} catch (Exception e) {
					}
				}
			}
			resumed = false;
		}
	}

	@Override
	protected void onDestroy() {
		AndroidNativeUtil.removeLifecycleListener(AndroidLocationPlayServiceManager.getInstance());
		AndroidNativeUtil.removeLifecycleListener(
			(l) com.codename1.social.a_2.getInstance());
		super.onDestroy();
		// onIdle is handed to q.c().a after super.onDestroy, and c.b(this) follows without waiting
		// for it to run.
		q.c().a(new Runnable() {
			public void run() {
				controller.onIdle();
			}
		});
		c.b(this);
		resumed = false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public String i() {
		return decodeString("null");
	}

	@Override
	public boolean b(String url) {
		// The URL passes if the superclass accepts it or it equals a whitelist entry exactly; with
		// a whitelist of {"a"}, "a" passes but "a/" passes only if the superclass accepts it.
		boolean whitelisted = super.b(url);
		List<String> whitelist = new ArrayList<String>();
		Collections.addAll(whitelist, this.whitelist);
		return whitelisted || whitelist.contains(url);
	}
}
