/*
 * A bat enemy that keeps an animation clock and steps left on each spawn call. Once killed it also
 * sinks, and unFilter can stop both of its fixtures from colliding.
 */
package com.ixnovik.GameObjects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;

public class Bat extends Enemy {
	
	private float stateTime;

	public Bat(Body body, float width, float height) {
		super(body, width, height);
	}
	
	public void update(float delta){
		stateTime += delta;		
	}
	
	public void spawn(){
		if(!dead){
			// Each call moves the bat 0.01 units left. After kill it also drops 0.02 units per
			// call, so a dead bat falls as it drifts.
			body.setTransform((body.getPosition().x - 0.01f) , body.getPosition().y , 0);		
		}else{
			body.setTransform((body.getPosition().x - 0.01f) , body.getPosition().y -0.02f , 0);
		}
	}
	
	public void kill(){
		if(!dead){
			dead = true;
			stateTime = 0;
		}
	}
	
	public void unFilter(){
		Filter filter = body.getFixtureList().get(0).getFilterData();
		filter.maskBits = 0;
		body.getFixtureList().get(0).setFilterData(filter);
		body.getFixtureList().get(1).setFilterData(filter);
	}
	
	public float getStateTime(){
		return stateTime;
	}

}
