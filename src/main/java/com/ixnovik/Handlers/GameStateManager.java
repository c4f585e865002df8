/*
 * Builds states from integer codes and drives the one active state: ZombiesGame calls update and
 * then render on each frame. The constructor opens at the main menu. update compares references to
 * find out whether the state replaced itself, so only a switch made from inside a state's update
 * ever disposes the state it leaves.
 */
package com.ixnovik.Handlers;

import com.ixnovik.States.GameState;
import com.ixnovik.States.MainMenu;
import com.ixnovik.States.Play;
import com.ixnovik.States.PlayerSelect;
import com.ixnovik.States.Store;
import com.ixnovik.ZombiesvsKnights.ZombiesGame;

/**
 * Holds the current state; setState replaces it with a new one. States call setState from their own
 * update, which goes on running after it, so the old state is disposed once that update is over.
 */
public class GameStateManager {
	
	public static final int PLAY = 1;
	public static final int PLAYERSELECT = 2;
	public static final int MAINMENU = 3;
	public static final int STORE = 4;
	
	private ZombiesGame game;
	private GameState state;
	
	public GameStateManager(ZombiesGame game){
		this.game = game;
		// Runs outside update, so nothing is disposed here; there is no earlier state to dispose.
		setState(MAINMENU);
	}
	
	public ZombiesGame game(){
		return game;
	}
	
	public void update(float delta){
		// Held before update so that a switch made inside it can be detected. For example, Play
		// calling setState(MAINMENU) leaves state on the new MainMenu while current still holds
		// the Play.
		GameState current = state;
		current.update(delta);
		if(state != current){
			current.dispose();
		}
	}
	
	public void render(){
		state.render();
	}
	
	public void setState(int state){
		this.state = getState(state);
	}
	
	/**
	 * Any code other than PLAY, PLAYERSELECT or STORE, including 0 or an unknown value, yields a
	 * MainMenu. Every call builds a new instance, so no state is reused.
	 */
	private GameState getState(int state){
		if(state == PLAY) return new Play(this);
		if(state == PLAYERSELECT) return new PlayerSelect(this);
		if(state == STORE) return new Store(this);
		return new MainMenu(this);
	}
}
