/*
 * Stand-in for the ad SDK's splash listener (an ad service is not rebuilt here): only the
 * members that the project calls.
 */
package com.baidu.mobads;

public interface SplashAdListener {
    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdPresent();
}
