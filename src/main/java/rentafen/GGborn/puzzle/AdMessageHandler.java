/*
 * Applies ad visibility commands posted as messages on the handler's looper thread: message code 1
 * makes the activity's ad view visible, code 2 sets it to GONE so it takes no layout space, and
 * any other code does nothing.
 */
package rentafen.GGborn.puzzle;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

class AdMessageHandler extends Handler {
    private final GameActivity activity;

    AdMessageHandler(GameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        Log.d("GameActivity", "handleMessage. msg = " + msg);
        super.handleMessage(msg);

        switch (msg.what)
        {
            case 1:
                Log.d("GameActivity", "handleMessage. MSG_SHOW_AD");
                // The null check lets a show or hide message arrive while the activity has no ad
                // view, without failing.
                if (activity.adView != null)
                    activity.adView.setVisibility(View.VISIBLE);
                break;
            case 2:
                Log.d("GameActivity", "handleMessage. MSG_HIDE_AD");
                if (activity.adView != null)
                    activity.adView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
