/*
 * Each run goes from the launcher activity into follow, which builds a screen, asks next for the
 * intent it starts and builds that one in turn. next idles the main looper for up to 8 s, so a
 * screen that starts nothing costs that long. The optional login and the dialog answer each end in
 * stayOrFollow, which keeps the current screen when nothing new starts. show then swaps a tab host
 * for its current tab's screen, prints the visible texts and draws the screen and any dialog into
 * one bitmap. Every run overwrites the same PNG.
 */
package com.lorvotra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): runs the manifest's launcher activity against the server that lorvotra.server names,
 * follows the screens it opens by itself, prints the texts of the screen it lands on and writes a PNG of it
 * to target/start-screen.png. Not a test: surefire runs it only when asked (-Dtest=StartApp).
 * -Dstart.login=account/password logs in where it lands on the login screen; -Dstart.runs=N starts the app N
 * times on the same device, as a user who closes and opens it again; -Dstart.answer=Text taps the button
 * with that text on a dialog that the screen shows (the upgrade offer, say).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		// When set, this must be account/password. The split has limit 2, so later slashes stay in
		// the password: "a/b/c" logs in as "a" with password "b/c". An empty value skips the
		// login.
		String login = System.getProperty("start.login", "");
		AppTestSupport.bindButler();
		for (int run = Integer.getInteger("start.runs", 1); run > 0; run--) {
			Activity screen = follow(launcherIntent());
			if (!login.isEmpty() && screen.findViewById(R.id.login_input_username) != null) {
				((TextView) screen.findViewById(R.id.login_input_username)).setText(login.split("/", 2)[0]);
				((TextView) screen.findViewById(R.id.login_input_password)).setText(login.split("/", 2)[1]);
				System.out.println("[start] logs in as " + login.split("/", 2)[0]);
				screen.findViewById(R.id.user_button_login).performClick();
				screen = stayOrFollow(screen);
			}
			android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
			String answer = System.getProperty("start.answer", "");
			if (!answer.isEmpty() && dialog != null && dialog.isShowing()) {
				java.util.ArrayList<View> buttons = new java.util.ArrayList<>();
				// This matches every view whose text contains the answer, ignoring case, and only
				// the first match in tree order is tapped. With no match the dialog stays open.
				dialog.getWindow().getDecorView().findViewsWithText(buttons, answer, View.FIND_VIEWS_WITH_TEXT);
				if (!buttons.isEmpty()) {
					System.out.println("[start] answers the dialog: " + answer);
					tap(buttons.get(0));
					screen = stayOrFollow(screen);
				}
			}
			show(screen);
		}
	}

	/** A finger's tap on the view: the app's own buttons (com.fenrovan) listen to touches, not clicks. */
	private static void tap(View view) {
		// The matched view is often a label inside the button, so the touch goes to the nearest
		// clickable ancestor. When no ancestor is clickable it goes to the topmost view.
		while (!view.isClickable() && view.getParent() instanceof View) {
			view = (View) view.getParent();
		}
		long now = android.os.SystemClock.uptimeMillis();
		// Down and up share the down time and land at (1, 1) inside the view. The up comes 50 ms
		// later, short enough to count as a tap.
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
	}

	private static Activity stayOrFollow(Activity screen) throws Exception {
		Intent after = next(screen);
		return after == null ? screen : follow(after);
	}

	private static Intent launcherIntent() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The manifest must declare a launcher activity in this package, or get(0) throws on the
		// empty list. With several, the first one is used.
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
		return launcher.setClassName(launcher.getPackage(), found.get(0).activityInfo.name);
	}

	/** Opens the screen and each screen that it opens by itself; returns the last. */
	private static Activity follow(Intent next) throws Exception {
		Activity screen = null;
		// The cap of ten hops ends screens that keep starting each other; the tenth screen is
		// returned even if it starts another. A null first intent returns null.
		for (int hops = 0; next != null && hops < 10; hops++) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
			System.out.println("[start] opens " + type.getName());
			screen = Robolectric.buildActivity(type, next).setup().get();
			next = next(screen);
		}
		return screen;
	}

	private static Intent next(Activity screen) throws InterruptedException {
		Intent next = null;
		// Each round runs what the main looper has queued, then sleeps 50 ms so background threads
		// can post their results. getNextStartedActivity removes the intent it returns, so each
		// start is seen once.
		for (long end = System.currentTimeMillis() + 8000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(screen).getNextStartedActivity();
		}
		return next;
	}

	private static void show(Activity screen) throws Exception {
		if (screen instanceof android.app.TabActivity) {
			// Robolectric's TabHost keeps each tab as its spec: list them and show the current tab's screen.
			android.widget.TabHost tabs = ((android.app.TabActivity) screen).getTabHost();
			org.robolectric.shadows.ShadowTabHost host = shadowOf(tabs);
			StringBuilder labels = new StringBuilder();
			Intent current = null;
			// Tags run tab1, tab2 and so on without gaps, and the first missing tag ends the
			// listing. Tab i matches the zero-based current index i - 1.
			for (int i = 1; host.getSpecByTag("tab" + i) != null; i++) {
				org.robolectric.shadows.ShadowTabHost.ShadowTabSpec tab = shadowOf(host.getSpecByTag("tab" + i));
				labels.append(i == 1 ? "" : " | ").append(tab.getIndicatorLabel());
				if (i - 1 == tabs.getCurrentTab()) {
					current = tab.getContentAsIntent();
				}
			}
			System.out.println("[start] " + screen.getClass().getName() + " with the tabs " + labels);
			if (current != null) {
				screen = follow(current);
				// About 3 s more of idling, 100 rounds of 30 ms, lets the tab screen's background
				// work post its results before the texts are read.
				for (int i = 0; i < 100; i++) {
					shadowOf(Looper.getMainLooper()).idle();
					Thread.sleep(30);
				}
			}
		}
		View root = screen.getWindow().getDecorView();
		System.out.println("[start] lands on " + screen.getClass().getName() + ", showing:");
		printTexts(root);
		android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("[start] and a dialog:");
			printTexts(dialog.getWindow().getDecorView());
		}
		// The frame is a fixed 480 by 800 with EXACTLY specs, so the screen fills the whole bitmap
		// whatever its content asks for.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		root.draw(canvas);
		if (dialog != null && dialog.isShowing()) { // drawn over the screen, in its middle, as a phone shows it
			View window = dialog.getWindow().getDecorView();
			// AT_MOST lets the dialog take its own size, up to 440 px wide. A 440 by 300 dialog is
			// then shifted by (20, 250) so it sits centred.
			window.measure(View.MeasureSpec.makeMeasureSpec(440, View.MeasureSpec.AT_MOST),
					View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
			window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
			canvas.translate((480 - window.getWidth()) / 2f, (800 - window.getHeight()) / 2f);
			window.draw(canvas);
		}
		// The path is relative to the working directory, and FileOutputStream throws if there is
		// no target folder there.
		File png = new File("target/start-screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("[start] screen written to " + png.getAbsolutePath());
	}

	private static void printTexts(View view) {
		// A hidden or gone view hides its whole subtree, even children that are visible
		// themselves.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("[start]   " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
