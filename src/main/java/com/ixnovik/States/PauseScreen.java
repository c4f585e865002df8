/*
 * Draws a pause panel centred on the screen with resume, restart and exit buttons, and answers hit
 * tests for them. The caller passes a point already in HUD coordinates and decides what each hit
 * means.
 */
package com.ixnovik.States;

import com.ixnovik.Handlers.AssetLoader;
import com.ixnovik.UI.SimpleButton;
import com.ixnovik.ZombiesvsKnights.ZombiesGame;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class PauseScreen {
	private SimpleButton resume, restart, exit;
	
	public PauseScreen(){
		// The buttons stack around the vertical middle: resume 70 above it, restart 70 below it
		// and exit 210 below it. All three are centred on x = 640.
		float mid = ZombiesGame.gameHeight/2;
		resume = new SimpleButton(640-AssetLoader.resumeButton.getRegionWidth()/2, mid+70, AssetLoader.resumeButton.getRegionWidth(), AssetLoader.resumeButton.getRegionHeight(),
				AssetLoader.resumeButton, AssetLoader.resumeButton);
		restart = new SimpleButton(640-AssetLoader.restartButton.getRegionWidth()/2, mid-70, AssetLoader.restartButton.getRegionWidth(), AssetLoader.restartButton.getRegionHeight(),
				AssetLoader.restartButton, AssetLoader.restartButton);
		exit = new SimpleButton(640-AssetLoader.exitButton.getRegionWidth()/2, mid-210, AssetLoader.exitButton.getRegionWidth(), AssetLoader.exitButton.getRegionHeight(),
					AssetLoader.exitButton, AssetLoader.exitButton);
	}
	
	public void render(SpriteBatch sb){
		// Centres the panel: 640 minus half its width, and half the game height minus half its
		// height.
		sb.draw(AssetLoader.pauseHolder, 640-AssetLoader.pauseHolder.getRegionWidth()/2, ZombiesGame.gameHeight/2-AssetLoader.pauseHolder.getRegionHeight()/2);
		resume.draw(sb);
		restart.draw(sb);
		exit.draw(sb);
	}
	
	public boolean isResume(Vector3 vecHud) {
		return resume.isClicked((int)vecHud.x, (int)vecHud.y);
	}
	
	public boolean isRestart(Vector3 vecHud) {
		return restart.isClicked((int)vecHud.x, (int)vecHud.y);
	}
	
	public boolean isExit(Vector3 vecHud) {
		return exit.isClicked((int)vecHud.x, (int)vecHud.y);
	}

}
