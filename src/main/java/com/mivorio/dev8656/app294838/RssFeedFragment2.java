/*
 * Feed 2, the second feed_urls entry, refreshed through RssFeedRefreshCallback2.
 */
package com.mivorio.dev8656.app294838;

/**
 * Shows configured feed 2.
 */
public final class RssFeedFragment2 extends RssFeedFragment {
	/**
	 * Public and argument-free for Fragment.instantiate.
	 */
	public RssFeedFragment2() {
		super(2);
	}

	@Override
	final RefreshCallback createRefreshCallback() {
		return new RssFeedRefreshCallback2(this);
	}
}
