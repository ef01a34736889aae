/*
 * A full-screen Group that builds a vertically scrolling list of ten GroupAchi entries from saved
 * progress, plus a close button that fades the group out and then hides it. Entry i unlocks once
 * SettingGame.getMap()/10 reaches i, and the entry after the last unlocked one shows partial
 * progress. Any entry whose reward is unclaimed according to SettingGame.getNhanxu shows its bonus
 * and sets thongbao.
 */
package vn.hs.screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;
import vn.nt.hs.GroupButton;

public class Achi extends Group {
    Image bg;
    Table table;
    GroupAchi[] achi;
    public boolean thongbao;
    ScrollPane scroll;
    GroupButton close;
    public Achi(final Menu menu){
        setBounds(0,0, 480, 800);
        bg = new Image(Assets.atlasMenu.findRegion("achiBG"));
        addActor(bg);
        table = new Table();
        // Indices 1 to 10 are used, matching the region names "0"+i, and slot 0 is left null.
        achi = new GroupAchi[11];
        for(int i = 1; i < 11; i ++){
            achi[i] = new GroupAchi(Assets.atlasMenu.findRegion("0"+i), menu);
            // The reward grows by 200 per entry: entry 1 gives 1200 and entry 10 gives 3000.
            achi[i].money = i * 200 + 1000;
            achi[i].id = i;
            achi[i].bonus.name.setText(""+ achi[i].money);
            if(i <= SettingGame.getMap()/ 10){
                achi[i].isOpened = true;
                achi[i].bar1.setWidth(9 * 20);
            }else {
                achi[i].isOpened = false;
                if(i == (SettingGame.getMap()/10)+1){
                    // Progress inside the current block of ten maps. For getMap() 25 this gives 5
                    // * 100 / 9 = 55 % and a bar 100 wide; a full bar is 180 wide.
                    achi[i].percen.setText((SettingGame.getMap() % 10) * 100 / 9 + " %");

                    achi[i].bar1.setWidth((SettingGame.getMap() % 10) * 20);

                    // Moves the percent label to the right end of the bar.
                    achi[i].percen.setX(achi[i].bar1.getX() + achi[i].bar1.getWidth());
                }else {
                    achi[i].bar1.setWidth(0);
                }
            }
            if(achi[i].isOpened){
                achi[i].bg.setDrawable(new TextureRegionDrawable(Assets.atlasMenu.findRegion("0" + i)));
                achi[i].bonus.background.setDrawable(new TextureRegionDrawable(Assets.atlasMenu.findRegion("bonuspriced")));
                achi[i].close.setVisible(false);
            }else {
                achi[i].bg.setDrawable(new TextureRegionDrawable(Assets.atlasMenu.findRegion("0" + i + "s")));
                achi[i].bonus.background.setDrawable(new TextureRegionDrawable(Assets.atlasMenu.findRegion("bonusprices")));
                achi[i].close.setVisible(true);
            }


            if(!SettingGame.getNhanxu(i)){
                achi[i].bonus.setVisible(true);
                // Set when at least one entry has an unclaimed reward.
                thongbao = true;
            }
            else
                achi[i].bonus.setVisible(false);






            table.row();
            table.add(achi[i]);
        }

        scroll = new ScrollPane(table);

        scroll.setBounds(42, 50, 399, 550);
        // Only vertical scrolling is allowed.
        scroll.setScrollingDisabled(true, false);
        addActor(scroll);

        close = new GroupButton(Assets.atlasMenu.findRegion("x2"), Assets.atlasMenu.findRegion("x1"), new GroupButton.onClickListener() {
            @Override
            public void onUp() {
                // The fade takes 0.5 s before the group is hidden, so it stays visible until the
                // fade ends.
                addAction(Actions.sequence(
                        Actions.alpha(0, 0.5f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                setVisible(false);
                            }
                        })
                ));
            }
        });
        close.setPosition(434, 700);
        addActor(close);


    }
}
