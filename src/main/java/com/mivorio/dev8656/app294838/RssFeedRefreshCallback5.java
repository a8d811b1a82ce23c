/*
 * Relays each onRefresh call to the fragment given to its constructor, as refresh(true).
 */
package com.mivorio.dev8656.app294838;

final class RssFeedRefreshCallback5 implements RefreshCallback
{

    RssFeedRefreshCallback5(RssFeedFragment5 rssfeedfragment5)
    {
        owner = rssfeedfragment5;
    }

    @Override
    public final void onRefresh()
    {
        owner.refresh(true);
    }

    final RssFeedFragment5 owner;
}
