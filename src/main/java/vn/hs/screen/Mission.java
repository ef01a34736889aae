/*
 * Base for one level tile in a grid: a back image that swaps between an open and a select
 * drawable, up to three stars, and a block cover. A click on back is forwarded to click(), which
 * each subclass supplies. Callers set the id, stars, selection and block state from outside.
 */
package vn.hs.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import vn.hs.game.Assets;

abstract class Mission extends Group {
    public Image block, back;
    /**
     * Only id is written in this class, through set(); numstar and level are left to subclasses or
     * callers.
     */
    public int id, numstar, level;
    public void setBlock(boolean blockImage) {
        // block is added last and stays touchable, so while visible it draws on top and catches
        // touches within its bounds before back does. Hiding it lets those touches reach back's
        // listener.
        block.setVisible(blockImage);
    }

    public TextureRegionDrawable open;
    public TextureRegionDrawable select;
    Image star1, star2, star3;

    public Mission(TextureRegion open, TextureRegion select) {
        this.open = new TextureRegionDrawable(open);
        this.select = new TextureRegionDrawable(select);
        back = new Image(this.open);
        addActor(back);
        // The group takes the open region's size, and its centred origin makes scale or rotation
        // actions pivot around the tile's middle.
        setSize(back.getWidth(), back.getHeight());
        setOrigin(Align.center);
        // Stars sit along the bottom at x=1, 28 and 54 and let touches through to back. The block
        // is added after them so it draws on top.
        star1 = new Image(Assets.atlasSelectmap.findRegion("star"));
        star1.setTouchable(Touchable.disabled);
        star1.setPosition(1, 2);
        star2 = new Image(Assets.atlasSelectmap.findRegion("star"));
        star2.setTouchable(Touchable.disabled);
        star2.setPosition(28, 2);
        star3 = new Image(Assets.atlasSelectmap.findRegion("star"));
        star3.setTouchable(Touchable.disabled);
        star3.setPosition(54, 2);
        addActor(star1);
        addActor(star2);
        addActor(star3);
        block = new Image(Assets.atlasSelectmap.findRegion("block"));
        addActor(block);
        setStar(0);

        back.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                click();
            }

        });


    }

    /**
     * Called from back's ClickListener after the default click handling.
     */
    public abstract void click();

    public void setSelected(boolean selected) {
        if (selected) {
            back.setDrawable(select);
        } else {
            back.setDrawable(open);
        }
    }

    public void set(int id) {
        this.id = id;
    }

    /**
     * Shows the first `star` stars; for example, 2 shows star1 and star2. Any value outside 0 to 3
     * leaves the current stars unchanged.
     */
    public void setStar(int star) {
        switch (star) {
            case 0:
                star1.setVisible(false);
                star2.setVisible(false);
                star3.setVisible(false);
                break;
            case 1:
                star1.setVisible(true);
                star2.setVisible(false);
                star3.setVisible(false);
                break;
            case 2:
                star1.setVisible(true);
                star2.setVisible(true);
                star3.setVisible(false);
                break;
            case 3:
                star1.setVisible(true);
                star2.setVisible(true);
                star3.setVisible(true);
                break;
        }
    }
}
