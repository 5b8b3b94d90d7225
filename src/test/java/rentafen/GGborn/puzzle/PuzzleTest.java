/*
 * Robolectric tests for the puzzle screen, driven through Phone taps. They check that solving a
 * level pays 10 gold, unlocks and saves the next level only once, and that the play mode sets the
 * piece count: 9 with no mode, 6, 12 and 20 for easy, normal and hard. Tapping two pieces swaps
 * them. Level 20 ends in the success dialog, and the countdown ends in the failed dialog with a
 * retry. Restarted levels release their GPU objects, the cover gives a short preview, and progress
 * and settings survive a restart.
 */
package rentafen.GGborn.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static rentafen.GGborn.puzzle.GameTesting.showing;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rentafen.GGborn.device.Phone;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

    private static PuzzleScene playLevel(Phone phone, int level) {
        phone.tap(phone.find("img/start_normal.png"));
        // Level select shows 15 levels per page, so levels above 15 are on the second page.
        if (level > 15) {
            phone.tap(GameTesting.game(phone).levelSelectScreen.forwardButton);
        }
        GameTesting.tapLevel(phone, level);
        return GameTesting.game(phone).puzzleScreen;
    }

    @Test
    public void solvingALevelWinsGoldAndOpensTheNext() {
        Phone phone = Phone.start();
        PuzzleScene scene = playLevel(phone, 1);
        GameTesting.solve(phone);
        assertTrue(showing(scene.winWindow));
        PuzzleApplication app = GameTesting.app(phone);
        // After level 1: the saved level is 2, the gold is 10, and level 2 is unlocked.
        assertEquals(2, app.getLevel());
        assertEquals(10, app.getGold());
        assertTrue(app.getUnlockedLevels().contains(2));
        // two pieces beside the dialog, swapped and swapped back, win nothing more
        List<PuzzlePiece> left = new ArrayList<>();
        for (PuzzlePiece piece : GameTesting.actors(phone, PuzzlePiece.class)) {
            // Keeps pieces whose right edge lies left of the dialog's x plus 50; the taps at x 80
            // aim at these pieces beside the dialog.
            if (piece.getRight() < scene.winWindow.getX() + 50) {
                left.add(piece);
            }
        }
        // Two swaps of the same pair bring the board back to solved, yet the level and gold stay
        // the same, so a solved board pays only once.
        for (int swap = 0; swap < 2; swap++) {
            // Stage y grows upward and the tap's y grows downward, hence HEIGHT minus the piece's
            // y; the extra 50 puts the tap 50 units above the piece's bottom edge.
            phone.tap(80, Phone.HEIGHT - left.get(0).getY() - 50);
            phone.tap(80, Phone.HEIGHT - left.get(1).getY() - 50);
            phone.waitSeconds(0.6);
        }
        assertEquals(2, app.getLevel());
        assertEquals(10, app.getGold());

        // Next closes the dialog and loads level 2, unsolved, with 9 pieces.
        phone.tap(scene.nextButton);
        assertFalse(showing(scene.winWindow));
        assertEquals(2, scene.level);
        assertFalse(scene.isPuzzleSolved());
        assertEquals(9, GameTesting.actors(phone, PuzzlePiece.class).size());
    }

    @Test
    public void playModeSetsTheGrid() {
        Phone phone = Phone.start();
        playLevel(phone, 1);
        // With no play mode chosen, a level has 9 pieces.
        assertEquals(9, GameTesting.actors(phone, PuzzlePiece.class).size());
        phone.back();
        phone.tap(phone.find("img/confirm_normal.png"));
        String[] buttons = {"img/btn_easy_normal.png", "img/btn_normal_normal.png", "img/btn_hard_normal.png"};
        int[] pieces = {6, 12, 20};
        for (int mode = 0; mode < 3; mode++) {
            GameTesting.chooseMode(phone, buttons[mode]);
            GameTesting.tapLevel(phone, 1);
            assertEquals(pieces[mode], GameTesting.actors(phone, PuzzlePiece.class).size());
            phone.back();
            // Confirming returns to the welcome screen, which is where chooseMode starts.
            phone.tap(phone.find("img/confirm_normal.png"));
            assertSame(GameTesting.game(phone).welcomeScreen, phone.game().getScreen());
        }
    }

    @Test
    public void tapsSelectAndSwapTwoPieces() {
        Phone phone = Phone.start();
        PuzzleScene scene = playLevel(phone, 1);
        List<PuzzlePiece> pieces = GameTesting.actors(phone, PuzzlePiece.class);
        PuzzlePiece a = pieces.get(0);
        PuzzlePiece b = pieces.get(1);
        float ax = a.getX();
        float ay = a.getY();
        phone.tap(a);
        // A second tap on the selected piece keeps it selected instead of clearing it.
        phone.tap(a);
        assertSame(a, scene.selectedPiece);
        phone.tap(b);
        phone.waitSeconds(0.6);
        // After the 0.6 s wait, b sits exactly where a was, and the selection is cleared.
        assertEquals(ax, b.getX(), 0);
        assertEquals(ay, b.getY(), 0);
        assertEquals(null, scene.selectedPiece);
        assertFalse(scene.isPuzzleSolved());
        GameTesting.solve(phone);
        assertTrue(scene.isPuzzleSolved());
    }

    @Test
    public void lastLevelEndsWithTheSuccessDialog() {
        Phone phone = Phone.start();
        // Unlocks level 20 in the preferences directly. Easy mode keeps the board small. The two
        // Backs go from level select to the play-mode screen and then to the welcome screen, where
        // playLevel begins.
        GameTesting.app(phone).unlockLevel(20);
        GameTesting.chooseMode(phone, "img/btn_easy_normal.png");
        phone.back();
        phone.back();
        PuzzleScene scene = playLevel(phone, 20);
        assertEquals(20, scene.level);
        GameTesting.solve(phone);
        // The last level shows the success window instead of the win window.
        assertTrue(showing(scene.successWindow));
        assertFalse(showing(scene.winWindow));
        phone.tap(scene.okButton);
        assertFalse(showing(scene.successWindow));
    }

    @Test
    public void countdownEndsInTheFailedDialogAndRetryRestarts() {
        Phone phone = Phone.start();
        PuzzleScene scene = playLevel(phone, 1);
        // One second left makes the countdown run out within the 2.5 s wait.
        scene.secondsLeft = 1;
        phone.waitSeconds(2.5);
        assertTrue(showing(scene.failedWindow));
        phone.tap(scene.againButton);
        assertFalse(showing(scene.failedWindow));
        // Retry resets the countdown to 90, and 1.2 s later the label still reads 90s.
        assertEquals(90, scene.secondsLeft);
        phone.waitSeconds(1.2);
        assertEquals("90s", scene.timeLabel.getText().toString());
    }

    @Test
    public void levelsStartedAgainReleaseWhatTheyHeld() {
        Phone phone = Phone.start();
        PuzzleScene scene = playLevel(phone, 1);
        // The count taken after the first start must hold after leaving and replaying, and again
        // after a retry from the failed dialog.
        int held = GameTesting.gpuObjects();
        phone.back();
        phone.tap(scene.confirmButton);
        playLevel(phone, 1);
        assertEquals(held, GameTesting.gpuObjects());
        // Zero seconds left brings the failed dialog within 1.5 s, so againButton can be tapped.
        scene.secondsLeft = 0;
        phone.waitSeconds(1.5);
        phone.tap(scene.againButton);
        assertEquals(held, GameTesting.gpuObjects());
    }

    @Test
    public void coverShowsThePictureForAMomentAndBackOpensTheDialog() {
        Phone phone = Phone.start();
        PuzzleScene scene = playLevel(phone, 1);
        // Tapping the cover hides it, and 1.3 s later it is showing again, so the preview lasts
        // less than that.
        phone.tap(scene.fuzzyImage);
        assertFalse(scene.fuzzyImage.isVisible());
        phone.waitSeconds(1.3);
        assertTrue(scene.fuzzyImage.isVisible());

        phone.back();
        assertTrue(showing(scene.backWindow));
        phone.tap(scene.cancelButton);
        assertFalse(showing(scene.backWindow));
        phone.back();
        phone.tap(scene.confirmButton);
        assertSame(GameTesting.game(phone).welcomeScreen, phone.game().getScreen());
    }

    @Test
    public void progressAndSettingsSurviveARestart() throws Exception {
        Phone phone = Phone.start();
        GameTesting.chooseMode(phone, "img/btn_easy_normal.png");
        GameTesting.tapLevel(phone, 1);
        PuzzleScene scene = GameTesting.game(phone).puzzleScreen;
        GameTesting.solve(phone);
        phone.tap(scene.musicOnButton);
        assertFalse(GameTesting.musicPlaying(phone));

        // After a restart, the saved level, gold, unlocked level, easy mode (1) and music off are
        // all back, while the current level is 1 and the music stays silent.
        phone.restart();
        PuzzleApplication app = GameTesting.app(phone);
        assertEquals(2, app.getLevel());
        assertEquals(10, app.getGold());
        assertTrue(app.getUnlockedLevels().contains(2));
        assertEquals(1, app.getCurrentLevel());
        assertEquals(1, app.getPlayMode());
        assertFalse(app.isMusicOn());
        assertFalse(GameTesting.musicPlaying(phone));

        scene = playLevel(phone, 2);
        // Six pieces: easy mode carries over from before the restart.
        assertEquals(6, GameTesting.actors(phone, PuzzlePiece.class).size());
        assertTrue(scene.musicOffButton.isVisible());
        phone.tap(scene.musicOffButton);
        assertTrue(GameTesting.musicPlaying(phone));
        assertTrue(app.isMusicOn());
        // Exactly one of the two music buttons is visible.
        assertNotEquals(scene.musicOffButton.isVisible(), scene.musicOnButton.isVisible());
    }
}
