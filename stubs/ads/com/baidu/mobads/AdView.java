/*
 * Stand-in for the ad SDK's banner (an ad service is not rebuilt here): a plain View. With no ad
 * service to reach, it tells its listener that no ad could be loaded, as on a phone offline.
 */
package com.baidu.mobads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setListener(final AdViewListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed("no ad service");
            }
        });
    }
}
