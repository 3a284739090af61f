package com.lorvotra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.MotionEvent;

import com.lorvotra.bulter.BulterService;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Server;
import stubserver.ad.AdServer;

/**
 * Test support: one replacement server in this JVM, started before the app reads its addresses, and a wait
 * that lets the app's background tasks and main-thread messages run.
 */
public final class AppTestSupport {
	private static Server server;
	private static AdServer adServer;

	private AppTestSupport() {
	}

	/** The in-process server; the app's lorvotra.server setting points at it. */
	public static synchronized Server server() {
		if (server == null) {
			try {
				server = Server.start(0);
			} catch (java.io.IOException e) {
				throw new IllegalStateException(e);
			}
			System.setProperty("lorvotra.server", server.baseUrl());
		}
		return server;
	}

	/** The in-process ad server; the SDK's lorvotra.adserver setting points at it. */
	public static synchronized AdServer adServer() {
		if (adServer == null) {
			try {
				adServer = AdServer.start(0);
			} catch (java.io.IOException e) {
				throw new IllegalStateException(e);
			}
			System.setProperty("lorvotra.adserver", adServer.baseUrl());
		}
		return adServer;
	}

	/** How many receivers the app has registered for {@code action}. */
	public static long receiversFor(String action) {
		return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
				.filter(r -> r.intentFilter.hasAction(action)).count();
	}

	/** The tab host binds BulterService: Robolectric hands the connection the binder of a service it made. */
	public static void bindButler() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BulterService.class),
				Robolectric.buildService(BulterService.class).create().get().onBind(null));
	}

	/** A finger pulls the view down by 400 px and lets go, as a pull-to-refresh view reads a pull. */
	public static void pull(android.view.View view) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP }) {
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, action == MotionEvent.ACTION_DOWN ? 0 : 400, 0));
		}
	}

	/** Runs the main looper until the condition holds; fails after ten seconds. */
	public static void waitUntil(String what, BooleanSupplier condition) {
		waitUntil(what, 10, condition);
	}

	/** Runs the main looper until the condition holds; fails after the given seconds. */
	public static void waitUntil(String what, int seconds, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
