/*
 * Test support that keeps a single blank libGDX application alive and runs game code on its GL
 * thread. Tests build a real ZombiesGame by hand with newGame and step it with frames and click,
 * so the application's own listener does nothing. Preferences are reset for each game. Reflection
 * reaches private fields and methods such as the manager, the current state and Play's makers.
 */
package com.ixnovik;

import com.ixnovik.Handlers.GameStateManager;
import com.ixnovik.Handlers.InputReader;
import com.ixnovik.States.GameState;
import com.ixnovik.States.Play;
import com.ixnovik.ZombiesvsKnights.ZombiesGame;
import com.ixnovik.ZombiesvsKnights.desktop.NoAdsResolver;
import com.ixnovik.ZombiesvsKnights.desktop.UnpaidBilling;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One LWJGL window for the whole test run; tests drive the game on its GL thread, a frame of
 * 1/60 s at a time, and read the game's private state by reflection.
 */
public class Harness {

	/** What the game's stand-ins were asked: messages shown and purchases tried. */
	public static final List<String> calls = new ArrayList<String>();
	/**
	 * The game most recently built by newGame; gsm and state read through it, so they always
	 * follow the latest one.
	 */
	public static ZombiesGame game;
	private static LwjglApplication app;

	public static synchronized void start() throws Exception {
		// The window is made only once per JVM, and synchronized keeps two tests from starting two
		// windows.
		if (app != null) return;
		final CountDownLatch ready = new CountDownLatch(1);
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.width = 1280;
		cfg.height = 720;
		cfg.useGL20 = true;
		// Closing the application then does not call System.exit, which would end the test runner
		// with it.
		cfg.forceExit = false;
		// An empty listener whose create only signals that the GL context exists.
		app = new LwjglApplication(new ApplicationListener() {
			public void create() { ready.countDown(); }
			public void resize(int width, int height) {}
			public void render() {}
			public void pause() {}
			public void resume() {}
			public void dispose() {}
		}, cfg);
		// Waits up to 60 s for create to run; without a working display the test fails here.
		if (!ready.await(60, TimeUnit.SECONDS)) throw new IllegalStateException("no window");
	}

	/** Runs c on the GL thread and hands back its result or its exception. */
	public static <T> T gl(final Callable<T> c) throws Exception {
		start();
		// out[0] holds the result and out[1] any throwable; the latch makes both visible to the
		// waiting thread.
		final Object[] out = new Object[2];
		final CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				try { out[0] = c.call(); } catch (Throwable t) { out[1] = t; }
				done.countDown();
			}
		});
		// Blocks the test thread. Calling gl from the GL thread itself would wait on its own queue
		// until this timeout.
		if (!done.await(60, TimeUnit.SECONDS)) throw new IllegalStateException("GL thread stuck");
		// Exceptions pass through as they were thrown; errors such as failed assertions come back
		// wrapped in an AssertionError.
		if (out[1] instanceof Exception) throw (Exception) out[1];
		if (out[1] != null) throw new AssertionError(out[1]);
		@SuppressWarnings("unchecked") T t = (T) out[0];
		return t;
	}

	public static void on(final Runnable r) throws Exception {
		gl(new Callable<Void>() {
			public Void call() {
				r.run();
				return null;
			}
		});
	}

	public static Preferences prefs() {
		// Tests seed the game's saved values in this preferences file and read them back from it.
		return Gdx.app.getPreferences("ZombiesTitan");
	}

	/** Empties the preferences, then puts the given key and value pairs. */
	public static void setPrefs(Object... pairs) {
		Preferences p = prefs();
		p.clear();
		// Takes a key and then a value. Only Boolean and Integer values are handled, and any other
		// value fails the Integer cast; an odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < pairs.length; i += 2) {
			if (pairs[i + 1] instanceof Boolean) p.putBoolean((String) pairs[i], (Boolean) pairs[i + 1]);
			else p.putInteger((String) pairs[i], (Integer) pairs[i + 1]);
		}
		// Written out before the game is created, so it starts from exactly these values.
		p.flush();
	}

	/** A new game, started as the launcher starts it, at the main menu. */
	public static ZombiesGame newGame(final Object... pairs) throws Exception {
		return gl(new Callable<ZombiesGame>() {
			public ZombiesGame call() {
				setPrefs(pairs);
				// Input, pause and runner selection are static and would carry over from the
				// previous test, so they are reset before the new game exists.
				InputReader.clearValues();
				ZombiesGame.paused = false;
				Play.runnerSelection = 1;
				calls.clear();
				// The anonymous subclasses record each message and purchase in calls and then
				// defer to the desktop behaviour.
				game = new ZombiesGame(new NoAdsResolver() {
					public void showMessage(String message) { calls.add(message); super.showMessage(message); }
				}, new UnpaidBilling() {
					public void purchaseAds() { calls.add("purchaseAds"); super.purchaseAds(); }
					public void purchaseMoreCoins() { calls.add("purchaseMoreCoins"); super.purchaseMoreCoins(); }
				});
				// create is called by hand: the running application never sees this game, so only
				// frames and click drive it.
				game.create();
				return game;
			}
		});
	}

	public static GameStateManager gsm() {
		return (GameStateManager) get(game, "gsm");
	}

	public static GameState state() {
		return (GameState) get(gsm(), "state");
	}

	/** Runs n frames of 1/60 s: update, then render. */
	public static void frames(final int n) throws Exception {
		gl(new Callable<Void>() {
			public Void call() {
				for (int i = 0; i < n; i++) {
					// A fixed delta makes every run the same, whatever the real frame rate.
					gsm().update(1 / 60f);
					gsm().render();
				}
				return null;
			}
		});
	}

	/** A click at HUD point (x, y): touch down, a frame, touch up, a frame. */
	public static void click(float x, float y) throws Exception {
		// HUD y grows upward and screen y downward, so y is flipped against the 720-pixel window.
		// For example, HUD (170, 100) becomes screen (170, 620).
		int sx = (int) x, sy = 720 - (int) y;
		// Goes straight to whatever input processor is set on Gdx.input, as if libGDX had
		// delivered the touch.
		Gdx.input.getInputProcessor().touchDown(sx, sy, 0, 0);
		// A frame runs between down and up, so the state sees the press before the release
		// overwrites it.
		frames(1);
		Gdx.input.getInputProcessor().touchUp(sx, sy, 0, 0);
		frames(1);
	}

	public static Object get(Object o, String name) {
		try {
			Field f = field(o.getClass(), name);
			return f.get(o);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(Class<?> c, String name) throws NoSuchFieldException {
		// Walks up the superclass chain, so GameState's protected fields such as gsm are found
		// from a subclass; the first name that matches wins.
		for (; c != null; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getName().equals(name)) {
					f.setAccessible(true);
					return f;
				}
			}
		}
		throw new NoSuchFieldException(name);
	}

	/** Calls the private method of that name and argument count. */
	public static Object call(Object o, String name, Object... args) {
		try {
			// Looks only at methods declared by the object's own class, not inherited ones. It
			// matches by name and argument count, so among overloads with the same count it takes
			// whichever comes first.
			for (Method m : o.getClass().getDeclaredMethods()) {
				if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
					m.setAccessible(true);
					// An exception thrown by the method arrives wrapped in
					// InvocationTargetException and is rethrown as an AssertionError.
					return m.invoke(o, args);
				}
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		throw new AssertionError("no method " + name);
	}
}
