/*
 * Draws one slice of the puzzle picture as a scene2d actor and reports its slot number through
 * getIndex. When selected, it draws a border texture over the full bounds and the slice inset
 * inside it, so the border shows as a frame. Otherwise the slice fills the bounds. Each piece owns
 * its own skin and shape renderer, which dispose must release.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class PuzzlePiece extends Actor {

    private TextureRegion region;
    Skin skin = new Skin();
    ShapeRenderer shapeRenderer;
    PerspectiveCamera camera;
    private PuzzleScene callback;
    private int index;
    /**
     * margin is an int, so margin / 2 is 4. A selected 100 x 100 piece draws its slice at 92 x 92,
     * offset by 4, which leaves a 4-pixel border ring.
     */
    private int margin = 8;//margin of puzzle piece when been selected
    private boolean selected = false;

    public PuzzlePiece(TextureRegion region, int index, PuzzleScene callback) {
        this.region = region;
        shapeRenderer = new ShapeRenderer();
        camera = new PerspectiveCamera(67, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        this.index = index;
        this.callback = callback;
        skin.add("border", new Texture(Gdx.files.internal("img/slice_border.png")));
    }

    /** Releases the border texture and the shape renderer that this piece holds. */
    public void dispose() {
        skin.dispose();
        shapeRenderer.dispose();
    }

    public int getIndex() {
        return index;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if (selected) {
            batch.draw(skin.getRegion("border"), this.getX(), this.getY(), this.getWidth(), this.getHeight());
            batch.draw(region, this.getX() + margin / 2, this.getY() + margin / 2, this.getWidth() - margin, this.getHeight() - margin);
        } else {
            batch.draw(region, this.getX(), this.getY(), this.getWidth(), this.getHeight());
        }
    }
}
