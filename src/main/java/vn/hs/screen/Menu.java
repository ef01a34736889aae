/*
 * Builds the main menu: a background, a looping image, a play button that bounces in, and a row of
 * GroupButtons that slide in from the left, plus two hidden overlays and a transition actor.
 * Button callbacks open an overlay with a fade, toggle sound, call platform services through
 * MainGame.handle, or arm movescreen. draw() updates movescreen every frame after the stage has
 * drawn. BACK and touches close overlays, and BACK with no overlay open exits.
 */
package vn.hs.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import vn.hs.game.Assets;
import vn.hs.game.MainGame;
import vn.hs.game.SettingGame;
import vn.nt.hs.GroupButton;
import vn.nt.hs.HAnimation;
import vn.nt.hs.HButtonAnimation;

public class Menu extends BaseScreen {
    /**
     * Created in show() and disposed in dispose(); it backs labelStyle11, which is public so code
     * holding this Menu can reuse the style.
     */
    BitmapFont font_fee11;
    public Label.LabelStyle labelStyle11;
    TextureRegion bg;
    HButtonAnimation play;
    GroupButton achi, info, volOff, volOn, rate, highscore;
    Image maybay;
    Achi danhhieu;
    Image information;
    float statetime;
    HAnimation playanim;
    MoveScreen movescreen;
    boolean quit = true;

    public Menu(Game game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();
        Assets.playMusic(Assets.mainMenu, true);
        MainGame.handle.showbanner();
        MainGame.handle.sendScreen("Menu Screen");
        font_fee11 = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
        Texture t = font_fee11.getRegion().getTexture();
        t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        labelStyle11 = new Label.LabelStyle(font_fee11, font_fee11.getColor());
        bg = Assets.atlasMenu.findRegion("menuBG");
        maybay = new Image(Assets.atlasMenu.findRegion("maybay1"));
        maybay.setPosition(-120, 100);
        // Loops a 4-second square path. From its start at (-120,100) the image slides to
        // (-160,100), up to y 120, right to x -140 and back down, each leg taking 1 s. After the
        // first lap it circles between x -160 and -140.
        maybay.addAction(Actions.forever(Actions.sequence(
                Actions.moveTo(-160, 100, 1),
                Actions.moveTo(-160, 120, 1),
                Actions.moveTo(-140, 120, 1),
                Actions.moveTo(-140, 100, 1)
        )));
        stage.addActor(maybay);
        playanim = new HAnimation(0.1f, Assets.atlasMenu.findRegions("play"));
        play = new HButtonAnimation(playanim, true);
        play.setPosition(-100, 105);
        // Starts off-screen at x -100 and bounces into x 22 over 0.3 s.
        play.addAction(Actions.moveTo(22, 105, 0.3f, Interpolation.bounceOut));
        stage.addActor(play);
        play.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                Assets.playsound(Assets.clicked, 1);
                // The click does not switch screens itself. It positions movescreen and arms it
                // with isLoad, and movescreen.update(game), called in every draw(), acts on these
                // values.
                movescreen.setPosition(0, 0);
                movescreen.typeScreenLoad = 2;
                movescreen.typeScreenUnLoad = 1;
                movescreen.isLoad = true;
            }
        });
        // Every GroupButton below starts at (-100, 20) and slides over 1 s with circle
        // interpolation to its own x: 30, 100, 170 (shared by the two volume buttons), 240 and
        // 305.
        achi = new GroupButton(

                Assets.atlasMenu.findRegion("achi2"),
                Assets.atlasMenu.findRegion("achi1"),
                true,
                new GroupButton.onClickListener() {
                    public void onUp() {
                        Assets.playsound(Assets.clicked, 1);
                        // The overlay starts transparent, so making it visible alone shows nothing
                        // until this 2 s fade raises alpha to 1.
                        danhhieu.setVisible(true);
                        danhhieu.addAction(Actions.alpha(1.0f, 2.0f));
                        quit = false;
                    }
                });
        achi.setPosition(-100, 20);
        achi.addAction(Actions.moveTo(30, 20, 1, Interpolation.circle));
        stage.addActor(achi);
        info = new GroupButton(
                Assets.atlasMenu.findRegion("info2"),
                Assets.atlasMenu.findRegion("info1"),
                new GroupButton.onClickListener() {
                    public void onUp() {
                        Assets.playsound(Assets.clicked, 1);
                        information.setVisible(true);
                        information.addAction(Actions.alpha(1.0f, 1.0f));
                        quit = false;
                    }
                });
        info.setPosition(-100, 20);
        info.addAction(Actions.moveTo(100, 20, 1, Interpolation.circle));
        stage.addActor(info);
        // volOff and volOn occupy the same slot. Each one's onUp stores the new setting, hides
        // itself and shows the other, so only one is ever visible after the check below.
        volOff = new GroupButton(
                Assets.atlasMenu.findRegion("vl1"),
                Assets.atlasMenu.findRegion("vl2"),
                new GroupButton.onClickListener() {
                    public void onUp() {
                        SettingGame.setVolume(true);
                        Assets.playMusic(Assets.mainMenu, true);
                        Assets.playsound(Assets.clicked, 1);
                        volOn.setVisible(true);
                        volOff.setVisible(false);
                    }
                });
        volOff.setPosition(-100, 20);
        volOff.addAction(Actions.moveTo(170, 20, 1, Interpolation.circle));
        stage.addActor(volOff);
        volOn = new GroupButton(
                Assets.atlasMenu.findRegion("vl3"),
                Assets.atlasMenu.findRegion("vl4"),
                new GroupButton.onClickListener() {
                    public void onUp() {
                        SettingGame.setVolume(false);
                        Assets.stopMusic(Assets.mainMenu);
                        Assets.playsound(Assets.clicked, 1);
                        volOn.setVisible(false);
                        volOff.setVisible(true);
                    }
                });
        volOn.setPosition(-100, 20);
        volOn.addAction(Actions.moveTo(170, 20, 1, Interpolation.circle));
        stage.addActor(volOn);
        // The starting visibility follows the stored setting, so the button shown always offers
        // the opposite action.
        if (SettingGame.getVolume()) {
            volOn.setVisible(true);
            volOff.setVisible(false);
        } else {
            volOn.setVisible(false);
            volOff.setVisible(true);
        }

        rate = new GroupButton(
                Assets.atlasMenu.findRegion("vote"),
                Assets.atlasMenu.findRegion("vote"),
                new GroupButton.onClickListener() {
                    @Override
                    public void onUp() {
                        Assets.playsound(Assets.clicked, 1);
                        MainGame.handle.rate();
                        // Pulses the button to 30 % opacity over 0.2 s and back to full over 0.2
                        // s, a 0.4 s flash that highscore also uses.
                        rate.addAction(Actions.sequence(
                                Actions.alpha(0.3f,
                                        0.2f),
                                Actions.alpha(1, 0.2f)
                        ));
                    }
                });
        rate.setPosition(-100, 20);
        rate.addAction(Actions.moveTo(240, 20, 1, Interpolation.circle));
        stage.addActor(rate);
        highscore = new GroupButton(
                Assets.atlasMenu.findRegion("rate"),
                Assets.atlasMenu.findRegion("rate"),
                new GroupButton.onClickListener() {
                    @Override
                    public void onUp() {
                        Assets.playsound(Assets.clicked, 1);
                        highscore.addAction(Actions.sequence(
                                Actions.alpha(0.3f,
                                        0.2f),
                                Actions.alpha(1, 0.2f)
                        ));
                        // A tap while not signed in starts a sign-in instead of asking for the
                        // leaderboard.
                        if (MainGame.handle.getSignedInGPGS())
                            MainGame.handle.getHightScoreGPGS();
                        else
                            MainGame.handle.loginGPGS();
                    }
                });
        highscore.setPosition(-100, 20);
        highscore.addAction(Actions.moveTo(305, 20, 1, Interpolation.circle));
        stage.addActor(highscore);

        // Both overlays start hidden at alpha 0 and are added after the buttons, so they draw over
        // them and take touches first where they overlap. movescreen is added last and sits on top
        // of everything.
        information = new Image(Assets.atlasMenu.findRegion("information"));
        information.setPosition(0, 0);
        information.addAction(Actions.alpha(0));
        information.setVisible(false);
        stage.addActor(information);
        danhhieu = new Achi(this);
        danhhieu.setVisible(false);
        danhhieu.addAction(Actions.alpha(0));
        stage.addActor(danhhieu);
        movescreen = new MoveScreen();
        stage.addActor(movescreen);
    }

    @Override
    public boolean keyDown(int keycode) {
        // Each BACK press closes at most one thing, in this order: information, then danhhieu,
        // otherwise it exits through the handle. An overlay stays visible until its 1 s fade ends,
        // so a second press during the fade queues another fade instead of exiting. Returns false
        // in every case.
        if (keycode == Keys.BACK) {
            if (information.isVisible()) {
                information.addAction(Actions.sequence(Actions.alpha(0, 1),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                information.setVisible(false);
                            }
                        })));
            } else if (danhhieu.isVisible()) {
                danhhieu.addAction(Actions.sequence(Actions.alpha(0, 1),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                danhhieu.setVisible(false);
                            }
                        })));
            } else MainGame.handle.onExit();
            return false;
        }
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Any touch while information is visible starts its fade-out, while danhhieu closes only
        // on BACK. The touch is still passed on to BaseScreen's handling.
        if (information.isVisible()) {
            information.addAction(Actions.sequence(Actions.alpha(0, 1),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            information.setVisible(false);
                        }
                    })));
        }
        return super.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    void draw(float delta) {
        statetime += delta;
        // The background goes through the batch before the stage, so every actor appears above it.
        // stage.act() with no argument uses libGDX's own frame time rather than the delta
        // parameter.
        batch.begin();
        {
            batch.draw(bg, 0, 0);
        }
        batch.end();
        stage.act();
        stage.draw();
        // Checked every frame after the stage draws; this is how a play click eventually leads to
        // a screen change.
        movescreen.update(game);
    }

    @Override
    public void dispose() {
        // The font is null if show() never ran, so it is disposed only after this check.
        if (font_fee11 != null)
            font_fee11.dispose();
        if (movescreen != null) {
            movescreen.texture.dispose();
            movescreen.texture.dispose();
        }
        super.dispose();
    }
}
