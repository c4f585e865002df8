/*
 * Character selection screen. The arrows cycle the selection through 1 to 4, wrapping at either
 * end. The current selection shows either a play button, if that character is owned, or a buy
 * button with its price. The constructor starts from the saved selection and shows ads unless ad
 * removal was bought. Play saves the selection, hands it to Play and switches state. Buy checks
 * the coin balance before calling Vars.purchaseCharacter. checkBuyVisibility keeps the price and
 * the button visibility in step with the selection, and it runs after every change to the
 * selection or to ownership.
 */
package com.ixnovik.States;

import com.ixnovik.Handlers.AssetLoader;
import com.ixnovik.Handlers.GameStateManager;
import com.ixnovik.Handlers.InputReader;
import com.ixnovik.Handlers.Vars;
import com.ixnovik.UI.SimpleButton;
import com.ixnovik.ZombiesvsKnights.ZombiesGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector3;

public class PlayerSelect extends GameState {
	private float stateTime;
	private int selection, numberSelections, coinValue;
	private SimpleButton left, right, playButton, closeButton, buyButton;
	
	public PlayerSelect(GameStateManager gsm) {
		super(gsm);
		selection = 1;
		numberSelections = 4;
		coinValue = 0;
		
		left = new SimpleButton(254, ZombiesGame.gameHeight/2 - 100, AssetLoader.arrowButtonL1.getRegionWidth(), AssetLoader.arrowButtonL1.getRegionHeight(),
									AssetLoader.arrowButtonL1, AssetLoader.arrowButtonL2);
		right = new SimpleButton(880, ZombiesGame.gameHeight/2 - 100, AssetLoader.arrowButtonR1.getRegionWidth(), AssetLoader.arrowButtonR1.getRegionHeight(),
				AssetLoader.arrowButtonR1, AssetLoader.arrowButtonR2);
		playButton = new SimpleButton(510, ZombiesGame.gameHeight/2  - 280, AssetLoader.playButton.getRegionWidth()/1.4f, AssetLoader.playButton.getRegionHeight()/1.4f,
				AssetLoader.playButton, AssetLoader.playButton2);
		closeButton = new SimpleButton(20, ZombiesGame.gameHeight - 146, AssetLoader.closeButton1.getRegionWidth(), AssetLoader.closeButton1.getRegionHeight(),
				AssetLoader.closeButton1, AssetLoader.closeButton2);
		buyButton = new SimpleButton(505, ZombiesGame.gameHeight/2  - 280, AssetLoader.buyButton1.getRegionWidth()/1.1f, AssetLoader.buyButton1.getRegionHeight()/1.1f,
				AssetLoader.buyButton1, AssetLoader.buyButton2);
		
		// Restores the last saved runner, which defaults to 1 when none is stored.
		selection = Vars.getRunnerSelection();
		// Runs after the buttons are built because it toggles their visibility.
		checkBuyVisibility();
		
		if(!Vars.isAdsPurchased()){
			gsm.game().actionResolver.showAds(true);
			gsm.game().actionResolver.showOrLoadInterstitalHome();
		}else{
			gsm.game().actionResolver.showAds(false);
		}
	}

	@Override
	public void handleInput() {
		Vector3 vecHud = new Vector3();
		vecHud.set(InputReader.x, InputReader.y, 0);
		hudcam.unproject(vecHud);
			
		//leftButton
		if (left.isClicked((int)vecHud.x, (int)vecHud.y)) {
			if (InputReader.isTouchUp) {
				//sound
				AssetLoader.playSound(AssetLoader.selectAudio);
				// Clearing every value, including the touch-up flag, makes one release step the
				// selection exactly once.
				InputReader.clearValues();
				// Wraps backwards: pressing left at 1 gives numberSelections, which is 4.
				if(selection>1)
					selection-=1;
				else
					selection=numberSelections;
				checkBuyVisibility();
			}else{
				left.setPressed(true);
			}
		}else{
			left.setPressed(false);
		}
		//rightButton
		if (right.isClicked((int)vecHud.x, (int)vecHud.y)) {
			if (InputReader.isTouchUp) {
				//sound
				AssetLoader.playSound(AssetLoader.selectAudio);
				InputReader.clearValues();
				// Wraps forwards: pressing right at 4 gives 1.
				if(selection<numberSelections)
					selection+=1;
				else
					selection = 1;
				checkBuyVisibility();
			}else{
				right.setPressed(true);
			}
		}else{
			right.setPressed(false);
		}
		
		//playButton
		if (playButton.isClicked((int)vecHud.x, (int)vecHud.y)) {
			if (InputReader.isTouchUp) {
				//sound
				AssetLoader.playSound(AssetLoader.selectAudio);
				InputReader.x = 0;
				InputReader.y = 0;
				Vars.saveRunnerSelection(selection);
				// Saved to preferences and handed to Play before switching to it.
				Play.runnerSelection = selection;
				gsm.setState(GameStateManager.PLAY);
			}else{
				playButton.setPressed(true);
			}
		}else{
			playButton.setPressed(false);
		}
		
		//closeButton
		if (closeButton.isClicked((int)vecHud.x, (int)vecHud.y)) {
			if (InputReader.isTouchUp) {
				//sound
				AssetLoader.playSound(AssetLoader.selectAudio);
				gsm.setState(GameStateManager.MAINMENU);
			}else{
				closeButton.setPressed(true);
			}
		}else{
			closeButton.setPressed(false);
		}
		
		//buyButton
		if (buyButton.isClicked((int)vecHud.x, (int)vecHud.y)) {
			if (InputReader.isTouchUp) {
				// coinValue holds the price of the shown unowned character. For example, with
				// 15000 coins and selection 3 priced at 24000, only the message is shown.
				if(Vars.getCoins()>=coinValue){
					//sound
					AssetLoader.playSound(AssetLoader.selectAudio);
					InputReader.x = 0;
					InputReader.y = 0;
					// Refreshing right after the purchase hides the buy button and shows play for
					// the newly owned character.
					Vars.purchaseCharacter(selection);
					checkBuyVisibility();
				}else{
					AssetLoader.playSound(AssetLoader.selectAudio);
					InputReader.x = 0;
					InputReader.y = 0;
					gsm.game().actionResolver.showMessage("not enough money");
				}
			}else{
				buyButton.setPressed(true);
			}
		}else{
			buyButton.setPressed(false);
		}
		
	}

	@Override
	public void update(float delta) {
		// stateTime drives the running animation drawn in render.
		stateTime+=delta;
		handleInput();
	}
	
	/**
	 * Sets the price: 2 costs 12000, 3 costs 24000 and 4 costs 36000. Selection 1 always counts as
	 * owned. For an owned character coinValue is reset to 0, which both hides the price in render
	 * and lets the buy check pass trivially.
	 */
	private void checkBuyVisibility(){
		if(selection==2)
			coinValue = Vars.VAL2;
		else if(selection==3)
			coinValue = Vars.VAL3;
		else if(selection==4)
			coinValue = Vars.VAL4;
		
		if(Vars.isCharacterPurchased(selection) || selection == 1){
			playButton.setVisible(true);
			playButton.setEnabled(true); 
			buyButton.setVisible(false);
			buyButton.setEnabled(false);
			coinValue = 0;
		}else{
			playButton.setVisible(false);
			playButton.setEnabled(false); 
			buyButton.setVisible(true);
			buyButton.setEnabled(true);
		}
	}
	
	@Override
	public void render(){
		Gdx.gl.glClearColor(0.21176471f, 0.12941177f, 0.40784314f,1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		sb.setProjectionMatrix(hudcam.combined);
		
		sb.begin();
		sb.draw(AssetLoader.background1, 0, ZombiesGame.gameHeight - 720);
		sb.draw(AssetLoader.selectHolder, 640-AssetLoader.selectHolder.getRegionWidth()/2, ZombiesGame.gameHeight/2-AssetLoader.selectHolder.getRegionHeight()/2);
		left.draw(sb);
		right.draw(sb);
		closeButton.draw(sb);
		
			// The mapping is not in index order: selection 2 draws hero3Running and selection 3
			// draws hero2Running.
			if(selection==1)
				sb.draw(AssetLoader.hero1Running.getKeyFrame(stateTime), 570, ZombiesGame.gameHeight/2-60);
			else if(selection==3)
				sb.draw(AssetLoader.hero2Running.getKeyFrame(stateTime), 570, ZombiesGame.gameHeight/2-60);
			else if(selection==2)
				sb.draw(AssetLoader.hero3Running.getKeyFrame(stateTime), 570, ZombiesGame.gameHeight/2-60);
			else if(selection==4)
				sb.draw(AssetLoader.hero4Running.getKeyFrame(stateTime), 570, ZombiesGame.gameHeight/2-60);
			
			// A nonzero coinValue means the shown character is unowned, so its price is drawn
			// under it.
			if(coinValue!=0)
			{
				sb.draw(AssetLoader.coin1, 540, ZombiesGame.gameHeight/2-160);
				AssetLoader.fontYellow.setScale(0.9f);
				AssetLoader.fontYellow.draw(sb, ""+coinValue, 596, ZombiesGame.gameHeight/2-116);
			}
		playButton.draw(sb);
		buyButton.draw(sb);
		// The coin icon is drawn stretched to 60 by 60 next to the balance.
		sb.draw(AssetLoader.coin1, 960, ZombiesGame.gameHeight - 70, 60, 60);
		AssetLoader.fontYellow.setScale(1.2f, 1.2f);
		AssetLoader.fontYellow.draw(sb, "x" + Vars.getCoins(), 1020, ZombiesGame.gameHeight-30);
		
		sb.end();
	}


	@Override
	public void dispose() {
		
	}
}
