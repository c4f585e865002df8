/*
 * A coin pickup with an animation clock. Once collected, it rises until it is 0.4 units above its
 * start height and then reports ready; a magnetized coin is ready as soon as it is collected.
 * magnetToRunner moves it one step toward the runner per call.
 */
package com.ixnovik.GameObjects;

import com.badlogic.gdx.physics.box2d.Body;

public class Coin extends GameObject{
	
	private float stateTime = 0f;
	private boolean collected = false;
	private boolean ready = false;
	private float startY;
	private boolean magnetized = false;
	
	public Coin(Body body, float width, float height) {
		super(body, width, height);
		startY = body.getPosition().y; //Save the init coordinates
	}
	
	public void update(float delta){
		stateTime += delta;
		if(collected && !ready){ //rise upwards after being collected until the animation is done
			// The coin rises 0.05 per update, so about 8 updates reach the 0.4 threshold.
			body.setTransform(body.getPosition().x, body.getPosition().y += 0.05f, 0);
			if(body.getPosition().y >= startY + 0.4f){
				ready = true;
				
			}
		}
	}
	
	public float getStateTime(){
		return stateTime;
	}
	
	public void setCollected(){
		// A coin pulled in by the magnet skips the rise animation.
		if(magnetized){
			ready = true;
		}
		collected = true;
	}
	
	public boolean isCollected(){
		return collected;
	}
	
	public boolean isReady(){
		return ready;
	}
	
	public void magnetToRunner(float runnerX, float runnerY){
		float xMove, yMove;
		// The coin moves 0.06 right when the runner is to its right, and 0.03 left otherwise.
		if(runnerX > body.getPosition().x){
			xMove = 0.06f;
		}else{
			xMove = -0.03f;
		}
		if(runnerY > body.getPosition().y){
			yMove = 0.03f;
		}else{
			yMove = -0.03f;
		}
		// Within 0.03 vertically the y step is zeroed, so the coin does not bounce back and forth
		// across the runner's height.
		if( Math.abs( runnerY - body.getPosition().y) < 0.03f){
			yMove = 0;
		}
		body.setTransform(body.getPosition().x + xMove , body.getPosition().y + yMove , 0);
	}
	
	public void setMagnetized(boolean value){
		this.magnetized = value;
	}
	
	public boolean isMagnetized(){
		return this.magnetized;
	}
	
}
