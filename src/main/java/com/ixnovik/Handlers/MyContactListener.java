/*
 * Turns Box2D contact callbacks into counters and body lists that the run reads. Every contact is
 * sorted twice with its fixtures swapped, so the rules only need to recognise the runner's fixture
 * as own, whatever order Box2D reports. Fixture user data holds string tags, and any pairing that
 * is untagged or unknown falls through with no effect.
 */
package com.ixnovik.Handlers;

import com.ixnovik.GameObjects.Enemy;
import com.ixnovik.GameObjects.Runner;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.utils.Array;

/**
 * Sorts the contacts of a run by the fixtures' user data. The ...ToRemove queues and the coins to
 * magnetize are emptied by Play after each step; the jump and kill sets hold the bodies in contact
 * now.
 */
public class MyContactListener implements ContactListener {
	
	private Runner runner;
	/**
	 * A count rather than a flag, so standing across two blocks and leaving one still reads as
	 * grounded. For example, begin on A and B gives 2, and ending A gives 1, so isPlayerOnGround
	 * stays true.
	 */
	private int footContacts = 0;
	/**
	 * Raised only when a contact begins, never lowered by endContact. Spikes count every time; an
	 * enemy counts only while it is alive.
	 */
	private int kills = 0;
	
	/**
	 * Filled only on begin and never emptied in this class. Each body appears at most once until
	 * the reader clears the list.
	 */
	private Array<Body> coinsToRemove, coinsToMagnetize, magnetsToRemove, treasuresToRemove, heartsToRemove, nuclearsToRemove;
	/**
	 * A body enters on begin and leaves on end, so each list holds what touches right now. The T
	 * lists belong to the titan fixture.
	 */
	private Array<Body> zombiesToJump, batsToJump, zombiesToKill, batsToKill, zombiesToKillT, batsToKillT;
	
	public MyContactListener(Runner runner){
		this.runner = runner;
		coinsToRemove = new Array<Body>();
		coinsToMagnetize = new Array<Body>();
		magnetsToRemove = new Array<Body>();
		treasuresToRemove = new Array<Body>();
		heartsToRemove = new Array<Body>();
		nuclearsToRemove = new Array<Body>();
		zombiesToJump = new Array<Body>();
		batsToJump = new Array<Body>();
		zombiesToKill = new Array<Body>();
		batsToKill = new Array<Body>();
		zombiesToKillT = new Array<Body>();
		batsToKillT = new Array<Body>();
	}

	@Override
	public void beginContact(Contact contact) {
		Fixture fa = contact.getFixtureA();
		Fixture fb = contact.getFixtureB();
		// Tried in both orders because Box2D gives no fixed order for A and B. The pass in which
		// own is not a runner fixture matches no branch.
		sort(fa, fb, true);
		sort(fb, fa, true);
	}

	@Override
	public void endContact(Contact contact) {
		Fixture fa = contact.getFixtureA();
		Fixture fb = contact.getFixtureB();
		// While a body is destroyed its fixtures are already unmapped and come back null.
		if(fa == null || fb == null) return;
		sort(fa, fb, false);
		sort(fb, fa, false);
	}
	
	/**
	 * Handles one side of a contact: own is the runner's fixture, other the one it meets.
	 */
	private void sort(Fixture own, Fixture other, boolean begin){
		Object mine = own.getUserData();
		Object its = other.getUserData();
		Body body = other.getBody();
		if("foot".equals(mine)){
			if("block".equals(its)){
				// Only blocks count toward ground. Standing on a zombie or bat head goes to the
				// jump lists instead.
				footContacts += begin ? 1 : -1;
			}else if("zombieHead".equals(its)){
				inContact(zombiesToJump, body, begin);
			}else if("batHead".equals(its)){
				inContact(batsToJump, body, begin);
			}
		}else if("attack".equals(mine)){
			if("zombie".equals(its)){
				inContact(zombiesToKill, body, begin);
			}else if("bat".equals(its)){
				inContact(batsToKill, body, begin);
			}
		}else if("titan".equals(mine)){
			if("zombie".equals(its)){
				inContact(zombiesToKillT, body, begin);
			}else if("bat".equals(its)){
				inContact(batsToKillT, body, begin);
			}
		}else if(begin && "magnet".equals(mine) && "coin".equals(its)){
			// Magnet and pickup contacts act on begin only, and their end events are dropped. The
			// magnet fixture only queues the coin; what happens to it is up to whoever reads
			// coinsToMagnetize.
			queue(coinsToMagnetize, body);
		}else if(begin && "runner".equals(mine)){
			if("coin".equals(its)){
				queue(coinsToRemove, body);
			}else if("magnetSkill".equals(its)){
				queue(magnetsToRemove, body);
			}else if("treasure".equals(its)){
				queue(treasuresToRemove, body);
			}else if("heart".equals(its)){
				queue(heartsToRemove, body);
			}else if("nuclear".equals(its)){
				queue(nuclearsToRemove, body);
			}else if("spike".equals(its) || "groundspike".equals(its)){
				// Spikes have no list: the only effect is one more counted hit per contact that
				// begins.
				kills++;
			}else if(("zombie".equals(its) || "bat".equals(its)) && !((Enemy) body.getUserData()).isDead()){
				// An enemy that is already dead does no harm. The cast assumes that zombie and bat
				// bodies carry an Enemy as body user data.
				kills++;
			}
		}
	}
	
	/**
	 * Begin adds a body without duplicates and end removes it by identity. Two simultaneous
	 * contacts with one body therefore leave a single entry, and the first of them to end removes
	 * it.
	 */
	private void inContact(Array<Body> set, Body body, boolean begin){
		if(begin){
			queue(set, body);
		}else{
			set.removeValue(body, true);
		}
	}
	
	/**
	 * An identity search on every call keeps each body in the list at most once.
	 */
	private void queue(Array<Body> bodies, Body body){
		if(!bodies.contains(body, true)){
			bodies.add(body);
		}
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}
	
	public boolean isPlayerOnGround(){
		// Above zero means at least one block is under the foot.
		return footContacts > 0;
	}
	
	public int getKills(){
		return kills;
	}
	
	/**
	 * Play takes one life for all the hits counted since the last call.
	 */
	public void removeKill(){
		// Resets to 0 rather than subtracting one, so every hit counted since the last call is
		// dropped together.
		kills = 0;
	}
	
	/**
	 * Returns the live list, not a copy; it keeps growing until the caller clears it.
	 */
	public Array<Body> getCoinsToRemove(){
		return coinsToRemove;
	}
	
	public Array<Body> getCoinsToMagnetize(){
		return coinsToMagnetize;
	}
	
	public Array<Body> getMagnetsToRemove(){
		return magnetsToRemove;
	}
	
	public Array<Body> getTreasuresToRemove(){
		return treasuresToRemove;
	}
	
	public Array<Body> getHeartsToRemove(){
		return heartsToRemove;
	}
	
	public Array<Body> getNuclearsToRemove(){
		return nuclearsToRemove;
	}
	
	/**
	 * endContact keeps these sets up to date; clearing one drops contacts that are still going on.
	 */
	public Array<Body> getZombiesToJump(){
		return zombiesToJump;
	}
	
	public Array<Body> getBatsToJump(){
		return batsToJump;
	}
	
	public Array<Body> getZombiesToKill(){
		return zombiesToKill;
	}
	
	public Array<Body> getBatsToKill(){
		return batsToKill;
	}
	
	public Array<Body> getZombiesToKillT(){
		return zombiesToKillT;
	}
	
	public Array<Body> getBatsToKillT(){
		return batsToKillT;
	}
}
