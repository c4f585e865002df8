/*
 * Both purchase calls only print one fixed line.
 */
package com.ixnovik.ZombiesvsKnights.desktop;

import com.ixnovik.ZombiesvsKnights.IabInterface;

/**
 * Stand-in for in-app billing: every purchase answers unpaid, so nothing is recorded and no coins
 * are added.
 */
public class UnpaidBilling implements IabInterface {

	@Override
	public void purchaseAds() {
		System.out.println("purchase not paid");
	}

	@Override
	public void purchaseMoreCoins() {
		System.out.println("purchase not paid");
	}
}
