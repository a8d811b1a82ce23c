/*
 * Relays each onRefresh call to the fragment given to its constructor, as refresh(true).
 */
package com.mivorio.dev8656.app294838;

final class RssFeedRefreshCallback8 implements RefreshCallback
{

    RssFeedRefreshCallback8(RssFeedFragment8 rssfeedfragment8)
    {
        owner = rssfeedfragment8;
    }

    @Override
    public final void onRefresh()
    {
        owner.refresh(true);
    }

    final RssFeedFragment8 owner;
}
