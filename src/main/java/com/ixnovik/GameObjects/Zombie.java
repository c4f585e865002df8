/*
 * A zombie enemy with a spawn phase. setSpawning restarts its clock, and update ends the phase
 * after 0.72 s and starts a slow leftward walk. kill marks it dead, skips the spawn and sets
 * fixture 0's mask to BIT_GRASS. unFilter applies that mask to both fixtures and pushes the body
 * up and to the left.
 */
package com.ixnovik.GameObjects;

import com.ixnovik.Handlers.Vars;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;

public class Zombie extends Enemy {
	
	private float stateTime;
	private boolean spawning=false,spawned=false;
	private int zombieType;

	public Zombie(Body body, float width, float height, int zombieType) {
		super(body, width, height);
		this.zombieType = zombieType;
	}
	
	public void update(float delta){
		stateTime += delta;
		// This also fires for a zombie never set spawning, because stateTime starts at 0. kill
		// sets spawned, so a dead zombie never gets the walking velocity.
		if(stateTime >= 0.72f && !spawned){
			spawned = true;
			spawning = false;
			body.setLinearVelocity(-0.7f, 0);
		}
	}
	
	public void setSpawning(){
		// Repeated calls during a spawn do not restart the clock.
		if(!spawning){
			spawning = true;
			stateTime = 0;
		}
	}
	
	public void kill(){
		if(!dead){
			dead = true;
			stateTime = 0;
			spawned = true; //to prevent spawn animation
			Filter filter = body.getFixtureList().get(0).getFilterData();
			filter.maskBits = Vars.BIT_GRASS;
			body.getFixtureList().get(0).setFilterData(filter);
		}
	}
	
	public void unFilter(){
		Filter filter = body.getFixtureList().get(0).getFilterData();
		filter.maskBits = Vars.BIT_GRASS;
		body.getFixtureList().get(0).setFilterData(filter);
		body.getFixtureList().get(1).setFilterData(filter);
		body.applyForceToCenter(-100, 100, true);
	}
	
	public boolean isSpawned(){
		return spawned;
	}
	
	public boolean isSpawning(){
		return spawning && !spawned;
	}
	
	public boolean isDead(){
		return dead;
	}
	
	public float getStateTime(){
		return stateTime;
	}
	
	public int getZombieType(){
		return zombieType;
	}
}
