/*
 * A ground spike hazard with no behaviour of its own beyond Enemy.
 */
package com.ixnovik.GameObjects;

import com.badlogic.gdx.physics.box2d.Body;

public class GroundSpike extends Enemy {

	public GroundSpike(Body body, float width, float height) {
		super(body, width, height);
	}

}
