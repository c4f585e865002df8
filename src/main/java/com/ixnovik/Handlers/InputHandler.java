/*
 * Copies libGDX touch callbacks into the static fields of InputReader and keeps no state of its
 * own. All pointers write to the same fields, so a second finger overwrites the first finger's
 * coordinates. Key, mouse-move and scroll events are declined by returning false.
 */
package com.ixnovik.Handlers;

import com.badlogic.gdx.InputProcessor;

/**
 * Writes touches and drags into InputReader, which the states read each frame.
 */
public class InputHandler implements InputProcessor {

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		InputReader.x = screenX;
		InputReader.y = screenY;
		// Down and up stay mutually exclusive: each handler sets its own flag and clears the
		// other.
		InputReader.isTouchDown = true;
		InputReader.isTouchUp = false;
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		InputReader.x = screenX;
		InputReader.y = screenY;
		InputReader.isTouchUp = true;
		InputReader.isTouchDown = false;
		// A release also ends any drag, so isDragged never stays true past touchUp.
		InputReader.isDragged = false;
		return true;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		InputReader.x = screenX;
		InputReader.y = screenY;
		// The drag point is stored apart from x and y, so it keeps the last drag position after a
		// later tap. isTouchDown is left as it was.
		InputReader.dragX = screenX;
		InputReader.dragY = screenY;
		InputReader.isDragged = true;
		return true;
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
}
