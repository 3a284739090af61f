package com.lorvotra;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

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
