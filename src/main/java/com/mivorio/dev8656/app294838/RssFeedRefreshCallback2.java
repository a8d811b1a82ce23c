/*
 * Relays each onRefresh call to the fragment given to its constructor, as refresh(true).
 */
package com.mivorio.dev8656.app294838;

final class RssFeedRefreshCallback2 implements RefreshCallback
{

    RssFeedRefreshCallback2(RssFeedFragment2 rssfeedfragment2)
    {
        owner = rssfeedfragment2;
    }

    @Override
    public final void onRefresh()
    {
        owner.refresh(true);
    }

    final RssFeedFragment2 owner;
}
