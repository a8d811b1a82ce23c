/*
 * Gives the single yes-or-no answer that decides whether share targets are offered.
 */
package com.mivorio.dev8656.app294838;

/**
 * Tells a ShareIntentFactory whether share targets may be offered.
 */
interface ShareVisibilityProvider {
	boolean isShareable();
}
