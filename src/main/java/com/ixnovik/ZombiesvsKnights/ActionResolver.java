/*
 * Core code reaches these through ZombiesGame.actionResolver; the interstitial methods come as a
 * load and a show-or-load pair for two placements.
 */
package com.ixnovik.ZombiesvsKnights;

/**
 * Ads and messages, handed in by the platform that starts the game.
 */
public interface ActionResolver {
	public void showAds(boolean show);
	public void loadInterstital();
	public void showOrLoadInterstital();
	public void loadInterstitalHome();
	public void showOrLoadInterstitalHome();
	public void showMessage(String message);
}
