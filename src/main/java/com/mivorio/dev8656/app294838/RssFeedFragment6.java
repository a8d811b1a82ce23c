/*
 * Feed 6, the sixth feed_urls entry, refreshed through RssFeedRefreshCallback6.
 */
package com.mivorio.dev8656.app294838;

/**
 * Shows configured feed 6.
 */
public final class RssFeedFragment6 extends RssFeedFragment {
	/**
	 * Public and argument-free for Fragment.instantiate.
	 */
	public RssFeedFragment6() {
		super(6);
	}

	@Override
	final RefreshCallback createRefreshCallback() {
		return new RssFeedRefreshCallback6(this);
	}
}
