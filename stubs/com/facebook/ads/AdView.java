/*
 * Plain stand-in for the Facebook Audience Network SDK's banner (no ad server here): a load fills
 * the view with a placeholder and reports it loaded, unless a test asked the next loads to fail.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private static int failingLoads;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setGravity(Gravity.CENTER);
        setHeight((int) (size.height * context.getResources().getDisplayMetrics().density));
    }

    /** Makes the next count loads fail, for a test of the fallback. */
    public static void failNextLoads(int count) {
        failingLoads = count;
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd() {
        // Unlike the SDK, which answers a network request later, this stub fills in "Ad" and calls
        // the listener at once.
        if (failingLoads > 0) {
            failingLoads--;
            listener.onError(this, new AdError());
            return;
        }
        setText("Ad");
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
        listener.onAdLoaded(this);
    }
}
