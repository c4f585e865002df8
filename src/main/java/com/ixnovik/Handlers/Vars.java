package com.ixnovik.Handlers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

//Contains all the global variables for box2D game.
public class Vars {
	//used by box2D Forces
	public static final float PPM = 300; // pixel per metres
	
	//Shop coin values, item names
	public static final String SHOPITEM_TITAN = "MoreTitan";
	public static final String SHOPITEM_MAGNET = "MoreMagnets";
	public static final String SHOPITEM_HEART = "MoreHearts";
	public static final int SHOPVAL_TITAN = 700;
	public static final int SHOPVAL_MAGNET = 1200;
	public static final int SHOPVAL_HEART= 2000;
	
	//Character prices
	public static final int VAL2 = 12000;
	/**
	 * Price of runner selection 3, alongside VAL2 for 2 and VAL4 for 4. Selection 1 has no price.
	 */
	public static final int VAL3 = 24000;
	public static final int VAL4 = 36000;
	
	//Enemy death types
	public static final int DEADTYPE_NORMAL = 0;
	public static final int DEADTYPE_BOMB = 1;

	//BOX 2D bitIDs to help with collision filtering and for powerups specific contact
	//Ground + Walls
	public static final short BIT_GRASS = 2 << 1;
	//Player
	public static final short BIT_PLAYER = 2 << 0;
	//Magnet for coins in range
	public static final short BIT_MAGNET = 2 << 3;
	//Attack
	public static final short BIT_ATTACK = 2 << 5;
	//Coin OBJ
	public static final short BIT_COIN = 2 << 4;
	//Hit enemy Head
	public static final short BIT_ENEMYHEAD = 2 << 6;
	//Foot
	public static final short BIT_FOOT = 2 << 7;
	//Kills player damage
	public static final short BIT_KILL = 2 << 2;
	
	//Collision filtering bits for Player and Coins
	public static final short MASK_COIN = BIT_PLAYER | BIT_MAGNET;
	/**
	 * Each BIT is a distinct single bit: PLAYER 2, GRASS 4, KILL 8, MAGNET 16, COIN 32, ATTACK 64,
	 * ENEMYHEAD 128, FOOT 256. So PLAYER collides only with COIN and GRASS (32|4 = 36), and coins
	 * only with PLAYER and MAGNET (2|16 = 18).
	 */
	public static final short MASK_PLAYER = BIT_COIN | BIT_GRASS;

	//Sound and music on or off
	public static boolean soundOn, musicOn;
	private static Preferences prefs;
	
	static {
		// Runs on first use of Vars and needs Gdx.app to be set, so Vars must not be touched
		// before the libGDX application has started.
		prefs = Gdx.app.getPreferences("ZombiesTitan");
	} 
	//Used to get Best Run Record
	public static int getBestRecord() {
		return prefs.getInteger("RunRecord", 0);
	}
	/**
	 * Writes only when distance is strictly greater, so an equal run leaves the record untouched.
	 */
	public static void saveBestRecord(int distance){
		int record = prefs.getInteger("RunRecord", 0);
		if(record < distance){
			prefs.putInteger("RunRecord", distance);
			prefs.flush();
		}
	}
	
	//Used for upgrades that cost currency to buy
	public static void addCoinBag(int newCoins){
		int coinBag = prefs.getInteger("coinBag", 0);
		prefs.putInteger("coinBag", coinBag+newCoins);
		prefs.flush();
	}
	public static void addZombieKills(int zombiesKilled){
		int totalZombiesKilled = prefs.getInteger("totalKills", 0);
		prefs.putInteger("totalKills", totalZombiesKilled+zombiesKilled);
		prefs.flush();
	}
	
	public static int getCoins(){
		int coinsget = prefs.getInteger("coinBag", 0);
		return coinsget;
	}
	/**
	 * No balance check here, so the balance can go below zero. PlayerSelect compares getCoins() to
	 * the price before buying.
	 */
	private static void useCoins(int coinsUsed){
		int coinBag = prefs.getInteger("coinBag", 0);
		prefs.putInteger("coinBag", coinBag-coinsUsed);
		prefs.flush();
	}

	public static void saveRunnerSelection(int selection) {
		try {
			prefs.putInteger("runnerSelection", selection);
			prefs.flush();
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Falls back to 1 when nothing is saved or the read throws.
	 */
	public static int getRunnerSelection() {
		int selection = 1;
		try {
			selection = prefs.getInteger("runnerSelection", 1);
		} catch (Exception ex) {
		}
		return selection;
	}
	
	public static boolean isCharacterPurchased(int select) {
		boolean cp = false;
		try {
			cp = prefs.getBoolean("characterPurchased" + select, false);
		} catch (Exception e) {
			
		}
		return cp;
	}
	
	/**
	 * A select outside 2..4 costs 0 and is still marked purchased.
	 */
	public static void purchaseCharacter(int select){
		int coinValue = 0;
		if(select == 2)
			coinValue = VAL2;
		else if(select == 3)
			coinValue = VAL3;
		else if(select == 4)
			coinValue = VAL4;
		
		//purchase the character
		try {
			useCoins(coinValue);
			prefs.putBoolean("characterPurchased" + select, true);
			prefs.flush();
		} catch (Exception e) {
		}
	}
	
	public static boolean isAdsPurchased() {
		boolean cp = false;
		// Reads the same "ZombiesTitan" file through a fresh getPreferences call rather than
		// prefs.
		cp = Gdx.app.getPreferences("ZombiesTitan").getBoolean("zombies_removeads", false);
		return cp;
	}
	
	public static boolean isShopItemPurchased(String item) {
		boolean cp = false;
		
		try {
			cp = prefs.getBoolean("shop_"+item, false);
		} catch (Exception e) {
		}
		
		return cp;
	}
	
	/**
	 * Pass the SHOPITEM constants themselves, because the price lookup compares references. Any
	 * other string is charged 0 but is still marked bought.
	 */
	public static void purchaseItem(String item) {
		//purchase the item
		try {
			int coinValue = 0;
			
			if(item == Vars.SHOPITEM_HEART)
				coinValue = SHOPVAL_HEART;
			else if(item == Vars.SHOPITEM_TITAN)
				coinValue = SHOPVAL_TITAN;
			else if(item == Vars.SHOPITEM_MAGNET)
				coinValue = SHOPVAL_MAGNET;
			
			useCoins(coinValue);
			prefs.putBoolean("shop_"+item, true);
			prefs.flush();
		} catch (Exception e) {
		}
	}
}
