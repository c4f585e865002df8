/*
 * Floating score text created at a position. Each update call moves it up 3 units and counts the
 * call; isDead becomes true after more than 40 calls, so the text lives 41 updates. render uses
 * the green font for color 2 and yellow otherwise.
 */
package com.ixnovik.GameObjects;

import com.ixnovik.Handlers.AssetLoader;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Score {
	
	private String score;
	private float x, y;
	private float stateTime = 0;
	private int color = 1; //1 yellow, 2 = green
	
	public Score(String score, float x, float y){
		this.score = score;
		this.x = x;
		this.y = y;
	}
	
	public Score(String score, float x, float y, int color){
		this.score = score;
		this.x = x;
		this.y = y;
		this.color = color;
	}
	
	public void render(SpriteBatch sb){
		BitmapFont font;
		if(color == 2)
			font = AssetLoader.fontGreen;
		else
			font  = AssetLoader.fontYellow;
		font.setScale(1.2f);
		font.draw(sb, score, x, y);
	}
	
	public void update(){
		stateTime ++;
		y += 3;
	}
	
	public boolean isDead(){
		return stateTime > 40;
	}

}
