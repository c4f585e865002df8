/*
 * The libGDX entry listener. create loads the assets, builds the batch and two cameras sized to
 * the window's aspect ratio, and then starts the state manager, which needs them. Each render call
 * runs one update and one draw of the current state, using the frame's delta. The platform
 * services come in through the constructor and stay public for the states to use.
 */
package com.ixnovik.ZombiesvsKnights;

import com.ixnovik.Handlers.AssetLoader;
import com.ixnovik.Handlers.GameStateManager;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ZombiesGame implements ApplicationListener {
	
	/**
	 * The HUD is 1280 wide and gameHeight high, following the window's aspect ratio.
	 */
	public static int gameHeight = 720;
	/**
	 * Static, so it is shared by every game instance and must be reset whenever a new one starts,
	 * as the harness does.
	 */
	public static boolean paused = false;
	
	public ActionResolver actionResolver;
	public IabInterface Iab;
	
	private SpriteBatch sb;
	private OrthographicCamera cam, hudcam;
	private GameStateManager gsm;
	
	public ZombiesGame(ActionResolver actionResolver, IabInterface Iab){
		this.actionResolver = actionResolver;
		this.Iab = Iab;
	}

	@Override
	public void create() {
		// The width is fixed at 1280 and the height follows the window, truncated to an int. For
		// example, an 800x600 window gives 1280 * 600 / 800 = 960.
		gameHeight = (int) (1280f * Gdx.graphics.getHeight() / Gdx.graphics.getWidth());
		AssetLoader.load();
		sb = new SpriteBatch();
		cam = new OrthographicCamera();
		cam.setToOrtho(false, 1280, gameHeight);
		hudcam = new OrthographicCamera();
		hudcam.setToOrtho(false, 1280, gameHeight);
		// Comes last, because building the manager at once constructs a MainMenu, which fetches
		// the batch and cameras.
		gsm = new GameStateManager(this);
	}

	@Override
	public void render() {
		gsm.update(Gdx.graphics.getDeltaTime());
		gsm.render();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		AssetLoader.dispose();
	}
	
	public SpriteBatch getSpriteBatch(){
		return sb;
	}
	
	public OrthographicCamera getCamera(){
		return cam;
	}
	
	public OrthographicCamera getHUDCamera(){
		return hudcam;
	}
}
