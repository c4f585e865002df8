package com.ixnovik.GameObjects;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * A GameObject with no behaviour beyond its body and size.
 */
public class Treasure extends GameObject {

	public Treasure(Body body, float width, float height) {
		super(body, width, height);
	}
	
}
