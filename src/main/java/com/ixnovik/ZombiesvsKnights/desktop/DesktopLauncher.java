/*
 * Opens the game in a 1280x720 desktop window, the size at which gameHeight comes out at exactly
 * 720, and passes in the desktop implementations of the ad and billing interfaces.
 */
package com.ixnovik.ZombiesvsKnights.desktop;

import com.ixnovik.ZombiesvsKnights.ZombiesGame;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

public class DesktopLauncher {
	public static void main(String[] args) {
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.title = "Zombies vs Knights";
		cfg.width = 1280;
		cfg.height = 720;
		cfg.useGL20 = true;
		new LwjglApplication(new ZombiesGame(new NoAdsResolver(), new UnpaidBilling()), cfg);
	}
}
