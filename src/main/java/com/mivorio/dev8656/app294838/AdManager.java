/*
 * Picks an ad network for each request by a weighted random draw over 0 to 99, and when asked for
 * a fallback walks an index ladder to the next candidate. Network objects, weights, cutoffs and
 * the ladder position are all static, so every AdManager instance shares them. pickNetwork and
 * loadNextFallback both give the chosen network this manager as its fallbackCallback, and each
 * resets or advances mCurrentFallbackIndex. notifyActivity passes a new activity to the networks
 * already created. setEnabledState forces the cutoffs to be rebuilt when the enabled state flips.
 */
package com.mivorio.dev8656.app294838;

import android.app.Activity;
import android.view.View;

import java.util.Random;

public final class AdManager implements AdFallbackCallback {

	/**
	 * Created lazily by getLeadBoltNetwork and getFacebookNetwork and then kept, so all instances
	 * reuse the same objects.
	 */
	private static LeadBoltAdNetwork leadBoltNetwork;
	private static FacebookAdNetwork facebookNetwork;
	/**
	 * Compile-time switch; when true, getBaseCount returns 2, and both the random draw and the
	 * fallback ladder can also reach getLeadBoltNetwork.
	 */
	private static final boolean testMode = false;
	/**
	 * When false, pickNetwork returns null without drawing.
	 */
	private static final boolean adsEnabled = true;

	/**
	 * Ladder position shared by all instances; 0 is the start, set by resetFallback and by each
	 * successful pickNetwork.
	 */
	private static int mCurrentFallbackIndex = 0;

	/**
	 * Weights out of 100 per network; -1 means unset, so the sum check in pickNetwork sees a total
	 * other than 100 and redistributes them.
	 */
	private static int adMobPercentage = -1;
	private static int facebookPercentage = -1;
	private static int millennialMediaPercentage = -1;
	private static int mobPartnerPercentage = -1;
	private static int adZerkPercentage = -1;
	private static int javascriptAdPercentage = -1;
	private static int leadBoltPercentage = -1;
	private static int adIQuityPercentage = -1;
	private static int amazonPercentage = -1;
	private static int samsungAdHubPercentage = -1;
	private static int appLovinPercentage = -1;
	private static int startAppPercentage = -1;
	private static int airpushPercentage = -1;
	private static int airpush360Percentage = -1;
	private static int staticAdPercentage = -1;

	/**
	 * Cumulative upper bounds for the draw: a network wins when the draw is below its cutoff but
	 * not below the one before it. A cutoff of -1 can never be reached until it is rebuilt.
	 */
	private static int adMobCutOff = -1;
	private static int facebookCutOff = -1;
	private static int millennialMediaCutOff = -1;
	private static int mobPartnerCutOff = -1;
	private static int adZerkCutOff = -1;
	private static int javascriptAdCutOff = -1;
	/**
	 * Cleared by setEnabledState; while false, pickNetwork rebuilds the cutoffs on each call.
	 */
	private static boolean cutOffsLoaded = false;
	static {
		// getBaseCount returns 1 or 2, so this is always 9, the highest index loadNextFallback
		// tries.
		maxFallbackIndex = Math.max(getBaseCount(), 9);
	}

	private static final int maxFallbackIndex;

	/**
	 * Last value given to setEnabledState; it starts false, so a first call with false resets
	 * nothing.
	 */
	private static boolean lastEnabled;

	private static int leadBoltCutOff  = -1;
	private static int adIQuityCutOff  = -1;
	private static int amazonCutOff = -1;
	private static int samsungAdHubCutOff  = -1;
	private static int appLovinCutOff  = -1;

	private static int startAppCutOff  = -1;
	private static int airpushCutOff  = -1;
	private static int airpush360CutOff  = -1;
	private static int staticAdCutOff  = -1;

	/**
	 * Hands the activity to each network instance created so far and skips the ones still null. A
	 * network created later only gets an activity on a later call.
	 */
	static void notifyActivity(final Activity activity) {

		if (adMobNetwork != null) {
			adMobNetwork.setActivity(activity);
		}
		if (facebookNetwork != null) {
			facebookNetwork.setActivity(activity);
		}
		if (millennialMediaNetwork != null) {
			millennialMediaNetwork.setActivity(activity);
		}
		if (mobPartnerNetwork != null) {
			mobPartnerNetwork.setActivity(activity);
		}
		if (adZerkNetwork != null) {
			adZerkNetwork.setActivity(activity);
		}
		if (javascriptAdNetwork != null) {
			javascriptAdNetwork.setActivity(activity);
		}
		if (leadBoltNetwork != null) {
			leadBoltNetwork.setActivity(activity);
		}
		if (adIQuityNetwork != null) {
			adIQuityNetwork.setActivity(activity);
		}
		if (amazonNetwork != null) {
			amazonNetwork.setActivity(activity);
		}
		if (samsungAdHubNetwork != null) {
			samsungAdHubNetwork.setActivity(activity);
		}
		if (appLovinNetwork != null) {
			appLovinNetwork.setActivity(activity);
		}
		if (startAppNetwork != null) {
			startAppNetwork.setActivity(activity);
		}
		if (airpushNetwork != null) {
			airpushNetwork.setActivity(activity);
		}
		if (airpush360Network != null) {
			airpush360Network.setActivity(activity);
		}
		if (staticAdNetwork != null) {
			staticAdNetwork.setActivity(activity);
		}

	}

	/**
	 * Only a change of state invalidates the cutoffs: each is set back to -1 and cutOffsLoaded is
	 * cleared, so the next pickNetwork rebuilds them from the percentages. Repeating the same
	 * value only rewrites lastEnabled.
	 */
	static void setEnabledState(final boolean enabled) {
		if (enabled != lastEnabled) {
			cutOffsLoaded = false;

			facebookCutOff = -1;
			millennialMediaCutOff = -1;
			mobPartnerCutOff = -1;
			adZerkCutOff = -1;
			javascriptAdCutOff = -1;

			leadBoltCutOff = -1;
			adIQuityCutOff = -1;
			amazonCutOff = -1;
			samsungAdHubCutOff = -1;
			appLovinCutOff = -1;

			startAppCutOff = -1;
			airpushCutOff = -1;
			airpush360CutOff = -1;
			staticAdCutOff = -1;

			adMobCutOff = -1;

		}
		lastEnabled = enabled;
	}

	private static AdMobAdNetwork adMobNetwork;
	private static MillennialMediaAdNetwork millennialMediaNetwork;
	private static MobPartnerAdNetwork mobPartnerNetwork;
	private static AdZerkAdNetwork adZerkNetwork;
	private static JavascriptAdNetwork javascriptAdNetwork;
	private static AdIQuityAdNetwork adIQuityNetwork;
	private static AmazonAdNetwork amazonNetwork;
	private static SamsungAdHubAdNetwork samsungAdHubNetwork;
	private static AppLovinAdNetwork appLovinNetwork;
	private static StartAppAdNetwork startAppNetwork;
	private static AirpushAdNetwork airpushNetwork;
	private static Airpush360AdNetwork airpush360Network;
	private static StaticAdNetwork staticAdNetwork;

	static void touchAllNetworks() {
		if (adMobNetwork != null) {
			AdMobAdNetwork network = adMobNetwork;
		}
		if (facebookNetwork != null) {
			FacebookAdNetwork network = facebookNetwork;
		}
		if (millennialMediaNetwork != null) {
			MillennialMediaAdNetwork network = millennialMediaNetwork;
		}
		if (mobPartnerNetwork != null) {
			MobPartnerAdNetwork network = mobPartnerNetwork;
		}
		if (adZerkNetwork != null) {
			AdZerkAdNetwork network = adZerkNetwork;
		}
		if (javascriptAdNetwork != null) {
			JavascriptAdNetwork network = javascriptAdNetwork;
		}
		if (leadBoltNetwork != null) {
			LeadBoltAdNetwork network = leadBoltNetwork;
		}
		if (adIQuityNetwork != null) {
			AdIQuityAdNetwork network = adIQuityNetwork;
		}
		if (amazonNetwork != null) {
			AmazonAdNetwork network = amazonNetwork;
		}
		if (samsungAdHubNetwork != null) {
			SamsungAdHubAdNetwork network = samsungAdHubNetwork;
		}
		if (appLovinNetwork != null) {
			AppLovinAdNetwork network = appLovinNetwork;
		}
		if (startAppNetwork != null) {
			StartAppAdNetwork network = startAppNetwork;
		}
		if (airpushNetwork != null) {
			AirpushAdNetwork network = airpushNetwork;
		}
		if (airpush360Network != null) {
			Airpush360AdNetwork network = airpush360Network;
		}
		if (staticAdNetwork != null) {
			StaticAdNetwork network = staticAdNetwork;
		}
	} // end touchAllNetworks

	static void checkAllNetworks() {
		if (adMobNetwork != null) {
			AdMobAdNetwork network = adMobNetwork;
		}
		if (facebookNetwork != null) {
			FacebookAdNetwork network = facebookNetwork;
		}
		if (millennialMediaNetwork != null) {
			MillennialMediaAdNetwork network = millennialMediaNetwork;
		}
		if (mobPartnerNetwork != null) {
			MobPartnerAdNetwork network = mobPartnerNetwork;
		}
		if (adZerkNetwork != null) {
			AdZerkAdNetwork network = adZerkNetwork;
		}
		if (javascriptAdNetwork != null) {
			JavascriptAdNetwork network = javascriptAdNetwork;
		}
		if (leadBoltNetwork != null) {
			LeadBoltAdNetwork network = leadBoltNetwork;
		}
		if (adIQuityNetwork != null) {
			AdIQuityAdNetwork network = adIQuityNetwork;
		}
		if (amazonNetwork != null) {
			AmazonAdNetwork network = amazonNetwork;
		}
		if (samsungAdHubNetwork != null) {
			SamsungAdHubAdNetwork network = samsungAdHubNetwork;
		}
		if (appLovinNetwork != null) {
			AppLovinAdNetwork network = appLovinNetwork;
		}
		if (startAppNetwork != null) {
			StartAppAdNetwork network = startAppNetwork;
		}
		if (airpushNetwork != null) {
			AirpushAdNetwork network = airpushNetwork;
		}
		if (airpush360Network != null) {
			Airpush360AdNetwork network = airpush360Network;
		}
		if (staticAdNetwork != null) {
			StaticAdNetwork network = staticAdNetwork;
		}
	} // end checkAllNetworks

	static void verifyAllNetworks() {
		if (adMobNetwork != null) {
			AdMobAdNetwork network = adMobNetwork;
		}
		if (facebookNetwork != null) {
			FacebookAdNetwork network = facebookNetwork;
		}
		if (millennialMediaNetwork != null) {
			MillennialMediaAdNetwork network = millennialMediaNetwork;
		}
		if (mobPartnerNetwork != null) {
			MobPartnerAdNetwork network = mobPartnerNetwork;
		}
		if (adZerkNetwork != null) {
			AdZerkAdNetwork network = adZerkNetwork;
		}
		if (javascriptAdNetwork != null) {
			JavascriptAdNetwork network = javascriptAdNetwork;
		}
		if (leadBoltNetwork != null) {
			LeadBoltAdNetwork network = leadBoltNetwork;
		}
		if (adIQuityNetwork != null) {
			AdIQuityAdNetwork network = adIQuityNetwork;
		}
		if (amazonNetwork != null) {
			AmazonAdNetwork network = amazonNetwork;
		}
		if (samsungAdHubNetwork != null) {
			SamsungAdHubAdNetwork network = samsungAdHubNetwork;
		}
		if (appLovinNetwork != null) {
			AppLovinAdNetwork network = appLovinNetwork;
		}
		if (startAppNetwork != null) {
			StartAppAdNetwork network = startAppNetwork;
		}
		if (airpushNetwork != null) {
			AirpushAdNetwork network = airpushNetwork;
		}
		if (airpush360Network != null) {
			Airpush360AdNetwork network = airpush360Network;
		}
		if (staticAdNetwork != null) {
			StaticAdNetwork network = staticAdNetwork;
		}

	} // end verifyAllNetworks

	static void warmUpNetworks() {
		if (adMobNetwork != null) {
			AdMobAdNetwork network = adMobNetwork;
		}
		if (facebookNetwork != null) {
			FacebookAdNetwork network = facebookNetwork;
		}
		if (millennialMediaNetwork != null) {
			MillennialMediaAdNetwork network = millennialMediaNetwork;
		}
		if (mobPartnerNetwork != null) {
			MobPartnerAdNetwork network = mobPartnerNetwork;
		}
		if (adZerkNetwork != null) {
			AdZerkAdNetwork network = adZerkNetwork;
		}
		if (javascriptAdNetwork != null) {
			JavascriptAdNetwork network = javascriptAdNetwork;
		}
		if (leadBoltNetwork != null) {
			LeadBoltAdNetwork network = leadBoltNetwork;
		}
		if (adIQuityNetwork != null) {
			AdIQuityAdNetwork network = adIQuityNetwork;
		}
		if (amazonNetwork != null) {
			AmazonAdNetwork network = amazonNetwork;
		}
		if (samsungAdHubNetwork != null) {
			SamsungAdHubAdNetwork network = samsungAdHubNetwork;
		}
		if (appLovinNetwork != null) {
			AppLovinAdNetwork network = appLovinNetwork;
		}
		if (startAppNetwork != null) {
			StartAppAdNetwork network = startAppNetwork;
		}
		if (airpushNetwork != null) {
			AirpushAdNetwork network = airpushNetwork;
		}
		if (airpush360Network != null) {
			Airpush360AdNetwork network = airpush360Network;
		}
		if (staticAdNetwork != null) {
			StaticAdNetwork network = staticAdNetwork;
		}

	}

	static void reserved() {
	}

	/**
	 * Number of networks in the random draw: 1 with testMode off, 2 with it on; pickNetwork splits
	 * 100 by this count.
	 */
	private static int getBaseCount() {
		int baseCount = 1;
		if (testMode) {
			baseCount = 2;
		}

		return baseCount;
	}

	/**
	 * Creates the network on the first call and returns that same instance on later calls.
	 */
	private static AdNetwork getFacebookNetwork() {
		if (facebookNetwork == null) {
			facebookNetwork = new FacebookAdNetwork("YOUR_FACEBOOK_BANNER_PLACEMENT_ID");
		}

		return facebookNetwork;
	}

	/**
	 * Same lazy creation as getFacebookNetwork; it is only reached when testMode is on.
	 */
	private static AdNetwork getLeadBoltNetwork() {
		if (leadBoltNetwork == null) {
			leadBoltNetwork = new LeadBoltAdNetwork();
		}

		return leadBoltNetwork;
	}

	/**
	 * Restarts the ladder, so the next loadNextFallback begins its search at index 1.
	 */
	@Override
	public final void resetFallback() {
		mCurrentFallbackIndex = 0;
	}

	@Override
	public final void loadNextFallback(final Activity activity, final View adContainer) {

		// A null container returns at once and leaves the ladder index unchanged.
		if (adContainer == null) {
			return;
		}

		AdNetwork adNetwork = null;

		// The stored index is the one chosen. With testMode off, calls starting from 0, 1 and 2
		// stop at Facebook on index 3 and leave the index at 3. From 3 on, the loop runs to 9,
		// finds nothing, leaves the index past maxFallbackIndex, and nothing is shown.
		int index = mCurrentFallbackIndex + 1;
		for (; index <= maxFallbackIndex; index+=1) {
			if (index == 3) {
				adNetwork = getFacebookNetwork();
				break;
			} else if (testMode && index == 5) {
				adNetwork = getLeadBoltNetwork();
				break;
			}
		}
		mCurrentFallbackIndex = index;

		// Same setup as in pickNetwork: the network reports back to this manager and is marked as
		// not using the server.
		if (adNetwork != null) {
			adNetwork.fallbackCallback = this;
			adNetwork.usesServer = false;
		}
		if (adNetwork != null) {
			// The network's layout id selects the child view inside adContainer; if no view
			// matches, nothing is shown, but the index has already moved on.
			final View adView = ViewFinder.findView(adContainer, adNetwork.getLayoutId());
			if (adView != null) {
				adNetwork.showIn(activity, adView);
			}
		}
	} // end loadNextFallback

	/**
	 * Returns the network whose cutoff range holds a draw from 0 to 99, or null when ads are off
	 * or the draw misses every range.
	 */
	public final AdNetwork pickNetwork() {
		AdNetwork adNetwork = null;

		if (adsEnabled) {
			int baseCount = getBaseCount();

			// nextInt(100) yields 0 to 99, so a cutoff of 100 covers every draw.
			final int randomVal = new Random().nextInt(100);
			int sum = 0;
			sum += facebookPercentage;
			if (testMode) {
				sum += leadBoltPercentage;
			}

			// Split 100% evenly over the networks when the percentages don't add up.
			int share = 100;
			if (sum != 100 && baseCount > 0) {
				// The leftover from integer division goes to the first network. With testMode off:
				// baseCount 1, remainder 0, share stays 100, so facebookPercentage becomes 100 and
				// later calls skip this block. With testMode on: share 50 each. With three
				// networks, the first would get 1 + 33 = 34 and the total would stay 100.
				int remainder = (100 % baseCount);
				if (baseCount != 1) {
					share = 100 / baseCount;
				}

				facebookPercentage = remainder + share;
				if (testMode) {
					leadBoltPercentage = share;
				}
			}



			// Cutoffs add up in draw order; with testMode on they become 50 and 100, so a draw of
			// 73 picks getLeadBoltNetwork.
			sum = 0;
			if (!cutOffsLoaded) {
				sum += facebookPercentage;
				facebookCutOff = sum;

				if (testMode) {
					sum += leadBoltPercentage;
					leadBoltCutOff = sum;
				}
			}

			// With testMode off, facebookCutOff is 100, so every draw returns getFacebookNetwork.
			if (randomVal < facebookCutOff) {
				adNetwork = getFacebookNetwork();
			} else if (testMode && randomVal < leadBoltCutOff) {
				adNetwork = getLeadBoltNetwork();
			}

			if (adNetwork != null) {
				adNetwork.fallbackCallback = this;
				adNetwork.usesServer = false;

				// A fresh pick restarts the fallback ladder for the network just chosen.
				mCurrentFallbackIndex = 0;
			}
		}

		return adNetwork;
	} // end pickNetwork
} // end class AdManager
