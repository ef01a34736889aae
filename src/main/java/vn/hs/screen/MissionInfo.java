/*
 * A panel that shows a mission picture chosen by index, plus a blinking overlay for one index and
 * four count labels for another. set() hides every overlay before showing the ones its index
 * needs. For index 1 it also writes SelectMap2.numboat from Assets.mapID before the counts are
 * displayed.
 */
package vn.hs.screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import vn.hs.game.Assets;

class MissionInfo extends Group {
    /**
     * The field initializer runs before the constructor body, so back already has the size of
     * drawable 0 when setSize reads it.
     */
    Image back = new Image(Assets.mission_drawable[0]), tivi;
    Label lblfly, lblboat, lblcannon, lbltank;

    public MissionInfo() {
        addActor(back);
        setSize(back.getWidth(), back.getHeight());
        tivi = new Image(Assets.atlasSelectmap.findRegion("television"));
        // Alternates alpha between 1 and 0 every 0.2 s, a 0.4 s blink that runs forever; set()
        // only hides or shows it.
        tivi.addAction(Actions.forever(Actions.sequence(Actions.alpha(1, 0.2f), Actions.alpha(0, 0.2f))));
        addActor(tivi);
        lblfly = new Label("100", Assets.share().style_font_skill);
        // Labels are placed from the panel's right edge: with a 300-wide background, lblfly sits
        // at x 260 and lblboat at 175.
        lblfly.setPosition(getWidth() - 40, 50);
        addActor(lblfly);
        lblboat = new Label("200", Assets.share().style_font_skill);
        lblboat.setPosition(getWidth() - 125, 50);
        addActor(lblboat);
        lblcannon = new Label("10", Assets.share().style_font_skill);
        lblcannon.setPosition(getWidth() - 35, 20);
        addActor(lblcannon);
        lbltank = new Label("10", Assets.share().style_font_skill);
        lbltank.setPosition(getWidth() - 115, 20);
        addActor(lbltank);
    }

    public void set(int index) {
        // index must be within Assets.mission_drawable; indexes other than 1 and 8 show only the
        // picture.
        back.setDrawable(Assets.mission_drawable[index]);
        tivi.setVisible(false);
        lblfly.setVisible(false);
        lblboat.setVisible(false);
        lblcannon.setVisible(false);
        lbltank.setVisible(false);
        switch (index) {
            case 1:
                lblfly.setVisible(true);
                lblboat.setVisible(true);
                lblcannon.setVisible(true);
                lbltank.setVisible(true);
                // Side effect on shared state: mapID 2 or 82 sets numboat to 8, 6 or 86 sets it to
                // 10, and any other map sets it to 0. The other three counts are read from
                // SelectMap2 unchanged.
                if (Assets.mapID == 2 || Assets.mapID == 82)
                    SelectMap2.numboat = 8;
                else if (Assets.mapID == 6 || Assets.mapID == 86)
                    SelectMap2.numboat = 10;
                else
                    SelectMap2.numboat = 0;
                lblboat.setText(SelectMap2.numboat + "");
                lblfly.setText(SelectMap2.numfly + "");
                lblcannon.setText(SelectMap2.numcannon + "");
                lbltank.setText(SelectMap2.numtank + "");
                break;
            case 8:
                tivi.setVisible(true);
                break;

        }
    }
}
