/*
 * Stand-in for the StartApp ad SDK, which no package registry here serves: an ad service is not rebuilt,
 * so this holds only the member that samAC calls, and init shows no ads.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
