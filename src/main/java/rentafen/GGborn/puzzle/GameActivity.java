/*
 * Android entry activity: it builds the libGDX game view, then stacks it in a RelativeLayout with
 * an ad banner pinned to the top, over the game's full area.
 */
package rentafen.GGborn.puzzle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.baidu.mobads.AdView;

/**
 * Hosts the game with the ad banner over it.
 */
public class GameActivity extends AndroidApplication {

    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must exist before the layout below can add it; the game receives this activity
        // and a message handler built from it.
        View gameView = initializeForView(new MainGame(this, new AdMessageHandler(this)),
                new AndroidApplicationConfiguration());
        // the screens answer BACK with their own dialogs
        getInput().setCatchKey(Input.Keys.BACK, true);

        adView = new AdView(this);
        adView.setListener(new AdLogListener(this));
        RelativeLayout layout = new RelativeLayout(this);
        // The game view is added first, so the banner added later is drawn above it.
        layout.addView(gameView);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layout.addView(adView, params);
        setContentView(layout);
    }
}
