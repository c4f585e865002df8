/*
 * Drives the menus with real clicks at HUD coordinates, then checks the current state, the Vars
 * values and the saved preferences. Each test starts from newGame with its own preferences, and
 * calls starts empty, so the first recorded message or purchase is always at index 0.
 */
package com.ixnovik;

import static com.ixnovik.Harness.*;
import static org.junit.Assert.*;

import com.ixnovik.Handlers.Vars;
import com.ixnovik.States.MainMenu;
import com.ixnovik.States.Play;
import com.ixnovik.States.PlayerSelect;
import com.ixnovik.States.Store;
import org.junit.Test;

public class MenuTest {

	@Test
	public void startOpensTheMainMenuWithTheBestRecord() throws Exception {
		newGame("RunRecord", 42);
		// One render runs the first update and draw; after it the menu's record field must hold
		// the seeded 42.
		gl(() -> { game.render(); return null; });
		assertTrue(state() instanceof MainMenu);
		assertEquals(42, get(state(), "runRecord"));
	}

	@Test
	public void soundAndMusicTogglesFlipAndAreSaved() throws Exception {
		newGame();
		assertTrue(Vars.soundOn && Vars.musicOn);
		click(1204, 74);
		assertFalse(Vars.soundOn);
		assertFalse(prefs().getBoolean("soundOn"));
		click(1204, 174);
		assertFalse(prefs().getBoolean("musicOn"));
		// The second click on music shows that the toggle also writes true back, not only false.
		click(1204, 174);
		assertTrue(prefs().getBoolean("musicOn"));

		// a new start reads them back
		newGame("soundOn", false, "musicOn", false);
		assertFalse(Vars.soundOn || Vars.musicOn);
	}

	@Test
	public void removeAdsReachesBillingWhichAnswersUnpaid() throws Exception {
		newGame("coinBag", 100);
		click(1195, 364);
		// The billing request is recorded, yet the coins and the ads flag stay as they were.
		assertEquals("purchaseAds", calls.get(0));
		assertFalse(Vars.isAdsPurchased());
		assertEquals(100, Vars.getCoins());
	}

	@Test
	public void runnerSelectWrapsBuysAndStartsTheRun() throws Exception {
		// The bag holds VAL2 + 5, so buying runner 2 leaves exactly 5 coins.
		newGame("coinBag", Vars.VAL2 + 5);
		click(640, 81);
		assertTrue(state() instanceof PlayerSelect);
		// The left arrow from the first runner wraps round to 4; three right arrows from 4 then go
		// to 1, 2 and 3.
		click(326, 332);
		assertEquals(4, get(state(), "selection"));
		click(952, 332);
		click(952, 332);
		click(952, 332);
		assertEquals(3, get(state(), "selection"));

		// runner 3 costs more than the bag holds: nothing is bought
		click(640, 132);
		assertEquals("not enough money", calls.get(0));
		assertFalse(Vars.isCharacterPurchased(3));
		assertEquals(Vars.VAL2 + 5, Vars.getCoins());

		// One left arrow from 3 gives 2, which the bag can pay for.
		click(326, 332);
		click(640, 132);
		assertTrue(Vars.isCharacterPurchased(2));
		assertEquals(5, Vars.getCoins());
		assertEquals(0, get(state(), "coinValue"));

		click(641, 136);
		assertTrue(state() instanceof Play);
		assertEquals(2, prefs().getInteger("runnerSelection"));
		// Selection 2 is expected to show hero3's running animation, and this line pins that
		// mapping.
		assertSame(com.ixnovik.Handlers.AssetLoader.hero3Running, get(state(), "runnerRunning"));
	}

	@Test
	public void storeSellsItemsOnlyForEnoughCoins() throws Exception {
		// 1500 coins pay for magnets and leave 1500 - 1200 = 300, but cannot pay for hearts.
		newGame("coinBag", 1500);
		click(1002, 84);
		assertTrue(state() instanceof Store);
		click(454, 250); // hearts, 2000
		assertFalse(Vars.isShopItemPurchased(Vars.SHOPITEM_HEART));
		assertEquals(1500, Vars.getCoins());

		click(834, 250); // magnets, 1200
		assertTrue(Vars.isShopItemPurchased(Vars.SHOPITEM_MAGNET));
		assertEquals(300, Vars.getCoins());
		click(834, 250); // bought once only
		assertEquals(300, Vars.getCoins());

		click(772, 109); // more coins
		assertEquals("purchaseMoreCoins", calls.get(0));
		assertEquals(300, Vars.getCoins());

		// The top-left point is the store's way back to the main menu.
		click(80, 634);
		assertTrue(state() instanceof MainMenu);
	}
}
