package rentafen.GGborn.puzzle;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rentafen.GGborn.device.Phone;
import rentafen.GGborn.qi.puzzle.model.SlotPosition;

/** Steps that the game's tests share, taken through the device as a player takes them. */
final class GameTesting {

    private GameTesting() {
    }

    static MainGame game(Phone phone) {
        return (MainGame) phone.game();
    }

    static PuzzleApplication app(Phone phone) {
        return (PuzzleApplication) phone.activity().getApplication();
    }

    static boolean musicPlaying(Phone phone) throws ReflectiveOperationException {
        Field music = MainGame.class.getDeclaredField("bgMusic");
        music.setAccessible(true);
        return ((Music) music.get(game(phone))).isPlaying();
    }

    /** The textures and shader programs (one a sprite batch) that the game holds on the GPU. */
    static int gpuObjects() {
        return Texture.getNumManagedTextures() + ShaderProgram.getNumManagedShaderPrograms();
    }

    static boolean showing(Actor actor) {
        return actor.getStage() != null;
    }

    static <T extends Actor> List<T> actors(Phone phone, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Actor actor : phone.stage().getActors()) {
            if (type.isInstance(actor)) {
                found.add(type.cast(actor));
            }
        }
        return found;
    }

    /** From the welcome screen through level select and BACK to the play-mode screen, then a mode. */
    static void chooseMode(Phone phone, String button) {
        phone.tap(phone.find("img/start_normal.png"));
        phone.back();
        phone.tap(phone.find(button));
    }

    /** Taps a level on the level select screen. */
    static void tapLevel(Phone phone, int level) {
        phone.tap(phone.stage().getRoot().findActor(String.valueOf(level)));
    }

    /** Swaps each piece that is out of place with the piece that holds its place. */
    static void solve(Phone phone) {
        PuzzleScene scene = game(phone).puzzleScreen;
        List<PuzzlePiece> pieces = actors(phone, PuzzlePiece.class);
        for (PuzzlePiece piece : pieces) {
            SlotPosition home = scene.findCell(piece.getIndex());
            for (PuzzlePiece there : pieces) {
                if (there != piece && there.getX() == home.x && there.getY() == home.y) {
                    phone.tap(piece);
                    phone.tap(there);
                    phone.waitSeconds(0.6);
                    break;
                }
            }
        }
    }
}
