/*
 * Robolectric tests of start-up: the splash activity starts GameActivity and finishes, the game
 * opens on its welcome screen with music playing, and the ad banner is hidden or shown as screens
 * change. The last two tests drive the app through Phone, which launches from the splash, draws
 * frames itself and turns taps and the back key into events.
 */
package rentafen.GGborn.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import rentafen.GGborn.device.Phone;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheGameAndCloses() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs the main looper's pending messages, so anything the splash posted there during
        // setup has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GameActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void gameComesUpOnTheWelcomeScreenWithMusic() throws Exception {
        Phone phone = Phone.start();
        assertSame(GameTesting.game(phone).welcomeScreen, phone.game().getScreen());
        assertTrue(GameTesting.musicPlaying(phone));
    }

    @Test
    public void screensShowAndHideTheBanner() {
        Phone phone = Phone.start();
        View banner = ((GameActivity) phone.activity()).adView;
        // find gives null when no visible actor shows that image, and tapping null throws, so each
        // tap also checks that the button is on screen.
        phone.tap(phone.find("img/memory_start_normal.png"));
        phone.back();
        phone.tap(phone.find("img/confirm_normal.png"));
        assertEquals(View.GONE, banner.getVisibility());
        phone.tap(phone.find("img/memory_start_normal.png"));
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
