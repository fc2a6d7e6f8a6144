package com.codename1.o.k;

import android.os.Handler;
import android.os.Looper;

import com.codename1.o.q;
import com.codename1.o.u;

/**
 * Stand-in for the UI framework's timer (compiled name o.k.e): runs the task on the UI thread
 * (Android's main looper) after the delay, again and again when repeating; a timer bound to a
 * form runs only while that form is shown.
 */
public class e implements Runnable {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final int delay;
	private final boolean repeat;
	private final u form;
	private final Runnable task;

	private e(int delay, boolean repeat, u form, Runnable task) {
		this.delay = delay;
		this.repeat = repeat;
		this.form = form;
		this.task = task;
		handler.postDelayed(this, delay);
	}

	public static e a(int delay, boolean repeat, Runnable task) {
		return new e(delay, repeat, null, task);
	}

	public static e a(int delay, boolean repeat, u form, Runnable task) {
		return new e(delay, repeat, form, task);
	}

	@Override
	public void run() {
		if (form != null && q.c().y() != form) {
			return;
		}
		task.run();
		if (repeat) {
			handler.postDelayed(this, delay);
		}
	}
}
