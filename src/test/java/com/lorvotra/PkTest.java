/*
 * Walks PK end to end under Robolectric against the stub server. The hall lists PK games, and a
 * game's page shows the player's level and tabs. Its badge starts matchmaking, which opens the
 * WebView match and its ready dialog. The match is played by feeding bridge URLs to the WebView's
 * client, after which the result page loads. Tests run in name order because later ones depend on
 * records earlier ones leave: b's first player sets the record the second meets, and c's upload
 * makes a weak score lose. Waits advance the main looper's fake clock a second per tick, with a
 * cap, so a stalled flow fails instead of hanging.
 */
package com.lorvotra;

import static com.lorvotra.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvotra.activity.dialog.PKReadyDialog;
import com.lorvotra.activity.game.PKActActivity;
import com.lorvotra.activity.game.PKGameResultActivity;
import com.lorvotra.activity.game.PKHallActivity;
import com.lorvotra.activity.game.PKVsActivity;
import com.lorvotra.activity.game.PKWebViewGameActivity;
import com.lorvotra.model.Constant;
import com.lorvotra.model.ReqUploadPlayRankModel;
import com.lorvotra.model.User;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** PK: the hall, a game's PK page, matchmaking, the match through the page's bridge, the result. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PkTest {
	/**
	 * The play id that the hall's "Snake" row and its badge lead to.
	 */
	private static final int SNAKE = 1;
	/**
	 * Set by startMatch to the latest match's ready dialog, so that a test can inspect it after
	 * the match ends.
	 */
	private static PKReadyDialog ready;

	@BeforeClass
	public static void startServer() {
		AppTestSupport.server();
	}

	@Test
	public void a_hallListsPkGamesAndOpensTheGamePageWithMyLevel() {
		logIn("Hall visitor");
		PKHallActivity hall = Robolectric.buildActivity(PKHallActivity.class).setup().get();
		ListView list = (ListView) hall.findViewById(R.id.listview);
		waitUntil("the PK games", () -> list.getAdapter().getCount() > 0);
		// Counts the seed's games whose IsPK is 1; the hall must list every one of them.
		long pkGames = AppTestSupport.server().state().seed.list("Games").stream().filter(g -> g.get("IsPK").getAsInt() == 1).count();
		assertEquals(pkGames, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Snake", text(row, R.id.pkgame_row_title));
		// A fresh account shows Bronze as its level in the hall row.
		assertEquals("Bronze", text(row, R.id.pkgame_row_level));
		row.findViewById(R.id.pkgame_row_level).performClick();

		PKActActivity page = Robolectric.buildActivity(PKActActivity.class, nextStarted(hall, PKActActivity.class)).setup().get();
		// playModel is set once the play has loaded, and the high-level text fills in from a
		// separate reply, so the wait covers both.
		waitUntil("the play and my level", () -> page.playModel != null && "Silver".equals(text(page, R.id.pklevelHighText)));
		assertEquals("Snake", text(page, R.id.txt_title));
		assertEquals("Bronze", text(page, R.id.pkLevelLowText));
		assertEquals("My level | Ranking | Age advice", text(page, R.id.pk_tab_1) + " | " + text(page, R.id.pk_tab_2) + " | " + text(page, R.id.pk_tab_3));
		page.findViewById(R.id.pk_tab_2).performClick();
		// Lets the tab's fragment change run before its visibility is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PKUserListFragment && f.isVisible()));
		page.findViewById(R.id.pk_tab_1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		page.findViewById(R.id.pkLevelBadge).performClick();
		assertEquals(SNAKE, nextStarted(page, PKVsActivity.class).getIntExtra("playId", 0));
	}

	/** With more PK games than a page holds (the seed's games all made PK for the test), a pull shows the next page. */
	@Test
	public void a_hallPullShowsTheNextPage() throws Exception {
		logIn("Hall pager");
		// Reads the Seed's private JSON root by reflection and switches every non-PK game to PK.
		// It remembers which games it changed, so the finally block can restore them for the tests
		// that share this seed afterwards.
		java.lang.reflect.Field root = stubserver.Seed.class.getDeclaredField("root");
		root.setAccessible(true);
		com.google.gson.JsonArray games = ((com.google.gson.JsonObject) root.get(AppTestSupport.server().state().seed)).getAsJsonArray("Games");
		List<com.google.gson.JsonElement> madePk = new ArrayList<>();
		games.forEach(g -> {
			if (g.getAsJsonObject().get("IsPK").getAsInt() == 0) {
				g.getAsJsonObject().addProperty("IsPK", 1);
				madePk.add(g);
			}
		});
		try {
			PKHallActivity hall = Robolectric.buildActivity(PKHallActivity.class).setup().get();
			ListView list = (ListView) hall.findViewById(R.id.listview);
			waitUntil("the first page", () -> list.getAdapter().getCount() == 10);
			AppTestSupport.pull(hall.findViewById(R.id.pull_refresh_scrollview));
			// The adapter then holds only the following page. For example, 14 games show 10 rows
			// first and 4 rows after the pull.
			waitUntil("the second page", () -> list.getAdapter().getCount() == games.size() - 10);
		} finally {
			madePk.forEach(g -> g.getAsJsonObject().addProperty("IsPK", 0));
		}
	}

	@Test
	public void b_firstPlayerPlaysAloneThenTheNextMeetsHisRecordAndWins() {
		logIn("First player");
		// The first player has no opponent name to show, hence "". The record string is comma
		// pairs joined by "|". Winning gives 10 experience.
		PKGameResultActivity first = playMatch("", 300, "1,120|2,300", R.string.pk_game_resultdlg_win);
		assertEquals("10", text(first, R.id.txt_current_exp));

		logIn("Second player");
		// The second player's opponent is the first player, whose record was stored by the match
		// above. A higher score wins, and the result page offers "Rematch", which starts
		// matchmaking for the same game.
		PKGameResultActivity second = playMatch("First player", 900, "1,500|2,900", R.string.pk_game_resultdlg_win);
		assertEquals("10", text(second, R.id.txt_current_exp));
		assertTrue(((ProgressBar) second.findViewById(R.id.customProgressBar)).getProgress() > 0);
		assertEquals("Rematch", text(second, R.id.btn_report_game));
		second.findViewById(R.id.btn_report_game).performClick();
		assertEquals(SNAKE, nextStarted(second, PKVsActivity.class).getIntExtra("playId", 0));
	}

	@Test
	public void c_aLowerScoreThanTheRecordLoses() {
		logIn("Rival");
		// Rival uploads a PK score of 50 with its own record directly through the client, so the
		// next search finds a record that 1 point cannot beat.
		ReqUploadPlayRankModel upload = new ReqUploadPlayRankModel();
		upload.setType(ReqUploadPlayRankModel.PK_USER);
		upload.setPlayId(SNAKE);
		upload.setScoreNum(50);
		upload.setRecordScore("1,50");
		upload.setPkResult(1);
		assertTrue(ApiClient.getInstance(RuntimeEnvironment.getApplication()).sendModel(upload).isSuccess());

		logIn("Loser");
		PKGameResultActivity result = playMatch(null, 1, "1,1", R.string.pk_game_resultdlg_lose);
		// A loss adds no experience.
		assertEquals("0", text(result, R.id.txt_current_exp));
	}

	@Test
	public void d_leavingDuringMatchmakingShowsTheLeaveResult() {
		logIn("Quitter");
		ActivityController<PKVsActivity> vs = Robolectric.buildActivity(PKVsActivity.class, openMatchmaking()).setup();
		// Pausing the matchmaking screen counts as leaving. It starts the result page with
		// pkresult 2, and no experience is added.
		vs.pause();
		Intent result = nextStarted(vs.get(), PKGameResultActivity.class);
		assertEquals(2, result.getIntExtra("pkresult", -1));
		PKGameResultActivity page = Robolectric.buildActivity(PKGameResultActivity.class, result).setup().get();
		waitUntil("my level", () -> "Bronze".equals(text(page, R.id.txt_level_low)));
		assertEquals("0", text(page, R.id.txt_current_exp));
	}

	@Test
	public void e_notReadyInTimeEndsTheMatch() {
		logIn("Sleeper");
		PKWebViewGameActivity match = startMatch(null);
		// The player never taps Ready. Up to 25 one-second ticks pass, stopping early once the
		// match is finishing.
		for (int tick = 0; tick < 25 && !match.isFinishing(); tick++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		assertTrue(ready.isFinishing());
		assertTrue(match.isFinishing());
		// The cached search reply is gone after the timeout, so a later search starts without it.
		assertNull(AppStateManager.getInstance().getCachedResponse("SearchUser"));
	}

	@Test
	public void f_aGameWithoutPkEndsTheSearchWithTheServersMessage() {
		logIn("Wrong game");
		// Play id 2 is refused for PK. The screen shows the server's message and finishes without
		// starting any match.
		PKVsActivity vs = Robolectric.buildActivity(PKVsActivity.class, new Intent().putExtra("playId", 2)).setup().get();
		waitUntil("the refusal", vs::isFinishing);
		assertEquals("This game has no PK.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(vs).getNextStartedActivity());
	}

	@Test
	public void g_aPageForAGameTheServerRefusesStillSwitchesTabs() {
		logIn("Lost game");
		PKActActivity page = Robolectric.buildActivity(PKActActivity.class, new Intent().putExtra("playId", 999)).setup().get();
		waitUntil("the refusal", () -> "This game no longer exists.".equals(ShadowToast.getTextOfLatestToast()));
		// Tabs are switched even though the play never loaded, including a repeated tap on the
		// same tab. The last tab, the age fragment, must end up visible.
		for (int tab : new int[] {R.id.pk_tab_2, R.id.pk_tab_1, R.id.pk_tab_2, R.id.pk_tab_3, R.id.pk_tab_3}) {
			page.findViewById(tab).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNull(page.playModel);
		assertTrue(page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PKAgeFragment && f.isVisible()));
	}

	@Test
	public void h_aVisitorOpeningTheHallSeesTheServersRefusal() {
		// A user with no id. Constant.user stays this way until the next test logs in.
		Constant.user = new User();
		Robolectric.buildActivity(PKHallActivity.class).setup();
		waitUntil("the server's refusal", () -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Please log in first.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void i_aGamePageWithEachTabOpenIsBuiltAgainAfterARotation() {
		logIn("Turner");
		ActivityController<PKActActivity> page = Robolectric.buildActivity(PKActActivity.class, new Intent().putExtra("playId", SNAKE)).setup();
		waitUntil("the play", () -> page.get().playModel != null);
		// Opening tabs 2 and 3 before recreate() means the fragments for those tabs exist when the
		// activity is rebuilt.
		page.get().findViewById(R.id.pk_tab_2).performClick();
		page.get().findViewById(R.id.pk_tab_3).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		page.recreate();
		waitUntil("the play again", () -> page.get().playModel != null);
	}

	/** A new account on the server, saved on the device as the logged-in user. */
	private static User logIn(String title) {
		State state = AppTestSupport.server().state();
		User user = new User();
		// Creates the account while holding State's monitor, so it does not interleave with other
		// code that locks the same State.
		synchronized (state) {
			stubserver.User account = state.newUser();
			account.title = title;
			user.userId = account.id;
		}
		user.title = title;
		user.save(RuntimeEnvironment.getApplication());
		// Unlike PeopleTest.signIn, this sets only Constant.user; AppStateManager's user is left
		// as it was.
		Constant.user = user;
		return user;
	}

	/** The game's PK page (which caches the play) and its badge: the intent of the matchmaking screen. */
	private static Intent openMatchmaking() {
		PKActActivity page = Robolectric.buildActivity(PKActActivity.class, new Intent().putExtra("playId", SNAKE)).setup().get();
		// The badge is waited for as well as the play, because clicking a missing view would
		// throw.
		waitUntil("the play", () -> page.playModel != null && page.findViewById(R.id.pkLevelBadge) != null);
		page.findViewById(R.id.pkLevelBadge).performClick();
		return nextStarted(page, PKVsActivity.class);
	}

	/** Matchmaking until the match opens with its ready dialog; opponent null: any. */
	private static PKWebViewGameActivity startMatch(String opponent) {
		// Clears any earlier search reply, so the wait below can only be satisfied by this search.
		AppStateManager.getInstance().removeCachedResponse("SearchUser");
		PKVsActivity vs = Robolectric.buildActivity(PKVsActivity.class, openMatchmaking()).setup().get();
		waitUntil("an opponent", () -> AppStateManager.getInstance().getCachedResponse("SearchUser") != null);
		Intent game = null;
		// Up to 30 one-second ticks pass while the matchmaking screen finds an opponent and starts
		// the match.
		for (int tick = 0; tick < 30 && game == null; tick++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			game = shadowOf(vs).getNextStartedActivity();
		}
		assertNotNull("the match starts", game);
		if (opponent != null) {
			assertEquals(opponent, text(vs, R.id.pk_vs_oppname));
		}

		PKWebViewGameActivity match = Robolectric.buildActivity(PKWebViewGameActivity.class, game).setup().get();
		// Opening the match starts the ready dialog, which is built and kept in the static field.
		ready = Robolectric.buildActivity(PKReadyDialog.class, nextStarted(match, PKReadyDialog.class)).setup().get();
		return match;
	}

	/**
	 * The match: the page reports loaded, the player taps Ready, the page reports its score and timeline once
	 * the game has started, and the result dialog is confirmed.
	 */
	private static PKGameResultActivity playMatch(String opponent, int score, String record, int dialogText) {
		PKWebViewGameActivity match = startMatch(opponent);
		WebView web = (WebView) match.findViewById(R.id.web_view);
		WebViewClient page = shadowOf(web).getWebViewClient();
		// Loads of URLs under this prefix act as the page's calls back into the app: "loaded"
		// first, and later "score" with its values.
		String bridge = AppTestSupport.server().baseUrl() + "PlayDeal.aspx?op=";
		page.onLoadResource(web, bridge + "loaded");
		ready.findViewById(R.id.ready_button).performClick();
		// After Ready, the app starts the game by loading a javascript: URL into the WebView. Up
		// to 30 seconds of fake time are allowed for that.
		for (int tick = 0; tick < 30 && !"javascript:sr_GameStart();".equals(shadowOf(web).getLastLoadedUrl()); tick++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		assertEquals("javascript:sr_GameStart();", shadowOf(web).getLastLoadedUrl());
		// The record's "|" is sent as %7C because it travels inside a query string.
		page.onLoadResource(web, bridge + "score&score=" + score + "&record=" + record.replace("|", "%7C"));

		String expected = RuntimeEnvironment.getApplication().getString(dialogText);
		AlertDialog dialog = null;
		for (int tick = 0; tick < 30 && dialog == null; tick++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
			// Only a dialog that is showing and titled with the expected string counts, so a stale
			// or different alert is skipped.
			if (shown != null && shown.isShowing() && expected.equals(text(shown.getWindow().getDecorView(), R.id.alert_title))) {
				dialog = shown;
			}
		}
		assertNotNull(expected, dialog);
		dialog.getWindow().findViewById(R.id.alert_button_confirm).performClick();
		// A one-element array lets the lambda store the intent it finds.
		Intent[] result = new Intent[1];
		waitUntil("the upload and the result page", () -> (result[0] = shadowOf(match).getNextStartedActivity()) != null);
		assertEquals(PKGameResultActivity.class.getName(), result[0].getComponent().getClassName());
		PKGameResultActivity page2 = Robolectric.buildActivity(PKGameResultActivity.class, result[0]).setup().get();
		// The level text is empty until the result page's own reply arrives.
		waitUntil("my level", () -> !text(page2, R.id.txt_level_low).isEmpty());
		return page2;
	}

	private static Intent nextStarted(Activity from, Class<?> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull(type.getSimpleName() + " started", next);
		assertEquals(type.getName(), next.getComponent().getClassName());
		return next;
	}

	private static String text(Activity in, int id) {
		return text(in.getWindow().getDecorView(), id);
	}

	private static String text(View in, int id) {
		TextView view = (TextView) in.findViewById(id);
		// Returns "" for a missing view, so waits can poll views that are not laid out yet without
		// throwing.
		return view == null ? "" : view.getText().toString();
	}
}
