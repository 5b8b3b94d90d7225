/*
 * Launcher activity: it puts a splash ad into a bare FrameLayout that fills the window, and next()
 * moves on to GameActivity.
 */
package rentafen.GGborn.puzzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.baidu.mobads.SplashAd;

/**
 * The launcher: shows the splash ad, then opens the game.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        new SplashAd(this, container, new SplashAdCallback(this));
    }

    void next() {
        // Finishing right after starting the game takes the splash off the back stack, so Back
        // from the game does not return to it.
        startActivity(new Intent(this, GameActivity.class));
        finish();
    }
}
