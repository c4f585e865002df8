/*
 * A SimpleButton whose touch area is five times its drawn size in each direction, centred on the
 * button.
 */
package com.ixnovik.UI;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class GameButton extends SimpleButton{

    private float areaWidth, areaHeight, areaX, areaY;

    public GameButton(float x, float y, float width, float height, TextureRegion buttonUp, TextureRegion buttonDown) {
        super(x, y, width, height, buttonUp, buttonDown);

        //ENLARGE CLICK AREA, centered on the button
        areaWidth = width * 5;
        areaHeight = height * 5;
        // With width 40 the area is 200 wide and starts 80 units to the left of x.
        areaX = x - (areaWidth - width) / 2f;
        areaY = y - (areaHeight - height) / 2f;

        // Replaces the inherited bounds rectangle with the enlarged area.
        bounds = new Rectangle(areaX, areaY, areaWidth, areaHeight);
    }
}
