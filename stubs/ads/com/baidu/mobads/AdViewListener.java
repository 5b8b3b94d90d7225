/*
 * Stand-in for the ad SDK's banner listener (an ad service is not rebuilt here): only the
 * members that the project calls.
 */
package com.baidu.mobads;

import org.json.JSONObject;

public interface AdViewListener {
    void onAdShow(JSONObject response);

    void onAdReady(AdView adView);

    void onAdFailed(String reason);

    void onAdClick(JSONObject response);

    void onAdSwitch();
}
