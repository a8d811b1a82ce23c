/*
 * Relays each onRefresh call to the fragment given to its constructor, as refresh(true).
 */
package com.mivorio.dev8656.app294838;

final class RssFeedRefreshCallback3 implements RefreshCallback
{

    RssFeedRefreshCallback3(RssFeedFragment3 rssfeedfragment3)
    {
        owner = rssfeedfragment3;
    }

    @Override
    public final void onRefresh()
    {
        owner.refresh(true);
    }

    final RssFeedFragment3 owner;
}
