/*
 * Robolectric tests drive the sweep activity through its lifecycle and check which calls it made,
 * and in what order, by reading the lines the engine, analytics and ad classes log under their own
 * tags. Each test gets a fresh activity already taken through create, start and resume, and fields
 * locate its ad container and banner holder.
 */
package org.privozo.sweep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.admogo.AdMogoLayout;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class sweepTest {
	private final ActivityController<sweep> controller = Robolectric.buildActivity(sweep.class).setup();
	/**
	 * The ad container is taken as the content view's second child, so these tests depend on the
	 * order in which the activity adds its views.
	 */
	private final ViewGroup adcontainer = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(1);
	private final ViewGroup holder = (ViewGroup) adcontainer.getChildAt(0);

	/**
	 * Returns, in logging order, the messages written under one tag.
	 */
	private static List<String> logged(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	// Landscape, where the screen is wider than the banner.
	@Config(qualifiers = "land")
	@Test public void startLaysTheBannerAtTheBottomCentreOverTheGameAndStartsAnalytics() {
		assertEquals(List.of("setPackageName org.privozo.sweep"), logged("Cocos2dxActivity"));
		assertEquals(List.of("setTextField " + R.id.textField, "onResume"), logged("Cocos2dxGLSurfaceView"));
		assertEquals(List.of("update sweep", "onError sweep", "updateOnlineConfig sweep", "onResume sweep"),
				logged("MobclickAgent"));
		assertTrue(holder.getChildAt(0) instanceof AdMogoLayout);
		// The container fills the window's full height, so it lies over the game view.
		assertEquals(controller.get().getWindow().getDecorView().getHeight(), adcontainer.getHeight());
		assertEquals(adcontainer.getHeight(), holder.getBottom());
		// Equal margins on both sides add up to the width: for example, left 240 plus right 560
		// equals a width of 800.
		assertEquals(adcontainer.getWidth(), holder.getLeft() + holder.getRight());
	}

	@Test public void setShowAdShowsOnOneAndHidesOnAnyOtherValueOnTheMainLooper() {
		// The banner is still present right after this call, so the change only takes effect once
		// the main looper runs.
		sweep.setShowAd(0);
		assertEquals(1, holder.getChildCount());
		// Each pair holds the value passed and the child count expected: 2 hides like 0, and a
		// repeated 1 adds no second banner.
		for (int[] step : new int[][] {{0, 0}, {2, 0}, {1, 1}, {1, 1}}) {
			sweep.setShowAd(step[0]);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(step[1], holder.getChildCount());
		}
	}

	@Test public void pauseAndResumeReachTheGlViewAndAnalyticsAndDestroyClearsTheAdSdk() {
		// Clearing the logs drops the entries from setup, so only this pause and resume are
		// compared.
		ShadowLog.clear();
		controller.pause().resume();
		assertEquals(List.of("onPause", "onResume"), logged("Cocos2dxGLSurfaceView"));
		assertEquals(List.of("onPause sweep", "onResume sweep"), logged("MobclickAgent"));
		controller.pause().stop().destroy();
		assertEquals(List.of("clear"), logged("AdMogoManager"));
	}

	@Test public void theShownBannerReportsItsAdEventsToTheActivity() {
		// The banner reports a request and then a failure when attached, and the activity logs
		// each one under these tags.
		assertEquals(List.of("Request ad."), logged("=onRequestAd="));
		assertEquals(List.of("Failed to receive the buttom ad."), logged("=onFailedReceiveAd="));
	}
}
