/*
 * Draws the end-of-run results panel with the score, zombie count, coin count, an optional
 * new-record badge and menu and replay buttons, and slides the panel up into place over successive
 * render calls. Callers set the values before rendering, then pass a touch point already in HUD
 * coordinates to isMenu or isReplay, which test the buttons where they were last drawn.
 */
package com.ixnovik.States;

import com.ixnovik.Handlers.AssetLoader;
import com.ixnovik.UI.SimpleButton;
import com.ixnovik.ZombiesvsKnights.ZombiesGame;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class ScoreScreen {
    private int score, zombies, coins;
    private boolean newRecord;
    private SimpleButton menu, replay;

    /**
     * Offset of the panel below its resting place; render lowers it by 50 per call, so it reaches
     * 0 after 50 calls.
     */
    private int pos = 2500;

    public ScoreScreen() {
        //horizontal center of the screen
        float centerX = 640f;
        // The y of -220 is only a starting value, because render repositions both buttons with
        // setY on every call.
        menu = new SimpleButton(centerX - 276, -220,
                AssetLoader.menuButton.getRegionWidth(), AssetLoader.menuButton.getRegionHeight(),
                AssetLoader.menuButton, AssetLoader.menuButton2);
        replay = new SimpleButton(centerX + 108, -220,
                AssetLoader.replayButton.getRegionWidth(), AssetLoader.replayButton.getRegionHeight(),
                AssetLoader.replayButton, AssetLoader.replayButton2);
    }

    public void render(SpriteBatch sb) {
        //horizontal center of the screen
        int centerX = 640;
        // With pos at 2500 the panel center starts 2500 units below its resting height of half the
        // game height plus 30.
        float centerY = ZombiesGame.gameHeight / 2f + 30 - pos;

        //BACKGROUND
        sb.draw(AssetLoader.scoreHolder, centerX - AssetLoader.scoreHolder.getRegionWidth() / 2, centerY - AssetLoader.scoreHolder.getRegionHeight() / 2);
        if (newRecord)
            sb.draw(AssetLoader.newRecord, centerX - AssetLoader.newRecord.getRegionWidth() / 2, centerY + 114);

        //SCORE INFO
        AssetLoader.fontYellow.setScale(1.3f);
        // The font is shared through AssetLoader and other screens rescale it, so the scale is set
        // just before drawing.
        AssetLoader.fontYellow.draw(sb, score + "", centerX, centerY + 108);
        AssetLoader.fontYellow.draw(sb, zombies + "", centerX, centerY + 3);
        AssetLoader.fontYellow.draw(sb, coins + "", centerX, centerY - 100);

        //BUTTONS
        menu.setY(centerY - 360);
        menu.draw(sb);
        replay.setY(centerY - 360);
        replay.draw(sb);

        //slide the panel in
        if (pos > 0)
            pos -= 50;
    }

    //SET SCORE
    public void setScore(int score) {
        this.score = score;
    }

    //SET ZOMBIES
    public void setZombies(int zombies) {
        this.zombies = zombies;
    }

    //SET COINS
    public void setCoins(int coins) {
        this.coins = coins;
    }

    //SET RECORD
    public void setNewRecord(boolean newRecord) {
        this.newRecord = newRecord;
    }

    //MENU BUTTON
    public boolean isMenu(Vector3 vecHud) {
        return menu.isClicked((int) vecHud.x, (int) vecHud.y);
    }

    //REPLAY BUTTON
    public boolean isReplay(Vector3 vecHud) {
        return replay.isClicked((int) vecHud.x, (int) vecHud.y);
    }

}
