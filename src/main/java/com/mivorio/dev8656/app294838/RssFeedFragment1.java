/*
 * Feed 1, the first feed_urls entry, refreshed through RssFeedRefreshCallback1.
 */
package com.mivorio.dev8656.app294838;

/**
 * Shows configured feed 1.
 */
public final class RssFeedFragment1 extends RssFeedFragment {
	/**
	 * Public and argument-free for Fragment.instantiate.
	 */
	public RssFeedFragment1() {
		super(1);
	}

	@Override
	final RefreshCallback createRefreshCallback() {
		return new RssFeedRefreshCallback1(this);
	}
}
