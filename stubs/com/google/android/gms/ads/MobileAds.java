// Stand-in for the Google Mobile Ads SDK's MobileAds (not served by the registry): initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
