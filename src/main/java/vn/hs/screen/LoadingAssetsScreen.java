/*
 * Shows a background, a looping animation and one random tip while two asset managers load the
 * menu atlas, the music, the sound effects and the skill font. show() builds this screen's own
 * visuals at once, disposes any managers left from an earlier visit and queues fresh loads. draw()
 * polls both managers every frame; once both report done, it hands over to Assets and switches to
 * Menu. The managers are static, so any later reader sees the pair created by the latest show().
 */
package vn.hs.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;

import vn.hs.game.Assets;
import vn.hs.game.MainGame;

public class LoadingAssetsScreen extends BaseScreen {
    /**
     * Holds only the menu texture atlas and is polled before manage1 in draw().
     */
    public static AssetManager manage;
    /**
     * Holds the music, the sound effects and the skill font queued at the end of show().
     */
    public static AssetManager manage1;
    public TextureAtlas loading;
    public static BitmapFont font_mission;
    /**
     * Seconds since show(), fed to the animation so frames advance with real time.
     */
    float elapsed;
    Animation anim;
    Texture bg;
    TextureRegion tip;
    String text = "";
    int tipIndex;

    public LoadingAssetsScreen(Game game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();
        MainGame.handle.loginGPGS();
        loading = new TextureAtlas(Gdx.files.internal("images/loading/loading.pack"));
        bg = new Texture(Gdx.files.internal("images/loading/loading.jpg"));
        // Each frame lasts 0.1 s and draw() asks for a looping frame. At elapsed 0.35 s the fourth
        // "ld" region shows, if there are at least four, and the sequence restarts after the last
        // one.
        anim = new Animation<>(0.1f, loading.findRegions("ld"));
        tip = loading.findRegion("tip");
        font_mission = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
        Texture t = font_mission.getRegion().getTexture();
        t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // MathUtils.random(int, int) includes both ends, so each of the five cases below can be
        // picked and text is always replaced.
        tipIndex = MathUtils.random(1, 5);
        switch (tipIndex) {
            case 1:
                text = "Enemy weapons have side effects, be careful.";
                break;
            case 2:
                text = "Boss has its own weaknesses, let's attack on this.";
                break;
            case 3:
                text = "Upgrade health make you survive longer.";
                break;
            case 4:
                text = "Each weapon have different characteristics, choose with care.";
                break;
            case 5:
                text = " Distribute all skill points to attack is two-edge knife, be careful with your selection.";
                break;
        }
        // Disposing the previous managers before building new ones releases whatever they loaded
        // when this screen is shown again.
        if (manage != null) {
            manage.dispose();
            manage = null;
        }
        if (manage1 != null) {
            manage1.dispose();
            manage1 = null;
        }
        manage = new AssetManager();
        manage.load("images/menu/menu.pack", TextureAtlas.class);
        manage1 = new AssetManager();
        manage1.load("sound/Mainmenu.mp3", Music.class);
        manage1.load("sound/click.mp3", Sound.class);
        manage1.load("sound/anvatpham.mp3", Sound.class);
        manage1.load("sound/explosion.mp3", Music.class);
        manage1.load("sound/exp2.mp3", Music.class);
        manage1.load("sound/exp3.mp3", Music.class);
        manage1.load("sound/Phongtenlua.mp3", Sound.class);
        manage1.load("sound/fire.mp3", Sound.class);
        manage1.load("sound/Maybaygan.mp3", Sound.class);
        manage1.load("sound/Maybayto.mp3", Sound.class);
        manage1.load("sound/Maybayxa.mp3", Sound.class);
        manage1.load("sound/Radio.mp3", Sound.class);
        manage1.load("sound/rain.mp3", Music.class);
        manage1.load("sound/wind.mp3", Music.class);
        manage1.load("sound/unitchet.mp3", Sound.class);
        manage1.load("sound/manchoi.mp3", Music.class);
        manage1.load("sound/manchoi2.mp3", Music.class);
        manage1.load("sound/manchoi3.mp3", Music.class);
        manage1.load("sound/boss.mp3", Music.class);
        manage1.load("sound/maybayplayer.mp3", Music.class);

        // This loader parameter sets only the minifying filter to linear, while the font built
        // directly above gets linear for both filters.
        BitmapFontLoader.BitmapFontParameter bitmapFontParameter = new BitmapFontLoader.BitmapFontParameter();
        bitmapFontParameter.minFilter = Texture.TextureFilter.Linear;
        manage1.load("font/fontskill.fnt", BitmapFont.class, bitmapFontParameter);
    }

    @Override
    void draw(float delta) {
        elapsed += delta;
        // && short-circuits, so manage1.update() is not called on any frame where manage is still
        // loading. The sound and font queue only advances after the menu atlas has finished.
        if (manage.update() && manage1.update()) {
            // Runs only once both queues report complete. setScreen follows, and the rest of this
            // call still draws one more loading frame.
            Assets.share().load();
            game.setScreen(new Menu(game));
        }
        batch.begin();
        {
            batch.draw(bg, 0, 0);
            batch.draw((TextureRegion) anim.getKeyFrame(elapsed, true), 160, 600);
            batch.draw(tip, 7, 50);
            // Text wraps inside a 460-wide box starting at x 10, each line centred, drawn downward
            // from y 95 over the tip region placed at (7, 50).
            font_mission.draw(
                    batch,
                    text,
                    10,
                    95,
                    460,
                    Align.center, true);
        }
        batch.end();
    }
}
