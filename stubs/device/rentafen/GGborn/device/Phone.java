/*
 * Device stand-in (the phone's screen, GPU and touch; Robolectric is the Android host). It starts
 * the app as a phone does, draws the frames that a GL thread would draw, and turns taps and the
 * back key into the events that a phone sends. Runs inside a Robolectric test.
 */
package rentafen.GGborn.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import rentafen.GGborn.puzzle.PuzzlePiece;
import rentafen.GGborn.puzzle.PuzzleSlice;
import rentafen.GGborn.puzzle.SplashActivity;

public class Phone {
    public static final int WIDTH = 960;
    public static final int HEIGHT = 540;
    private static final long FRAME_MS = 16;

    private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class[]{GL10.class}, (proxy, method, args) -> method.getName().equals("glGetString")
                    ? ((Integer) args[0] == GL10.GL_VERSION ? "OpenGL ES 2.0" : "") : null);
    private ActivityController<? extends Activity> controller;
    private AndroidGraphics graphics;

    /** Starts the app from its launcher, as a phone does, and waits until the game shows. */
    public static Phone start() {
        // an hour long: Robolectric's player floods the looper when a short track loops
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        Phone phone = new Phone();
        phone.launch();
        return phone;
    }

    private void launch() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        close(splash);
        controller = Robolectric.buildActivity(activityClass(next), next).setup();
        graphics = (AndroidGraphics) ((AndroidApplication) controller.get()).getGraphics();
        graphics.onSurfaceCreated(gl, null);
        graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
        frame();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity activity() {
        return controller.get();
    }

    public Game game() {
        return (Game) ((AndroidApplication) controller.get()).getApplicationListener();
    }

    public boolean closed() {
        return controller == null;
    }

    /** One frame of the game, then the main looper's due messages. */
    public void frame() {
        if (closed()) {
            return;
        }
        graphics.onDrawFrame(gl);
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        if (controller != null && controller.get().isFinishing()) {
            close(controller);
            controller = null;
        }
    }

    /** A finger down and up at screen pixels (y from the top), with a frame after each. */
    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private void touch(int action, float x, float y) {
        if (closed()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
        frame();
    }

    /** The back key pressed for one frame and let go. */
    public void back() {
        key(KeyEvent.ACTION_DOWN);
        key(KeyEvent.ACTION_UP);
    }

    private void key(int action) {
        if (closed()) {
            return;
        }
        controller.get().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        frame();
    }

    /** Frames and the main looper for this many seconds of real time. */
    public void waitSeconds(double seconds) {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        long last = System.nanoTime();
        while (!closed() && System.nanoTime() < end) {
            try {
                Thread.sleep(FRAME_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            long now = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
            last = now;
            frame();
        }
    }

    /** Leaves the app: the activity is finished, paused and destroyed. */
    public void quit() {
        if (!closed()) {
            controller.get().finish();
            close(controller);
            controller = null;
        }
    }

    /** Leaves the app and starts it again as a new process does. */
    public void restart() {
        quit();
        Application application = RuntimeEnvironment.getApplication();
        application.onCreate();
        launch();
    }

    private void close(ActivityController<? extends Activity> activity) {
        Activity a = activity.get();
        if (a instanceof AndroidApplication) {
            // pause and destroy wait for the GL thread to finish a frame: draw it as that thread
            AndroidGraphics g = (AndroidGraphics) ((AndroidApplication) a).getGraphics();
            Thread glThread = new Thread(() -> {
                while (!Thread.currentThread().isInterrupted()) {
                    if (flag(g, "pause") || flag(g, "destroy")) {
                        g.onDrawFrame(gl);
                    }
                    try {
                        Thread.sleep(2);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            });
            glThread.start();
            try {
                activity.pause().stop().destroy();
            } finally {
                glThread.interrupt();
            }
        } else {
            activity.pause().stop().destroy();
        }
    }

    private static boolean flag(AndroidGraphics g, String name) {
        try {
            Field f = AndroidGraphics.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.getBoolean(g);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stage that the game gave Gdx.input. */
    public Stage stage() {
        return (Stage) Gdx.input.getInputProcessor();
    }

    /** The current screen and the actors of its stage, one a line, bounds in screen pixels. */
    public String screen() {
        if (closed()) {
            return "app closed\n";
        }
        StringBuilder out = new StringBuilder("screen ").append(game().getScreen().getClass().getSimpleName()).append('\n');
        list(stage().getRoot(), "", out);
        return out.toString();
    }

    private void list(Group group, String indent, StringBuilder out) {
        for (Actor actor : group.getChildren()) {
            Vector2 corner = actor.localToStageCoordinates(new Vector2(0, actor.getHeight()));
            out.append(indent).append(actor.getClass().getSimpleName())
                    .append(" name=").append(actor.getName())
                    .append(String.format(" x=%.0f y=%.0f w=%.0f h=%.0f", corner.x, HEIGHT - corner.y,
                            actor.getWidth(), actor.getHeight()))
                    .append(actor.isVisible() ? "" : " hidden");
            String image = imageOf(actor);
            if (image != null) {
                out.append(" image=").append(image);
            } else if (actor instanceof PuzzlePiece) {
                out.append(" piece=").append(((PuzzlePiece) actor).getIndex());
            } else if (actor instanceof PuzzleSlice) {
                PuzzleSlice card = (PuzzleSlice) actor;
                out.append(" card=").append(card.flipped ? String.valueOf(card.getId()) : "back");
            }
            if (actor instanceof Label) {
                out.append(" text=\"").append(((Label) actor).getText()).append('"');
            } else if (actor instanceof TextButton) {
                out.append(" text=\"").append(((TextButton) actor).getText()).append('"');
            }
            out.append('\n');
            if (actor instanceof Group && !(actor instanceof Button)) {
                list((Group) actor, indent + "  ", out);
            }
        }
    }

    /** The topmost visible actor that shows this image file, or null. */
    public Actor find(String image) {
        return find(stage().getRoot(), image);
    }

    private Actor find(Group group, String image) {
        Actor found = null;
        for (Actor actor : group.getChildren()) {
            if (!actor.isVisible()) {
                continue;
            }
            if (image.equals(imageOf(actor))) {
                found = actor;
            } else if (actor instanceof Group) {
                Actor inside = find((Group) actor, image);
                found = inside != null ? inside : found;
            }
        }
        return found;
    }

    private static String imageOf(Actor actor) {
        Texture texture = textureOf(actor);
        if (texture != null && texture.getTextureData() instanceof FileTextureData) {
            return ((FileTextureData) texture.getTextureData()).getFileHandle().path();
        }
        return null;
    }

    /** The texture that an image or an image button shows, or null. */
    public static Texture textureOf(Actor actor) {
        Drawable drawable = actor instanceof Image ? ((Image) actor).getDrawable()
                : actor instanceof ImageButton ? ((ImageButton) actor).getStyle().imageUp : null;
        return drawable instanceof TextureRegionDrawable ? ((TextureRegionDrawable) drawable).getRegion().getTexture() : null;
    }

    /** Taps the centre of an actor. */
    public void tap(Actor actor) {
        Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        tap(centre.x, HEIGHT - centre.y);
    }
}
