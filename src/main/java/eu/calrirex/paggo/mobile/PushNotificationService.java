/*
 * Push notification service tied to MainStub: it hands out the shared controller only while the
 * activity is resumed, returns MainStub.class from b(), and on create passes the same
 * notification-channel settings that MainStub.onResume sets.
 */
package eu.calrirex.paggo.mobile;

import com.codename1.m.e;

public class PushNotificationService extends com.codename1.impl.android.PushNotificationService {

	@Override
	public e a() {
		// When no MainStub is resumed, or the controller is not an e, a() returns null.
		if (MainStub.isActive()) {
			MainStub.getInstance();
			AppContext ctrl = MainStub.getController();
			if (ctrl instanceof e) {
				return ctrl;
			}
		}
		return null;
	}

	@Override
	public Class b() {
		return MainStub.class;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		a("android.NotificationChannel.id","cn1-channel");
		a("android.NotificationChannel.name","Notifications");
		a("android.NotificationChannel.description","Remote notifications");
		a("android.NotificationChannel.importance","2");
		a("android.NotificationChannel.enableLights","true");
		a("android.NotificationChannel.lightColor","-65536");
		a("android.NotificationChannel.enableVibration","false");
		a("android.NotificationChannel.vibrationPattern",null);
	}
	
}
