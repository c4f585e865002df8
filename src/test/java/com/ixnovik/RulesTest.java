/*
 * Checks the rules of the game objects and of Vars on bare Box2D bodies in a world of their own,
 * with no state or contact listener involved. Each test gets a fresh world and empty preferences,
 * with sound off. Ground contact is fed by hand through setPlayerOnGround, and time through update
 * with explicit deltas.
 */
package com.ixnovik;

import static com.ixnovik.Harness.*;
import static org.junit.Assert.*;

import com.ixnovik.GameObjects.Coin;
import com.ixnovik.GameObjects.Runner;
import com.ixnovik.GameObjects.Zombie;
import com.ixnovik.Handlers.Vars;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import org.junit.Before;
import org.junit.Test;

/** The rules of the game objects and of Vars, each on a body of its own. */
public class RulesTest {

	private World world;

	@Before
	public void setUp() throws Exception {
		// The application must exist first, since setPrefs goes through Gdx.app.
		start();
		on(() -> setPrefs());
		Vars.soundOn = false;
		// The world is never stepped in these tests, so bodies move only through the objects' own
		// calls.
		world = new World(new Vector2(0, -16.81f), true);
	}

	/** A dynamic body with two fixtures, as the runner and the zombies have. */
	private Body body() {
		BodyDef bdef = new BodyDef();
		bdef.type = BodyType.DynamicBody;
		Body body = world.createBody(bdef);
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(0.1f, 0.1f);
		body.createFixture(shape, 1);
		// Two fixtures, because the death check below reads the second fixture by index.
		body.createFixture(shape, 1);
		shape.dispose();
		return body;
	}

	@Test
	public void runnerJumpsFromTheGroundOnceMoreInTheAirOrWhenItLands() {
		Runner r = new Runner(body(), 20, 38);
		r.setPlayerOnGround(true);
		r.update(0.1f);
		r.jump();
		// A jump from the ground resets the jump time to 0.
		assertEquals(0, r.getJumpTime(), 0);
		r.setPlayerOnGround(true); // the foot still touches the ground in the frame of the jump
		r.setPlayerOnGround(false);
		r.update(0.1f);
		r.jump();
		assertEquals(0, r.getJumpTime(), 0);

		// no third jump in the air: it waits 0.2 s for the ground
		r.update(0.1f);
		r.jump();
		// A press in the air after the double jump only stores time: 0.1 s later it reads 0.1.
		assertEquals(0.1f, r.getJumpTime(), 1e-4);
		r.update(0.1f);
		r.setPlayerOnGround(true);
		r.update(0.05f);
		// Landing within the 0.2 s wait performs the stored jump, so the jump time is 0 again.
		assertEquals(0, r.getJumpTime(), 0);

		// a wait that ran out does not jump on landing, and landing takes the double jump away
		r.setPlayerOnGround(false);
		r.update(0.1f);
		r.jump();
		r.update(0.1f);
		r.jump();
		r.update(0.3f);
		r.setPlayerOnGround(true);
		r.update(0.05f);
		// After 0.1 s and then 0.3 s the stored press is past the 0.2 s limit, so landing does not
		// jump and the timer keeps running.
		assertTrue(r.getJumpTime() > 0.3f);
		r.setPlayerOnGround(false);
		r.update(0.1f);
		r.jump();
		assertTrue(r.getJumpTime() > 0.3f);
	}

	@Test
	public void runnerHitsCostLivesUnlessTitanAndLivesStopAtThree() {
		Runner r = new Runner(body(), 20, 38);
		r.kill();
		assertEquals(2, r.getLives());
		// A hit takes the lives from 3 to 2 and starts the shake; two hearts stop at 3, not 4.
		assertTrue(r.isShaking());
		r.addLive();
		r.addLive();
		assertEquals(3, r.getLives());

		r.setTitan(true);
		r.kill();
		// As a titan, a hit costs no life.
		assertEquals(3, r.getLives());
		assertFalse(r.isTitanAnimation());

		r.kill();
		r.kill();
		assertFalse(r.isDead());
		r.kill();
		// Three further hits from 3 lives end in death, and the second fixture's mask is then
		// BIT_GRASS alone.
		assertTrue(r.isDead());
		assertEquals(Vars.BIT_GRASS, r.getBody().getFixtureList().get(1).getFilterData().maskBits);
	}

	@Test
	public void varsChargesThePricesAndKeepsOnlyABetterRecord() {
		Vars.addCoinBag(30000);
		Vars.purchaseCharacter(3);
		assertTrue(Vars.isCharacterPurchased(3));
		// Each price comes off the bag: 30000 - VAL3 - SHOPVAL_TITAN remains after both purchases.
		assertEquals(30000 - Vars.VAL3, Vars.getCoins());
		Vars.purchaseItem(Vars.SHOPITEM_TITAN);
		assertTrue(Vars.isShopItemPurchased(Vars.SHOPITEM_TITAN));
		assertEquals(30000 - Vars.VAL3 - Vars.SHOPVAL_TITAN, Vars.getCoins());

		Vars.saveBestRecord(100);
		Vars.saveBestRecord(50);
		// The record only goes up: saving 100 and then 50 leaves 100.
		assertEquals(100, Vars.getBestRecord());
	}

	@Test
	public void coinRisesUntilReadyUnlessMagnetizedAndStepsTowardTheRunner() {
		Coin c = new Coin(body(), 44, 43);
		c.update(0.1f);
		assertFalse(c.isReady());
		c.setCollected();
		// A collected coin is ready only after the eighth update of 0.1 s, at y = 0.4 m.
		for (int i = 0; i < 7; i++) c.update(0.1f);
		assertFalse(c.isReady());
		c.update(0.1f);
		assertTrue(c.isReady());
		assertEquals(0.4f, c.getY(), 1e-4);

		Coin m = new Coin(body(), 44, 43);
		m.setMagnetized(true);
		// From the origin toward (1, 1) the coin moves to (0.06, 0.03); toward (-1, 0.04) it goes
		// back to x = 0.03 while y stays at 0.03.
		m.magnetToRunner(1, 1);
		assertEquals(new Vector2(0.06f, 0.03f), m.getBody().getPosition());
		m.magnetToRunner(-1, 0.04f);
		assertEquals(new Vector2(0.03f, 0.03f), m.getBody().getPosition());
		m.setCollected();
		// A magnetized coin is ready as soon as it is collected, with no rise.
		assertTrue(m.isReady());
	}

	@Test
	public void zombieWalksOnlyAfterItsSpawnAndNotOnceDead() {
		Zombie z = new Zombie(body(), 32, 54, 1);
		z.setSpawning();
		z.update(0.5f);
		// While spawning, the zombie stands still; after a further 0.25 s it walks left at 0.7
		// m/s.
		z.setSpawning();
		assertTrue(z.isSpawning());
		assertEquals(0, z.getBody().getLinearVelocity().x, 0);
		z.update(0.25f);
		assertTrue(z.isSpawned());
		assertFalse(z.isSpawning());
		assertEquals(-0.7f, z.getBody().getLinearVelocity().x, 1e-6);

		Zombie dead = new Zombie(body(), 32, 54, 1);
		dead.kill();
		dead.update(1);
		// A dead zombie keeps zero x velocity however long it is updated.
		assertEquals(0, dead.getBody().getLinearVelocity().x, 0);
	}
}
