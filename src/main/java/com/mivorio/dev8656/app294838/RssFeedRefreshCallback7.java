/*
 * Relays each onRefresh call to the fragment given to its constructor, as refresh(true).
 */
package com.mivorio.dev8656.app294838;

final class RssFeedRefreshCallback7 implements RefreshCallback
{

    RssFeedRefreshCallback7(RssFeedFragment7 rssfeedfragment7)
    {
        owner = rssfeedfragment7;
    }

    @Override
    public final void onRefresh()
    {
        owner.refresh(true);
    }

    final RssFeedFragment7 owner;
}
