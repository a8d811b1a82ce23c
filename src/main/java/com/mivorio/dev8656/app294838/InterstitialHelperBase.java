package com.mivorio.dev8656.app294838;

/**
 * The helper that serves an interstitial slot.
 */
abstract class InterstitialHelperBase {
}
