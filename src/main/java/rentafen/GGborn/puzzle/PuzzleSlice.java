/*
 * Draws one memory card as a single texture region stretched over the actor's bounds: the face
 * region while the public flipped flag is set, and the skin's "fuzzy" region otherwise. Cards that
 * share an id form a pair, and index is simply stored for callers.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A card of the memory game: shows its picture while flipped, the card back otherwise.
 */
public class PuzzleSlice extends Actor {

    private TextureRegion region;
    private TextureRegion back;
    private int id;
    private int index;
    /**
     * Public so the screen and tests can set it directly; draw reads it on every frame, so a
     * change shows at the next render.
     */
    public boolean flipped = false;

    public PuzzleSlice(TextureRegion region, int id, MemoryScreen callback) {
        this.region = region;
        this.id = id;
        // Only the skin is read from the screen; the screen itself is not kept.
        back = callback.skin.getRegion("fuzzy");
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        batch.draw(flipped ? region : back, getX(), getY(), getWidth(), getHeight());
    }
}
