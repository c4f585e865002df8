/*
 * Player state driven by a per-frame update that advances several clocks. Timed effects (magnet,
 * shake, titan, attack) store a time on the stateTime clock and are queried by comparing against
 * it. jump handles ground and double jumps, and buffers a press made with no jump left so that
 * update fires it on landing. kill first spends titan mode, then lives; the last life, or killAll,
 * marks the runner dead and sets both fixtures' mask to BIT_GRASS. The coin, score, combo and
 * lives counters are read by the HUD.
 */
package com.ixnovik.GameObjects;

import com.ixnovik.Handlers.AssetLoader;
import com.ixnovik.Handlers.Vars;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;

public class Runner extends GameObject {

	/**
	 * spawnTime starts at 10 so isTitanSpawn is false at start. attackTime starts at -10 so
	 * isAttacking stays false until the first setAttack.
	 */
	private float stateTime = 0, jumpStateTime = 0, attackStateTime = 0, spawnTime = 10, attackTime = -10, clickTime, shakeTime = 0;
	private boolean canDoubleJump = false, playerOnGround = false;
	private int collectedCoins = 0, zombieScore = 0, zombiesKilled = 0;
	private float magnetTime = 0;
	private int lives = 3;
	private int comboCounter = 0;
	private boolean isTitan = false;
	private float spawnLimit = 0.6f;
	private float titanTime = -1.0f;
	private float jumpTime = 0;
	
	public Runner(Body body, float width, float height) {
		super(body, width, height);
	}

	public void update(float delta){
		spawnTime += delta;
		stateTime += delta;
		jumpStateTime += delta;
		attackStateTime += delta;
		// jumpTime counts down the jump buffer, and while it is positive and the runner is
		// grounded, update retries jump.
		jumpTime -= delta;
		// titanTime is an absolute stateTime deadline set by setTitan.
		if(titanTime < stateTime && isTitan){
			setTitan(false);
		}
		if(jumpTime > 0 && playerOnGround){
			this.jump();
		}
	}
	
	/*
	 * Sets an counter that starts jumping when player is rendered on ground
	 */
	public void jump2(){
		jumpTime = 0.2f;
	}
	
	/*
	 * Runner stops moving
	 */
	public void stopMoving(){
		body.setLinearVelocity(0, 0);
	}
	
	/*
	 * Runner JUMPS(if possible) and reset linear velocity
	 */
	public void jump(){
		// Presses less than 0.001 s apart on the stateTime clock are ignored; clickTime starts at
		// 0.
		if( clickTime + 0.001f <= stateTime && !dead){
			clickTime  = stateTime;
			if(playerOnGround){
				// Velocity is zeroed before the force is applied, so every jump starts the same
				// way whatever the current fall speed.
				body.setLinearVelocity(0,0);
				body.applyForceToCenter(0,400,true);
				// A ground jump grants one air jump, and landing clears it through
				// setPlayerOnGround.
				canDoubleJump = true;
				jumpStateTime = 0;
				jumpTime = 0;
				AssetLoader.playSound(AssetLoader.jump, 0.2f);
			}else if(canDoubleJump){
				canDoubleJump = false;
				body.setLinearVelocity(0,0);
				body.applyForceToCenter(0,310,true);
				jumpStateTime = 0;
				jumpTime = 0;
				AssetLoader.playSound(AssetLoader.jump,0.2f);
			}else if(jumpTime < 0){
				jumpTime = 0.2f;
			}
		}
	}
	
	/*
	 * Small bounce jump that allows a double jump afterwards
	 */
	public void miniJump(){
		canDoubleJump = true;
		body.setLinearVelocity(0,0);
		if(!isTitan)
			body.applyForceToCenter(0,150,true);
		else
			body.applyForceToCenter(0,120,true);
		jumpStateTime = 0;
		AssetLoader.playSound(AssetLoader.jumpzombieAudio);
	}

	public void setPlayerOnGround(boolean value){
		// Only the step from off ground to on ground clears an unused air jump.
		if(value && !playerOnGround) 	canDoubleJump = false; 
		playerOnGround = value;
	}
	
	public void setAttack(){
		if(!dead){
			attackTime = stateTime;
			attackStateTime = 0;
			AssetLoader.playSound(AssetLoader.attack, 0.4f);
		}
	}
	
	/*
	 * Ends titan mode, or takes a life and shakes the screen; the last life kills the runner
	 */
	public void kill(){
		if(isTitan){
			setTitan(false);
		}else{
			lives--;
			// The dead check limits the death sound and filter change to the first time lives
			// reach zero.
			if(lives == 0 && !dead){
				dead = true;
				attackStateTime = 0;
				AssetLoader.playSound(AssetLoader.fail);
				Filter filter = body.getFixtureList().get(0).getFilterData();
				// Copies fixture 0's filter, with mask BIT_GRASS, onto both fixtures.
				filter.maskBits = Vars.BIT_GRASS;
				body.getFixtureList().get(0).setFilterData(filter);
				body.getFixtureList().get(1).setFilterData(filter);
			}else{
				// A non-fatal hit makes isShaking true for the next 0.1 s of stateTime.
				shakeTime = stateTime + 0.1f;
				attackStateTime = 0;
				AssetLoader.playSound(AssetLoader.hurtAudio);
			}
		}
	}
	
	/*
	 * Kills the player regardless of remaining lives
	 */
	public void killAll() {
		if(!dead){
			lives = 0;
			dead = true;
			attackStateTime = 0;
			AssetLoader.playSound(AssetLoader.fail);
			Filter filter = body.getFixtureList().get(0).getFilterData();
			filter.maskBits = Vars.BIT_GRASS;
			body.getFixtureList().get(0).setFilterData(filter);
			body.getFixtureList().get(1).setFilterData(filter);
		}
	}
	
	public void collectCoin(){
		collectedCoins++;
		AssetLoader.playSound(AssetLoader.coinAudio, 0.1f);
	}

	public void collectCoins(int value){
		collectedCoins += value;
		AssetLoader.playSound(AssetLoader.coinsAudio, 0.2f);
	}
	
	public void addZombieScore(int value){
		zombieScore += value;
	}
	
	public void addZombiesKilled(int value){
		zombiesKilled += value;
	}
	
	public void resetZombieScore(){
		zombieScore = 0;
	}
	
	public void setMagnet() {
		// The magnet lasts 40 s of stateTime. getMagnetTime truncates, so 12.7 s left shows as 12.
		this.magnetTime = stateTime + 40;
		AssetLoader.playSound(AssetLoader.powerupAudio);
	}
	
	public void addLive(){
		// Lives cap at 3, but the power-up sound plays even at the cap.
		if(lives < 3) lives++;
		AssetLoader.playSound(AssetLoader.powerupAudio);
	}
	
	public void addCombo(){
		comboCounter++;
	}
	
	public void resetCombo(){
		comboCounter = 0;
	}

	/*
	 * Sets if runner is in titan mode and effectively start its timer, updating titanTimer and spawnTimer
	 */
	public void setTitan(boolean value){
		int toAdd;
		// Titan mode lasts 40 s with the MoreTitan shop item and 30 s without it.
		if(Vars.isShopItemPurchased("MoreTitan"))
			toAdd = 40;
		else
			toAdd = 30;
		isTitan = value;
		// Both turning titan on and turning it off reset spawnTime, so isTitan stays true for
		// spawnLimit (0.6 s) after either call, covering the spawn animation.
		spawnTime = 0;
		titanTime = stateTime + toAdd;
		AssetLoader.playSound(AssetLoader.exploAudio, 0.5f);
	}
	
	public float getSpawnTime(){
		return spawnTime;
	}
	
	public boolean isMagnet(){
		return magnetTime > stateTime;
	}
	
	public boolean isAttacking(){
		// The attack window lasts 0.3 s after setAttack.
		return attackTime + 0.3f >  stateTime;
	}
	
	public float getStateTime() {
		return stateTime;
	}

	public float getJumpTime() {
		return jumpStateTime;
	}

	public float getAttackTime() {
		return attackStateTime;
	}
	
	public int getLives(){
		return lives;
	}
	
	public boolean isShaking(){
		return shakeTime > stateTime;
	}
	
	public boolean isTitanSpawn(){
		return spawnTime <= spawnLimit;
	}
	
	public int getCombo(){
		return comboCounter;
	}
	
	public int getCollectedCoins(){
		return collectedCoins;
	}
	
	public int getZombieScore(){
		return zombieScore;
	}
	
	public int getZombiesKilled(){
		return zombiesKilled;
	}

	/*
	 * True while in titan mode or during its spawn animation
	 */
	public boolean isTitan(){
		return isTitan || spawnTime <= spawnLimit;
	}
	public boolean isTitanAnimation(){
		return isTitan;
	}
	
	public int getTitanTimer(){
		return (int) (stateTime - titanTime);
	}

	public int getMagnetTime(){
		return (int) (magnetTime - stateTime);
	}
	
}
