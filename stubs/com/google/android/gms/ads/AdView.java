// Stand-in for the Google Mobile Ads SDK's AdView (not served by the registry): an empty view; loads report that no ad is there.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** No ad is ever served, so the view stays empty (no listener is set to hear the failure). */
    public void loadAd(AdRequest adRequest) {
    }
}
