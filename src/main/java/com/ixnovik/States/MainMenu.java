/*
 * Runs the main menu. The constructor builds every button at a fixed HUD position, clears the
 * shared touch state and installs a new InputHandler. It then reads the best run, restores the
 * sound and music settings, and shows ads unless ad removal was bought. Each update polls input
 * before it moves the flying bat, and render draws the background, the bat, the buttons and the
 * record. A button reads InputReader: while the touch point is over it, it shows its pressed
 * image, and on touch-up it acts, often by switching state through gsm.
 */
package com.ixnovik.States;

import com.ixnovik.Handlers.AssetLoader;
import com.ixnovik.Handlers.GameStateManager;
import com.ixnovik.Handlers.InputHandler;
import com.ixnovik.Handlers.InputReader;
import com.ixnovik.Handlers.Vars;
import com.ixnovik.UI.SimpleButton;
import com.ixnovik.ZombiesvsKnights.ZombiesGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

//Main Menu
public class MainMenu extends GameState{
	private float stateTime;
	//Best runRecord
	private int runRecord;
	//fly bat
	private int batX, batY;
	
	/**
	 * Same "ZombiesTitan" preferences that Vars reads, so the sound and music flags written here
	 * are the ones Vars exposes.
	 */
	private Preferences prefs;
	private SimpleButton adventuresButton, playButton, rateButton, soundButton, musicButton, removeAdButton, shopButton;
	/**
	 * Read once in the constructor, so after a purchase the remove-ads button stays until the menu
	 * is built again.
	 */
	private boolean isPurchased;
	
	public MainMenu(GameStateManager gsm) {
		super(gsm);
		runRecord = 0;
		batX = 1200;
		batY = 400;
		prefs = Gdx.app.getPreferences("ZombiesTitan");
		
		playButton = new SimpleButton(640 - AssetLoader.playButton.getRegionWidth()/2, 2, AssetLoader.playButton.getRegionWidth(), AssetLoader.playButton.getRegionHeight(),
				AssetLoader.playButton, AssetLoader.playButton2);
		rateButton = new SimpleButton(1140, ZombiesGame.gameHeight - 140, AssetLoader.rateButton.getRegionWidth()/1.4f, AssetLoader.rateButton.getRegionHeight()/1.4f,
				AssetLoader.rateButton, AssetLoader.rateButton2);
		
		soundButton = new SimpleButton(1160, 30, AssetLoader.soundOn.getRegionWidth()/1.4f, AssetLoader.soundOn.getRegionHeight()/1.4f,
				AssetLoader.soundOn, AssetLoader.soundOn);
		musicButton = new SimpleButton(1160, 130, AssetLoader.musicOn.getRegionWidth()/1.4f, AssetLoader.musicOn.getRegionHeight()/1.4f,
				AssetLoader.musicOn, AssetLoader.musicOn);
		removeAdButton = new SimpleButton(1135, 290, AssetLoader.buyMagnet.getRegionWidth(), AssetLoader.buyMagnet.getRegionHeight(),
				AssetLoader.buyMagnet, AssetLoader.buyMagnet);
		adventuresButton = new SimpleButton(10, 290, AssetLoader.moreGamesButton.getRegionWidth(), AssetLoader.moreGamesButton.getRegionHeight(),
				AssetLoader.moreGamesButton, AssetLoader.moreGamesButton);
		shopButton = new SimpleButton(920, 3, AssetLoader.shopButton.getRegionWidth(), AssetLoader.shopButton.getRegionHeight(),
				AssetLoader.shopButton, AssetLoader.shopButton2);
	
		// Wipes touch values left by the previous state so a stale touch-up over a button position
		// does not fire here.
		InputReader.clearValues();
		Gdx.input.setInputProcessor(new InputHandler());
		
		//get record
		runRecord = Vars.getBestRecord();
		
		// Must run after the sound and music buttons exist, because it swaps their images.
		handleSoundSettings();
		isPurchased = Vars.isAdsPurchased();
		if(!isPurchased){
			gsm.game().actionResolver.showAds(true);
			gsm.game().actionResolver.loadInterstitalHome();
		}else{
			gsm.game().actionResolver.showAds(false);
		}
	}

	@Override
	public void handleInput() {
		Vector3 vecHud = new Vector3();
		vecHud.set(InputReader.x, InputReader.y, 0);
		// Converts the raw screen touch point into HUD coordinates, the same space the button
		// positions use.
		hudcam.unproject(vecHud);
			
		//playbutton
		if (playButton.isClicked((int)vecHud.x, (int)vecHud.y)) {
			if (InputReader.isTouchUp) {
				//sound
				AssetLoader.playSound(AssetLoader.selectAudio);
				// Zeroes the stored point so later checks no longer find a touch at this button's
				// position.
				InputReader.x = 0;
				InputReader.y = 0;
				gsm.setState(GameStateManager.PLAYERSELECT);
			}else{
				playButton.setPressed(true);
			}
		}else{
			playButton.setPressed(false);
		}
		//shopButton
		if (shopButton.isClicked((int)vecHud.x, (int)vecHud.y)) {
			if (InputReader.isTouchUp) {
				//sound
				AssetLoader.playSound(AssetLoader.selectAudio);
				InputReader.x = 0;
				InputReader.y = 0;
				gsm.setState(GameStateManager.STORE);
			}else{
				shopButton.setPressed(true);
			}
		}else{
			shopButton.setPressed(false);
		}
		//rateButton
		if (rateButton.isClicked((int)vecHud.x, (int)vecHud.y)) {
			if (InputReader.isTouchUp) {
				//sound
				AssetLoader.playSound(AssetLoader.selectAudio);
				InputReader.x = 0;
				InputReader.y = 0;
				Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.runnergame");
			}else{
				rateButton.setPressed(true);
			}
		}else{
			rateButton.setPressed(false);
		}
		//adventuresButton
		if (adventuresButton.isClicked((int)vecHud.x, (int)vecHud.y)) {
			if (InputReader.isTouchUp) {
				//sound
				AssetLoader.playSound(AssetLoader.selectAudio);
				InputReader.x = 0;
				InputReader.y = 0;
				Gdx.net.openURI("https://play.google.com/store/apps/developer?id=Example+Studio");
			}else{
				adventuresButton.setPressed(true);
			}
		}else{
			adventuresButton.setPressed(false);
		}
		
		if (soundButton.isClicked((int)vecHud.x, (int)vecHud.y)) {
			if (InputReader.isTouchUp) {
				// Toggles the flag and persists it at once so the choice survives a restart.
				Vars.soundOn = !Vars.soundOn;
				prefs.putBoolean("soundOn", Vars.soundOn);
				prefs.flush();
				
				if (Vars.soundOn) {
					soundButton.setImage(AssetLoader.soundOn);
				} else {
					soundButton.setImage(AssetLoader.soundOff);
				}
				
				// Without this the touch-up flag would stay true and the toggle would flip again
				// on every following frame.
				InputReader.isTouchUp = false;
				
			}
		}
		
		if (musicButton.isClicked((int)vecHud.x, (int)vecHud.y)) {
			if (InputReader.isTouchUp) {
				Vars.musicOn = !Vars.musicOn;
				prefs.putBoolean("musicOn", Vars.musicOn);
				prefs.flush();
				
				if (Vars.musicOn) {
					musicButton.setImage(AssetLoader.musicOn);
					// Stopping first makes a re-enabled song start over from the beginning,
					// looping.
					AssetLoader.song.stop();
					AssetLoader.song.setLooping(true);
					AssetLoader.song.play();
				} else {
					musicButton.setImage(AssetLoader.musicOff);
					AssetLoader.song.stop();
				}
				
				InputReader.isTouchUp = false;
				
			}
		}
		// The remove-ads button is only hit-tested while it is drawn, that is, while no purchase
		// was recorded.
		if(!isPurchased){
			if (removeAdButton.isClicked((int)vecHud.x, (int)vecHud.y)) {
				if (InputReader.isTouchUp) {
					game.Iab.purchaseAds();
					// Clearing all values keeps the same release from starting the purchase again
					// next frame.
					InputReader.clearValues();
				}
			}
		}
	}

	@Override
	public void update(float delta) {
		handleInput();
		stateTime += delta;
		
		// Moves 4 units per frame, not per second. Starting from 1680 the bat passes -100 after
		// 446 frames and wraps.
		batX-=4; 
		if(batX<-100){
			batX=1680;
			// nextInt(420) gives 0 to 419, so the new height falls between 200 and 619.
			batY = new Random().nextInt(420) + 200;
		}
		
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0.12941177f, 0.09803922f, 0.25490198f,1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		sb.setProjectionMatrix(hudcam.combined);
		sb.begin();
		sb.draw(AssetLoader.mainMenu, 0, 0);
		// Looping animation: the frame is chosen from the accumulated stateTime.
		sb.draw(AssetLoader.batFly.getKeyFrame(stateTime, true), batX, batY);
		playButton.draw(sb);
		rateButton.draw(sb);
		soundButton.draw(sb);
		musicButton.draw(sb);
		shopButton.draw(sb);
		adventuresButton.draw(sb);
		
		if(!isPurchased){
			removeAdButton.draw(sb);
			sb.draw(AssetLoader.buyMagnetTxt, 970, 410);
		}
		//record holder
		sb.draw(AssetLoader.recordHolder, 5, 5);
		// The font is shared, so its scale is set for the record text and put back to 1 right
		// after.
		AssetLoader.fontYellow.setScale(0.9f);
		// Zero-padded to five digits: 342 is drawn as "00342m". Larger values print in full.
		AssetLoader.fontYellow.draw(sb, String.format("%05d", runRecord)+"m", 125, 90);
		AssetLoader.fontYellow.setScale(1f);
		sb.end();
	}
	
	/**
	 * If a key is stored, its value is loaded and the button image set to match. A missing key
	 * defaults to on and is written back. Music on means the song is restarted, looping. Any
	 * exception is swallowed, so the settings may stay at their earlier values.
	 */
	private void handleSoundSettings(){
		try{
			if (prefs.contains("soundOn")) {
				Vars.soundOn = prefs.getBoolean("soundOn");
				if (Vars.soundOn) {
					soundButton.setImage(AssetLoader.soundOn);
				} else {
					soundButton.setImage(AssetLoader.soundOff);
				}
			} else {
				// The sound button keeps the soundOn image it was built with, so no image swap is
				// needed here.
				Vars.soundOn = true;
				prefs.putBoolean("soundOn", true);
				prefs.flush();
			}
			if (prefs.contains("musicOn")) {
				Vars.musicOn = prefs.getBoolean("musicOn");
				
				if (Vars.musicOn) {
					musicButton.setImage(AssetLoader.musicOn);
					AssetLoader.song.stop();
					AssetLoader.song.setLooping(true);
					AssetLoader.song.play();
				} else {
					musicButton.setImage(AssetLoader.musicOff);
					AssetLoader.song.stop();
				}
			} else {
				Vars.musicOn = true;
				prefs.putBoolean("musicOn", true);
				prefs.flush();
				
				musicButton.setImage(AssetLoader.musicOn);
				AssetLoader.song.stop();
				AssetLoader.song.setLooping(true);
				AssetLoader.song.play();
			}
		} catch(Exception e){
		}
		
	}


	@Override
	public void dispose() {
		
	}

}
