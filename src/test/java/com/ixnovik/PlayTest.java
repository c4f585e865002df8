/*
 * Plays real runs, steers them by calling Play's private makers and moving bodies directly, and
 * then checks the runner, the contact listener and the saved results. run starts each test with a
 * fresh game and a Play state and waits until the runner stands on the ground. Positions are
 * converted between metres and pixels with Vars.PPM. framesUntil bounds every wait at 600 frames,
 * ten seconds of game time.
 */
package com.ixnovik;

import static com.ixnovik.Harness.*;
import static org.junit.Assert.*;

import com.ixnovik.GameObjects.Bat;
import com.ixnovik.GameObjects.Coin;
import com.ixnovik.GameObjects.Runner;
import com.ixnovik.GameObjects.Zombie;
import com.ixnovik.Handlers.GameStateManager;
import com.ixnovik.Handlers.MyContactListener;
import com.ixnovik.Handlers.Vars;
import com.ixnovik.States.MainMenu;
import com.ixnovik.States.Play;
import com.ixnovik.ZombiesvsKnights.ZombiesGame;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;
import org.junit.Test;

/**
 * Runs on the first platform, 1408 px long and clear of enemies; things are put in the runner's way
 * with Play's own makers.
 */
public class PlayTest {

	private Play play;
	private Runner runner;
	private MyContactListener cl;

	/** A new game with these preferences, on to a run, until the runner stands on the ground. */
	private void run(Object... prefs) throws Exception {
		newGame(prefs);
		// Called outside update, so the main menu is simply replaced, not disposed.
		on(() -> gsm().setState(GameStateManager.PLAY));
		play = (Play) state();
		runner = (Runner) get(play, "runner");
		cl = (MyContactListener) get(play, "cl");
		// Thirty frames, half a second, let the runner fall onto the platform.
		frames(30);
	}

	private float px() {
		// Body x is in metres; multiplied by PPM it is in pixels, the unit the makers' arguments
		// use here.
		return runner.getX() * Vars.PPM;
	}

	private float py() {
		return runner.getY() * Vars.PPM;
	}

	private float vy() {
		return runner.getBody().getLinearVelocity().y;
	}

	/** Makes one thing that far ahead and hands back the last of that list. */
	private Object make(String maker, String list, float ahead, float y) throws Exception {
		// A maker takes a start, an end one pixel later, and a y; the new object is the last one
		// in the named list.
		on(() -> call(play, maker, px() + ahead, px() + ahead + 1, (int) y));
		return ((Array<?>) get(play, list)).peek();
	}

	private Zombie zombie(float ahead) throws Exception {
		on(() -> call(play, "makeZombie", px() + ahead, px() + ahead + 1));
		Array<?> zombies = (Array<?>) get(play, "zombies");
		return (Zombie) zombies.peek();
	}

	private void framesUntil(java.util.function.BooleanSupplier done) throws Exception {
		// Stops as soon as done holds; after 600 frames the assertion fails instead of the test
		// hanging.
		for (int i = 0; i < 600 && !done.getAsBoolean(); i++) frames(1);
		assertTrue(done.getAsBoolean());
	}

	private boolean gameOver() {
		return (Boolean) get(play, "gameOver");
	}

	@Test
	public void theRunnerRunsRightOnThePlatformAndTheDistanceGrows() throws Exception {
		run();
		assertTrue(cl.isPlayerOnGround());
		float x = px();
		int distance = (Integer) get(play, "distance");
		frames(30);
		// About 300 px in 30 frames, give or take 30, which is roughly 600 px per second.
		assertEquals(x + 300, px(), 30);
		assertTrue((Integer) get(play, "distance") > distance);
		assertTrue(cl.isPlayerOnGround());
	}

	@Test
	public void theRunnerJumpsFromTheGroundAndOnceMoreInTheAir() throws Exception {
		run();
		// A click at (170, 100) is the jump input throughout these tests.
		click(170, 100);
		assertTrue(vy() > 4);
		frames(10);
		assertFalse(cl.isPlayerOnGround());
		float before = vy();
		click(170, 100);
		// The jump in the air raises vy by more than 1 over its value just before the click.
		assertTrue(vy() > before + 1);
		// Waits until the runner is falling and below 400 px, where a third press must not jump at
		// once.
		framesUntil(() -> vy() < 0 && py() < 400);
		before = vy();
		click(170, 100); // a third jump waits for the ground
		assertTrue(vy() < before);
		// The stored press fires only on landing, so the next strong upward speed comes near the
		// platform, under 300 px.
		framesUntil(() -> vy() > 4);
		assertTrue(py() < 300);
	}

	@Test
	public void anAttackKillsTheZombieInFront() throws Exception {
		run();
		Zombie z = zombie(400);
		// Waits until the attack fixture touches the zombie, then lets one more frame pass before
		// clicking.
		framesUntil(() -> cl.getZombiesToKill().size > 0);
		frames(1);
		assertFalse(z.isDead());
		// The point (1110, 100) is the attack input; the kill has taken effect within the click's
		// two frames.
		click(1110, 100);
		assertTrue(z.isDead());
		assertEquals(1, runner.getZombiesKilled());
		// A zombie kill adds 10 to the zombie score and costs no life.
		assertEquals(10, runner.getZombieScore());
		assertEquals(3, runner.getLives());
	}

	@Test
	public void aStompKillsTheZombieAndBounces() throws Exception {
		run();
		Zombie z = zombie(700);
		frames(20);
		on(() -> {
			// Places the runner just behind the zombie and high above its head: the zombie's top
			// in pixels, plus 26, plus 70, so it comes down on the head.
			runner.getBody().setTransform(z.getX() - 0.05f, (z.getY() * Vars.PPM + z.getHeight() + 26 + 70) / Vars.PPM, 0);
			runner.getBody().setLinearVelocity(2, 0);
		});
		framesUntil(() -> z.isDead());
		frames(1);
		// A stomp bounces: vy is positive one frame after the kill.
		assertTrue(vy() > 0);
		assertEquals(10, runner.getZombieScore());
		assertEquals(3, runner.getLives());
	}

	@Test
	public void aCoinCountsOnceAndFliesToTheRunnerWhileAMagnetIsOn() throws Exception {
		run();
		// A coin 150 px ahead at the runner's height is run into and counted once within 30
		// frames.
		on(() -> call(play, "createCoin", px() + 150, py()));
		frames(30);
		assertEquals(1, runner.getCollectedCoins());

		// above the runner's reach, but inside the magnet's
		on(() -> call(play, "createCoin", px() + 40, py() + 170));
		frames(30);
		assertEquals(1, runner.getCollectedCoins());
		// With the magnet on, the same placement is pulled in and flagged as magnetized, which
		// brings the count to 2.
		on(() -> runner.setMagnet());
		on(() -> call(play, "createCoin", px() + 40, py() + 170));
		Coin c = (Coin) ((Array<?>) get(play, "coins")).peek();
		frames(30);
		assertTrue(c.isMagnetized());
		assertEquals(2, runner.getCollectedCoins());
	}

	@Test
	public void eachPickupCountsOnce() throws Exception {
		run();
		// Two hits take the lives from 3 down to 1, so the heart's extra life shows up as 2.
		on(() -> { runner.kill(); runner.kill(); });
		// The same height is passed to every maker, and the pickups are spaced 150 px apart
		// starting 100 px ahead.
		float h = py() - 320;
		String[] makers = {"makeMagnet", "makeTreasure", "makeHeart", "makeNuclear"};
		String[] lists = {"magnets", "treasures", "hearts", "nuclears"};
		Object[] pickups = new Object[4];
		for (int i = 0; i < 4; i++)
			pickups[i] = make(makers[i], lists[i], 100 + 150 * i, h);
		// At 900 px the zombie is far enough ahead for the nuclear pickup to kill it before the
		// runner arrives.
		Zombie z = zombie(900);
		frames(70);
		assertTrue(runner.isMagnet());
		// No coin is placed here, so all 10 coins come from the pickups.
		assertEquals(10, runner.getCollectedCoins());
		assertEquals(2, runner.getLives());
		assertTrue(z.isDead());
		assertEquals(Vars.DEADTYPE_BOMB, z.getDeadType());
		// Every pickup has left its list once it was taken.
		for (int i = 0; i < 4; i++)
			assertFalse(((Array) get(play, lists[i])).contains(pickups[i], true));
	}

	@Test
	public void aHitCostsOneLifeAndShakesAndTheThirdEndsTheRun() throws Exception {
		run();
		// A spike 150 px ahead, 64 px below the runner's height.
		make("makeSpike", "spikes", 150, py() - 64);
		framesUntil(() -> runner.getLives() < 3);
		assertTrue(runner.isShaking());
		// Twenty more frames still show 2 lives, so one contact costs a single life even while it
		// lasts.
		frames(20);
		assertEquals(2, runner.getLives());

		// A ground spike and then a spike take the last two lives, and at 0 the run ends.
		make("makeGroundSpike", "groundspikes", 100, py() - 77);
		make("makeSpike", "spikes", 300, py() - 64);
		framesUntil(() -> gameOver());
		assertTrue(runner.isDead());
		assertEquals(0, runner.getLives());
	}

	@Test
	public void contactsCountWhileTheyLastAndDeadEnemiesDoNoHarm() throws Exception {
		run();
		Bat dead = bat(50);
		// A dead bat level with the runner passes through it with no life lost, because the
		// listener checks isDead.
		on(() -> dead.kill());
		frames(10);
		assertEquals(3, runner.getLives());
		// A live bat in the same place costs one life.
		bat(50);
		frames(10);
		assertEquals(2, runner.getLives());

		Zombie z = zombie(400);
		framesUntil(() -> cl.getZombiesToKill().size > 0);
		// Moving the zombie 3 m ahead ends the contact, and endContact takes it out of the kill
		// set within one frame.
		on(() -> z.getBody().setTransform(z.getX() + 3, z.getY(), 0));
		frames(1);
		assertEquals(0, cl.getZombiesToKill().size);

		// Lifting the runner to y = 3 m ends its block contacts, so footContacts drops to 0.
		on(() -> runner.getBody().setTransform(runner.getX(), 3, 0));
		frames(1);
		assertFalse(cl.isPlayerOnGround());
	}

	/** A bat level with the runner, that far ahead. */
	private Bat bat(float ahead) throws Exception {
		Bat bat = (Bat) make("makeBat", "bats", ahead, 0);
		on(() -> bat.getBody().setTransform(bat.getX(), runner.getY(), 0));
		return bat;
	}

	@Test
	public void fiveHundredZombieScoreTurnsTheRunnerTitan() throws Exception {
		// A stored 500 makes the runner a titan at the start, with the zombie score at 0.
		run("zombiesKilled", 500);
		assertTrue(runner.isTitan());
		assertEquals(0, runner.getZombieScore());
		Zombie z = zombie(400);
		// The titan fixture kills the zombie on contact, with no attack press, and no life is
		// lost.
		framesUntil(() -> z.isDead());
		assertEquals(3, runner.getLives());
		assertTrue(runner.isTitan());
	}

	@Test
	public void pauseResumeRestartAndExit() throws Exception {
		run();
		// The top-right point pauses the run; the position must then stay put over 10 frames.
		click(1233, 671);
		assertTrue(ZombiesGame.paused);
		float x = px();
		frames(10);
		assertEquals(x, px(), 0);
		click(640, 485);
		assertFalse(ZombiesGame.paused);
		frames(10);
		assertTrue(px() > x);

		// the old run's debug renderer mesh and tileset texture are released for the new run's ones
		String managed = Mesh.getManagedStatus() + Texture.getManagedStatus();
		click(1233, 671);
		// Restart from the pause menu: the manager disposes the old Play once the new one exists,
		// and the managed counts taken before the pause click must match.
		click(640, 345);
		assertFalse(ZombiesGame.paused);
		assertNotSame(play, state());
		assertTrue(state() instanceof Play);
		assertEquals(managed, Mesh.getManagedStatus() + Texture.getManagedStatus());

		play = (Play) state();
		click(1233, 671);
		// Exit from the pause menu goes back to the main menu and clears the pause.
		click(640, 205);
		assertFalse(ZombiesGame.paused);
		assertTrue(state() instanceof MainMenu);
	}

	@Test
	public void aFallEndsTheRunWhichIsSavedOnceAsANewRecord() throws Exception {
		// Every saved total is seeded, so the results show addition: 7 + 10 coins = 17, 3 + 1
		// kills = 4, and 20 + 10 score = 30.
		run("RunRecord", 10, "coinBag", 7, "totalKills", 3, "zombiesKilled", 20);
		on(() -> { runner.collectCoins(10); runner.addZombiesKilled(1); runner.addZombieScore(10); });
		framesUntil(() -> gameOver());
		assertTrue(py() < 0);

		int distance = (Integer) get(play, "distance");
		assertTrue(distance > 10);
		// Sixty frames give the end of the run time to save; the exact totals show that it saved
		// only once.
		frames(60);
		assertEquals(distance, prefs().getInteger("RunRecord"));
		assertEquals(17, prefs().getInteger("coinBag"));
		assertEquals(4, prefs().getInteger("totalKills"));
		assertEquals(30, prefs().getInteger("zombiesKilled"));
		// The distance beat the stored 10, so the score menu marks a new record.
		assertTrue((Boolean) get(get(play, "scoreMenu"), "newRecord"));

		click(830, 111);
		assertTrue(state() instanceof Play);
		assertNotSame(play, state());
		// The retried run starts with the saved zombie score of 30.
		assertEquals(30, ((Runner) get(state(), "runner")).getZombieScore());
	}

	@Test
	public void aRunBelowTheRecordIsNoNewRecordAndMenuLeadsBack() throws Exception {
		// A record of 99999 is out of reach, so it stays unchanged and is not flagged.
		run("RunRecord", 99999);
		framesUntil(() -> gameOver());
		frames(60);
		assertFalse((Boolean) get(get(play, "scoreMenu"), "newRecord"));
		assertEquals(99999, prefs().getInteger("RunRecord"));
		// (446, 111) is the score menu's way back to the main menu, and (830, 111) is the retry.
		click(446, 111);
		assertTrue(state() instanceof MainMenu);
	}
}
