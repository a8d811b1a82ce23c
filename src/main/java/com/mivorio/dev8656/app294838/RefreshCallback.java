/*
 * PullToRefreshListener calls onRefresh once for each pull past its distance.
 */
package com.mivorio.dev8656.app294838;

/**
 * Called when the user asks for a refresh.
 */
interface RefreshCallback {
	void onRefresh();
}
