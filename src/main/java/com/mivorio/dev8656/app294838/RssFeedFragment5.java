/*
 * Feed 5, the fifth feed_urls entry, refreshed through RssFeedRefreshCallback5.
 */
package com.mivorio.dev8656.app294838;

/**
 * Shows configured feed 5.
 */
public final class RssFeedFragment5 extends RssFeedFragment {
	/**
	 * Public and argument-free for Fragment.instantiate.
	 */
	public RssFeedFragment5() {
		super(5);
	}

	@Override
	final RefreshCallback createRefreshCallback() {
		return new RssFeedRefreshCallback5(this);
	}
}
