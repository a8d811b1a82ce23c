/*
 * Feed 3, the third feed_urls entry, refreshed through RssFeedRefreshCallback3.
 */
package com.mivorio.dev8656.app294838;

/**
 * Shows configured feed 3.
 */
public final class RssFeedFragment3 extends RssFeedFragment {
	/**
	 * Public and argument-free for Fragment.instantiate.
	 */
	public RssFeedFragment3() {
		super(3);
	}

	@Override
	final RefreshCallback createRefreshCallback() {
		return new RssFeedRefreshCallback3(this);
	}
}
