/*
 * Draws one of two images at a fixed rectangle and tests clicks against a separate bounds
 * rectangle. The pressed flag only picks which image is drawn. Hiding and disabling are
 * independent, so a hidden button still takes clicks unless it is also disabled.
 */
package com.ixnovik.UI;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class SimpleButton {

	private float x, y, width, height;
	private TextureRegion buttonUp, buttonDown;
	private boolean isPressed = false, visible = true, enabled = true;

	/**
	 * Click area; subclasses may replace it. setY moves it with the button.
	 */
	protected Rectangle bounds;

	public SimpleButton(float x, float y, float width, float height, TextureRegion buttonUp, TextureRegion buttonDown) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.buttonUp = buttonUp;
		this.buttonDown = buttonDown;
		bounds = new Rectangle(x, y, width, height);
	}

	public boolean isClicked(int screenX, int screenY) {
		// Compares the given point with bounds directly, with no conversion of coordinates here;
		// libGDX counts the rectangle's edge as inside.
		return enabled && bounds.contains(screenX, screenY);
	}

	public void setPressed(boolean value) {
		isPressed = value;
	}

	public void draw(SpriteBatch sb) {
		if (!visible)
			return;
		if (isPressed)
			sb.draw(buttonDown, x, y, width, height);
		else
			sb.draw(buttonUp, x, y, width, height);
	}

	public void setImage(TextureRegion image) {
		// Sets both images, so the pressed look no longer differs from the normal one.
		buttonUp = image;
		buttonDown = image;
	}

	public void setVisible(boolean value) {
		visible = value;
	}

	public void setEnabled(boolean value) {
		enabled = value;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setY(float y) {
		// Moves bounds by the change in y instead of setting it, so a replaced bounds keeps its
		// own offset. For example, moving y from 100 to 150 takes bounds.y from 90 to 140.
		bounds.y += y - this.y;
		this.y = y;
	}
}
