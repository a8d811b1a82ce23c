/*
 * Relays each onRefresh call to the fragment given to its constructor, as refresh(true).
 */
package com.mivorio.dev8656.app294838;

final class RssFeedRefreshCallback6 implements RefreshCallback
{

    RssFeedRefreshCallback6(RssFeedFragment6 rssfeedfragment6)
    {
        owner = rssfeedfragment6;
    }

    @Override
    public final void onRefresh()
    {
        owner.refresh(true);
    }

    final RssFeedFragment6 owner;
}
