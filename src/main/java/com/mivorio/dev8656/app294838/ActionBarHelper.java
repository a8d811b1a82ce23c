package com.mivorio.dev8656.app294838;

import android.app.Activity;

public final class ActionBarHelper
{
    private boolean homeAsUp;
    private boolean homeAsUpResolved;

    /**
     * The first call's result is cached, so later calls ignore their activity and nav style
     * arguments.
     */
    public final boolean shouldUseHomeAsUp(Activity activity, String mainNavStyle)
    {
        // Resolved once: home-as-up unless the nav style is "none" and there is no parent
        if (!homeAsUpResolved)
        {
            // The parent lookup runs only when the nav style is "none".
            homeAsUp = !"none".equals(mainNavStyle) || NavHelper.getParent(activity) != null;
            homeAsUpResolved = true;
        }
        return homeAsUp;
    }

    public ActionBarHelper()
    {
        homeAsUpResolved = false;
    }
}
