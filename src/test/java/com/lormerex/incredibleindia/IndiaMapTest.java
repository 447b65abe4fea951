/*
 * Drives IndiaMap through Robolectric, clicking its views and checking toasts, started intents,
 * the logout dialog and the ad buttons. Each test gets a freshly set-up activity. Ad behaviour
 * comes from the InMobi stubs, which answer at once. Ad callbacks are detected through log
 * messages under the InMobi tag.
 */
package com.lormerex.incredibleindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.inmobi.androidsdk.IMAdInterstitialListener;
import com.inmobi.androidsdk.IMAdListener;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class IndiaMapTest {

	/**
	 * logged searches only this tag, so the ad assertions depend on IndiaMap logging its callbacks
	 * under exactly this string.
	 */
	private static final String TAG = "InMobiAndroidSDK_3.0.1";

	/**
	 * JUnit makes a new instance per test method, so every test starts from an activity just taken
	 * through create, start and resume.
	 */
	private final IndiaMap map = Robolectric.buildActivity(IndiaMap.class).setup().get();

	private void click(int id) {
		map.findViewById(id).performClick();
		// Idling runs work the click posted, such as toasts and dialogs, before the caller
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private boolean logged(String callback) {
		// A substring match, so any message containing the callback name counts.
		return ShadowLog.getLogsForTag(TAG).stream().anyMatch(l -> l.msg.contains(callback));
	}

	@Test
	public void launcherOpensMapWithLabelledImagesBannerAndButtons() throws Exception {
		Activity started = Launch.launch();
		assertTrue(started instanceof IndiaMap);
		int[] ids = {R.id.Imageexplore, R.id.Imagenorth, R.id.Imageeast, R.id.Imagesouth, R.id.Imagewest};
		String[] words = {"Explore", "North", "East", "South", "West"};
		for (int i = 0; i < ids.length; i++) {
			ImageView image = started.findViewById(ids[i]);
			// Relies on the layout giving each image a parent whose second child is its label.
			TextView word = (TextView) ((ViewGroup) image.getParent()).getChildAt(1);
			assertEquals(words[i], word.getText().toString());
		}
		assertTrue(started.findViewById(R.id.imAdview) instanceof IMAdView);
		assertTrue(started.findViewById(R.id.btnGetIntAd).isEnabled());
	}

	@Test
	public void directionImagesToastAndStayOnMap() {
		for (int id : new int[] {R.id.Imagenorth, R.id.Imageeast, R.id.Imagesouth, R.id.Imagewest}) {
			// Reset per image so the latest toast comes from this click.
			ShadowToast.reset();
			click(id);
			assertEquals("This feature will be available in next version", ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(map).getNextStartedActivity());
		}
	}

	private AlertDialog pressBack() {
		map.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Do you want to logout??", shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	@Test
	public void backAsksToLogoutNoStaysYesGoesHome() {
		pressBack().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(map.isFinishing());
		assertNull(shadowOf(map).getNextStartedActivity());

		pressBack().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent home = shadowOf(map).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(map.isFinishing());
	}

	@Test
	public void refreshAdLoadsNewBannerAd() {
		// The Refresh button is found as the first child of the Get button's parent. No idle is
		// needed, because the stub banner calls back inside loadNewAd.
		Button refresh = (Button) ((ViewGroup) map.findViewById(R.id.btnGetIntAd).getParent()).getChildAt(0);
		assertEquals("Refresh Ad", refresh.getText().toString());
		refresh.performClick();
		assertTrue(logged("onAdRequestCompleted"));
	}

	@Test
	public void interstitialGetThenShowOnlyWhenReady() {
		Button get = map.findViewById(R.id.btnGetIntAd);
		Button show = map.findViewById(R.id.btnShowIntAd);
		assertFalse(show.isEnabled());

		// performClick runs the listener even on a disabled button, so this shows that IndiaMap's
		// handler itself declines to show an ad that is not loaded.
		click(R.id.btnShowIntAd);
		assertFalse(logged("onShowAdScreen"));
		assertTrue(get.isEnabled());

		// The stub loads synchronously, setting READY and calling onAdRequestLoaded before the
		// click returns.
		click(R.id.btnGetIntAd);
		assertEquals("Interstitial Ad Loaded.", ShadowToast.getTextOfLatestToast());
		assertFalse(get.isEnabled());
		assertTrue(show.isEnabled());

		// The stub shows and dismisses in one call and returns to INIT, so the buttons go back to
		// their first state.
		click(R.id.btnShowIntAd);
		assertTrue(logged("onShowAdScreen"));
		assertTrue(get.isEnabled());
		assertFalse(show.isEnabled());
	}

	@Test
	public void adFailuresToastTheirErrorCode() {
		click(R.id.btnGetIntAd);
		// Reads IndiaMap's private mIMAdInterstitial and the stub's private listener by name, so
		// renaming either breaks this test. Failures are invoked directly because the stubs never
		// fail.
		IMAdInterstitialListener interstitial = ReflectionHelpers.getField(
				ReflectionHelpers.getField(map, "mIMAdInterstitial"), "listener");
		interstitial.onAdRequestFailed(null, IMAdRequest.ErrorCode.NO_FILL);
		assertEquals("Interstitial Ad failed to load. Errorcode: NO_FILL", ShadowToast.getTextOfLatestToast());
		assertTrue(map.findViewById(R.id.btnGetIntAd).isEnabled());
		assertFalse(map.findViewById(R.id.btnShowIntAd).isEnabled());

		IMAdListener banner = ReflectionHelpers.getField(map.findViewById(R.id.imAdview), "listener");
		banner.onAdRequestFailed(null, IMAdRequest.ErrorCode.NETWORK_ERROR);
		assertEquals("Ad failed to load. Check the logcat for logs. Errorcode: NETWORK_ERROR",
				ShadowToast.getTextOfLatestToast());
	}
}
