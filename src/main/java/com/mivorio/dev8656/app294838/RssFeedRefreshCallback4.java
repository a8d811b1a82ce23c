/*
 * Relays each onRefresh call to the fragment given to its constructor, as refresh(true).
 */
package com.mivorio.dev8656.app294838;

final class RssFeedRefreshCallback4 implements RefreshCallback
{

    RssFeedRefreshCallback4(RssFeedFragment4 rssfeedfragment4)
    {
        owner = rssfeedfragment4;
    }

    @Override
    public final void onRefresh()
    {
        owner.refresh(true);
    }

    final RssFeedFragment4 owner;
}
