/*
 * Both requests return nothing, so any outcome must reach the game by another path.
 */
package com.ixnovik.ZombiesvsKnights;

/**
 * In-app billing, handed in by the platform that starts the game.
 */
public interface IabInterface {
	public void purchaseAds();
	public void purchaseMoreCoins();
}
