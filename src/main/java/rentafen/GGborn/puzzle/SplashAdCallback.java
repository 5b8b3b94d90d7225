/*
 * Receives splash ad events for the splash activity; it only logs clicks and presentation.
 */
package rentafen.GGborn.puzzle;

import android.util.Log;

import com.baidu.mobads.SplashAdListener;

class SplashAdCallback implements SplashAdListener {

    final SplashActivity activity;

    SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClick() {
        Log.i("RSplashActivity", "onAdClick");
    }

    @Override
    public void onAdDismissed() {
        Log.i("RSplashActivity", "onAdDismissed");
        activity.next();
    }

    /**
     * A failed ad calls next just as a dismissed one does, so the app moves past the splash in
     * both cases.
     */
    @Override
    public void onAdFailed(String reason) {
        Log.i("RSplashActivity", "onAdFailed");
        activity.next();
    }

    @Override
    public void onAdPresent() {
        Log.i("RSplashActivity", "onAdPresent");
    }



}
