/*
 * Every ad call returns at once; only showMessage acts.
 */
package com.ixnovik.ZombiesvsKnights.desktop;

import com.ixnovik.ZombiesvsKnights.ActionResolver;

/**
 * Stand-in for the ad service: the desktop shows no ads. Messages are printed.
 */
public class NoAdsResolver implements ActionResolver {

	@Override
	public void showAds(boolean show) {
	}

	@Override
	public void loadInterstital() {
	}

	@Override
	public void showOrLoadInterstital() {
	}

	@Override
	public void loadInterstitalHome() {
	}

	@Override
	public void showOrLoadInterstitalHome() {
	}

	@Override
	public void showMessage(String message) {
		System.out.println(message);
	}
}
