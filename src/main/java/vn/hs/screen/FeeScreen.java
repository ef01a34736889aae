/*
 * Upgrade screen. show loads the background, fonts and label styles, adds an Upgrade actor that
 * slides to y -40, and scrolls it to the page of the saved player. The left and right buttons page
 * its ScrollPane by 480. Each draw renders the background and the stage, runs MoveScreen, draws
 * NoteGame popups and snaps the scroll to whole pages once it is at rest. The back key starts a
 * MoveScreen transition.
 */
package vn.hs.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import vn.hs.game.Assets;
import vn.hs.game.MainGame;
import vn.hs.game.SettingGame;
import vn.hs.other.NoteGame;

public class FeeScreen extends BaseScreen {
    TextureRegion backgr;
    Upgrade upgrade;
    MoveScreen movescreen;
    Array<NoteGame> arrNote;
    public BitmapFont font_fee, font_price;
    /**
     * Current page, which the buttons keep between 0 and 3. Page n starts at scroll x n * 480.
     */
    int pageIndex;
    public Label.LabelStyle labelStyle, pricestyle;

    public FeeScreen(Game game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();
        backgr = Assets.atlasUpgrade.findRegion("menuBG");
        MainGame.handle.showbanner();
        font_fee = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
        // Linear filtering keeps glyphs smooth when NoteGame scales this font.
        font_fee.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        font_price = new BitmapFont(Gdx.files.internal("font/fontprice.fnt"), false);
        font_price.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        arrNote = new Array<NoteGame>();
        labelStyle = new Label.LabelStyle(font_fee, font_fee.getColor());
        pricestyle = new Label.LabelStyle(font_price, font_price.getColor());
        upgrade = new Upgrade(this);
        stage.addActor(upgrade);
        upgrade.addAction(Actions.moveTo(0f, -40, 0.5f, Interpolation.circle));
        final int player = SettingGame.getplayer();
        switch (player){
            case 1:
                upgrade.addAction(Actions.moveTo(0f, -40, 0.5f, Interpolation.circle));
                break;
            case 2:
                // After the 0.5 s slide ends, this scrolls to page player - 1, which is 480 for
                // player 2.
                upgrade.addAction(Actions.sequence(
                        Actions.moveTo(0f, -40, 0.5f, Interpolation.circle),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                upgrade.scroll.setScrollX((player - 1) * 480);
                            }
                        })
                ));
                break;
            case 3:
                // A sequence runs one step per stage act, so these run steps fire on separate
                // frames. The snap check in draw moves pageIndex one page per frame. Player 3
                // therefore needs two runs to settle on page 2, and player 4 needs three runs to
                // reach page 3.
                upgrade.addAction(Actions.sequence(
                        Actions.moveTo(0f, -40, 0.5f, Interpolation.circle),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                upgrade.scroll.setScrollX((player - 1) * 480);
                            }
                        }),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                upgrade.scroll.setScrollX((player - 1) * 480);
                            }
                        })
                ));
                break;
            case 4:
                upgrade.addAction(Actions.sequence(
                        Actions.moveTo(0f, -40, 0.5f, Interpolation.circle),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                upgrade.scroll.setScrollX((player - 1) * 480);
                            }
                        }),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                upgrade.scroll.setScrollX((player - 1) * 480);
                            }
                        }),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                upgrade.scroll.setScrollX((player - 1) * 480);
                            }
                        })
                ));
                break;
        }


        // Starts at 0 even when a later page is opened; the run steps above, together with the
        // snap check in draw, bring it up to the right page.
        pageIndex = 0;
        upgrade.left.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Scrolls one page left of pageIndex and then records the new page. Hidden actors
                // take no touches, and draw hides this button at page 0, so pageIndex stays at 0
                // or above.
                upgrade.scroll.setScrollX((pageIndex * 480 ) - 480);
                pageIndex -- ;
            }
        });
        upgrade.right.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Mirror of the left button; draw hides it from page 3 on.
                upgrade.scroll.setScrollX((pageIndex * 480 ) + 480);
                pageIndex ++ ;
            }
        });

        movescreen = new MoveScreen();
        stage.addActor(movescreen);
    }
    public void creatnote(float x, float y, String content){
        // Every popup shares font_fee, and NoteGame changes its scale while drawing.
        NoteGame notegame = new NoteGame(x, y, content, font_fee);
        arrNote.add(notegame);
    }

    private void drawNote(float delta){
        Iterator<NoteGame> iterator = arrNote.iterator();
        while (iterator.hasNext()){
            NoteGame notegame = iterator.next();
            notegame.draw(batch, delta);
            if(notegame.complate){
                // Removing through the iterator drops finished popups while the loop continues
                // over the rest.
                iterator.remove();
            }
        }
    }
    @Override
    public boolean keyDown(int keycode) {
        if(keycode == Input.Keys.BACK){
            // A transition starts only while movescreen sits below -100. Once it has been moved to
            // 0, a second press does nothing.
            if(movescreen.getY() < -100){
                movescreen.setPosition(0, 0);
                movescreen.typeScreenLoad = 2;
                movescreen.typeScreenUnLoad =3;
                movescreen.isLoad = true;
            }
        }
        return false;
    }
    @Override
    void draw(float delta) {
        upgrade.update();
        batch.begin();
        batch.draw(backgr, 0, 0);

        batch.end();

        // stage.act runs queued Actions, including the scroll steps from show, before the snap
        // check below reads the scroll.
        stage.act();
        stage.draw();
        movescreen.update(game);
        // Popups are drawn in a separate batch pass after the stage, so they appear on top of the
        // UI.
        batch.begin();
        drawNote(delta);
        batch.end();
        // Snapping waits until dragging and flinging have stopped. A resting scroll past the page
        // start moves one page right, and one short of it moves one page left. For example,
        // pageIndex 1 with scroll 600 goes to 960 and page 2, and pageIndex 1 with scroll 300 goes
        // to 0 and page 0.
        if (!upgrade.scroll.isFlinging() && !upgrade.scroll.isPanning()) {
            if ((pageIndex * 480 < upgrade.scroll.getScrollX())) {
                upgrade.scroll.setScrollX((pageIndex * 480 ) + 480);
                pageIndex ++ ;
            }
            if ((pageIndex * 480 > upgrade.scroll.getScrollX() ))
            {
                upgrade.scroll.setScrollX((pageIndex * 480 ) - 480);
                pageIndex --;
            }
        }
        // Arrow visibility follows pageIndex, which keeps button paging within pages 0 to 3.
        if(pageIndex <=0)
            upgrade.left.setVisible(false);
        else
            upgrade.left.setVisible(true);
        if(pageIndex >=3)
            upgrade.right.setVisible(false);
        else
            upgrade.right.setVisible(true);
    }

    @Override
    public void dispose() {
        if(movescreen != null){
            movescreen.texture.dispose();
            movescreen.texture.dispose();
        }
        // super.dispose frees the batch and the stage; the fonts and the music are released here.
        super.dispose();
        if(font_fee != null)
            font_fee.dispose();
        if(font_price != null)
            font_price.dispose();
        Assets.destroyMusic(Assets.mainMenu);
        if(arrNote != null)
            arrNote.clear();
    }

}
