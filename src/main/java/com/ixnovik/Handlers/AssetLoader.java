/*
 * Loads and holds every image, animation, font, sound and song the game draws or plays, as public
 * static fields that other code reads directly. load() must run once after the libGDX application
 * has started, because it creates textures and audio through Gdx.files and Gdx.audio. Until then
 * every field is null. makeBlocks() fills the ground-block regions and the two grass regions
 * separately, and can be called again to swap to another randomly chosen tileset. playSound and
 * playMusic gate playback on the flags in Vars, and dispose() frees the textures, fonts and audio
 * that load() created.
 */
package com.ixnovik.Handlers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Random;

/**
 * Has no instance state: everything lives in static fields, so all screens share one set of
 * assets. Every field stays null until load() or makeBlocks() assigns it.
 */
public class AssetLoader {

	/**
	 * Bitmap fonts read from .fnt descriptions. Each font also owns the glyph page image that the
	 * descriptor points to, which is why dispose() releases them.
	 */
	public static BitmapFont fontYellow, fontGreen;
	
	/**
	 * Whole images in GPU memory that the regions below are cut from. All except textureBlock1 are
	 * assigned in load(); makeBlocks() assigns and replaces textureBlock1.
	 */
	public static Texture texture, textureBlock1, textureBlock2, textureBlock3, background1, textureEnemy, textureArt1, windows, mainMenu, effects;
	/**
	 * Rectangles inside one of the textures above, given in pixels from the image's top-left
	 * corner. A region owns no pixels of its own, so it is only drawable while its texture is
	 * alive.
	 */
	public static TextureRegion batDead, groundSpike, jumpButton, attackButton, blockLeft, blockRight, blockNormal, blockTop,
		blockLCorner, blockRCorner, blockLLast, blockRLast, hudHeartHolder, hudHeart, spike, pauseButton, pauseHolder, resumeButton,
		restartButton, exitButton, scoreHolder, menuButton, menuButton2, shopButton, shopButton2, replayButton, replayButton2, 
		playButton, playButton2, recordHolder, selectHolder, arrowButtonL1, arrowButtonL2, arrowButtonR1, arrowButtonR2, shopHolder,
		moreCoinsButton, purchasedButton, moneyButton, shopItemHeart, shopItemTitan, shopItemMagnet, rateButton, rateButton2,
		closeButton1, closeButton2, buyButton1, buyButton2, soundOn, soundOff, musicOn, musicOff, buyMagnet, buyMagnetTxt,
		nuclearContainer, magnet, newRecord, hero1Dead, hero2Dead, hero3Dead, hero4Dead, zombieHead, moreGamesButton, coin1;
	
	/**
	 * Scenery pieces. Most come from the Tileset3 image or the main texture in load(). artGrass1
	 * and artGrass2 are reassigned by each makeBlocks() call, because they come from the tileset
	 * chosen there.
	 */
	public static TextureRegion artSign1, artSign2, artSign3, artSign4, artSign5, artRip1, artRip2, artRip3, artFence1, artFence2,
	artFence3, artTree1, artTree2, artGrass1, artGrass2;
	
	/**
	 * Each Animation stores only a frame array, a per-frame duration and a play mode. Callers
	 * supply their own elapsed time when picking a frame, so one shared instance can drive any
	 * number of sprites at different points in the sequence.
	 */
	public static Animation hero1Running, hero1Jumping, hero1Attacking, hero1Dyeing, hero2Running, hero2Jumping, hero2Attacking, hero2Dyeing,
		hero3Running, hero3Jumping, hero3Attacking, hero3Dyeing, hero4Running, hero4Attacking, hero4Jumping, hero4Dyeing,
		titan1Running, titan1Jumping, titan1Attacking, zombie1Atack, zombie1Dead, zombie1Spawn, zombie2Atack, zombie2Dead, zombie2Spawn,
		zombie3Atack, zombie3Dead, zombie3Spawn, zombie4Atack, zombie4Dead, zombie4Spawn, batFly, attackEffect, explosion1, exploGround,
		bloodEffect, coinAnimation, treasureAnim;
	
	/**
	 * One sheet per playable character, per zombie type and for the titan. The running, jumping,
	 * attacking and dying frames are all cut from that sheet.
	 */
	public static Texture textureHero1, textureZombie1, textureZombie2, textureZombie3, textureZombie4, textureHero2, textureHero3,
		textureHero4, textureTitan1;
	/**
	 * Short effects created with Gdx.audio.newSound, which decodes the whole file into memory so
	 * it can be started repeatedly and overlap.
	 */
	public static Sound attack, jump, fail, coinAudio, coinsAudio, hurtAudio, exploAudio, jumpzombieAudio, powerupAudio, selectAudio;
	/**
	 * Background track created with newMusic, which streams from the file rather than loading it
	 * whole. It is only created here; playMusic starts it.
	 */
	public static Music song;

	/**
	 * Builds every asset in one pass: fonts, shared textures and UI regions, then each character
	 * sheet with its animations, then the effects, sounds and music. It must finish before
	 * anything draws or plays. A missing file makes the libGDX constructors throw, which leaves
	 * every field after that point null.
	 */
	public static void load() {
		
		// The .fnt file names its page image, which BitmapFont loads alongside it from the same
		// folder.
		fontYellow = new BitmapFont(Gdx.files.internal("data/myFontYellow.fnt"));
		// Linear filtering blends neighbouring texels, so glyphs stay smooth when text is drawn
		// larger or smaller than the atlas size.
		fontYellow.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		fontGreen = new BitmapFont(Gdx.files.internal("data/myFontGreen.fnt"));
		fontGreen.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		// Main atlas. Buttons, HUD pieces, the coin, treasure, blood and attack-effect frames, and
		// the two trees are all cut from this one texture.
		texture = new Texture(Gdx.files.internal("data/texture.png"));
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		background1 = new Texture(Gdx.files.internal("data/BG_Blue.png"));
		background1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		// No setFilter call follows, so this tileset keeps the libGDX default Nearest filtering,
		// unlike the other textures here.
		textureArt1 = new Texture(Gdx.files.internal("data/map/Tileset3.png"));
		
		// The tileset is a grid of 64 × 64 cells, so x/64 gives the column and y/64 the row. For
		// example, (192, 64) is column 3, row 1, and (256, 0) for artSign5 is column 4, row 0.
		artSign1 = new TextureRegion(textureArt1, 0, 64, 64, 64);
		artSign2 = new TextureRegion(textureArt1, 64, 64, 64, 64);
		artSign3 = new TextureRegion(textureArt1, 128, 64, 64, 64);
		artSign4 = new TextureRegion(textureArt1, 192, 64, 64, 64);
		artSign5 = new TextureRegion(textureArt1, 256, 0, 64, 64);
		
		artRip1 = new TextureRegion(textureArt1, 256, 64, 64, 64);
		artRip2 = new TextureRegion(textureArt1, 192, 192, 64, 64);
		artRip3 = new TextureRegion(textureArt1, 256, 192, 64, 64);
		
		artFence1 = new TextureRegion(textureArt1, 0, 192, 64, 64);
		artFence2 = new TextureRegion(textureArt1, 64, 192, 64, 64);
		artFence3 = new TextureRegion(textureArt1, 128, 192, 64, 64);
		
		// The trees come from the main atlas, not the tileset, and are not 64-pixel cells: 190 ×
		// 197 and 165 × 196 pixels at x = 407 and 597.
		artTree1 = new TextureRegion(texture, 407, 0, 190, 197);
		artTree2 = new TextureRegion(texture, 597, 0, 165, 196);
				
		// Atlas for the menus, pause, score and shop windows and all their buttons. The regions
		// that follow are cut from it.
		windows = new Texture(Gdx.files.internal("data/windows.png"));
		windows.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		moreGamesButton = new TextureRegion(windows, 1033, 665, 160, 160);
		
		// Pause screen: a 360 × 595 panel followed by three 256 × 110 buttons stacked one under
		// another at x = 363, about 110 pixels apart vertically.
		pauseHolder = new TextureRegion(windows, 0, 0, 360, 595);
		resumeButton = new TextureRegion(windows, 363, 0, 256, 110);
		restartButton = new TextureRegion(windows, 363, 112, 256, 110);
		exitButton = new TextureRegion(windows, 363, 223, 256, 110);

		// Buttons with a 2 suffix are cut from the same-sized slot directly to the right of their
		// partner on the same row. For example, menuButton sits at x = 1 and menuButton2 at x =
		// 173, both 164 × 162.
		scoreHolder = new TextureRegion(windows, 621, 0, 620, 590);
		menuButton = new TextureRegion(windows, 1, 665, 164, 162);
		menuButton2 = new TextureRegion(windows, 173, 665, 164, 162);
		shopButton = new TextureRegion(windows, 342, 665, 164, 162);
		shopButton2 = new TextureRegion(windows, 513, 665, 164, 162);
		replayButton = new TextureRegion(windows, 684, 665, 164, 162);
		replayButton2 = new TextureRegion(windows, 855, 665, 164, 162);
		
		playButton = new TextureRegion(windows, 0, 850, 368, 158);
		playButton2 = new TextureRegion(windows, 370, 850, 368, 158);
		recordHolder = new TextureRegion(windows, 740, 855, 354, 148);
		selectHolder = new TextureRegion(windows, 1309, 0, 494, 471);
		
		// The right-pointing arrows reuse the exact pixels of the left ones. They must be separate
		// region objects, because flip changes the region it is called on, and flipping a shared
		// object would mirror the left arrow too.
		arrowButtonL1 = new TextureRegion(windows, 883, 1018, 145, 145);
		arrowButtonL2 = new TextureRegion(windows, 1042, 1018, 145, 145);
		arrowButtonR1 = new TextureRegion(windows, 883, 1018, 145, 145);
		arrowButtonR2 = new TextureRegion(windows, 1042, 1018, 145, 145);
		// flip(true, false) mirrors horizontally by swapping the region's left and right texture
		// coordinates; the image itself is untouched.
		arrowButtonR1.flip(true, false);
		arrowButtonR2.flip(true, false);
		
		// Shop window: one large panel, plus item cards, buttons and the sound and music toggles.
		// The toggles are four 125 × 125 cells side by side on the same row.
		shopHolder = new TextureRegion(windows, 0, 1196, 727, 607);
		moreCoinsButton = new TextureRegion(windows, 762, 1205, 201, 62);
		purchasedButton = new TextureRegion(windows, 766, 1280, 184, 64);
		moneyButton = new TextureRegion(windows, 766, 1348, 184, 64);
		shopItemHeart = new TextureRegion(windows, 748, 1418, 178, 218);
		shopItemTitan = new TextureRegion(windows, 931, 1418, 178, 218);
		shopItemMagnet = new TextureRegion(windows, 1121, 1418, 178, 218); 
		rateButton = new TextureRegion(windows, 0, 1013, 174, 174);
		rateButton2 = new TextureRegion(windows, 180, 1013, 174, 174); 
		closeButton1 = new TextureRegion(windows, 1197, 1019, 120, 120);
		closeButton2 = new TextureRegion(windows, 1325, 1019, 120, 120);
		buyButton1 = new TextureRegion(windows, 1103, 872, 297, 116);
		buyButton2 = new TextureRegion(windows, 1407, 872, 297, 116);
		soundOn = new TextureRegion(windows, 361, 1017, 125, 125);
		soundOff = new TextureRegion(windows, 492, 1017, 125, 125);
		musicOn = new TextureRegion(windows, 623, 1017, 125, 125);
		musicOff = new TextureRegion(windows, 752, 1017, 125, 125);
		buyMagnet = new TextureRegion(windows, 1453, 1018, 121, 148); 
		buyMagnetTxt = new TextureRegion(windows, 1574, 1018, 274, 134);
		
		// On-screen controls: two 160 × 160 cells at the atlas's top-left, placed side by side.
		jumpButton = new TextureRegion(texture, 0, 0, 160, 160);
		attackButton = new TextureRegion(texture, 160, 0, 160, 160);
	
		spike = new TextureRegion(texture, 323, 0, 78, 78);
		groundSpike = new TextureRegion(texture, 175, 159, 116, 42);
	
		hudHeartHolder = new TextureRegion(texture, 0, 486, 248, 81);
		hudHeart = new TextureRegion(texture, 248, 499, 76, 66);
		pauseButton = new TextureRegion(texture, 0, 570, 84, 84);
		zombieHead = new TextureRegion(texture, 321, 84, 78, 78);
		magnet = new TextureRegion(texture, 333, 482, 78, 78);
		nuclearContainer = new TextureRegion(texture, 806, 481, 64, 86);
		newRecord = new TextureRegion(texture, 85, 574, 154, 76); 
		
		// Four treasure frames 81 × 91 pixels wide, taken from the same row of the main atlas.
		TextureRegion t1 = new TextureRegion(texture, 434, 477, 81, 91);
		TextureRegion t2 = new TextureRegion(texture, 522, 477, 81, 91);
		TextureRegion t3 = new TextureRegion(texture, 620, 477, 81, 91);
		TextureRegion t4 = new TextureRegion(texture, 719, 477, 81, 91);
		TextureRegion [] treasures = {t1, t2, t3, t4};
		// Ping-pong plays 0,1,2,3,2,1 and then repeats, so one cycle has 6 frame slots. At 0.12 s
		// each that is 0.72 s.
		treasureAnim = new Animation(0.12f, treasures);
		treasureAnim.setPlayMode(Animation.LOOP_PINGPONG);
		
		// Loaded and filtered here, but no regions are cut from it in this file; callers draw the
		// whole texture.
		mainMenu = new Texture(Gdx.files.internal("data/mainMenu.png"));
		mainMenu.setFilter(TextureFilter.Linear, TextureFilter.Linear);
	
		// coin1 is kept as a field as well as used as the first animation frame, so the coin can
		// also be drawn still. coin3 is only 30 pixels wide against 44 for the others, so drawing
		// every frame at one size stretches that frame.
		coin1 = new TextureRegion(texture, 4, 160, 44, 43);
		TextureRegion coin2 = new TextureRegion(texture, 50, 160, 44, 43);
		TextureRegion coin3 = new TextureRegion(texture, 90, 160, 30, 43);
		TextureRegion coin4 = new TextureRegion(texture, 119, 160, 44, 43);
		TextureRegion [] coins = {coin1, coin2, coin3, coin4};
		// Four frames at 0.12 s looping give a full spin every 0.48 s.
		coinAnimation = new Animation(0.12f, coins);
		coinAnimation.setPlayMode(Animation.LOOP);
		
		// Hero sheets share one layout. Running frames fill the row at y = 518, twelve frames
		// spaced about 167–170 pixels apart, and continue with two frames on the row at y = 692,
		// giving 14 frames in all.
		textureHero1 = new Texture(Gdx.files.internal("data/Hero1S.png"));
		textureHero1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion hero1a = new TextureRegion(textureHero1, 18, 518, 130, 160);
		TextureRegion hero1b = new TextureRegion(textureHero1, 187, 518, 130, 160);
		TextureRegion hero1c = new TextureRegion(textureHero1, 358, 518, 130, 160);
		TextureRegion hero1d = new TextureRegion(textureHero1, 533, 518, 130, 160);
		TextureRegion hero1e = new TextureRegion(textureHero1, 695, 518, 130, 160);
		TextureRegion hero1f = new TextureRegion(textureHero1, 860, 518, 130, 160);
		TextureRegion hero1g = new TextureRegion(textureHero1, 1028, 518, 130, 160);
		TextureRegion hero1h = new TextureRegion(textureHero1, 1194, 518, 130, 160);
		TextureRegion hero1i = new TextureRegion(textureHero1, 1362, 518, 130, 160);
		TextureRegion hero1j = new TextureRegion(textureHero1, 1529, 518, 130, 160);
		TextureRegion hero1k = new TextureRegion(textureHero1, 1699, 518, 130, 160);
		TextureRegion hero1l = new TextureRegion(textureHero1, 1866, 518, 130, 160);
		TextureRegion hero1m = new TextureRegion(textureHero1, 18, 692, 130, 160);
		TextureRegion hero1n = new TextureRegion(textureHero1, 187, 692, 130, 160);
		TextureRegion [] heroes1 = {hero1a, hero1b, hero1c, hero1d, hero1e, hero1f, hero1g, hero1h, hero1i,
				hero1j, hero1k, hero1l, hero1m, hero1n};
		// LOOP wraps after the last frame: 14 frames × 0.03 s = 0.42 s per stride cycle.
		hero1Running = new Animation(0.03f, heroes1);
		hero1Running.setPlayMode(Animation.LOOP);
		
		TextureRegion hero1Ja = new TextureRegion(textureHero1, 18, 1052, 130, 160);
		TextureRegion hero1Jb = new TextureRegion(textureHero1, 187, 1052, 130, 160);
		TextureRegion hero1Jc = new TextureRegion(textureHero1, 358, 1052, 130, 160);
		TextureRegion hero1Jd = new TextureRegion(textureHero1, 533, 1052, 130, 160);
		TextureRegion [] heroes1J = {hero1Ja, hero1Jb, hero1Jc, hero1Jd};
		// NORMAL plays once and then keeps returning the last frame, so after 4 × 0.1 = 0.4 s the
		// jump pose holds for as long as the caller keeps drawing it.
		hero1Jumping = new Animation(0.1f, heroes1J);
		hero1Jumping.setPlayMode(Animation.NORMAL);
		
		// Attack frames are 150 wide, 20 more than the running frames, and start at x = 40 on the
		// row at y = 1220.
		TextureRegion hero1A1 = new TextureRegion(textureHero1, 40, 1220, 150, 160);
		TextureRegion hero1A2 = new TextureRegion(textureHero1, 184, 1220, 150, 160);
		TextureRegion hero1A3 = new TextureRegion(textureHero1, 347, 1220, 150, 160);
		TextureRegion hero1A4 = new TextureRegion(textureHero1, 520, 1220, 150, 160);
		TextureRegion hero1A5 = new TextureRegion(textureHero1, 683, 1220, 150, 160);
		TextureRegion hero1A6 = new TextureRegion(textureHero1, 861, 1220, 150, 160);
		TextureRegion [] heroes1A = {hero1A1, hero1A2, hero1A3, hero1A4, hero1A5, hero1A6};
		// Six frames at 0.03 s make the swing last 0.18 s before it freezes on the last frame.
		hero1Attacking = new Animation(0.03f, heroes1A);
		hero1Attacking.setPlayMode(Animation.NORMAL);
		
		// Dying frames are 190 pixels wide and start as close together as 161 pixels (3 to 164),
		// so neighbouring regions overlap in the sheet.
		TextureRegion hero1D1 = new TextureRegion(textureHero1, 3, 1586, 190, 160);
		TextureRegion hero1D2 = new TextureRegion(textureHero1, 164, 1586, 190, 160);
		TextureRegion hero1D3 = new TextureRegion(textureHero1, 350, 1586, 190, 160);
		TextureRegion hero1D4 = new TextureRegion(textureHero1, 520, 1586, 190, 160);
		TextureRegion hero1D5 = new TextureRegion(textureHero1, 688, 1586, 190, 160);
		TextureRegion [] heroes1D = {hero1D1, hero1D2, hero1D3, hero1D4, hero1D5};
		// Five frames × 0.06 s = 0.3 s of dying, after which NORMAL mode holds the fifth frame.
		// hero1Dead, cut from the row above, is a separate single image.
		hero1Dyeing = new Animation(0.06f, heroes1D);
		hero1Dyeing.setPlayMode(Animation.NORMAL);
		hero1Dead = new TextureRegion(textureHero1, 1, 1411, 190, 160);
		
		// Hero 2 uses exactly the same coordinates as hero 1, only on its own sheet. Any change to
		// the shared sheet layout has to be repeated in every hero block.
		textureHero2 = new Texture(Gdx.files.internal("data/Hero2S.png"));
		textureHero2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion hero1a1 = new TextureRegion(textureHero2, 18, 518, 130, 160);
		TextureRegion hero1b1 = new TextureRegion(textureHero2, 187, 518, 130, 160);
		TextureRegion hero1c1 = new TextureRegion(textureHero2, 358, 518, 130, 160);
		TextureRegion hero1d1 = new TextureRegion(textureHero2, 533, 518, 130, 160);
		TextureRegion hero1e1 = new TextureRegion(textureHero2, 695, 518, 130, 160);
		TextureRegion hero1f1 = new TextureRegion(textureHero2, 860, 518, 130, 160);
		TextureRegion hero1g1 = new TextureRegion(textureHero2, 1028, 518, 130, 160);
		TextureRegion hero1h1 = new TextureRegion(textureHero2, 1194, 518, 130, 160);
		TextureRegion hero1i1 = new TextureRegion(textureHero2, 1362, 518, 130, 160);
		TextureRegion hero1j1 = new TextureRegion(textureHero2, 1529, 518, 130, 160);
		TextureRegion hero1k1 = new TextureRegion(textureHero2, 1699, 518, 130, 160);
		TextureRegion hero1l1 = new TextureRegion(textureHero2, 1866, 518, 130, 160);
		TextureRegion hero1m1 = new TextureRegion(textureHero2, 18, 692, 130, 160);
		TextureRegion hero1n1 = new TextureRegion(textureHero2, 187, 692, 130, 160);
		
		TextureRegion [] heroes2 = {hero1a1, hero1b1, hero1c1, hero1d1, hero1e1, hero1f1, hero1g1, hero1h1, hero1i1,
				hero1j1, hero1k1, hero1l1, hero1m1, hero1n1};
		hero2Running = new Animation(0.03f, heroes2);
		hero2Running.setPlayMode(Animation.LOOP);
		
		TextureRegion hero1Ja1 = new TextureRegion(textureHero2, 18, 1052, 130, 160);
		TextureRegion hero1Jb1 = new TextureRegion(textureHero2, 187, 1052, 130, 160);
		TextureRegion hero1Jc1 = new TextureRegion(textureHero2, 358, 1052, 130, 160);
		TextureRegion hero1Jd1 = new TextureRegion(textureHero2, 533, 1052, 130, 160);
		TextureRegion [] heroes2J = {hero1Ja1, hero1Jb1, hero1Jc1, hero1Jd1};
		hero2Jumping = new Animation(0.1f, heroes2J);
		hero2Jumping.setPlayMode(Animation.NORMAL);
		
		TextureRegion hero1A11 = new TextureRegion(textureHero2, 40, 1220, 150, 160);
		TextureRegion hero1A21 = new TextureRegion(textureHero2, 184, 1220, 150, 160);
		TextureRegion hero1A31 = new TextureRegion(textureHero2, 347, 1220, 150, 160);
		TextureRegion hero1A41 = new TextureRegion(textureHero2, 520, 1220, 150, 160);
		TextureRegion hero1A51 = new TextureRegion(textureHero2, 683, 1220, 150, 160);
		TextureRegion hero1A61 = new TextureRegion(textureHero2, 861, 1220, 150, 160);
		TextureRegion [] heroes2A = {hero1A11, hero1A21, hero1A31,  hero1A41, hero1A51, hero1A61};
		hero2Attacking = new Animation(0.03f, heroes2A);
		hero2Attacking.setPlayMode(Animation.NORMAL);
		
		TextureRegion hero1D11 = new TextureRegion(textureHero2, 3, 1586, 190, 160);
		TextureRegion hero1D21 = new TextureRegion(textureHero2, 164, 1586, 190, 160);
		TextureRegion hero1D31 = new TextureRegion(textureHero2, 350, 1586, 190, 160);
		TextureRegion hero1D41 = new TextureRegion(textureHero2, 520, 1586, 190, 160);
		TextureRegion hero1D51 = new TextureRegion(textureHero2, 688, 1586, 190, 160);
		TextureRegion [] heroes2D = {hero1D11, hero1D21, hero1D31, hero1D41, hero1D51};
		hero2Dyeing = new Animation(0.06f, heroes2D);
		hero2Dyeing.setPlayMode(Animation.NORMAL);
		hero2Dead = new TextureRegion(textureHero2, 1, 1411, 190, 160);
		
		// Hero 3 runs on 12 frames from the first row only, at 0.04 s each, so a loop takes 12 ×
		// 0.04 = 0.48 s.
		textureHero3 = new Texture(Gdx.files.internal("data/Hero3S.png"));
		textureHero3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion hero1a2 = new TextureRegion(textureHero3, 18, 518, 130, 160);
		TextureRegion hero1b2 = new TextureRegion(textureHero3, 187, 518, 130, 160);
		TextureRegion hero1c2 = new TextureRegion(textureHero3, 358, 518, 130, 160);
		TextureRegion hero1d2 = new TextureRegion(textureHero3, 533, 518, 130, 160);
		TextureRegion hero1e2 = new TextureRegion(textureHero3, 695, 518, 130, 160);
		TextureRegion hero1f2 = new TextureRegion(textureHero3, 860, 518, 130, 160);
		TextureRegion hero1g2 = new TextureRegion(textureHero3, 1028, 518, 130, 160);
		TextureRegion hero1h2 = new TextureRegion(textureHero3, 1194, 518, 130, 160);
		TextureRegion hero1i2 = new TextureRegion(textureHero3, 1362, 518, 130, 160);
		TextureRegion hero1j2 = new TextureRegion(textureHero3, 1529, 518, 130, 160);
		TextureRegion hero1k2 = new TextureRegion(textureHero3, 1699, 518, 130, 160);
		TextureRegion hero1l2 = new TextureRegion(textureHero3, 1866, 518, 130, 160);
		
		TextureRegion [] heroes3 = {hero1a2, hero1b2, hero1c2, hero1d2, hero1e2, hero1f2, hero1g2, hero1h2, hero1i2,
				hero1j2, hero1k2, hero1l2};
		hero3Running = new Animation(0.04f, heroes3);
		hero3Running.setPlayMode(Animation.LOOP);
		
		// Only three jump frames: 3 × 0.1 = 0.3 s before the pose holds.
		TextureRegion hero1Ja2 = new TextureRegion(textureHero3, 18, 1052, 130, 160);
		TextureRegion hero1Jb2 = new TextureRegion(textureHero3, 187, 1052, 130, 160);
		TextureRegion hero1Jc2 = new TextureRegion(textureHero3, 358, 1052, 130, 160);
		TextureRegion [] heroes3J = {hero1Ja2, hero1Jb2, hero1Jc2};
		hero3Jumping = new Animation(0.1f, heroes3J);
		hero3Jumping.setPlayMode(Animation.NORMAL);
		
		TextureRegion hero1A12 = new TextureRegion(textureHero3, 40, 1220, 150, 160);
		TextureRegion hero1A22 = new TextureRegion(textureHero3, 184, 1220, 150, 160);
		TextureRegion hero1A32 = new TextureRegion(textureHero3, 347, 1220, 150, 160);
		TextureRegion hero1A42 = new TextureRegion(textureHero3, 520, 1220, 150, 160);
		TextureRegion hero1A52 = new TextureRegion(textureHero3, 683, 1220, 150, 160);
		TextureRegion hero1A62 = new TextureRegion(textureHero3, 861, 1220, 150, 160);
		TextureRegion [] heroes3A = {hero1A12, hero1A22, hero1A32,  hero1A42, hero1A52, hero1A62};
		// Attacking at 0.04 s per frame takes 6 × 0.04 = 0.24 s, slower than heroes 1 and 2.
		hero3Attacking = new Animation(0.04f, heroes3A);
		hero3Attacking.setPlayMode(Animation.NORMAL);
		
		TextureRegion hero1D12 = new TextureRegion(textureHero3, 3, 1586, 190, 160);
		TextureRegion hero1D22 = new TextureRegion(textureHero3, 164, 1586, 190, 160);
		TextureRegion hero1D32 = new TextureRegion(textureHero3, 350, 1586, 190, 160);
		TextureRegion hero1D42 = new TextureRegion(textureHero3, 520, 1586, 190, 160);
		TextureRegion [] heroes3D = {hero1D12, hero1D22, hero1D32, hero1D42};
		// Four dying frames at 0.07 s give 0.28 s before the last frame holds.
		hero3Dyeing = new Animation(0.07f, heroes3D);
		hero3Dyeing.setPlayMode(Animation.NORMAL);
		hero3Dead = new TextureRegion(textureHero3, 1, 1411, 190, 160);
		
		// Hero 4 has 14 running frames like heroes 1 and 2, but at 0.04 s each a loop lasts 0.56
		// s.
		textureHero4 = new Texture(Gdx.files.internal("data/Hero4S.png"));
		textureHero4.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion hero1a3 = new TextureRegion(textureHero4, 18, 518, 130, 160);
		TextureRegion hero1b3 = new TextureRegion(textureHero4, 187, 518, 130, 160);
		TextureRegion hero1c3 = new TextureRegion(textureHero4, 358, 518, 130, 160);
		TextureRegion hero1d3 = new TextureRegion(textureHero4, 533, 518, 130, 160);
		TextureRegion hero1e3 = new TextureRegion(textureHero4, 695, 518, 130, 160);
		TextureRegion hero1f3 = new TextureRegion(textureHero4, 860, 518, 130, 160);
		TextureRegion hero1g3 = new TextureRegion(textureHero4, 1028, 518, 130, 160);
		TextureRegion hero1h3 = new TextureRegion(textureHero4, 1194, 518, 130, 160);
		TextureRegion hero1i3 = new TextureRegion(textureHero4, 1362, 518, 130, 160);
		TextureRegion hero1j3 = new TextureRegion(textureHero4, 1529, 518, 130, 160);
		TextureRegion hero1k3 = new TextureRegion(textureHero4, 1699, 518, 130, 160);
		TextureRegion hero1l3 = new TextureRegion(textureHero4, 1866, 518, 130, 160);
		TextureRegion hero1m2 = new TextureRegion(textureHero4, 18, 692, 130, 160);
		TextureRegion hero1n2 = new TextureRegion(textureHero4, 187, 692, 130, 160);
		TextureRegion [] heroes4 = {hero1a3, hero1b3, hero1c3, hero1d3, hero1e3, hero1f3, hero1g3, hero1h3, hero1i3,
				hero1j3, hero1k3, hero1l3, hero1m2, hero1n2};
		hero4Running = new Animation(0.04f, heroes4);
		hero4Running.setPlayMode(Animation.LOOP);
		
		
		// No separate jump row is cut for hero 4. The heroes4A attack array below feeds both the
		// attack and the jump animations.
		TextureRegion hero1A13 = new TextureRegion(textureHero4, 40, 1220, 150, 160);
		TextureRegion hero1A23 = new TextureRegion(textureHero4, 184, 1220, 150, 160);
		TextureRegion hero1A33 = new TextureRegion(textureHero4, 347, 1220, 150, 160);
		TextureRegion hero1A43 = new TextureRegion(textureHero4, 520, 1220, 150, 160);
		TextureRegion hero1A53 = new TextureRegion(textureHero4, 683, 1220, 150, 160);
		TextureRegion hero1A63 = new TextureRegion(textureHero4, 861, 1220, 150, 160);
		TextureRegion [] heroes4A = {hero1A13, hero1A23, hero1A33,  hero1A43, hero1A53, hero1A63};
		hero4Attacking = new Animation(0.04f, heroes4A);
		hero4Attacking.setPlayMode(Animation.NORMAL);
		// The same six frames as the attack, at 0.1 s each, so this jump runs 0.6 s compared with
		// 0.24 s for the attack. Both animations read one shared array.
		hero4Jumping = new Animation(0.1f, heroes4A);
		hero4Jumping.setPlayMode(Animation.NORMAL);
		
		TextureRegion hero1D13 = new TextureRegion(textureHero4, 3, 1586, 190, 160);
		TextureRegion hero1D23 = new TextureRegion(textureHero4, 164, 1586, 190, 160);
		TextureRegion hero1D33 = new TextureRegion(textureHero4, 350, 1586, 190, 160);
		TextureRegion hero1D43 = new TextureRegion(textureHero4, 520, 1586, 190, 160);
		TextureRegion [] heroes4D = {hero1D13, hero1D23, hero1D33, hero1D43};
		hero4Dyeing = new Animation(0.07f, heroes4D);
		hero4Dyeing.setPlayMode(Animation.NORMAL);
		hero4Dead = new TextureRegion(textureHero4, 1, 1411, 190, 160);
		
		// Titan frames are 210 × 254 but sit 204 pixels apart (22, 226, 430, ...), so each region
		// takes in 6 pixels of the next cell. Row two begins at y = 274.
		textureTitan1 = new Texture(Gdx.files.internal("data/Titan1.png"));
		textureTitan1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion titan1a = new TextureRegion(textureTitan1, 22, 13, 210, 254);
		TextureRegion titan1b = new TextureRegion(textureTitan1, 226, 13, 210, 254);
		TextureRegion titan1c = new TextureRegion(textureTitan1, 430, 13, 210, 254);
		TextureRegion titan1d = new TextureRegion(textureTitan1, 634, 13, 210, 254);
		TextureRegion titan1e = new TextureRegion(textureTitan1, 838, 13, 210, 254);
		TextureRegion titan1f = new TextureRegion(textureTitan1, 1042, 13, 210, 254);
		TextureRegion titan1g = new TextureRegion(textureTitan1, 1246, 13, 210, 254);
		TextureRegion titan1h = new TextureRegion(textureTitan1, 1450, 13, 210, 254);
		TextureRegion titan1i = new TextureRegion(textureTitan1, 22, 274, 210, 254);
		TextureRegion titan1j = new TextureRegion(textureTitan1, 226, 274, 210, 254);
		TextureRegion titan1k = new TextureRegion(textureTitan1, 430, 274, 210, 254);
		TextureRegion titan1l = new TextureRegion(textureTitan1, 634, 274, 210, 254);
		TextureRegion titan1m = new TextureRegion(textureTitan1, 838, 274, 210, 254);
		TextureRegion titan1n = new TextureRegion(textureTitan1, 1042, 274, 210, 254);
		
		TextureRegion [] titans1 = {titan1a, titan1b, titan1c, titan1d, titan1e, titan1f, titan1g, titan1h, titan1i,
				titan1j, titan1k, titan1l, titan1m, titan1n};
		// Fourteen frames at 0.03 s: one 0.42 s running loop, matching heroes 1 and 2.
		titan1Running = new Animation(0.03f, titans1);
		titan1Running.setPlayMode(Animation.LOOP);
		
		TextureRegion titan1Ja = new TextureRegion(textureTitan1, 22, 528, 210, 254);
		TextureRegion titan1Jb = new TextureRegion(textureTitan1, 226, 528, 210, 254);
		TextureRegion titan1Jc = new TextureRegion(textureTitan1, 430, 528, 210, 254);
		TextureRegion titan1Jd = new TextureRegion(textureTitan1, 634, 528, 210, 254);
		TextureRegion titan1Je = new TextureRegion(textureTitan1, 838, 528, 210, 254);
		TextureRegion titan1Jf = new TextureRegion(textureTitan1, 1042, 528, 210, 254);
		
		TextureRegion [] titans1J = {titan1Ja, titan1Jb, titan1Jc, titan1Jd, titan1Je, titan1Jf};
		// Six jump frames × 0.1 s = 0.6 s, then the last pose holds.
		titan1Jumping = new Animation(0.1f, titans1J);
		titan1Jumping.setPlayMode(Animation.NORMAL);
		
		TextureRegion titanA1a = new TextureRegion(textureTitan1, 4, 778, 210, 254);
		TextureRegion titanA1b = new TextureRegion(textureTitan1, 208, 778, 210, 254);
		TextureRegion titanA1c = new TextureRegion(textureTitan1, 412, 778, 210, 254);
		TextureRegion titanA1d = new TextureRegion(textureTitan1, 616, 778, 210, 254);
		TextureRegion titanA1e = new TextureRegion(textureTitan1, 820, 778, 210, 254);
		TextureRegion titanA1f = new TextureRegion(textureTitan1, 1024, 778, 210, 254);
		TextureRegion titanA1g = new TextureRegion(textureTitan1, 1228, 778, 210, 254);
		
		TextureRegion [] titansA1 = {titanA1a, titanA1b, titanA1c, titanA1d, titanA1e, titanA1f, titanA1g};
		// Seven attack frames at 0.03 s last 0.21 s.
		titan1Attacking = new Animation(0.03f, titansA1);
		titan1Attacking.setPlayMode(Animation.NORMAL);
				
		// Explosion frames are 420 × 316 on a 365-pixel stride, four per row across three rows at
		// y = 1030, 1346 and 1662; the third row has only three frames.
		TextureRegion explo1a = new TextureRegion(textureTitan1, 22, 1030, 420, 316);
		TextureRegion explo1b = new TextureRegion(textureTitan1, 387, 1030, 420, 316);
		TextureRegion explo1c = new TextureRegion(textureTitan1, 752, 1030, 420, 316);
		TextureRegion explo1d = new TextureRegion(textureTitan1, 1117, 1030, 420, 316);
		TextureRegion explo1e = new TextureRegion(textureTitan1, 22, 1346, 420, 316);
		TextureRegion explo1f = new TextureRegion(textureTitan1, 387, 1346, 420, 316);
		TextureRegion explo1g = new TextureRegion(textureTitan1, 752, 1346, 420, 316);
		TextureRegion explo1h = new TextureRegion(textureTitan1, 1117, 1346, 420, 316);
		TextureRegion explo1i = new TextureRegion(textureTitan1, 22, 1662, 420, 316);
		TextureRegion explo1j = new TextureRegion(textureTitan1, 387, 1662, 420, 316);
		TextureRegion explo1k = new TextureRegion(textureTitan1, 752, 1662, 420, 316);
		// A 1 × 1 region is appended as the twelfth frame. With NORMAL mode the animation reaches
		// it after 11 × 0.06 = 0.66 s and then keeps returning it, and isAnimationFinished turns
		// true from 12 × 0.06 = 0.72 s.
		TextureRegion explo1l = new TextureRegion(textureTitan1, 0, 0, 1, 1);
		
		TextureRegion [] explos1 = {explo1a, explo1b, explo1c, explo1d, explo1e, explo1f, explo1g, explo1h, explo1i,
				explo1j, explo1k, explo1l};
		explosion1 = new Animation(0.06f, explos1);
		explosion1.setPlayMode(Animation.NORMAL);
		
		// Effects sheet for the ground explosion, using the same 12-frame pattern as explosion1:
		// eleven 480 × 316 cells on a 456-pixel stride, then one 1 × 1 cell.
		effects = new Texture(Gdx.files.internal("data/Effects.png"));
		effects.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion e1a = new TextureRegion(effects, 30, 21, 480, 316);
		TextureRegion e1b = new TextureRegion(effects, 486, 21, 480, 316);
		TextureRegion e1c = new TextureRegion(effects, 942, 21, 480, 316);
		TextureRegion e1d = new TextureRegion(effects, 1398, 21, 480, 316);
		TextureRegion e1e = new TextureRegion(effects, 30, 400, 480, 316);
		TextureRegion e1f = new TextureRegion(effects, 486, 400, 480, 316);
		TextureRegion e1g = new TextureRegion(effects, 942, 400, 480, 316);
		TextureRegion e1h = new TextureRegion(effects, 1398, 400, 480, 316);
		TextureRegion e1i = new TextureRegion(effects, 30, 780, 480, 316);
		TextureRegion e1j = new TextureRegion(effects, 486, 780, 480, 316);
		TextureRegion e1k = new TextureRegion(effects, 942, 780, 480, 316);
		// As with explosion1, this closing 1 × 1 frame is what the NORMAL animation keeps
		// returning once 0.66 s have passed.
		TextureRegion e1l = new TextureRegion(effects, 0, 0, 1, 1);
		TextureRegion [] es1 = {e1a, e1b, e1c, e1d, e1e, e1f, e1g, e1h, e1i,
				e1j, e1k, e1l};
		exploGround = new Animation(0.06f, es1);
		exploGround.setPlayMode(Animation.NORMAL);
		
		// Zombie sheet rows: attack at y = 596, spawn at y = 800 and death at y = 1008, each frame
		// 145 × 185 for the first zombie.
		textureZombie1 = new Texture(Gdx.files.internal("data/Zombie1S.png"));
		textureZombie1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion zombie1a = new TextureRegion(textureZombie1, 15, 596, 145, 185);
		TextureRegion zombie1b = new TextureRegion(textureZombie1, 217, 596, 145, 185);
		TextureRegion zombie1c = new TextureRegion(textureZombie1, 416, 596, 145, 185);
		TextureRegion zombie1d = new TextureRegion(textureZombie1, 625, 596, 145, 185);
		TextureRegion zombie1e = new TextureRegion(textureZombie1, 808, 596, 145, 185);
		TextureRegion zombie1f = new TextureRegion(textureZombie1, 1022, 596, 145, 185);
		TextureRegion zombie1g = new TextureRegion(textureZombie1, 1199, 596, 145, 185);
		// Every attack frame is mirrored one by one, so the drawn zombie faces the opposite way
		// from the sheet. Each region is its own object, so no frame gets flipped twice.
		zombie1a.flip(true, false);
		zombie1b.flip(true, false);
		zombie1c.flip(true, false);
		zombie1d.flip(true, false);
		zombie1e.flip(true, false);
		zombie1f.flip(true, false);
		zombie1g.flip(true, false);
		
		TextureRegion [] zombies1 = {zombie1a, zombie1b, zombie1c, zombie1d, zombie1e, zombie1f, zombie1g};
		// Ping-pong over 7 frames plays 0..6 and back to 1, so one cycle is 12 slots × 0.1 s = 1.2
		// s.
		zombie1Atack = new Animation(0.1f, zombies1);
		zombie1Atack.setPlayMode(Animation.LOOP_PINGPONG);
		
		TextureRegion zombie1Da = new TextureRegion(textureZombie1, 15, 1008, 200, 185);
		TextureRegion zombie1Db = new TextureRegion(textureZombie1, 217, 1008, 200, 185);
		TextureRegion zombie1Dc = new TextureRegion(textureZombie1, 416, 1008, 200, 185);
		TextureRegion zombie1Dd = new TextureRegion(textureZombie1, 625, 1008, 200, 185);
		TextureRegion zombie1De = new TextureRegion(textureZombie1, 808, 1008, 200, 185);
		
		TextureRegion [] zombies1D = {zombie1Da, zombie1Db, zombie1Dc, zombie1Dd, zombie1De};
		// No play mode is set, so the libGDX default NORMAL applies: 5 × 0.06 = 0.3 s, then the
		// last frame holds. These frames are not flipped, so they keep the sheet's facing.
		zombie1Dead = new Animation(0.06f, zombies1D);
		
		TextureRegion zombieP1a = new TextureRegion(textureZombie1, 3, 800, 145, 185);
		TextureRegion zombieP1b = new TextureRegion(textureZombie1, 234, 800, 145, 185);
		TextureRegion zombieP1c = new TextureRegion(textureZombie1, 435, 800, 145, 185);
		TextureRegion zombieP1d = new TextureRegion(textureZombie1, 628, 800, 145, 185);
		TextureRegion zombieP1e = new TextureRegion(textureZombie1, 836, 800, 145, 185);
		TextureRegion zombieP1f = new TextureRegion(textureZombie1, 1030, 800, 145, 185);
		TextureRegion zombieP1g = new TextureRegion(textureZombie1, 1235, 800, 145, 185);
		TextureRegion zombieP1h = new TextureRegion(textureZombie1, 1418, 800, 145, 185);
		// Spawn frames are mirrored like the attack frames, so rising and attacking face the same
		// way.
		zombieP1a.flip(true, false);
		zombieP1b.flip(true, false);
		zombieP1c.flip(true, false);
		zombieP1d.flip(true, false);
		zombieP1e.flip(true, false);
		zombieP1f.flip(true, false);
		zombieP1g.flip(true, false);
		zombieP1h.flip(true, false);
		
		TextureRegion [] zombies1P = {zombieP1a, zombieP1b, zombieP1c, zombieP1d, zombieP1e, zombieP1f, zombieP1g, zombieP1h};
		// Eight spawn frames at 0.08 s, using the default NORMAL mode, take 0.64 s and then stay
		// on the last frame.
		zombie1Spawn = new Animation(0.08f, zombies1P);
		
		textureZombie2 = new Texture(Gdx.files.internal("data/Zombie2S.png"));
		textureZombie2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// Zombie 2's attack frames are 180 wide and number 11. The first seven come from y = 596
		// and the last four from a second row at y = 1210.
		TextureRegion zombie2a = new TextureRegion(textureZombie2, 5, 596, 180, 185);
		TextureRegion zombie2b = new TextureRegion(textureZombie2, 207, 596, 180, 185);
		TextureRegion zombie2c = new TextureRegion(textureZombie2, 406, 596, 180, 185);
		TextureRegion zombie2d = new TextureRegion(textureZombie2, 615, 596, 180, 185);
		TextureRegion zombie2e = new TextureRegion(textureZombie2, 798, 596, 180, 185);
		TextureRegion zombie2f = new TextureRegion(textureZombie2, 1012, 596, 180, 185);
		TextureRegion zombie2g = new TextureRegion(textureZombie2, 1189, 596, 180, 185);
		TextureRegion zombie2h = new TextureRegion(textureZombie2, 5, 1210, 180, 185);
		TextureRegion zombie2i = new TextureRegion(textureZombie2, 207, 1210, 180, 185);
		TextureRegion zombie2j = new TextureRegion(textureZombie2, 406, 1210, 180, 185);
		TextureRegion zombie2k = new TextureRegion(textureZombie2, 615, 1210, 180, 185);
		zombie2a.flip(true, false);
		zombie2b.flip(true, false);
		zombie2c.flip(true, false);
		zombie2d.flip(true, false);
		zombie2e.flip(true, false);
		zombie2f.flip(true, false);
		zombie2g.flip(true, false);
		zombie2h.flip(true, false);
		zombie2i.flip(true, false);
		zombie2j.flip(true, false);
		zombie2k.flip(true, false);
		
		TextureRegion [] zombies2 = {zombie2a, zombie2b, zombie2c, zombie2d, zombie2e, zombie2f, zombie2g, zombie2h,
				zombie2i, zombie2j, zombie2k};
		// Ping-pong over 11 frames gives 20 slots per cycle: 20 × 0.1 s = 2.0 s.
		zombie2Atack = new Animation(0.1f, zombies2);
		zombie2Atack.setPlayMode(Animation.LOOP_PINGPONG);
		
		TextureRegion zombie2Da = new TextureRegion(textureZombie2, 5, 1008, 200, 185);
		TextureRegion zombie2Db = new TextureRegion(textureZombie2, 207, 1008, 200, 185);
		TextureRegion zombie2Dc = new TextureRegion(textureZombie2, 406, 1008, 200, 185);
		TextureRegion zombie2Dd = new TextureRegion(textureZombie2, 610, 1008, 200, 185);
		TextureRegion zombie2De = new TextureRegion(textureZombie2, 808, 1008, 200, 185);
		
		TextureRegion [] zombies2D = {zombie2Da, zombie2Db, zombie2Dc, zombie2Dd, zombie2De};
		zombie2Dead = new Animation(0.06f, zombies2D);
		
		// The spawn frames here keep zombie 1's 145-pixel width and x positions, except the last
		// one, which starts at 1428 rather than 1418.
		TextureRegion zombieP2a = new TextureRegion(textureZombie2, 3, 800, 145, 185);
		TextureRegion zombieP2b = new TextureRegion(textureZombie2, 234, 800, 145, 185);
		TextureRegion zombieP2c = new TextureRegion(textureZombie2, 435, 800, 145, 185);
		TextureRegion zombieP2d = new TextureRegion(textureZombie2, 628, 800, 145, 185);
		TextureRegion zombieP2e = new TextureRegion(textureZombie2, 836, 800, 145, 185);
		TextureRegion zombieP2f = new TextureRegion(textureZombie2, 1030, 800, 145, 185);
		TextureRegion zombieP2g = new TextureRegion(textureZombie2, 1235, 800, 145, 185);
		TextureRegion zombieP2h = new TextureRegion(textureZombie2, 1428, 800, 145, 185);
		zombieP2a.flip(true, false);
		zombieP2b.flip(true, false);
		zombieP2c.flip(true, false);
		zombieP2d.flip(true, false);
		zombieP2e.flip(true, false);
		zombieP2f.flip(true, false);
		zombieP2g.flip(true, false);
		zombieP2h.flip(true, false);
		
		TextureRegion [] zombies2P = {zombieP2a, zombieP2b, zombieP2c, zombieP2d, zombieP2e, zombieP2f, zombieP2g, zombieP2h};
		zombie2Spawn = new Animation(0.08f, zombies2P);
		
		// Zombie 3 repeats zombie 1's coordinates exactly, on its own sheet.
		textureZombie3 = new Texture(Gdx.files.internal("data/Zombie3S.png"));
		textureZombie3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion zombie3a = new TextureRegion(textureZombie3, 15, 596, 145, 185);
		TextureRegion zombie3b = new TextureRegion(textureZombie3, 217, 596, 145, 185);
		TextureRegion zombie3c = new TextureRegion(textureZombie3, 416, 596, 145, 185);
		TextureRegion zombie3d = new TextureRegion(textureZombie3, 625, 596, 145, 185);
		TextureRegion zombie3e = new TextureRegion(textureZombie3, 808, 596, 145, 185);
		TextureRegion zombie3f = new TextureRegion(textureZombie3, 1022, 596, 145, 185);
		TextureRegion zombie3g = new TextureRegion(textureZombie3, 1199, 596, 145, 185);
		zombie3a.flip(true, false);
		zombie3b.flip(true, false);
		zombie3c.flip(true, false);
		zombie3d.flip(true, false);
		zombie3e.flip(true, false);
		zombie3f.flip(true, false);
		zombie3g.flip(true, false);
		
		TextureRegion [] zombies3 = {zombie3a, zombie3b, zombie3c, zombie3d, zombie3e, zombie3f, zombie3g};
		zombie3Atack = new Animation(0.1f, zombies3);
		zombie3Atack.setPlayMode(Animation.LOOP_PINGPONG);
		
		TextureRegion zombie3Da = new TextureRegion(textureZombie3, 15, 1008, 200, 185);
		TextureRegion zombie3Db = new TextureRegion(textureZombie3, 217, 1008, 200, 185);
		TextureRegion zombie3Dc = new TextureRegion(textureZombie3, 416, 1008, 200, 185);
		TextureRegion zombie3Dd = new TextureRegion(textureZombie3, 625, 1008, 200, 185);
		TextureRegion zombie3De = new TextureRegion(textureZombie3, 808, 1008, 200, 185);
		
		TextureRegion [] zombies3D = {zombie3Da, zombie3Db, zombie3Dc, zombie3Dd, zombie3De};
		zombie3Dead = new Animation(0.06f, zombies3D);
		
		TextureRegion zombieP3a = new TextureRegion(textureZombie3, 3, 800, 145, 185);
		TextureRegion zombieP3b = new TextureRegion(textureZombie3, 234, 800, 145, 185);
		TextureRegion zombieP3c = new TextureRegion(textureZombie3, 435, 800, 145, 185);
		TextureRegion zombieP3d = new TextureRegion(textureZombie3, 628, 800, 145, 185);
		TextureRegion zombieP3e = new TextureRegion(textureZombie3, 836, 800, 145, 185);
		TextureRegion zombieP3f = new TextureRegion(textureZombie3, 1030, 800, 145, 185);
		TextureRegion zombieP3g = new TextureRegion(textureZombie3, 1235, 800, 145, 185);
		TextureRegion zombieP3h = new TextureRegion(textureZombie3, 1418, 800, 145, 185);
		zombieP3a.flip(true, false);
		zombieP3b.flip(true, false);
		zombieP3c.flip(true, false);
		zombieP3d.flip(true, false);
		zombieP3e.flip(true, false);
		zombieP3f.flip(true, false);
		zombieP3g.flip(true, false);
		zombieP3h.flip(true, false);
		
		TextureRegion [] zombies3P = {zombieP3a, zombieP3b, zombieP3c, zombieP3d, zombieP3e, zombieP3f, zombieP3g, zombieP3h};
		zombie3Spawn = new Animation(0.08f, zombies3P);
		
		textureZombie4 = new Texture(Gdx.files.internal("data/Zombie4S.png"));
		textureZombie4.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// Zombie 4 frames are larger, at 200 × 210, on rows at y = 647 (attack), 862 (death) and
		// 1082 (spawn).
		TextureRegion zombie4a = new TextureRegion(textureZombie4, 8, 647, 200, 210);
		TextureRegion zombie4b = new TextureRegion(textureZombie4, 232, 647, 200, 210);
		TextureRegion zombie4c = new TextureRegion(textureZombie4, 458, 647, 200, 210);
		TextureRegion zombie4d = new TextureRegion(textureZombie4, 680, 647, 200, 210);
		TextureRegion zombie4e = new TextureRegion(textureZombie4, 876, 647, 200, 210);
		TextureRegion zombie4f = new TextureRegion(textureZombie4, 1102, 647, 200, 210);
		TextureRegion zombie4g = new TextureRegion(textureZombie4, 1310, 647, 200, 210);
		zombie4a.flip(true, false);
		zombie4b.flip(true, false);
		zombie4c.flip(true, false);
		zombie4d.flip(true, false);
		zombie4e.flip(true, false);
		zombie4f.flip(true, false);
		zombie4g.flip(true, false);
		
		TextureRegion [] zombies4 = {zombie4a, zombie4b, zombie4c, zombie4d, zombie4e, zombie4f, zombie4g};
		// Seven frames ping-pong for 12 slots × 0.1 s = 1.2 s per cycle, like zombies 1 and 3.
		zombie4Atack = new Animation(0.1f, zombies4);
		zombie4Atack.setPlayMode(Animation.LOOP_PINGPONG);
		
		TextureRegion zombie4Da = new TextureRegion(textureZombie4, 8, 862, 200, 210);
		TextureRegion zombie4Db = new TextureRegion(textureZombie4, 232, 862, 200, 210);
		TextureRegion zombie4Dc = new TextureRegion(textureZombie4, 436, 862, 200, 210);
		TextureRegion zombie4Dd = new TextureRegion(textureZombie4, 654, 862, 200, 210);
		TextureRegion zombie4De = new TextureRegion(textureZombie4, 875, 862, 200, 210);
		
		TextureRegion [] zombies4D = {zombie4Da, zombie4Db, zombie4Dc, zombie4Dd, zombie4De};
		zombie4Dead = new Animation(0.06f, zombies4D);
		
		TextureRegion zombieP4a = new TextureRegion(textureZombie4, 8, 1082, 200, 210);
		TextureRegion zombieP4b = new TextureRegion(textureZombie4, 197, 1082, 200, 210);
		TextureRegion zombieP4c = new TextureRegion(textureZombie4, 417, 1082, 200, 210);
		TextureRegion zombieP4d = new TextureRegion(textureZombie4, 644, 1082, 200, 210);
		TextureRegion zombieP4e = new TextureRegion(textureZombie4, 850, 1082, 200, 210);
		TextureRegion zombieP4f = new TextureRegion(textureZombie4, 1073, 1082, 200, 210);
		TextureRegion zombieP4g = new TextureRegion(textureZombie4, 1287, 1082, 200, 210);
		TextureRegion zombieP4h = new TextureRegion(textureZombie4, 1487, 1082, 200, 210);
		zombieP4a.flip(true, false);
		zombieP4b.flip(true, false);
		zombieP4c.flip(true, false);
		zombieP4d.flip(true, false);
		zombieP4e.flip(true, false);
		zombieP4f.flip(true, false);
		zombieP4g.flip(true, false);
		zombieP4h.flip(true, false);
		
		TextureRegion [] zombies4P = {zombieP4a, zombieP4b, zombieP4c, zombieP4d, zombieP4e, zombieP4f, zombieP4g, zombieP4h};
		zombie4Spawn = new Animation(0.08f, zombies4P);
		
		// The flying enemy's sheet: four 161 × 134 flight frames on the top row, with the dead
		// pose as a fifth cell at x = 717.
		textureEnemy = new Texture(Gdx.files.internal("data/Enemy1S.png"));
		textureEnemy.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion enemy1a = new TextureRegion(textureEnemy, 30, 0, 161, 134);
		TextureRegion enemy1b = new TextureRegion(textureEnemy, 193, 0, 161, 134);
		TextureRegion enemy1c = new TextureRegion(textureEnemy, 371, 0, 161, 134);
		TextureRegion enemy1d = new TextureRegion(textureEnemy, 565, 0, 161, 134);
		enemy1a.flip(true, false);
		enemy1b.flip(true, false);
		enemy1c.flip(true, false);
		enemy1d.flip(true, false);
		
		TextureRegion [] enemies = {enemy1a, enemy1b, enemy1c, enemy1d};
		// Four frames in ping-pong play 0,1,2,3,2,1, so one wing cycle is 6 × 0.1 s = 0.6 s.
		batFly = new Animation(0.1f, enemies);
		batFly.setPlayMode(Animation.LOOP_PINGPONG);
		
		// Mirrored like the flight frames, so the dead pose faces the same way as the living one.
		batDead = new TextureRegion(textureEnemy, 717, 0, 161, 134);
		batDead.flip(true, false);
		
		// Four 150 × 150 cells side by side at y = 250 of the main atlas, looped every 4 × 0.1 s =
		// 0.4 s.
		TextureRegion effectA1 = new TextureRegion(texture, 0, 250, 150, 150);
		TextureRegion effectA2 = new TextureRegion(texture, 150, 250, 150, 150);
		TextureRegion effectA3 = new TextureRegion(texture, 300, 250, 150, 150);
		TextureRegion effectA4 = new TextureRegion(texture, 450, 250, 150, 150);
		TextureRegion [] effectA = {effectA1, effectA2, effectA3, effectA4};
		
		attackEffect = new Animation(0.1f, effectA);
		attackEffect.setPlayMode(Animation.LOOP);
		
		TextureRegion blood1 = new TextureRegion(texture, 0, 397, 70, 70);
		TextureRegion blood2 = new TextureRegion(texture, 70, 397, 70, 70);
		TextureRegion blood3 = new TextureRegion(texture, 140, 397, 70, 70);
		TextureRegion blood4 = new TextureRegion(texture, 210, 397, 70, 70);
		TextureRegion blood5 = new TextureRegion(texture, 280, 397, 70, 70);
		TextureRegion blood6 = new TextureRegion(texture, 350, 397, 70, 70);
		// The seventh, 1 × 1 frame is where this NORMAL animation settles after 6 × 0.07 = 0.42 s;
		// isAnimationFinished is true from 0.49 s.
		TextureRegion blood7 = new TextureRegion(texture, 0, 0, 1, 1);
		TextureRegion [] bloods = {blood1, blood2, blood3, blood4, blood5, blood6, blood7};
		
		bloodEffect = new Animation(0.07f, bloods);
		bloodEffect.setPlayMode(Animation.NORMAL);
		
		// All paths are internal files under data/audio. WAV effects go through newSound, so each
		// call to play can start a fresh overlapping instance.
		attack = Gdx.audio.newSound(Gdx.files.internal("data/audio/Hit.wav"));
		jump = Gdx.audio.newSound(Gdx.files.internal("data/audio/Jump2.wav"));
		fail = Gdx.audio.newSound(Gdx.files.internal("data/audio/Fail.wav"));
		coinAudio = Gdx.audio.newSound(Gdx.files.internal("data/audio/Coin.wav"));
		coinsAudio = Gdx.audio.newSound(Gdx.files.internal("data/audio/Coins.wav"));
		jumpzombieAudio = Gdx.audio.newSound(Gdx.files.internal("data/audio/jumpzombie.wav"));
		hurtAudio = Gdx.audio.newSound(Gdx.files.internal("data/audio/Hurt.wav"));
		exploAudio = Gdx.audio.newSound(Gdx.files.internal("data/audio/Explosion.wav"));
		powerupAudio = Gdx.audio.newSound(Gdx.files.internal("data/audio/powerup.wav"));
		selectAudio = Gdx.audio.newSound(Gdx.files.internal("data/audio/Select.wav"));
		
		// The MP3 is opened as streaming Music. Nothing here sets looping or volume; that is left
		// to whoever plays it.
		song = Gdx.audio.newMusic(Gdx.files.internal("data/audio/LaunchDetected.mp3"));
	}
	
	/**
	 * Plays once at default volume when Vars.soundOn is true; otherwise the call does nothing and
	 * is not queued for later. The instance id returned by play is discarded, so this sound cannot
	 * be stopped or changed afterwards.
	 */
	public static void playSound(Sound sound){
		if(Vars.soundOn)
			sound.play();
	}
	
	/**
	 * Same gate as above, with a volume where libGDX expects 0 for silent to 1 for full.
	 */
	public static void playSound(Sound sound, float v){
		if(Vars.soundOn)
			sound.play(v);
	}
	
	/**
	 * Only starts playback, and only while Vars.musicOn is true. Clearing the flag later does not
	 * stop music that is already playing; stopping it is left to the caller.
	 */
	public static void playMusic(Music m){
		if(Vars.musicOn)
			m.play();
	}
	
	/**
	 * Chooses one of three ground tilesets at random and rebuilds the block and grass regions from
	 * it. It must run after load() has not yet been needed, but before any block or grass is
	 * drawn, and it can be called again, for example between runs, to change the look.
	 */
	public static void makeBlocks(){
		Random r = new Random();
		// nextInt(3) returns 0, 1 or 2 with equal chance.
		int ran = r.nextInt(3);
		// The tileset of the run before is no longer drawn.
		if(textureBlock1 != null)
			textureBlock1.dispose();
		// Mapping: 1 gives Tileset1, 2 gives Tileset2, and 0 falls to the else branch and gives
		// Tileset4, so each tileset has a one-in-three chance.
		if(ran == 1)
			textureBlock1 = new Texture(Gdx.files.internal("data/map/Tileset1.png"));
		else if (ran == 2)
			textureBlock1 = new Texture(Gdx.files.internal("data/map/Tileset2.png"));
		else
			textureBlock1 = new Texture(Gdx.files.internal("data/map/Tileset4.png"));
		// New region objects are made on every call. Any region a caller copied from these fields
		// before the call still points at the disposed texture, so it must be read from the fields
		// again.
		blockLeft = new TextureRegion(textureBlock1, 0, 128, 64, 64);
		blockRight = new TextureRegion(textureBlock1, 64, 128, 64, 64);
		blockNormal = new TextureRegion(textureBlock1, 0, 0, 64, 64);
		blockTop = new TextureRegion(textureBlock1, 64, 0, 64, 64);
		blockLCorner = new TextureRegion(textureBlock1, 192, 128, 64, 64);
		blockRCorner = new TextureRegion(textureBlock1, 128, 128, 64, 64);
		blockLLast = new TextureRegion(textureBlock1, 128, 64, 64, 64);
		blockRLast = new TextureRegion(textureBlock1, 0, 64, 64, 64);
		
		// Grass is cut from row 6 (y = 384) of whichever tileset was chosen, so it changes
		// together with the blocks.
		artGrass1 = new TextureRegion(textureBlock1, 0, 384, 64, 64);
		artGrass2 = new TextureRegion(textureBlock1, 128, 384, 64, 64);
	}
	
	/**
	 * Releases the GPU and audio resources created by load(). Every field named here must be
	 * non-null, so load() has to have completed first. The fields keep referencing the released
	 * objects afterwards, so nothing may draw or play until load() runs again.
	 */
	public static void dispose(){
		// Regions and animations need no disposal of their own; releasing these textures is what
		// frees their pixels.
		texture.dispose();
		background1.dispose();
		textureArt1.dispose();
		windows.dispose();
		effects.dispose();
		textureHero1.dispose();
		textureHero2.dispose();
		textureHero3.dispose();
		textureHero4.dispose();
		textureTitan1.dispose();
		textureEnemy.dispose();
		textureZombie1.dispose();
		textureZombie2.dispose();
		textureZombie3.dispose();
		textureZombie4.dispose();
		// The audio handles are released next; after this, playing any of these sounds or the song
		// is no longer possible without reloading.
		attack.dispose();
		jump.dispose();
		fail.dispose();
		coinAudio.dispose();
		coinsAudio.dispose();
		hurtAudio.dispose();
		powerupAudio.dispose();
		jumpzombieAudio.dispose();
		exploAudio.dispose();
		// Disposing a font also frees its glyph page texture, which load() filtered through
		// getRegion().getTexture().
		fontYellow.dispose();
		fontGreen.dispose();
		mainMenu.dispose();
		selectAudio.dispose();
		song.dispose();
	}

}
