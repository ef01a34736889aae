/*
 * Runs the 480x800 transition panel with a spinning loading icon that swaps the shared asset
 * manager and then the screen. update is polled repeatedly. Once a caller sets isLoad, it replaces
 * LoadingAssetsScreen.manage with a fresh AssetManager queued for typeScreenLoad (1 menu, 2 map
 * select, 3 upgrade, 4 play). Later calls pump that manager until loading ends, then build the
 * screen's assets, dispose the current screen and set the next one. checkload lets that switch
 * happen only once per instance.
 */
package vn.hs.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;

public class MoveScreen extends Group{

	Image bg;
	public Texture texture,textload;
	public boolean isLoad, nextScreen;
	boolean checkload;
	public int typeScreenLoad,typeScreenUnLoad;
	
	Image load;
	
	public MoveScreen() {

		// Starts one full panel height below the 800-high view, so it stays hidden until moved up.
		setBounds(0, -800, 480, 800);
		texture = new Texture(Gdx.files.internal("images/napxu/movescreenBG.jpg"));
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		bg = new Image(texture);
		
		addActor(bg);
		
		textload = new Texture(Gdx.files.internal("images/napxu/load.png"));
		textload.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		load = new Image(textload);
		load.setPosition(240-26, 480-178);
		
		load.addAction(Actions.forever(Actions.rotateBy(-360f, 1f)));
		
		// Origin is set to the icon's centre so the endless -360° per second turn spins it in
		// place rather than around its bottom-left corner.
		load.setOrigin(load.getWidth()/2f, load.getHeight()/2f);
		addActor(load);
		
				
	}
	public void update(Game pGame) {
		// isLoad is a one-shot request: it is cleared below, so the manager is rebuilt only once
		// per request.
		if (isLoad) {
			
			switch (typeScreenLoad) {
			case 1:
				
				// The old manager is disposed before it is replaced, which unloads the atlases it
				// held.
				if (LoadingAssetsScreen.manage!=null) {
					LoadingAssetsScreen.manage.dispose();
				}
				LoadingAssetsScreen.manage = new AssetManager();
				LoadingAssetsScreen.manage.load("images/menu/menu.pack",TextureAtlas.class);
				
				break;
			case 2:
				if (LoadingAssetsScreen.manage!=null) {
					LoadingAssetsScreen.manage.dispose();
				}
				LoadingAssetsScreen.manage = new AssetManager();
				LoadingAssetsScreen.manage.load("images/selectmap/selectmap.pack",TextureAtlas.class);
				break;
				
			case 3:
				if (LoadingAssetsScreen.manage!=null) {
					LoadingAssetsScreen.manage.dispose();
				}
				LoadingAssetsScreen.manage = new AssetManager();
				LoadingAssetsScreen.manage.load("images/upgrade/upgrade.pack",TextureAtlas.class);
				break;
			case 4:
				if (LoadingAssetsScreen.manage!=null) {
					LoadingAssetsScreen.manage.dispose();
				}
				LoadingAssetsScreen.manage = new AssetManager();
				LoadingAssetsScreen.manage.load("images/play/play.pack",TextureAtlas.class);
				LoadingAssetsScreen.manage.load("images/map1/map1.pack",TextureAtlas.class);
				break;
			default:
				break;
			}
			
			
			nextScreen = true;
			isLoad = false;
		}


		if (nextScreen) {
			// manage.update() loads a step and returns true only when every queued asset is done;
			// manage is non-null here only if an isLoad request with a type from 1 to 4 ran first.
			if (LoadingAssetsScreen.manage.update()) {
	
				
				nextScreen = false;
				// Guards the screen switch so repeated finished updates cannot build a second
				// screen.
				if (!checkload) {
					switch (typeScreenLoad) {
					case 1:
						Assets.loadMenu();
						// The outgoing screen is disposed before the new one is set, so both
						// screens' resources are not held at once.
						pGame.getScreen().dispose();
						System.gc();
						pGame.setScreen(new Menu(pGame));
						break;
					case 2:
						Assets.loadSelectMap();
						// A levelshow of 0 opens the map select with its default constructor; any
						// other value is passed on to it.
						if (PlayScreen.levelshow==0) {
							pGame.getScreen().dispose();
							System.gc();
							pGame.setScreen(new SelectMap(pGame));
						}
						else{
							pGame.getScreen().dispose();
							System.gc();
							pGame.setScreen(new SelectMap(pGame,PlayScreen.levelshow));
						}
						
						break;
					case 3:
						Assets.loadUpgrade();
						pGame.getScreen().dispose();
						System.gc();
						pGame.setScreen(new FeeScreen(pGame));
						break;
					case 4:
						Assets.loadPlay();
						LoadAnimationTexture.loadplay();
						LoadAnimationTexture.loadMap();
						LoadAnimationTexture.loadenemy(Assets.mapID);
						pGame.getScreen().dispose();
						System.gc();
						pGame.setScreen(new PlayScreen(pGame));
						break;
					default:
						break;
					}
	
					checkload = true;
				}
			}
		}

		
	}

}
