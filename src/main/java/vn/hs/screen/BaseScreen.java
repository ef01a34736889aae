/*
 * Shared Screen base. show builds a SpriteBatch, a centred camera and a Stage on a StretchViewport
 * of Config.SCREEN_WIDTH by SCREEN_HEIGHT. It then routes input through a multiplexer, first to
 * the stage and then to this screen. render clears to grey, advances currentTime, updates the
 * camera and then calls the subclass draw. dispose frees the batch and the stage.
 */
package vn.hs.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import vn.hs.Config.Config;

public abstract class BaseScreen extends InputAdapter implements Screen {
    SpriteBatch batch, stageBatch;
    OrthographicCamera camera;
    InputMultiplexer inputProcess;
    public Viewport viewport;
    Stage stage;
    float currentTime;
    public Game game;
    public BaseScreen(Game game){
        this.game = game;
    }
    @Override
    public void show() {
        currentTime = 0;
        batch = new SpriteBatch();
        camera = new OrthographicCamera(Config.SCREEN_WIDTH, Config.SCREEN_HEIGHT);
        // Centring the camera on half the screen size puts world origin at the bottom-left corner.
        camera.position.set(Config.SCREEN_WIDTH/2, Config.SCREEN_HEIGHT/2, 0);

        viewport = new StretchViewport(Config.SCREEN_WIDTH , Config.SCREEN_HEIGHT);
        stage = new Stage(viewport);
        stageBatch = (SpriteBatch)stage.getBatch();

        inputProcess = new InputMultiplexer();
        // The stage is added first, so UI actors can consume touches before this screen's own key
        // and touch handlers see them.
        inputProcess.addProcessor(stage);
        inputProcess.addProcessor(this);
        Gdx.input.setInputProcessor(inputProcess);

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.255f, 0.255f,0.255f,1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        currentTime += delta;

        camera.update();
        batch.setProjectionMatrix(camera.combined);

        batch.begin();

        batch.end();
        draw(delta);
    }



    @Override
    public void dispose() {
        if(batch != null) batch.dispose();
        if(stage != null) stage.dispose();
    }

    /**
     * Subclasses draw each frame here, after the clear and the camera update.
     */
    abstract void draw(float delta);

    @Override
    public void pause() {

    }

    public void drawFps(){

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }
}
