/*
 * Base class for hazards. It adds a death-type code and can stop the first fixture colliding with
 * anything.
 */
package com.ixnovik.GameObjects;

import com.ixnovik.Handlers.Vars;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;

/**
 * Base for hazards; deadType defaults to DEADTYPE_NORMAL.
 */
public class Enemy extends GameObject {
	
	private int deadType = Vars.DEADTYPE_NORMAL;

	public Enemy(Body body, float width, float height) {
		super(body, width, height);
	}
	
	/**
	 * A mask of 0 disables collisions on fixture 0 only. Bat and Zombie override this to cover
	 * fixture 1 as well.
	 */
	public void unFilter(){
		Filter filter = body.getFixtureList().get(0).getFilterData();
		filter.maskBits = 0;
		body.getFixtureList().get(0).setFilterData(filter);
	}
	
	public void setDeadType(int value){
		this.deadType = value;
	}
	
	public int getDeadType(){
		return deadType;
	}
}
