/*
 * Feed 8, the eighth feed_urls entry, refreshed through RssFeedRefreshCallback8.
 */
package com.mivorio.dev8656.app294838;

/**
 * Shows configured feed 8.
 */
public final class RssFeedFragment8 extends RssFeedFragment {
	/**
	 * Public and argument-free for Fragment.instantiate.
	 */
	public RssFeedFragment8() {
		super(8);
	}

	@Override
	final RefreshCallback createRefreshCallback() {
		return new RssFeedRefreshCallback8(this);
	}
}
