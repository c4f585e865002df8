/*
 * Ground block whose decorations are fixed at construction. Random picks choose tile columns and
 * variants for grass, a tree, a sign, rip art and a fence. render then draws the corner, side, top
 * and fill tiles, and places those decorations on the top surface at y = height.
 */
package com.ixnovik.GameObjects;

import com.ixnovik.Handlers.AssetLoader;
import com.ixnovik.Handlers.Vars;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;

import java.util.Random;

public class Platform extends GameObject{

	private float tileSize;
	private int signN, grass1, grass2, grass3, grass4, ripX, ripN, fenceX, fenceN,  treeX, treeN;
	
	public Platform(Body body, float width, float height, float tileSize){
		super(body, width, height);
		this.tileSize = tileSize;
		Random rand = new Random();
		// Variant codes select art only for certain values: sign 1-5, rip 1-3, tree 1-2 and fence
		// 1. Any other rolled value draws nothing for that item.
		signN = rand.nextInt(7);
		// Grass columns fall in [5, xTiles-6]; for example, 20 tiles gives nextInt(10)+5, so 5 to
		// 14. nextInt throws when its bound is not positive, so the width needs more than 10 tiles
		// here.
		grass1 = rand.nextInt((int) (width /tileSize) - 10 ) + 5;
		grass2 = rand.nextInt((int) (width /tileSize) - 10 ) + 5;
		grass3 = rand.nextInt((int) (width /tileSize) - 10 ) + 5;
		grass4 = rand.nextInt((int) (width /tileSize) - 10 ) + 5;
		// ripX falls in [10, xTiles-6]. This needs at least 16 tiles, the strictest bound in the
		// constructor.
		ripX = rand.nextInt((int) (width /tileSize) - 15 ) + 10;
		ripN = rand.nextInt(9);
		// fenceX is at most xTiles-6, so its three pieces (fenceX to fenceX+2) stay inside the
		// platform.
		fenceX = rand.nextInt((int) (width /tileSize) - 8) + 3;
		fenceN = rand.nextInt(6);
		treeX = rand.nextInt((int) (width /tileSize) - 6 ) + 1;
		treeN = rand.nextInt(6);
	}

	public void render(SpriteBatch sb) {
		// Tile counts truncate; for example, width 1300 with tileSize 64 gives 20 tiles.
		int xTiles = (int) (width / tileSize);
		int yTiles = (int) (height / tileSize);
		// Body x times Vars.PPM gives the left edge; width, height and tileSize are used unscaled.
		float xStart = body.getPosition().x * Vars.PPM;
		
		// The corners are drawn first: the bottom pair at y 0 and the top pair one tile below
		// height.
		sb.draw(AssetLoader.blockLLast, xStart, 0);
		sb.draw(AssetLoader.blockRLast, width - tileSize + xStart, 0);
		sb.draw(AssetLoader.blockLCorner, xStart, height - tileSize);
		sb.draw(AssetLoader.blockRCorner, width - tileSize + xStart, height - tileSize);
		
		if(yTiles > 2){
			// Side tiles fill rows 1 to yTiles-2 between the corners, so a platform two tiles high
			// gets none.
			for(int i = 1; i < yTiles -1; i++){
				sb.draw(AssetLoader.blockLeft, xStart, i * tileSize);
				sb.draw(AssetLoader.blockRight, width - tileSize + xStart, i * tileSize);
			}
		}
		
		// The top row covers columns 1 to xTiles-2, between the top corners.
		for(int i = 1; i < xTiles -1 ; i++){
			sb.draw(AssetLoader.blockTop, i * tileSize + xStart , height - tileSize);
		}
		
		for(int i = 1; i < xTiles -1; i++){
			// The fill covers rows 0 to yTiles-2 under the top row.
			for(int j = 0; j < yTiles -1; j++){
				sb.draw(AssetLoader.blockNormal, i * tileSize + xStart, j * tileSize);
			}
		}
		
		if(treeN == 1){
			sb.draw(AssetLoader.artTree1, treeX * tileSize + xStart, height);
		}else if(treeN == 2){
			sb.draw(AssetLoader.artTree2, treeX * tileSize + xStart, height);
		}
		
		if(signN == 1){
			// Signs sit two tiles in from the right edge.
			sb.draw(AssetLoader.artSign1, width + xStart - tileSize *2 , height);
		}else if(signN == 2){
			sb.draw(AssetLoader.artSign2, width + xStart - tileSize *2 , height);
		}else if(signN == 3){
			sb.draw(AssetLoader.artSign3, width + xStart - tileSize * 2 , height);
		}else if(signN == 4){
			sb.draw(AssetLoader.artSign4, width + xStart - tileSize *2 , height);
		}else if(signN == 5){
			sb.draw(AssetLoader.artSign5, width + xStart - tileSize * 2 , height);
		}
		
		sb.draw(AssetLoader.artGrass1, grass1 * tileSize + xStart, height);
		sb.draw(AssetLoader.artGrass1, grass2 * tileSize + xStart, height);
		sb.draw(AssetLoader.artGrass2, grass3 * tileSize + xStart, height);
		sb.draw(AssetLoader.artGrass2, grass4 * tileSize + xStart, height);
		
		if(ripN == 1){
			sb.draw(AssetLoader.artRip1, ripX * tileSize + xStart, height);
		}else if(ripN == 2){
			sb.draw(AssetLoader.artRip2, ripX * tileSize + xStart, height);
		}else if(ripN == 3){
			sb.draw(AssetLoader.artRip3, ripX * tileSize + xStart, height);
		}
		
		if(fenceN == 1){
			sb.draw(AssetLoader.artFence1, fenceX * tileSize + xStart, height);
			sb.draw(AssetLoader.artFence2,(fenceX + 1) * tileSize + xStart, height);
			sb.draw(AssetLoader.artFence3,(fenceX + 2) * tileSize + xStart, height);
		}
	}
	
}
