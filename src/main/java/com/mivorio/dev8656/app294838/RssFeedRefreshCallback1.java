/*
 * Relays each onRefresh call to the fragment given to its constructor, as refresh(true).
 */
package com.mivorio.dev8656.app294838;

final class RssFeedRefreshCallback1 implements RefreshCallback
{

    RssFeedRefreshCallback1(RssFeedFragment1 rssfeedfragment1)
    {
        owner = rssfeedfragment1;
    }

    @Override
    public final void onRefresh()
    {
        owner.refresh(true);
    }

    final RssFeedFragment1 owner;
}
