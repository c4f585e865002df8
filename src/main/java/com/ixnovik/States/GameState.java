/*
 * Base of every screen. It takes the shared SpriteBatch and both cameras from the game through the
 * manager, so all states draw with the same objects. Subclasses supply input, update, render and
 * dispose, which the manager calls each frame and after a switch.
 */
package com.ixnovik.States;

import com.ixnovik.Handlers.GameStateManager;
import com.ixnovik.ZombiesvsKnights.ZombiesGame;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class GameState {
	
	protected GameStateManager gsm;
	protected ZombiesGame game;
	protected SpriteBatch sb;
	protected OrthographicCamera cam;
	protected OrthographicCamera hudcam;
	
	/**
	 * Must run after ZombiesGame.create has built the batch and the cameras; before that they are
	 * null.
	 */
	protected GameState(GameStateManager gsm){
		this.gsm = gsm;
		game = gsm.game();
		sb = game.getSpriteBatch();
		cam = game.getCamera();
		hudcam = game.getHUDCamera();
	}
	
	public abstract void handleInput();
	public abstract void update(float delta);
	public abstract void render();
	public abstract void dispose();
}
