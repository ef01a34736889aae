/*
 * Holds the game's shared assets and tuning values in static fields, read directly by other code.
 * load pulls the menu atlas, every sound and music track and the skill font out of the two loaders
 * on LoadingAssetsScreen, so it must run after those hold the named files; loadMenu,
 * loadSelectMap, loadUpgrade and loadPlay fetch one screen's atlas and build its skin. setPlayer,
 * loadMapinfo and thoitiet turn type_player and mapID into player stats, difficulty factors and
 * random weather. The remaining helpers build buttons and animations and gate audio and vibration
 * on SettingGame flags.
 */
package vn.hs.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vn.hs.screen.LoadingAssetsScreen;

public class Assets {

    /**
     * Player type handed to setPlayer by load; only 1 to 4 change the stats.
     */
    public static int type_player = 1;
    /**
     * blood_player, damage_bullet and time_bullet are written only by setPlayer.
     */
    public static float blood_player;
    public static float damage_bullet;
    public static float time_bullet;
    public static TextureAtlas atlasMenu;
    public static TextureAtlas atlasNapxu;
    public static TextureAtlas atlastPlay;
    public static TextureAtlas atlasSelectmap;
    public static TextureAtlas atlasUpgrade;
    public static TextureAtlas atlasMap;
    /**
     * Weather flags written by thoitiet; at most one of them is true after a roll.
     */
    public static boolean rain, clound,snow;
    /**
     * Last weather roll, 1 to 5.
     */
    public static int thoitiet;
    /**
     * Created on first call to share(); there is no locking around it.
     */
    private static Assets _share;
    public static Skin skinMenu;
    public static Skin skinNapxu;
    public static Skin skinPlay;
    public static Skin skinSelectmap;
    public static Skin skinUpgrade;
    public static Skin skinMap;
    public static Music mainMenu;
    public static Music windmusic;
    public static Music rainmusic;
    public static Sound anvatpham;
    public static Music explosion;
    public static Music exp3;
    public static Sound enemydie;
    public static Sound radio;
    public static Sound phongtenlua;
    public static Music exp2;
    public static Sound clicked;
    public static Sound fire;
    public static Sound maybaygan;
    public static Sound maybayto;
    public static Sound maybayxa;
    public static Music manchoi1;
    public static Music manchoi2;
    public static Music manchoi3;
    public static Music maybayplayer;
    public static Music boss;
    public static boolean isFreeCoin;
    /**
     * Indices 0 to 7 hold regions missioninfo1 to missioninfo8 and index 8 holds selecttasks, all
     * filled by loadSelectMap.
     */
    public static TextureRegionDrawable[] mission_drawable = new TextureRegionDrawable[9];
    /**
     * Chooses the band in loadMapinfo and triggers the desert weather rule in thoitiet.
     */
    public static int mapID = 1;
    /**
     * The HESO fields are set per band of map IDs by loadMapinfo.
     */
    public static int HESODAMGE;
    public static int HESOMAU;
    public static int HESO_SOLUONG;
    public static int HESO_BLOOD_MINISTER;
    public static int countTenLua = 1;
    public static boolean halfBlood;

    public static boolean hotong;
    public static boolean killPercen;

    public static int countDETU;
    public static int speedBackground = 1;
    /**
     * The font and its label style are the only instance state, so they exist only on the object
     * that ran load, normally the one from share().
     */
    public BitmapFont font_skill;
    public Label.LabelStyle style_font_skill;

    /**
     * Fetches every sound into its static field, then the font, and ends with
     * setPlayer(type_player), so with the default type 1 the player starts at 160 blood and 5
     * bullet damage.
     */
    public void load() {
        SettingGame.load();
        atlasMenu = LoadingAssetsScreen.manage.get("images/menu/menu.pack");
        // Each call builds a new Skin over the atlas and replaces the previous one.
        skinMenu = new Skin(atlasMenu);

        mainMenu = LoadingAssetsScreen.manage1.get("sound/Mainmenu.mp3", Music.class);
        anvatpham = LoadingAssetsScreen.manage1.get("sound/anvatpham.mp3",Sound.class);
        explosion = LoadingAssetsScreen.manage1.get("sound/explosion.mp3",Music.class);
        exp2 = LoadingAssetsScreen.manage1.get("sound/exp2.mp3",Music.class);
        exp3 = LoadingAssetsScreen.manage1.get("sound/exp3.mp3",Music.class);
        phongtenlua = LoadingAssetsScreen.manage1.get("sound/Phongtenlua.mp3",Sound.class);
        clicked = LoadingAssetsScreen.manage1.get("sound/click.mp3",Sound.class);
        fire = LoadingAssetsScreen.manage1.get("sound/fire.mp3",Sound.class);
        rainmusic = LoadingAssetsScreen.manage1.get("sound/rain.mp3",Music.class);
        windmusic = LoadingAssetsScreen.manage1.get("sound/wind.mp3",Music.class);
        enemydie = LoadingAssetsScreen.manage1.get("sound/unitchet.mp3",Sound.class);
        manchoi1 = LoadingAssetsScreen.manage1.get("sound/manchoi.mp3",Music.class);
        manchoi2 = LoadingAssetsScreen.manage1.get("sound/manchoi2.mp3",Music.class);
        manchoi3 = LoadingAssetsScreen.manage1.get("sound/manchoi3.mp3",Music.class);
        boss = LoadingAssetsScreen.manage1.get("sound/boss.mp3",Music.class);
        maybayplayer = LoadingAssetsScreen.manage1.get("sound/maybayplayer.mp3",Music.class);
        maybaygan = LoadingAssetsScreen.manage1.get("sound/Maybaygan.mp3",Sound.class);
        maybayto = LoadingAssetsScreen.manage1.get("sound/Maybayto.mp3",Sound.class);
        maybayxa = LoadingAssetsScreen.manage1.get("sound/Maybayxa.mp3",Sound.class);
        radio = LoadingAssetsScreen.manage1.get("sound/Radio.mp3",Sound.class);

        font_skill = LoadingAssetsScreen.manage1.get("font/fontskill.fnt");
        // Linear filtering smooths the font when text is drawn scaled.
        font_skill.getRegion().getTexture()
                  .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The style takes the font's color as it is at this moment.
        style_font_skill = new Label.LabelStyle(font_skill, font_skill.getColor());


        setPlayer(type_player);
    }

    /**
     * Creates the single instance lazily; callers needing font_skill must call load on this same
     * instance first.
     */
    public static Assets share() {
        if (_share == null) {
            _share = new Assets();
        }
        return _share;
    }

    public static void loadMenu() {
        atlasMenu = LoadingAssetsScreen.manage.get("images/menu/menu.pack");
        skinMenu = new Skin(atlasMenu);
    }


    public static void loadSelectMap() {
        atlasSelectmap = LoadingAssetsScreen.manage.get("images/selectmap/selectmap.pack");
        skinSelectmap = new Skin(atlasSelectmap);
        // i from 0 to 7 gives region names missioninfo1 to missioninfo8.
        for (int i = 0; i < 8; i++) {
            mission_drawable[i] = new TextureRegionDrawable(atlasSelectmap.findRegion("missioninfo" + (i + 1)));
        }
        mission_drawable[8] = new TextureRegionDrawable(atlasSelectmap.findRegion("selecttasks"));
    }


    public static void loadUpgrade() {
        atlasUpgrade = LoadingAssetsScreen.manage.get("images/upgrade/upgrade.pack");
        skinUpgrade = new Skin(atlasUpgrade);
    }


    public static void loadPlay() {
        atlastPlay = LoadingAssetsScreen.manage.get("images/play/play.pack");
        skinPlay = new Skin(atlastPlay);
        // The map atlas is always map1, whatever mapID holds.
        atlasMap = LoadingAssetsScreen.manage.get("images/map1/map1.pack");
        skinMap = new Skin(atlasMap);
    }



    /**
     * Types 2, 3 and 4 raise damage to 8, 11 and 13 and blood to 220, 250 and 250; time_bullet is
     * 10 for every type, and any other value keeps the previous stats.
     */
    public static void setPlayer(int type) {
        switch (type) {
            case 1:
                blood_player = 160;
                damage_bullet = 5;
                time_bullet = 10;
                break;
            case 2:
                blood_player = 220;
                damage_bullet = 8;
                time_bullet = 10;
                break;
            case 3:
                blood_player = 250;
                damage_bullet = 11;
                time_bullet = 10;
                break;
            case 4:
                blood_player = 250;
                damage_bullet = 13;
                time_bullet = 10;
                break;
            default:
                break;
        }

    }
    /**
     * Each band is an open range, so mapID 15 gets forest day with HESOMAU 5, HESODAMGE 2 and
     * HESO_BLOOD_MINISTER 20, while 10, 20, …, 90 and anything from 100 up match no branch and
     * keep the values and map name from the previous call. Values below 10, including zero and
     * negatives, take the ocean band with all factors 0.
     */
    public static void loadMapinfo() {
        if (mapID < 10) {
            HESOMAU = 0;
            HESODAMGE =0;
            HESO_SOLUONG=0;
            HESO_BLOOD_MINISTER = 0;
            LoadAnimationTexture.map = "mapocean";
        }
        if (mapID > 10 && mapID < 20) {
            HESOMAU = 5;
            HESODAMGE = 2;
            HESO_SOLUONG=0;
            HESO_BLOOD_MINISTER = 20;
            LoadAnimationTexture.map = "mapforestday";
        }
        if (mapID > 20 && mapID < 30) {
            HESOMAU = 10;
            HESODAMGE = 5;
            HESO_SOLUONG=1;
            HESO_BLOOD_MINISTER = 30;
            LoadAnimationTexture.map = "mapcitynight";

        }
        if (mapID > 30 && mapID < 40) {
            HESOMAU = 15;
            HESODAMGE = 10;
            HESO_SOLUONG=1;
            HESO_BLOOD_MINISTER = 40;
            LoadAnimationTexture.map = "mapsamac";
        }
        // From this band on HESO_BLOOD_MINISTER is not assigned, so it keeps whatever an earlier
        // call left.
        if (mapID > 40 && mapID < 50) {
            HESOMAU = 20;
            HESODAMGE = 12;
            HESO_SOLUONG=1;
            LoadAnimationTexture.map = "mapforestnight";
        }
        if (mapID > 50 && mapID < 60) {
            HESOMAU = 20;
            HESODAMGE = 12;
            HESO_SOLUONG=1;

            LoadAnimationTexture.map = "maptuyet";
        }
        if (mapID > 60 && Assets.mapID < 70) {
            HESOMAU = 20;
            HESODAMGE = 12;
            HESO_SOLUONG=1;

            LoadAnimationTexture.map = "mapcityday";
        }
        if (mapID > 70 && Assets.mapID < 80) {
            HESOMAU = 25;
            HESODAMGE = 12;
            HESO_SOLUONG=2;

            LoadAnimationTexture.map = "mapoceanstone";
        }
        if (mapID > 80 && Assets.mapID < 90) {
            HESOMAU = 25;
            HESODAMGE = 12;
            HESO_SOLUONG=3;

            // Bands 81 to 89 and 91 to 99 reuse earlier map names, but the desert weather rule in
            // thoitiet checks only 31 to 39.
            LoadAnimationTexture.map = "mapocean";
        }
        if (mapID > 90 && Assets.mapID < 100) {
            HESOMAU = 25;
            HESODAMGE = 13;
            HESO_SOLUONG=3;

            LoadAnimationTexture.map = "mapsamac";
        }
    }

    /**
     * The roll is inclusive, and 4 and 5 both clear all flags, so clear weather has a 2 in 5
     * chance and rain, cloud and snow 1 in 5 each.
     */
    public static void thoitiet() {
        thoitiet = MathUtils.random(1, 5);
        switch (thoitiet) {
            case 1:
                rain = true;
                clound = false;
                snow = false;
                break;
            case 2:
                rain = false;
                clound = true;
                snow = false;
                break;
            case 3:
                rain = false;
                clound = false;
                snow = true;
                break;

            case 4:
            case 5:
                rain = false;
                clound = false;
                snow = false;
                break;

            default:
                break;
        }
        // no rain or snow on the desert maps
        if (mapID > 30 && mapID < 40) {
            // This runs after the roll, so on a desert map a roll of 1 or 3 ends with no weather,
            // while a cloud roll is kept.
            rain = false;
            snow =false;
        }
    }

    /**
     * Both drawables are looked up by name in the given skin, so the names must exist in that
     * skin's atlas.
     */
    public static ImageButton createImageButton(String nameup, String namedown, Skin skin) {
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.up = skin.getDrawable(nameup);
        style.down = skin.getDrawable(namedown);
        ImageButton button = new ImageButton(style);
        return button;
    }

    // splits an atlas region into row * col frames, row by row
    private static TextureRegion[] loadTextureRegionBox(String nameTexture,
            int row, int col, TextureAtlas atlasIn) {

        int index = 0;
        TextureRegion region = atlasIn.findRegion(nameTexture);
        // Frame size uses integer division, so a 300 pixel wide region with col 4 gives 75 pixel
        // frames and any remainder pixels are dropped.
        TextureRegion[][] grid = region.split(
                region.getRegionWidth() / col,
                region.getRegionHeight() / row);
        // Frames are stored row by row, so grid[i][j] lands at index i * col + j.
        TextureRegion[] frames = new TextureRegion[row * col];
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                frames[index] = grid[i][j];
                index++;
            }
        }
        return frames;
    }

    /**
     * times is the duration of each frame, and the frames play in the row-by-row order from
     * loadTextureRegionBox.
     */
    public static Animation loadAnimation(float times, String nameTexture,
            int row, int col, TextureAtlas atlasIn) {
        TextureRegion[] textureRegion = loadTextureRegionBox(nameTexture, row,
                col, atlasIn);
        return new Animation<>(times, textureRegion);
    }

    /**
     * time is in milliseconds as Gdx.input.vibrate expects; nothing happens when vibration is off
     * in settings.
     */
    public static void vibrate(int time) {
        if (SettingGame.getVibrate()) {
            Gdx.input.vibrate(time);
        }
    }

    /**
     * A track already playing is not restarted, so calling this every frame is harmless; looping
     * is set on every call, and with volume off the track is paused instead so it can resume
     * later.
     */
    public static void playMusic(Music music, boolean loop) {
        if (SettingGame.getVolume()) {
            if (!music.isPlaying()) {
                music.play();
            }
            if (loop) {
                music.setLooping(true);
            } else {
                music.setLooping(false);
            }
        } else {
            music.pause();
        }
    }

    /**
     * Pausing keeps the playback position for the next play.
     */
    public static void stopMusic(Music music) {
        if (music.isPlaying()) {
            music.pause();
        }
    }

    /**
     * Pauses the sixteen fields listed, including Sound fields, where pause halts every playing
     * instance of that sound.
     */
    public static void stopAllMusic(){
        mainMenu.pause();
        anvatpham.pause();
        explosion.pause();
        phongtenlua.pause();
        clicked.pause();
        fire.pause();
        rainmusic.pause();
        windmusic.pause();
        enemydie.pause();
        manchoi1.pause();
        manchoi2.pause();
        manchoi3.pause();
        boss.pause();
        maybayplayer.pause();
        exp2.pause();
        exp3.pause();
    }

    /**
     * Unlike stopAllMusic, stopping resets each track to its start; nothing is disposed.
     */
    public static void destroyallMusic(){
        mainMenu.stop();
        anvatpham.stop();
        explosion.stop();
        phongtenlua.stop();
        clicked.stop();
        fire.stop();
        rainmusic.stop();
        windmusic.stop();
        enemydie.stop();
        manchoi1.stop();
        manchoi2.stop();
        manchoi3.stop();
        boss.stop();
        maybayplayer.stop();
        exp2.stop();
        exp3.stop();
    }
    /**
     * Only stops playback; the track stays loaded.
     */
    public static void destroyMusic(Music music){
        music.stop();
    }
    public static void destroySound(Sound sound){
        sound.stop();
    }

    /**
     * volume is the playback volume, from 0 to 1; nothing plays while volume is off in settings.
     */
    public static void playsound(Sound sound, float volume) {
        if (SettingGame.getVolume()) {
            sound.play(volume);
        }
    }
}
