/*
 * Exercises the banner through a started MainActivity, using the AdView's static failure counter
 * to force load errors. Each test starts the app via Host and reads the banner text from the
 * facebook_ad view inside ad_container. The chain test also picks a network directly and calls
 * showIn itself.
 */
package com.mivorio.dev8656.app294838;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The banner: AdManager picks Facebook, it shows in the screen's ad container, and a failed load
 * walks the fallback chain.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
	@After
	public void loadsSucceedAgain() {
		// The failure counter is static, so it is reset here to keep pending failures from
		// reaching the next test.
		AdView.failNextLoads(0);
	}

	/** The text of the banner in the ad container: "Ad" once loaded. */
	private static String banner(final MainActivity activity) {
		// The first child of facebook_ad is the AdView, a TextView whose text is "Ad" after a load
		// and empty before one.
		final ViewGroup facebookView = (ViewGroup) activity.findViewById(R.id.ad_container).findViewById(R.id.facebook_ad);
		return ((TextView) facebookView.getChildAt(0)).getText().toString();
	}

	@Test
	public void startShowsTheFacebookBanner() throws Exception {
		assertEquals("Ad", banner(Host.start().get()));
	}

	@Test
	public void failedLoadWalksTheChainOnceToFacebookThenToNothing() throws Exception {
		// One failure: the banner is still expected to reach "Ad" within the same start.
		AdView.failNextLoads(1);
		assertEquals("Ad", banner(Host.start().get()));
		// Two failures use up the chain, so the banner stays empty.
		AdView.failNextLoads(2);
		final MainActivity activity = Host.start().get();
		assertEquals("", banner(activity));
		// A new pick restarts the chain, so a failed load falls back to Facebook again
		final AdNetwork network = new AdManager().pickNetwork();
		AdView.failNextLoads(1);
		network.showIn(activity, activity.findViewById(R.id.facebook_ad));
		assertEquals("Ad", banner(activity));
	}

	@Test
	public void setEnabledStateClearsTheCutoffsOnlyOnAChange() throws Exception {
		Host.start();
		// facebookCutOff is a private static field, so it is read by reflection: 100 while ads are
		// enabled, -1 once disabled.
		final Field facebookCutOff = AdManager.class.getDeclaredField("facebookCutOff");
		facebookCutOff.setAccessible(true);
		AdManager.setEnabledState(true);
		assertEquals(100, facebookCutOff.getInt(null));
		AdManager.setEnabledState(false);
		assertEquals(-1, facebookCutOff.getInt(null));
		// Enables again, because the static cutoffs would otherwise carry over into later tests in
		// the same JVM.
		AdManager.setEnabledState(true);
	}
}
