/*
 * Feed 4, the fourth feed_urls entry, refreshed through RssFeedRefreshCallback4.
 */
package com.mivorio.dev8656.app294838;

/**
 * Shows configured feed 4.
 */
public final class RssFeedFragment4 extends RssFeedFragment {
	/**
	 * Public and argument-free for Fragment.instantiate.
	 */
	public RssFeedFragment4() {
		super(4);
	}

	@Override
	final RefreshCallback createRefreshCallback() {
		return new RssFeedRefreshCallback4(this);
	}
}
