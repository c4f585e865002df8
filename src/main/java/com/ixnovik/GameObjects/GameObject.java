/*
 * Wraps a Box2D body with a size and a dead flag, which every game object shares; the position is
 * read from the body on each call, so it always follows the latest world step.
 */
package com.ixnovik.GameObjects;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * Base of every Box2D-backed object: x and y are the body's position in metres, width and height
 * are in pixels.
 */
public class GameObject {
	
	protected Body body;
	protected float width, height;
	/**
	 * Starts false, and this class never sets it again, so only subclasses can mark an object
	 * dead.
	 */
	protected boolean dead = false;
	
	public GameObject(Body body, float width, float height){
		this.body = body;
		this.width = width;
		this.height = height;
	}
	
	/**
	 * Reads the body's position on every call instead of storing it, so it reflects the latest
	 * step.
	 */
	public float getX(){
		return body.getPosition().x;
	}
	
	public float getY(){
		return body.getPosition().y;
	}
	
	public float getWidth(){
		return width;
	}
	
	public float getHeight(){
		return height;
	}
	
	public Body getBody(){
		return body;
	}
	
	public boolean isDead(){
		return dead;
	}
}
