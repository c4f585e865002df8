/*
 * Draws the top status bar from the runner's state. It shows one heart per remaining life over a
 * holder, the coin and zombie counts, and, while the magnet is active, its icon with the seconds
 * left. Positions are pixel offsets below ZombiesGame.gameHeight.
 */
package com.ixnovik.GameObjects;

import com.ixnovik.Handlers.AssetLoader;
import com.ixnovik.ZombiesvsKnights.ZombiesGame;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class HUD {
	
	private Runner runner;
	
	public HUD(Runner runner){
		this.runner = runner;
	}
	
	public void render(SpriteBatch sb){
		sb.draw(AssetLoader.hudHeartHolder, 10, ZombiesGame.gameHeight - 90);
		for(int i=0; i<runner.getLives(); i++){
			// Hearts start at x 20 and sit side by side, each offset by the width of the heart
			// region.
			sb.draw(AssetLoader.hudHeart, 20 + i * AssetLoader.hudHeart.getRegionWidth(), ZombiesGame.gameHeight - 86);
		}
		sb.draw(AssetLoader.coin1, 300, ZombiesGame.gameHeight - 70, 60, 60);
		AssetLoader.fontYellow.setScale(1.2f, 1.2f);
		AssetLoader.fontYellow.draw(sb, "x"+runner.getCollectedCoins(), 360, ZombiesGame.gameHeight - 30);
		sb.draw(AssetLoader.zombieHead, 500, ZombiesGame.gameHeight - 80);
		AssetLoader.fontYellow.setScale(1.2f, 1.2f);
		AssetLoader.fontYellow.draw(sb, "x"+runner.getZombieScore(), 570, ZombiesGame.gameHeight - 30);
		if(runner.isMagnet()){
			sb.draw(AssetLoader.magnet, 760, ZombiesGame.gameHeight - 80, 70, 70);
			AssetLoader.fontYellow.draw(sb, ""+runner.getMagnetTime(), 830, ZombiesGame.gameHeight - 30);
		}
	}
}
