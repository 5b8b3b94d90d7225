/*
 * Receives the ad view's lifecycle callbacks (show, ready, failure, click and switch) and writes
 * each one to the Android warning log under the GameActivity tag, without changing game or ad
 * state.
 */
package rentafen.GGborn.puzzle;

import android.util.Log;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

class AdLogListener implements AdViewListener {
    private final GameActivity activity;

    AdLogListener(GameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdShow(JSONObject response)
    {
        Log.w("GameActivity", "onAdShow " + response.toString());
    }

    @Override
    public void onAdReady(AdView adView)
    {
        // String concatenation prints the AdView through its toString, and prints "null" if no
        // view is passed.
        Log.w("GameActivity", "onAdReady " + adView);
    }

    @Override
    public void onAdFailed(String reason)
    {
        Log.w("GameActivity", "onAdFailed " + reason);
    }

    @Override
    public void onAdClick(JSONObject response)
    {
        Log.w("GameActivity", "onAdClick " + response.toString());
    }

    @Override
    public void onAdSwitch()
    {
        Log.w("GameActivity", "onAdSwitch");
    }
}
