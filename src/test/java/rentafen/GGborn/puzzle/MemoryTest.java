/*
 * Robolectric tests that play the memory game through Phone taps, as a player would. They check
 * that finding every pair shows the success dialog and stores a best time, and that starting a new
 * round holds no more GPU objects than before. They also check that the deck is six face-down
 * pairs, that a mismatch turns back while tapping one card twice counts once, and that the back
 * dialog both cancels and leaves.
 */
package rentafen.GGborn.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static rentafen.GGborn.puzzle.GameTesting.showing;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rentafen.GGborn.device.Phone;

@RunWith(RobolectricTestRunner.class)
public class MemoryTest {

    private static List<PuzzleSlice> openMemoryGame(Phone phone) {
        // Taps the welcome screen's memory button and returns the cards on stage at that moment.
        // Callers keep this list even after matched cards leave the stage.
        phone.tap(phone.find("img/memory_start_normal.png"));
        return GameTesting.actors(phone, PuzzleSlice.class);
    }

    /**
     * Finds the other card with the same id, and throws AssertionError if a card has no pair.
     */
    private static PuzzleSlice partner(List<PuzzleSlice> cards, PuzzleSlice card) {
        for (PuzzleSlice other : cards) {
            if (other != card && other.getId() == card.getId()) {
                return other;
            }
        }
        throw new AssertionError("no pair for " + card.getId());
    }

    @Test
    public void findingAllPairsWinsAndKeepsTheBestTime() {
        Phone phone = Phone.start();
        MemoryScreen screen = GameTesting.game(phone).memoryScreen;
        List<PuzzleSlice> cards = openMemoryGame(phone);
        // Waits past one second before the first tap; the best time checked below has to be above
        // zero.
        phone.waitSeconds(1.1);
        // The stage is read again each round because matched pairs are removed. Each round taps
        // the first remaining card and its partner, then waits 0.6 s so the pair is handled before
        // the next taps.
        while (!GameTesting.actors(phone, PuzzleSlice.class).isEmpty()) {
            PuzzleSlice card = GameTesting.actors(phone, PuzzleSlice.class).get(0);
            phone.tap(card);
            phone.tap(partner(cards, card));
            phone.waitSeconds(0.6);
        }
        assertTrue(showing(screen.successDialog));
        int best = GameTesting.app(phone).getBestTime();
        assertTrue(best > 0);

        // The count after tapping next has to equal the count before, so the new round releases
        // what it replaces.
        int held = GameTesting.gpuObjects();
        phone.tap(screen.nextButton);
        assertEquals(held, GameTesting.gpuObjects());
        assertFalse(showing(screen.successDialog));
        assertEquals(12, GameTesting.actors(phone, PuzzleSlice.class).size());
        // The best time is shown in seconds with the 秒 suffix. Splitting with limit -1 keeps
        // trailing empty pieces, so the number of pieces minus one counts every "Best:" label,
        // even one at the very end.
        assertTrue(phone.screen().contains("text=\"" + best + "秒\""));
        assertEquals(1, phone.screen().split("text=\"Best:\"", -1).length - 1);
    }

    @Test
    public void cardsAreSixShuffledPairs() {
        Phone phone = Phone.start();
        List<PuzzleSlice> cards = openMemoryGame(phone);
        Map<Integer, Integer> counts = new HashMap<>();
        for (PuzzleSlice card : cards) {
            counts.merge(card.getId(), 1, Integer::sum);
            // Every card starts face down.
            assertFalse(card.flipped);
        }
        // Twelve cards with six ids, each exactly twice.
        assertEquals(6, counts.size());
        for (int count : counts.values()) {
            assertEquals(2, count);
        }
    }

    @Test
    public void mismatchTurnsBackAndTheSameCardTwiceDoesNothing() {
        Phone phone = Phone.start();
        List<PuzzleSlice> cards = openMemoryGame(phone);
        PuzzleSlice a = cards.get(0);
        // If card 1 pairs with card 0, card 2 cannot, because each id appears only twice.
        PuzzleSlice b = cards.get(1).getId() != a.getId() ? cards.get(1) : cards.get(2);
        phone.tap(a);
        // The second tap on the same card does not make it the second pick: a stays face up, and b
        // is the card that ends the turn.
        phone.tap(a);
        phone.waitSeconds(0.6);
        assertTrue(a.flipped);
        phone.tap(b);
        assertTrue(b.flipped);
        phone.waitSeconds(0.6);
        // 0.6 s after the mismatch both cards are face down again and all 12 are still on stage.
        assertFalse(a.flipped);
        assertFalse(b.flipped);
        assertEquals(12, GameTesting.actors(phone, PuzzleSlice.class).size());
    }

    @Test
    public void backDialogCancelsAndConfirms() {
        Phone phone = Phone.start();
        MemoryScreen screen = GameTesting.game(phone).memoryScreen;
        openMemoryGame(phone);
        phone.back();
        assertTrue(showing(screen.backDialog));
        phone.tap(screen.cancelButton);
        assertFalse(showing(screen.backDialog));
        phone.back();
        assertTrue(showing(screen.backDialog));
        phone.tap(screen.confirmButton);
        assertSame(GameTesting.game(phone).welcomeScreen, phone.game().getScreen());

        // Opening and leaving the game a second time must end with the same GPU object count.
        int held = GameTesting.gpuObjects();
        openMemoryGame(phone);
        phone.back();
        phone.tap(screen.confirmButton);
        assertEquals(held, GameTesting.gpuObjects());
    }
}
