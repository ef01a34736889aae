package vn.hs.screen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.renbezo.skyofwar.AndroidLauncher;

import java.lang.reflect.Proxy;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;

/**
 * The host's part that Robolectric leaves out: the GL thread (surface 480 x 857, one onDrawFrame
 * per frame, then the main looper), touches in stage coordinates (y up) and the Back key.
 */
public class GameHost {
    public static final int WIDTH = 480, HEIGHT = 857;
    public final AndroidLauncher activity;
    final AndroidGraphics graphics;
    final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
    long downTime, nextFrame;
    /** With -Dtrace=true every frame that shows a new screen prints its name. */
    static final boolean TRACE = Boolean.getBoolean("trace");
    Screen traced;

    GameHost() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        freshProcess();
        activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        graphics = (AndroidGraphics) Gdx.graphics;
        graphics.onSurfaceCreated(gl, null);
        graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
        SettingGame.pref = Gdx.app.getPreferences("preference");
        frame();
    }

    /** Starts the launcher as a newly installed game: no saved settings, no state from earlier tests. */
    public static GameHost start() {
        return new GameHost();
    }

    /** Starts the launcher and runs frames until the menu shows. */
    public static GameHost startToMenu() {
        GameHost host = start();
        host.waitForScreen(Menu.class);
        return host;
    }

    /** Static state a new process starts with, which Robolectric keeps between tests of one run. */
    static void freshProcess() {
        Assets.mapID = 1;
        Assets.type_player = 1;
        Assets.countDETU = 0;
        Assets.countTenLua = 1;
        Assets.hotong = Assets.halfBlood = Assets.killPercen = false;
        PlayScreen.SCORE = PlayScreen.levelshow = 0;
        SelectMap.numfly = SelectMap.numboat = SelectMap.numcannon = SelectMap.numtank = 0;
    }

    /** Frames come at most 60 times a second, as on a device's display. */
    public void frame() {
        long wait = nextFrame - System.nanoTime();
        if (wait > 0) {
            LockSupport.parkNanos(wait);
        }
        nextFrame = System.nanoTime() + 16_666_667L;
        graphics.onDrawFrame(gl);
        shadowOf(Looper.getMainLooper()).idle();
        if (TRACE && screen() != traced) {
            traced = screen();
            System.out.println("screen: " + traced.getClass().getSimpleName());
        }
    }

    /** Runs frames until the condition holds; fails after the given seconds of real time. */
    public void framesUntil(BooleanSupplier condition, double seconds) {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("condition not reached in " + seconds + " s, screen " + screen());
            }
            frame();
        }
    }

    /** Runs frames until the game shows a screen of the given type. */
    public void waitForScreen(Class<? extends Screen> type) {
        framesUntil(() -> type.isInstance(screen()), 10);
    }

    /** Runs frames for the given seconds of game time (delta time is real time). */
    public void play(double seconds) {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (System.nanoTime() < end) {
            frame();
        }
    }

    public Screen screen() {
        return ((Game) Gdx.app.getApplicationListener()).getScreen();
    }

    void touch(int action, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        MotionEvent event = MotionEvent.obtain(downTime, now, action, x, HEIGHT - y, 0);
        View view = graphics.getView();
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    public void down(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frame();
    }

    public void drag(float x, float y) {
        touch(MotionEvent.ACTION_MOVE, x, y);
        frame();
    }

    public void up(float x, float y) {
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    /** A tap at stage coordinates (x right, y up from the bottom of the 480 x 857 screen). */
    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    /** A tap on the centre of an actor, where the player sees it. */
    public void tap(Actor actor) {
        Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        tap(p.x, p.y);
    }

    public void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frame();
    }
}
