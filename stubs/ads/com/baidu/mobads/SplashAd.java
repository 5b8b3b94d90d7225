/*
 * Stand-in for the ad SDK's splash ad (an ad service is not rebuilt here). With no ad service to
 * reach, it tells its listener that no ad could be loaded, as on a phone offline.
 */
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {
    public SplashAd(Context context, ViewGroup container, final SplashAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed("no ad service");
            }
        });
    }
}
