/*
 * Feed 7, the seventh feed_urls entry, refreshed through RssFeedRefreshCallback7.
 */
package com.mivorio.dev8656.app294838;

/**
 * Shows configured feed 7.
 */
public final class RssFeedFragment7 extends RssFeedFragment {
	/**
	 * Public and argument-free for Fragment.instantiate.
	 */
	public RssFeedFragment7() {
		super(7);
	}

	@Override
	final RefreshCallback createRefreshCallback() {
		return new RssFeedRefreshCallback7(this);
	}
}
