package com.codename1.impl.android;

import android.app.Activity;
import android.view.KeyEvent;

import com.codename1.o.b.a_2;
import com.codename1.o.q;
import com.codename1.o.u;

/**
 * Stand-in for the UI framework's Android activity: the app's activity extends it. The back key
 * runs the shown form's back command.
 */
public class CodenameOneActivity extends Activity {
	private boolean waitingForResult;

	/** The app object the activity runs. */
	protected Object a() {
		return null;
	}

	/** The app's store key; this stand-in sells nothing. */
	public String i() {
		return null;
	}

	/** Whether the browser may open the address. */
	public boolean b(String url) {
		return true;
	}

	/** Rebuilds the options menu. */
	public void d() {
		invalidateOptionsMenu();
	}

	public void b(boolean waiting) {
		waitingForResult = waiting;
	}

	/** Whether the activity waits for another activity's result. */
	public boolean f() {
		return waitingForResult;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		u form = q.c().y();
		if (keyCode == KeyEvent.KEYCODE_BACK && form != null && form.cC() != null) {
			form.cC().a(new a_2(form));
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
