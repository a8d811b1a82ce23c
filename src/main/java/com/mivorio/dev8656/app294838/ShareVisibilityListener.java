package com.mivorio.dev8656.app294838;

/** Define this interface and assign to the listener property for a ShareActionProvider to show or hide
 * a sharing option based on some criteria you define.
 */
public interface ShareVisibilityListener {
	/**
	 * The ShareActionProvider will call this method to see whether or not it should display a given menu option.
	 * @return true to display share menu option. false to hide it.
	 */
	boolean canShow();
}
