/*
 * Robolectric tests for the menu screens, driven through Phone taps. They cover the welcome
 * buttons and the exit dialog, play-mode buttons that store modes 1 to 3, level-select paging and
 * dimmed arrows, and a locked level that opens only when there is enough gold. They also check
 * that menus shown again hold no extra GPU objects and that quitting releases a texture from each
 * screen.
 */
package rentafen.GGborn.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static rentafen.GGborn.puzzle.GameTesting.showing;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rentafen.GGborn.device.Phone;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void welcomeScreenButtonsAndExitDialog() {
        Phone phone = Phone.start();
        MainGame game = GameTesting.game(phone);
        phone.tap(phone.find("img/start_normal.png"));
        // Start leads to level select; Back goes to the play-mode screen, and Back again to the
        // welcome screen.
        assertSame(game.levelSelectScreen, game.getScreen());
        phone.back();
        phone.back();
        phone.tap(phone.find("img/memory_start_normal.png"));
        assertSame(game.memoryScreen, game.getScreen());
        // Back on the memory screen opens its dialog, and confirming returns to the welcome
        // screen.
        phone.back();
        phone.tap(phone.find("img/confirm_normal.png"));
        assertSame(game.welcomeScreen, game.getScreen());

        phone.back();
        assertTrue(showing(game.welcomeScreen.dialog));
        phone.tap(phone.find("img/cancel_normal.png"));
        assertFalse(showing(game.welcomeScreen.dialog));
        phone.back();
        assertTrue(showing(game.welcomeScreen.dialog));
        phone.tap(phone.find("img/confirm_normal.png"));
        // Back on the welcome screen opens the exit dialog; confirming it closes the game.
        assertTrue(phone.closed());
    }

    @Test
    public void menusShownAgainReleaseWhatTheyHeld() {
        Phone phone = Phone.start();
        // The count from the second round must equal the first, so showing these screens again
        // does not add GPU objects.
        int[] held = new int[2];
        for (int round = 0; round < 2; round++) {
            phone.tap(phone.find("img/start_normal.png"));
            phone.back();
            phone.back();
            assertSame(GameTesting.game(phone).welcomeScreen, phone.game().getScreen());
            held[round] = GameTesting.gpuObjects();
        }
        assertEquals(held[0], held[1]);
    }

    @Test
    public void closingTheGameReleasesEachScreen() {
        Phone phone = Phone.start();
        // Keeps one texture from each screen: play mode, level select, puzzle, memory and welcome.
        List<Texture> held = new ArrayList<>();
        phone.tap(phone.find("img/start_normal.png"));
        phone.back();
        held.add(Phone.textureOf(phone.find("img/btn_hard_normal.png")));
        phone.tap(phone.find("img/btn_hard_normal.png"));
        held.add(Phone.textureOf(phone.find("img/unlock.png")));
        GameTesting.tapLevel(phone, 1);
        held.add(Phone.textureOf(phone.find("img/show_preview.png")));
        phone.back();
        phone.tap(phone.find("img/confirm_normal.png"));
        phone.tap(phone.find("img/memory_start_normal.png"));
        held.add(Phone.textureOf(phone.find("img/memory_bg.png")));
        phone.back();
        phone.tap(phone.find("img/confirm_normal.png"));
        held.add(Phone.textureOf(phone.find("img/home_bg.png")));
        phone.quit();
        for (Texture texture : held) {
            // A handle of 0 after quitting shows the texture has no GL object left.
            assertEquals(0, texture.getTextureObjectHandle());
        }
    }

    @Test
    public void playModeButtonsStoreTheModeAndOpenLevelSelect() {
        Phone phone = Phone.start();
        MainGame game = GameTesting.game(phone);
        String[] buttons = {"img/btn_easy_normal.png", "img/btn_normal_normal.png", "img/btn_hard_normal.png"};
        phone.tap(phone.find("img/start_normal.png"));
        // Each Back from level select shows the play-mode screen. Button mode - 1 stores mode 1 to
        // 3 and reopens level select.
        for (int mode = 1; mode <= 3; mode++) {
            phone.back();
            assertSame(game.playModeScreen, game.getScreen());
            phone.tap(phone.find(buttons[mode - 1]));
            assertEquals(mode, GameTesting.app(phone).getPlayMode());
            assertSame(game.levelSelectScreen, game.getScreen());
        }
        phone.back();
        phone.back();
        assertSame(game.welcomeScreen, game.getScreen());
    }

    private static int pageShown(SelectLevelScreen screen) {
        // Page images sit 45 pixels apart in the texture, so a region at x 45 means page 1 and one
        // at x 90 means page 2.
        return ((TextureRegionDrawable) screen.levelImage.getDrawable()).getRegion().getRegionX() / 45;
    }

    @Test
    public void levelSelectPagesAndAnUnlockedLevel() {
        Phone phone = Phone.start();
        MainGame game = GameTesting.game(phone);
        SelectLevelScreen screen = game.levelSelectScreen;
        phone.tap(phone.find("img/start_normal.png"));
        // Page 1 holds 15 level buttons.
        assertEquals(15, GameTesting.actors(phone, TextButton.class).size());
        assertEquals(1, pageShown(screen));
        // level 1 is unlocked and shows its number, level 2 is locked
        assertEquals("1", GameTesting.actors(phone, TextButton.class).get(0).getText().toString());
        // A locked level's button shows no text.
        assertEquals("", GameTesting.actors(phone, TextButton.class).get(1).getText().toString());

        phone.tap(screen.forwardButton);
        assertEquals(2, pageShown(screen));
        // Page 2 holds the remaining 5 levels. Buttons are named by their level number, which
        // tapLevel relies on.
        assertEquals(5, GameTesting.actors(phone, TextButton.class).size());
        assertEquals("16", phone.stage().getRoot().findActor("16").getName());

        phone.tap(screen.backButton);
        assertEquals(1, pageShown(screen));
        GameTesting.tapLevel(phone, 1);
        assertSame(game.puzzleScreen, game.getScreen());
        assertEquals(1, game.puzzleScreen.level);
    }

    @Test
    public void arrowsAreDimmedAtTheEnds() {
        Phone phone = Phone.start();
        SelectLevelScreen screen = GameTesting.game(phone).levelSelectScreen;
        phone.tap(phone.find("img/start_normal.png"));
        // On the first page the back arrow is replaced by its dimmed copy. On the second page the
        // same happens to the forward arrow, and tapping the dimmed arrow keeps page 2.
        assertFalse(screen.backButton.isVisible());
        assertTrue(screen.dimmedBackButton.isVisible());
        assertTrue(screen.forwardButton.isVisible());
        phone.tap(screen.forwardButton);
        assertFalse(screen.forwardButton.isVisible());
        assertTrue(screen.dimmedForwardButton.isVisible());
        assertTrue(screen.backButton.isVisible());
        assertFalse(screen.dimmedBackButton.isVisible());
        phone.tap(screen.dimmedForwardButton);
        assertEquals(2, screen.currentPage);
    }

    @Test
    public void lockedLevelWithAndWithoutGold() {
        Phone phone = Phone.start();
        MainGame game = GameTesting.game(phone);
        SelectLevelScreen screen = game.levelSelectScreen;
        phone.tap(phone.find("img/start_normal.png"));
        // Level 3 starts locked, so tapping it opens the level dialog instead of the puzzle.
        GameTesting.tapLevel(phone, 3);
        assertTrue(showing(screen.levelDialog));
        phone.tap(screen.cancelButton);
        assertFalse(showing(screen.levelDialog));

        GameTesting.tapLevel(phone, 3);
        // Without gold, confirming the unlock opens the gold dialog and stays on level select.
        phone.tap(screen.openConfirmButton);
        assertTrue(showing(screen.goldDialog));
        assertSame(screen, game.getScreen());
        phone.tap(screen.goldConfirmButton);
        assertFalse(showing(screen.goldDialog));

        // Ten gold is enough to open level 3; saveProgress also sets the saved level to 1.
        GameTesting.app(phone).saveProgress(1, 10);
        GameTesting.tapLevel(phone, 3);
        phone.tap(screen.openConfirmButton);
        assertSame(game.puzzleScreen, game.getScreen());
        assertEquals(3, game.puzzleScreen.level);
    }
}
