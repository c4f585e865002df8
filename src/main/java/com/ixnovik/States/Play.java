/*
 * Runs one endless-runner session. The constructor builds a Box2D world, a fixed first platform
 * and the runner body, and then update and render are called once per frame. update reads touch
 * input and, while not paused, steps physics at a fixed 1/60 s and pushes the runner toward the
 * current speed. It also generates platforms, enemies and pickups ahead of the runner and destroys
 * objects left far behind. Contacts queued by MyContactListener are drained each frame into kills,
 * coin pickups and power-up effects, which spawn floating Score labels; once the runner dies,
 * finishGame stores the totals and the score menu takes over input.
 */
package com.ixnovik.States;

import com.ixnovik.GameObjects.Bat;
import com.ixnovik.GameObjects.Coin;
import com.ixnovik.GameObjects.GroundSpike;
import com.ixnovik.GameObjects.HUD;
import com.ixnovik.GameObjects.Heart;
import com.ixnovik.GameObjects.Magnet;
import com.ixnovik.GameObjects.Nuclear;
import com.ixnovik.GameObjects.Platform;
import com.ixnovik.GameObjects.Runner;
import com.ixnovik.GameObjects.Score;
import com.ixnovik.GameObjects.Spike;
import com.ixnovik.GameObjects.Treasure;
import com.ixnovik.GameObjects.Zombie;
import com.ixnovik.Handlers.AssetLoader;
import com.ixnovik.Handlers.GameStateManager;
import com.ixnovik.Handlers.InputHandler;
import com.ixnovik.Handlers.InputReader;
import com.ixnovik.Handlers.MyContactListener;
import com.ixnovik.Handlers.Vars;
import com.ixnovik.UI.GameButton;
import com.ixnovik.UI.SimpleButton;
import com.ixnovik.ZombiesvsKnights.ZombiesGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.Random;

public class Play extends GameState {
	
	/**
	 * When true, render draws every Box2D fixture with b2dCam, and updateCameraPosition keeps that
	 * camera aligned with the game camera; nothing in this class sets it.
	 */
	private boolean debug = false;
	
	/**
	 * Edge of one terrain tile in pixels; makePlatform and makeFirstPlatform reset it to 64 before
	 * sizing each platform.
	 */
	private float tileSize;
	/**
	 * Target horizontal velocity in meters per second that moveRunner enforces; it starts at 2 and
	 * grows on every unpaused update.
	 */
	private float speed;
	/**
	 * Pixel x of the next zombie checkpoint; updateEndlessWorld moves it forward by 448 each time
	 * the runner comes within 2000 px of it.
	 */
	private float zombieCheckX;

	/**
	 * Set once, in checkPlayerStatus, when the runner dies. It switches handleInput to the score
	 * menu, freezes distance and the camera, and hides the game buttons.
	 */
	private boolean gameOver;
	
	private Runner runner;
	
    private World world;
    /**
     * Debug-only pair: drawn in render when debug is set, with b2dCam measured in meters rather
     * than pixels.
     */
    private Box2DDebugRenderer b2dr;
    private OrthographicCamera b2dCam;

    private Body runnerBody;
    /**
     * Gathers contacts during world.step into queues (coins, power-ups, stomps, hits) that this
     * class drains after stepping, outside the step.
     */
    private MyContactListener cl;  
    /**
     * Simulated time below one 1/60 s physics step, carried from one frame to the next.
     */
    private double worldAccumulator;
    /**
     * Read by the constructor to pick the hero animations: 1 selects hero1, 2 selects hero3, 4
     * selects hero4, and any other value selects hero2.
     */
    public static int runnerSelection = 1;
    
    private Animation runnerRunning;
	private Animation runnerDyeing;
	private Animation runnerJumping;
	private Animation runnerAttacking;
	private TextureRegion runnerDead;
	
	//game objects
	private Array<Zombie> zombies;
	/**
	 * Live objects by kind; each element owns a Box2D body, so removing an element must go
	 * together with world.destroyBody on that body.
	 */
	private Array<Coin> coins;
	private Array<Spike> spikes;
	private Array<GroundSpike> groundspikes;
	private Array<Platform> platforms;
	private Array<Bat> bats;
	private Array<Score> scores;
	private Array<Magnet> magnets;
	private Array<Treasure> treasures;
	private Array<Heart> hearts;
	private Array<Nuclear> nuclears; 
	
	/**
	 * X in meters where the next platform's left edge goes; each created platform advances it by
	 * its own width plus a random gap.
	 */
	private float platformPos;
	
	/**
	 * Total unpaused game time, used as the frame time for the shared looping animations.
	 */
	private float stateTime;
	
	private GameButton jumpButton;
	private GameButton attackButton;
	
	//UI
	private HUD hud;
	private SimpleButton pauseButton;
	private PauseScreen pauseMenu;
	private ScoreScreen scoreMenu;
	
	/**
	 * Score shown on screen and saved at the end: the runner's x in meters times 10, truncated.
	 */
	private int distance;
	
	/**
	 * Shop purchases read once per run; createPowerups uses them to raise the odds of magnets and
	 * hearts.
	 */
	private boolean isHeartsPurchased = false;
	private boolean isMagnetPurchased = false;
	
	/**
	 * Order matters: the object arrays must exist before createEndlessWorld adds the first
	 * platform, and the runner must exist before MyContactListener and the HUD receive it.
	 */
	public Play(GameStateManager gsm) {
		super(gsm);
		
		tileSize = 64;
		speed = 2.0f;
		zombieCheckX = 2280.0f;
		gameOver = false;
		worldAccumulator = 0;
		
		// Clears any touch state left from the previous screen, so a press still recorded does not
		// act on the first frame of play.
		InputReader.clearValues();
		
		 //setup box2d
        world = new World(new Vector2(0, -16.81f), true);
        b2dr = new Box2DDebugRenderer();
       
        b2dCam = new OrthographicCamera();
		// The debug camera covers the 1280 x 720 pixel screen in world meters, at Vars.PPM = 300
		// pixels per meter: 1280 / 300 = 4.266667 and 720 / 300 = 2.4. Every "* Vars.PPM" and
		// "/ Vars.PPM" in this class converts between these two units.
		b2dCam.setToOrtho(false, 4.266667f, 2.4f);
		
		if(runnerSelection == 1){
			runnerRunning = AssetLoader.hero1Running;
			runnerDyeing = AssetLoader.hero1Dyeing;
			runnerJumping = AssetLoader.hero1Jumping;
			runnerAttacking = AssetLoader.hero1Attacking;
			runnerDead = AssetLoader.hero1Dead;
		}else if(runnerSelection == 2){
			runnerRunning = AssetLoader.hero3Running;
			runnerDyeing = AssetLoader.hero3Dyeing;
			runnerJumping = AssetLoader.hero3Jumping;
			runnerAttacking = AssetLoader.hero3Attacking;
			runnerDead = AssetLoader.hero3Dead;
		}else if(runnerSelection == 4){
			runnerRunning = AssetLoader.hero4Running;
			runnerDyeing = AssetLoader.hero4Dyeing;
			runnerJumping = AssetLoader.hero4Jumping;
			runnerAttacking = AssetLoader.hero4Attacking;
			runnerDead = AssetLoader.hero4Dead;
		}else{
			runnerRunning = AssetLoader.hero2Running;
			runnerDyeing = AssetLoader.hero2Dyeing;
			runnerJumping = AssetLoader.hero2Jumping;
			runnerAttacking = AssetLoader.hero2Attacking;
			runnerDead = AssetLoader.hero2Dead;
		}
		
		// Both flags are fixed for the whole run; a purchase made mid-run only takes effect on the
		// next Play.
		isHeartsPurchased = Vars.isShopItemPurchased("MoreHearts");
		isMagnetPurchased = Vars.isShopItemPurchased("MoreMagnets");
		
		AssetLoader.makeBlocks();
		
		zombies = new Array<Zombie>();
		coins= new Array<Coin>();
		spikes= new Array<Spike>();
		groundspikes = new Array<GroundSpike>();
		platforms = new Array<Platform>();
		bats = new Array<Bat>();
		scores= new Array<Score>();
		magnets = new Array<Magnet>();
		treasures = new Array<Treasure>();
		hearts= new Array<Heart>();
		nuclears = new Array<Nuclear>();
		
		// The first platform starts at x = 0, and every later platform continues from where the
		// previous one ended.
		platformPos = 0;
		
		createHUDbuttons();
		createEndlessWorld();       
        createPlayer();
        cl = new MyContactListener(runner);
        world.setContactListener(cl); 
        
        // Pause button in the top-right corner, 90 px below the top of the game area.
        pauseButton = new SimpleButton(1192, ZombiesGame.gameHeight - 90, 83, 83, AssetLoader.pauseButton, AssetLoader.pauseButton);
        
        // finishGame saves runner.getZombieScore() under this key, and it is added back here, so
        // progress toward the 500 points checked in checkPlayerTitan carries over between runs.
        Preferences prefs = Gdx.app.getPreferences("ZombiesTitan");
		int kills = prefs.getInteger("zombiesKilled",0);  
		runner.addZombieScore(kills);
		hud = new HUD(runner);
		
		pauseMenu = new PauseScreen();
		scoreMenu = new ScoreScreen();
		
		// From here on, handleInput reads touches through the InputReader values rather than
		// through this class.
		Gdx.input.setInputProcessor(new InputHandler());
		// Banner ads stay hidden during play; unless ads were bought, an interstitial is preloaded
		// for checkPlayerStatus to show at game over.
		gsm.game().actionResolver.showAds(false);
		if(!Vars.isAdsPurchased()){
			gsm.game().actionResolver.loadInterstital();
		}		
	}
	
	/**
	 * Jump sits bottom-left and attack bottom-right, 20 px above the bottom in HUD coordinates,
	 * each sized to its texture region.
	 */
	private void createHUDbuttons(){
		jumpButton = new GameButton(90, 20, AssetLoader.jumpButton.getRegionWidth(), AssetLoader.jumpButton.getRegionHeight(), AssetLoader.jumpButton, AssetLoader.jumpButton);
		attackButton = new GameButton(1030, 20, AssetLoader.attackButton.getRegionWidth(), AssetLoader.attackButton.getRegionHeight(), AssetLoader.attackButton, AssetLoader.attackButton);
	}

	/**
	 * Converts the latest touch from screen to HUD coordinates with hudcam and routes it to one of
	 * three modes: the score menu after game over, the game buttons while running, or the pause
	 * menu while paused. Jump and attack fire on touch down; pause and all menu choices fire on
	 * touch up.
	 */
	@Override
	public void handleInput() {
		Vector3 vecHud = new Vector3();
		vecHud.set(InputReader.x, InputReader.y, 0);
		hudcam.unproject(vecHud);
		if(gameOver){
			if(scoreMenu.isMenu(vecHud) && InputReader.isTouchUp){
				gsm.setState(GameStateManager.MAINMENU);
			}else if(scoreMenu.isReplay(vecHud) && InputReader.isTouchUp){
				ZombiesGame.paused = false;
				gsm.setState(GameStateManager.PLAY);
			}
				
		}else if(!ZombiesGame.paused){
			// Clearing InputReader after a game button fires consumes that touch, so a held press
			// acts once; it also means attack cannot fire from the same touch in this frame.
			if(jumpButton.isClicked((int)vecHud.x, (int)vecHud.y) && InputReader.isTouchDown){
				InputReader.clearValues();
				runner.jump();
			}
			if(attackButton.isClicked((int)vecHud.x, (int)vecHud.y) && InputReader.isTouchDown){
				InputReader.clearValues();
				runner.setAttack();
			}
			if(pauseButton.isClicked((int)vecHud.x, (int)vecHud.y) && InputReader.isTouchUp){
				InputReader.clearValues();
				// The song is paused here and restarted by resume or restart; exit leaves it to
				// the main menu.
				ZombiesGame.paused = true;
				AssetLoader.song.pause();
				if(!Vars.isAdsPurchased()){
					gsm.game().actionResolver.showAds(true);
				}

			}	
		}else{
			if(pauseMenu.isResume(vecHud) && InputReader.isTouchUp){
				ZombiesGame.paused = false;
				AssetLoader.playMusic(AssetLoader.song);
				gsm.game().actionResolver.showAds(false);
			}else if(pauseMenu.isRestart(vecHud) && InputReader.isTouchUp){
				ZombiesGame.paused = false;
				AssetLoader.playMusic(AssetLoader.song);
				gsm.setState(GameStateManager.PLAY);
			}else if(pauseMenu.isExit(vecHud) && InputReader.isTouchUp){
				ZombiesGame.paused = false;
				gsm.setState(GameStateManager.MAINMENU);
			}					
		}	
	}

	/**
	 * handleInput runs even while paused, so the pause menu stays usable. After game over the
	 * score menu values are refreshed every frame.
	 */
	@Override
	public void update(float delta) {
		handleInput();
		if(!ZombiesGame.paused){
			updateGame(delta);
		}
		if(gameOver){
			scoreMenu.setCoins(runner.getCollectedCoins());
			scoreMenu.setScore(distance);
			scoreMenu.setZombies(runner.getZombiesKilled());
		}
	}

	/**
	 * Physics runs at a fixed 1/60 s step. Example: a 0.04 s frame adds 0.04 to the accumulator,
	 * runs two steps (0.0333 s) and carries about 0.0067 s. Clamping to 0.25 s caps a frame after
	 * a stall at about 15 steps. Animation time and runner.update still use the raw delta.
	 */
	private void updateGame(float delta) {
        float frameTime = Math.min(delta, 0.25f);

        worldAccumulator += frameTime;

        while (worldAccumulator >= 1 / 60f) {
            world.step(1 / 60f, 6, 6);
            worldAccumulator -= 1 / 60f;
        }
        stateTime += delta;		
		runner.update(delta);		
		// A dead runner is no longer pushed, so it keeps only the velocity the physics gives it.
		if(!runner.isDead()){
			 //push the runner forward towards the current speed
	        moveRunner();
		}
		// Example: a runner at x = 12.34 m gives distance 123. After game over distance and camera
		// stay where the runner died.
		if(!gameOver){
			distance = (int) (runner.getX() * 10);
			updateCameraPosition();
		}		
		// Order per frame: extend and cull the world, activate mobs near the runner, apply stomp
		// and attack kills, update objects, drain pickup queues, then check death and titan state.
		// Each queue is filled by the world.step calls above.
		updateEndlessWorld();
		spawnMobs(delta);
		killMobs();
		updateObjects(delta);
		
		removeCoins();
		removePowerups();
		removeScores();
		
		checkPlayerStatus();
		checkPlayerTitan();

		//check distance to increase speed
		if(distance < 1000){
			speed += 0.00025f;
		}else{
			speed += 0.0005f;
		}
		
		runner.setPlayerOnGround(cl.isPlayerOnGround());		

		// Touching ground ends a combo, so only stomps chained in the air raise the bonus in
		// killMobs.
		if(cl.isPlayerOnGround()){
			runner.resetCombo();
		}
		
	}
	
	/**
	 * The runner turns titan at 500 or more zombie points; resetting the score means it can
	 * trigger again only after another 500 points.
	 */
	private void checkPlayerTitan(){
		if(runner.getZombieScore() >= 500){
			runner.setTitan(true);
			runner.resetZombieScore();
			
			// The label is placed 200 px ahead of the runner, in pixel coordinates like every
			// Score.
			Score s = new Score("SUPER TITAN!", runner.getX() * Vars.PPM + 200, runner.getY() * Vars.PPM);
			scores.add(s);
		}
	}

	/**
	 * Runs once, from checkPlayerStatus. The zombie score is stored so the next run starts with it
	 * (see the constructor).
	 */
	private void finishGame(){
		
		Preferences prefs = Gdx.app.getPreferences("ZombiesTitan");
        prefs.putInteger("zombiesKilled", runner.getZombieScore());
        prefs.flush();
		
		// The record test must come before saveBestRecord so it compares against the best distance
		// stored before this run.
		if(Vars.getBestRecord() < distance){
			scoreMenu.setNewRecord(true);
		}
		scoreMenu.setCoins(runner.getCollectedCoins());
		scoreMenu.setScore(distance);
		scoreMenu.setZombies(runner.getZombiesKilled());
		Vars.saveBestRecord(distance);
		Vars.addCoinBag(runner.getCollectedCoins());
		Vars.addZombieKills(runner.getZombiesKilled());
	}

	/**
	 * Drops labels whose isDead is true. After removeIndex the next label shifts into slot i and
	 * is examined on the following call.
	 */
	private void removeScores() {
		for(int i = 0; i < scores.size; i++){
			if(scores.get(i).isDead()){
				scores.removeIndex(i);
				continue;
			}			
		}	
	}

	/**
	 * Coins flagged by removeCoins as magnetized are pulled toward the runner's body position, in
	 * meters.
	 */
	private void updateObjects(float delta) {
		for(int i = 0; i < coins.size; i++){
			coins.get(i).update(delta);
			if(coins.get(i).isMagnetized()){
				coins.get(i).magnetToRunner(runner.getX(), runner.getY());
			}
		}
		for(int i = 0; i < scores.size; i++){
			scores.get(i).update();
		}			
	}

	/**
	 * Works in three passes. First it credits coins the listener reported as touched; isCollected
	 * makes a coin count once even if it is reported repeatedly. Then it destroys coins whose
	 * isReady is true. Last it magnetizes coins inside the magnet sensor, but only while the
	 * runner has the magnet power.
	 */
	private void removeCoins() {
		Array<Body> bodies = cl.getCoinsToRemove();		
		for(int i = 0; i < bodies.size; i++){
			
			Body b = bodies.get(i);
			Coin c = (Coin) b.getUserData();
			if(!c.isCollected()){
				c.setCollected();
				runner.collectCoin();	
				Score s = new Score("+", c.getX() * Vars.PPM, c.getY() * Vars.PPM);
				scores.add(s);
			}			
		}		
		// The listener's queue is cleared here because it keeps its contents between frames; a
		// body left in it would be processed again next frame.
		bodies.clear();
		for(int i = 0; i < coins.size; i++){
			Coin c = coins.get(i);
			if(c.isReady()){
				coins.removeValue(c, true);
				// Bodies are destroyed only here, after world.step returns, because Box2D does not
				// allow destroying bodies while a step is running.
				world.destroyBody(c.getBody());
			}
		}

		Array<Body> bodies2 = cl.getCoinsToMagnetize();		
		for(int i = 0; i < bodies2.size; i++){
			
			Body b = bodies2.get(i);
			Coin c = (Coin) b.getUserData();
			// Without the magnet power, coins touching the magnet sensor are dropped from the
			// queue and stay where they are.
			if(runner.isMagnet()){
				c.setMagnetized(true);
			}			
		}		
		bodies2.clear();		
	}

	/**
	 * Handles the four pickups in the same way: a label 100 px below the item, removal from its
	 * array, destruction of its body, then the effect. If an entry throws, the rest of that queue
	 * is skipped, but the queue is still cleared so no body is destroyed twice.
	 */
	private void removePowerups() {

		Array<Body> bodies3 = cl.getMagnetsToRemove();	
		try{
			for(int i = 0; i < bodies3.size; i++){
				
				Body b = bodies3.get(i);
				Magnet c = (Magnet) b.getUserData();
		
				Score s = new Score("MAGNET", c.getX() * Vars.PPM, c.getY() * Vars.PPM - 100, 2);
				scores.add(s);
				
				magnets.removeValue((Magnet)b.getUserData(), true);
				world.destroyBody(b);
				// The magnet power lets removeCoins pull in coins that reach the magnet sensor.
				runner.setMagnet();
			}	
		}catch(Exception e){			
			System.out.println("error removing powerup");		
		}
		
		bodies3.clear();
		
		Array<Body> tbodies = cl.getTreasuresToRemove();	
		try{
			for(int i = 0; i < tbodies.size; i++){
				
				Body b = tbodies.get(i);
				Treasure c = (Treasure) b.getUserData();
		
				Score s = new Score("+10 COINS", c.getX() * Vars.PPM, c.getY() * Vars.PPM - 100, 2);
				scores.add(s);
				
				treasures.removeValue((Treasure)b.getUserData(), true);
				world.destroyBody(b);
				// A treasure adds 10 coins in one call, where each ordinary coin in removeCoins
				// adds one.
				runner.collectCoins(10);
			}	
		}catch(Exception e){			
			System.out.println("error removing powerup");		
		}
		
		tbodies.clear();
		
		Array<Body> hbodies = cl.getHeartsToRemove();	
		try{
			for(int i = 0; i < hbodies.size; i++){
				
				Body b = hbodies.get(i);
				Heart c = (Heart) b.getUserData();
		
				Score s = new Score("+LIVE", c.getX() * Vars.PPM, c.getY() * Vars.PPM - 100, 2);
				scores.add(s);
				
				hearts.removeValue((Heart)b.getUserData(), true);
				world.destroyBody(b);
				runner.addLive();
			}	
		}catch(Exception e){			
			System.out.println("error removing powerup");		
		}
		
		hbodies.clear();
		
		
		Array<Body> nbodies = cl.getNuclearsToRemove();	
		try{
			for(int i = 0; i < nbodies.size; i++){
				
				Body b = nbodies.get(i);
				Nuclear c = (Nuclear) b.getUserData();
		
				Score s = new Score("NUCLEAR BOMB", c.getX() * Vars.PPM, c.getY() * Vars.PPM - 100, 2);
				scores.add(s);
				
				nuclears.removeValue((Nuclear)b.getUserData(), true);
				world.destroyBody(b);
				// The nuclear effect kills nearby mobs through dropBomb, which marks them with the
				// bomb death type that render draws as an explosion.
				AssetLoader.playSound(AssetLoader.exploAudio, 0.5f);
				dropBomb();
			}	
		}catch(Exception e){			
			System.out.println("error removing powerup");		
		}
		
		nbodies.clear();
	}
	
	/**
	 * Kills every zombie and bat whose x is within 5 m (1500 px) of the runner on either side,
	 * each worth 10 points and one kill. Dead type DEADTYPE_BOMB selects the explosion drawn in render.
	 */
	private void dropBomb(){
		for(int i = 0; i < zombies.size; i++){	
			Zombie z = zombies.get(i);
			// Example: a runner at x = 20 m reaches mobs with x strictly between 15 m and 25 m;
			// both ends are excluded.
			if(z.getX() > runner.getX() - 5 && z.getX() < runner.getX() + 5){
				z.setDeadType(Vars.DEADTYPE_BOMB);
				z.kill();
				Score s = new Score("+10", z.getX() * Vars.PPM, z.getY() * Vars.PPM + z.getHeight());
				scores.add(s);
				runner.addZombieScore(10);
				runner.addZombiesKilled(1);
			}
			
		}
		for(int i = 0; i < bats.size; i++){
			Bat z = bats.get(i);
			if(z.getX() > runner.getX() - 5 && z.getX() < runner.getX() + 5){
				z.setDeadType(Vars.DEADTYPE_BOMB);
				z.kill();
				Score s = new Score("+10", z.getX() * Vars.PPM, z.getY() * Vars.PPM + z.getHeight());			
				scores.add(s);
				runner.addZombieScore(10);
				runner.addZombiesKilled(1);
			}			
		}			
	}

	/**
	 * Draws in three batches. The background and distance use hudcam. The world uses cam, in
	 * pixels, with each body position times Vars.PPM. The overlays, buttons and menus use hudcam
	 * again. The debug fixture view is drawn last.
	 */
	@Override
	public void render() {
		Gdx.gl.glClearColor(0.10980392f, 0.06666667f, 0.21176471f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		//hud
		sb.setProjectionMatrix(hudcam.combined);
		sb.begin();
			sb.draw(AssetLoader.background1, 0, ZombiesGame.gameHeight - 720);
			// Zero-padded to five digits: a distance of 123 is shown as 00123m.
			AssetLoader.fontYellow.draw(sb, String.format("%05d", distance) + "m", 940, ZombiesGame.gameHeight - 30);
		sb.end();
		
		//game
		sb.setProjectionMatrix(cam.combined);
		sb.begin();
			// Drawing order sets the layering: platforms at the back, then pickups, hazards, mobs
			// and the runner, with score labels on top.
			for(int i = 0; i < platforms.size; i++){
				platforms.get(i).render(sb);
			}
			for(int i = 0; i < coins.size; i++){
				// Sprites are centered on their bodies by subtracting half their pixel width and
				// height from the converted position.
				sb.draw(AssetLoader.coinAnimation.getKeyFrame(stateTime), coins.get(i).getX() * Vars.PPM - coins.get(i).getWidth()/2, coins.get(i).getY() * Vars.PPM - coins.get(i).getHeight()/2, coins.get(i).getWidth(), coins.get(i).getHeight());
			}
			for(int i = 0; i < magnets.size; i++){
				sb.draw(AssetLoader.magnet, magnets.get(i).getX() * Vars.PPM - magnets.get(i).getWidth()/2, magnets.get(i).getY() * Vars.PPM - magnets.get(i).getHeight()/2, magnets.get(i).getWidth(), magnets.get(i).getHeight());
			}
			for(int i = 0; i < treasures.size; i++){
				sb.draw(AssetLoader.treasureAnim.getKeyFrame(stateTime), treasures.get(i).getX() * Vars.PPM - treasures.get(i).getWidth()/2, treasures.get(i).getY() * Vars.PPM - treasures.get(i).getHeight()/2, treasures.get(i).getWidth(), treasures.get(i).getHeight());
			}
			for(int i = 0; i < hearts.size; i++){
				sb.draw(AssetLoader.hudHeart, hearts.get(i).getX() * Vars.PPM - hearts.get(i).getWidth()/2, hearts.get(i).getY() * Vars.PPM - hearts.get(i).getHeight()/2, hearts.get(i).getWidth(), hearts.get(i).getHeight());
			}
			for(int i = 0; i < nuclears.size; i++){
				sb.draw(AssetLoader.nuclearContainer, nuclears.get(i).getX() * Vars.PPM - nuclears.get(i).getWidth()/2, nuclears.get(i).getY() * Vars.PPM - nuclears.get(i).getHeight()/2, nuclears.get(i).getWidth(), nuclears.get(i).getHeight());
			}
			for(int i = 0; i < spikes.size; i++){
				// Spikes spin about their centers at 160 degrees per second of game time.
				sb.draw(AssetLoader.spike, spikes.get(i).getX() * Vars.PPM - spikes.get(i).getWidth()/2, spikes.get(i).getY() * Vars.PPM - spikes.get(i).getHeight()/2, spikes.get(i).getWidth()/2, spikes.get(i).getHeight()/2, spikes.get(i).getWidth(), spikes.get(i).getHeight(), 1, 1, stateTime * 160);
			}
			for(int i = 0; i < groundspikes.size; i++){
				sb.draw(AssetLoader.groundSpike, groundspikes.get(i).getX() * Vars.PPM - groundspikes.get(i).getWidth()/2, groundspikes.get(i).getY() * Vars.PPM - groundspikes.get(i).getHeight()/2);
			}

			// Each zombie is in one of three states: spawning (rise animation), alive and spawned
			// (attack loop), or dead after spawning (death animation). A zombie that has not yet
			// begun spawning is drawn in none of them. The pixel offsets differ by type to match
			// each sprite's frames.
			for(int i = 0; i < zombies.size; i++){
				
				Zombie zombie = zombies.get(i);
				if(zombie.isSpawning()){					
					if(zombie.getZombieType() == 1){
						sb.draw(AssetLoader.zombie1Spawn.getKeyFrame(zombies.get(i).getStateTime()), zombies.get(i).getX() * Vars.PPM - 84, zombies.get(i).getY() * Vars.PPM - 77);
					}else if(zombie.getZombieType() == 2){
						sb.draw(AssetLoader.zombie2Spawn.getKeyFrame(zombies.get(i).getStateTime()), zombies.get(i).getX() * Vars.PPM - 84, zombies.get(i).getY() * Vars.PPM - 83);
					}else if(zombie.getZombieType() == 3){
						sb.draw(AssetLoader.zombie3Spawn.getKeyFrame(zombies.get(i).getStateTime()), zombies.get(i).getX() * Vars.PPM - 84, zombies.get(i).getY() * Vars.PPM - 77);
					}else if(zombie.getZombieType() == 4){
						sb.draw(AssetLoader.zombie4Spawn.getKeyFrame(zombies.get(i).getStateTime()), zombies.get(i).getX() * Vars.PPM - 80, zombies.get(i).getY() * Vars.PPM - 102);
					}							
				}else if(!zombie.isDead() && zombie.isSpawned()){
					if(zombie.getZombieType() == 1){
						sb.draw(AssetLoader.zombie1Atack.getKeyFrame(stateTime), zombies.get(i).getX() * Vars.PPM - 84, zombies.get(i).getY() * Vars.PPM - 82);
					}else if(zombie.getZombieType() == 2){
						sb.draw(AssetLoader.zombie2Atack.getKeyFrame(stateTime), zombies.get(i).getX() * Vars.PPM - 114, zombies.get(i).getY() * Vars.PPM - 88);
					}else if(zombie.getZombieType() == 3){
						sb.draw(AssetLoader.zombie3Atack.getKeyFrame(stateTime), zombies.get(i).getX() * Vars.PPM - 84, zombies.get(i).getY() * Vars.PPM - 82);
					}else if(zombie.getZombieType() == 4){
						// Type 4 runs its attack loop on its own state time; types 1 to 3 share
						// the global stateTime.
						sb.draw(AssetLoader.zombie4Atack.getKeyFrame(zombies.get(i).getStateTime()), zombies.get(i).getX() * Vars.PPM - 110, zombies.get(i).getY() * Vars.PPM - 98);
					}
				}else{
					if(zombie.isSpawned()){
						if(zombie.getZombieType() == 1){
							sb.draw(AssetLoader.zombie1Dead.getKeyFrame(zombies.get(i).getStateTime()), zombies.get(i).getX() * Vars.PPM - 84, zombies.get(i).getY() * Vars.PPM - 82);
						}else if(zombie.getZombieType() == 2){
							sb.draw(AssetLoader.zombie2Dead.getKeyFrame(zombies.get(i).getStateTime()), zombies.get(i).getX() * Vars.PPM - 84, zombies.get(i).getY() * Vars.PPM - 88);
						}else if(zombie.getZombieType() == 3){
							sb.draw(AssetLoader.zombie3Dead.getKeyFrame(zombies.get(i).getStateTime()), zombies.get(i).getX() * Vars.PPM - 84, zombies.get(i).getY() * Vars.PPM - 82);
						}else if(zombie.getZombieType() == 4){
							sb.draw(AssetLoader.zombie4Dead.getKeyFrame(zombies.get(i).getStateTime()), zombies.get(i).getX() * Vars.PPM - 110, zombies.get(i).getY() * Vars.PPM - 98);
						}
						// Bomb deaths add an explosion drawn at a fixed 323 x 244 px over the
						// corpse.
						if(zombie.getDeadType() != Vars.DEADTYPE_NORMAL){
							if(zombie.getDeadType() == Vars.DEADTYPE_BOMB){
								sb.draw(AssetLoader.exploGround.getKeyFrame(zombies.get(i).getStateTime()), zombies.get(i).getX() * Vars.PPM - 140, zombies.get(i).getY() * Vars.PPM - 80, 323, 244);
							}					
						}
					}	
				}					
			}
			
			for(int i = 0; i < bats.size; i++){
				if(!bats.get(i).isDead()){
					sb.draw(AssetLoader.batFly.getKeyFrame(stateTime), bats.get(i).getX() * Vars.PPM - 60, bats.get(i).getY() * Vars.PPM - 60);
				}else{
					sb.draw(AssetLoader.batDead, bats.get(i).getX() * Vars.PPM - 60, bats.get(i).getY() * Vars.PPM - 60);
					// A dead bat always shows its corpse, plus blood for a normal death or an
					// explosion for a bomb death.
					if(bats.get(i).getDeadType() == Vars.DEADTYPE_NORMAL){
						sb.draw(AssetLoader.bloodEffect.getKeyFrame(bats.get(i).getStateTime()), bats.get(i).getX() * Vars.PPM - 120, bats.get(i).getY() * Vars.PPM - 80, 200, 200);
					}else if(bats.get(i).getDeadType() == Vars.DEADTYPE_BOMB){
						sb.draw(AssetLoader.explosion1.getKeyFrame(bats.get(i).getStateTime()), bats.get(i).getX() * Vars.PPM - 140, bats.get(i).getY() * Vars.PPM - 120, 323, 244);
					}
				}
				
			}
			
			// Titan sprites replace the hero only after the spawn effect has run for 0.4 s.
			if(runner.isTitanAnimation() &&  runner.getSpawnTime() > 0.4f){
				// The counter shows 1 - titanTimer while that stays below 10; a titanTimer of -3
				// prints 4.
				if((runner.getTitanTimer() - 1) > -10){
					AssetLoader.fontGreen.draw(sb,  "" + (runner.getTitanTimer() - 1) * -1, runner.getX() * Vars.PPM + 90, runner.getY() * Vars.PPM + 140);
				}
				if(runner.isAttacking()){
					sb.draw(AssetLoader.titan1Attacking.getKeyFrame(runner.getAttackTime()), runner.getX() * Vars.PPM - 76, runner.getY() * Vars.PPM - 68);
					sb.draw(AssetLoader.attackEffect.getKeyFrame(runner.getAttackTime()), runner.getX() * Vars.PPM + 120, runner.getY() * Vars.PPM - 68);
				}else if(cl.isPlayerOnGround()){
					sb.draw(AssetLoader.titan1Running.getKeyFrame(stateTime), runner.getX() * Vars.PPM - 96, runner.getY() * Vars.PPM - 68);
				}else{
					sb.draw(AssetLoader.titan1Jumping.getKeyFrame(runner.getJumpTime()), runner.getX() * Vars.PPM - 96, runner.getY() * Vars.PPM - 68);
				}
			}else{
				// Priority when not titan: dead, then attacking, then shaking, then running on
				// ground, then airborne.
				if(runner.isDead()){
					sb.draw(runnerDyeing.getKeyFrame(runner.getAttackTime()), runner.getX() * Vars.PPM - 66, runner.getY() * Vars.PPM - 88);	
					sb.draw(AssetLoader.bloodEffect.getKeyFrame(runner.getAttackTime()), runner.getX() * Vars.PPM - 110, runner.getY() * Vars.PPM - 120, 200, 200);	
				}else if(runner.isAttacking()){
					sb.draw(runnerAttacking.getKeyFrame(runner.getAttackTime()), runner.getX() * Vars.PPM - 66, runner.getY() * Vars.PPM - 68);
					sb.draw(AssetLoader.attackEffect.getKeyFrame(runner.getAttackTime()), runner.getX() * Vars.PPM + 90, runner.getY() * Vars.PPM - 68);
				}else if(runner.isShaking()){
					sb.draw(runnerDead, runner.getX() * Vars.PPM - 90, runner.getY() * Vars.PPM - 68);	
				}else if(cl.isPlayerOnGround()){
					sb.draw(runnerRunning.getKeyFrame(stateTime), runner.getX() * Vars.PPM - 66, runner.getY() * Vars.PPM - 68);
				}else{
					sb.draw(runnerJumping.getKeyFrame(runner.getJumpTime()), runner.getX() * Vars.PPM - 66, runner.getY() * Vars.PPM - 68);
				}
			}	
			if(runner.isTitanSpawn()){
				sb.draw(AssetLoader.explosion1.getKeyFrame(runner.getSpawnTime()), runner.getX() * Vars.PPM - 186, runner.getY() * Vars.PPM - 98);
			}
			for(int i = 0; i < scores.size; i++){
				scores.get(i).render(sb);
			}		
		sb.end();
		
		//hud
		sb.setProjectionMatrix(hudcam.combined);
		sb.begin();
			// While shaking, the heart texture stretched over more than the whole screen tints it
			// at 20% alpha. The batch color is restored afterwards so later HUD draws are not
			// translucent.
			if(runner.isShaking()){
				Color c = new Color(sb.getColor());
				sb.setColor(c.r, c.g, c.b, 0.2f);
				sb.draw(AssetLoader.hudHeart, -640, -(ZombiesGame.gameHeight / 2), 2560, ZombiesGame.gameHeight * 2);
				sb.setColor(c);
			}	
			// Game buttons are hidden once the score menu is up, matching handleInput, which stops
			// checking them.
			if(!gameOver){
				pauseButton.draw(sb);
				jumpButton.draw(sb);
				attackButton.draw(sb);
			}			
			hud.render(sb);
			// The pause menu is drawn over the HUD, and the score menu is drawn last, over
			// everything.
			if(ZombiesGame.paused){
				pauseMenu.render(sb);
			}	
			if(gameOver){
				scoreMenu.render(sb);
			}	
		sb.end();
		if(debug){
			b2dr.render(world, b2dCam.combined);
		}		
	}
	
	/**
	 * Disposing the world also frees every body still in it, so the object arrays need no separate
	 * cleanup.
	 */
	@Override
	public void dispose() {
		world.dispose();
		b2dr.dispose();
	}
	
	/**
	 * The body starts 100 px in and 2 m up, above the first platform. It gets five fixtures, all
	 * created from the same reused shape and FixtureDef; Box2D copies the shape on createFixture.
	 * From the foot fixture on, isSensor stays true, so only the main box collides physically.
	 */
	private void createPlayer(){
		
        BodyDef bdef = new BodyDef(); 
        bdef.position.set(100/Vars.PPM, 2f);
        bdef.type = BodyType.DynamicBody;
        runnerBody = world.createBody(bdef);
       
        PolygonShape shape = new PolygonShape();
        // Main box is 72 x 112 px (half extents 36 x 56).
        shape.setAsBox(36/Vars.PPM, 56/Vars.PPM);
       
        //main body fixture
        FixtureDef fdef = new FixtureDef();
        fdef.friction = 0f;
        fdef.shape = shape;
        fdef.filter.categoryBits = Vars.BIT_PLAYER;
        // Platforms, enemies and hazards, and coins and pickups.
        fdef.filter.maskBits = Vars.BIT_GRASS | Vars.BIT_KILL | Vars.BIT_COIN;
        runnerBody.createFixture(fdef).setUserData("runner");
 
        //foot fixture
        shape.setAsBox(34/Vars.PPM, 4/Vars.PPM, new Vector2(0,-60/Vars.PPM), 0);
        fdef.shape = shape;
        fdef.friction = 0f;
        fdef.isSensor = true;
        fdef.filter.categoryBits = Vars.BIT_FOOT;
        // Enemy heads, for stomps, and platforms, for ground detection.
        fdef.filter.maskBits = Vars.BIT_ENEMYHEAD | Vars.BIT_GRASS;
        runnerBody.createFixture(fdef).setUserData("foot");
        
      //magnet fixture
        CircleShape cshape = new CircleShape();
        // Magnet reach is a circle of radius 200 px, or 500 px when ads have been purchased.
        if(!Vars.isAdsPurchased()){
        	 cshape.setRadius(200/Vars.PPM);
        }else{
        	cshape.setRadius(500/Vars.PPM);
        } 
        fdef.shape = cshape;
        fdef.friction = 0f;
        fdef.isSensor = true;
        fdef.filter.categoryBits = Vars.BIT_MAGNET;
        fdef.filter.maskBits = Vars.BIT_COIN;
        runnerBody.createFixture(fdef).setUserData("magnet");
   
        //attack fixture
        shape.setAsBox(120/Vars.PPM, 56/Vars.PPM, new Vector2(145/Vars.PPM,0), 0);
        fdef.shape = shape;
        fdef.friction = 0f;
        fdef.isSensor = true;
        fdef.filter.categoryBits = Vars.BIT_ATTACK;
        fdef.filter.maskBits = Vars.BIT_KILL;
        runnerBody.createFixture(fdef).setUserData("attack");
        
      //titan fixture
        shape.setAsBox(56/Vars.PPM, 82/Vars.PPM, new Vector2(0,26/Vars.PPM), 0);
        fdef.friction = 0f;
        fdef.shape = shape;
        fdef.isSensor = true;
        fdef.filter.categoryBits = Vars.BIT_PLAYER;
        fdef.filter.maskBits = Vars.BIT_KILL | Vars.BIT_COIN;
        runnerBody.createFixture(fdef).setUserData("titan");
      
        shape.dispose();
        cshape.dispose();
        
        // Mass is forced to 1 so that in moveRunner the impulse equals the velocity change.
        MassData md = runnerBody.getMassData();
        md.mass = 1;
        runnerBody.setMassData(md);
        
        runner = new Runner(runnerBody, 20, 38);
        runnerBody.setUserData(runner);
	}
	
	/**
	 * The activation line is 960 px ahead of the runner. Zombies at or behind it are updated and
	 * told to spawn every frame, and bats are spawned and updated; mobs beyond the line are not
	 * updated at all.
	 */
	private void spawnMobs(float delta){
		float runnerPos = runner.getX() * Vars.PPM + 960;
		for(int i = 0; i < zombies.size; i++){		
			if(runnerPos >= zombies.get(i).getX() * Vars.PPM){
				zombies.get(i).update(delta);
				zombies.get(i).setSpawning();			
			}			
		}
		for(int i = 0; i < bats.size; i++){
			if(runnerPos >= bats.get(i).getX() * Vars.PPM){
				bats.get(i).spawn();
				bats.get(i).update(delta);

			}			
		}		
	}
	
	private void checkPlayerStatus(){
		
		// Falling below y = -height/PPM means the runner has dropped its own height under the
		// bottom of the platforms, which all rest on y = 0.
		if((runner.getBody().getPosition().y < (runner.getHeight() * -1) / Vars.PPM)){
			if(!runner.isDead()){
				runner.killAll();
			}			
		}
		
		// Hits from hazards and mobs are counted by the listener; when any are pending,
		// runner.kill is called once and the listener is told to remove one.
		int kills = cl.getKills();
		if(kills > 0){					
			runner.kill();		
			cl.removeKill();
		}	
		// The !gameOver guard makes the game-over transition, saving and the interstitial happen
		// once per run.
		if(runner.isDead() && !gameOver){
			gameOver = true;
			InputReader.clearValues();
			finishGame();	
			runner.stopMoving();	
			if(!Vars.isAdsPurchased()){
				gsm.game().actionResolver.showAds(true);
				gsm.game().actionResolver.showOrLoadInterstital();
			}		
		}
		
	}
	
	/**
	 * Awards kills from four listener queues: stomps on zombie and bat heads, attack-sensor hits
	 * (applied only while attacking), and titan-sensor hits (applied only while titan). The isDead
	 * checks keep a mob that is reported more than once from scoring twice.
	 */
	private void killMobs(){
		
		Array<Body> jumped = cl.getZombiesToJump();
		for(int i = 0; i < jumped.size; i++){	
			Body b = jumped.get(i);
			Zombie zombie = (Zombie) b.getUserData();
			if(!zombie.isDead()){
				zombie.kill();
				runner.miniJump();
				
				runner.addCombo();					
				// Combo bonus is (combo - 1) * 30 on top of the base 10: if getCombo returns 3
				// after a stomp, the label reads COMBO +60 and 70 points are added in all.
				if(runner.getCombo() > 1){
					Score s = new Score("COMBO +" + (runner.getCombo() - 1) * 30 , zombie.getX() * Vars.PPM + 100 , zombie.getY() * Vars.PPM + zombie.getHeight() - 50);
					scores.add(s);
					runner.addZombieScore((runner.getCombo() - 1) * 30);					
				}
				
				Score s = new Score("+10", zombie.getX() * Vars.PPM, zombie.getY() * Vars.PPM + zombie.getHeight());
				scores.add(s);
				runner.addZombieScore(10);
				runner.addZombiesKilled(1);
			}					
		}
		
		
		Array<Body> batJumped = cl.getBatsToJump();	
		for(int i = 0; i < batJumped.size; i++){	
			Body b = batJumped.get(i);
			Bat bat = (Bat) b.getUserData();
			if(!bat.isDead()){
				bat.kill();
				runner.miniJump();
				
				runner.addCombo();					
				if(runner.getCombo() > 1){
					Score s = new Score("COMBO +" + (runner.getCombo() - 1) * 30 , bat.getX() * Vars.PPM + 100 , bat.getY() * Vars.PPM + bat.getHeight() - 50);
					scores.add(s);
					runner.addZombieScore((runner.getCombo() - 1) * 30);					
				}
				
				Score s = new Score("+10", bat.getX() * Vars.PPM, bat.getY() * Vars.PPM + bat.getHeight());
				scores.add(s);
				runner.addZombieScore(10);
				runner.addZombiesKilled(1);
			}					
		}		
		
		if(runner.isAttacking()){
			Array<Body> bodies = cl.getZombiesToKill();
			for(int i = 0; i < bodies.size; i++){	
				Body b = bodies.get(i);
				Zombie zombie = (Zombie) b.getUserData();			
				if(!zombie.isDead()){
					zombie.kill();
	
					Score s = new Score("+10", zombie.getX() * Vars.PPM, zombie.getY() * Vars.PPM + zombie.getHeight());
					scores.add(s);
					runner.addZombieScore(10);					
					runner.addZombiesKilled(1);
				}
			}
			
			Array<Body> batskill = cl.getBatsToKill();
			for(int i = 0; i < batskill.size; i++){	
				Body b = batskill.get(i);
				Bat bat = (Bat) b.getUserData();			
				if(!bat.isDead()){
					bat.kill();
	
					Score s = new Score("+10", bat.getX() * Vars.PPM, bat.getY() * Vars.PPM + bat.getHeight());
					scores.add(s);
					runner.addZombieScore(10);
					runner.addZombiesKilled(1);
				}
			}
			
		}
		
		
		if(runner.isTitan()){
			Array<Body> bodiesT = cl.getZombiesToKillT();
			for(int i = 0; i < bodiesT.size; i++){	
				Body b = bodiesT.get(i);
				Zombie zombie = (Zombie) b.getUserData();			
				if(!zombie.isDead()){
					zombie.kill();
	
					Score s = new Score("+10", zombie.getX() * Vars.PPM, zombie.getY() * Vars.PPM + zombie.getHeight());
					scores.add(s);
					runner.addZombieScore(10);					
					runner.addZombiesKilled(1);
					AssetLoader.playSound(AssetLoader.hurtAudio);
				}
			}
			
			Array<Body> batskillt = cl.getBatsToKillT();
			for(int i = 0; i < batskillt.size; i++){	
				Body b = batskillt.get(i);
				Bat bat = (Bat) b.getUserData();			
				if(!bat.isDead()){
					bat.kill();
	
					Score s = new Score("+10", bat.getX() * Vars.PPM, bat.getY() * Vars.PPM + bat.getHeight());
					scores.add(s);
					runner.addZombieScore(10);
					runner.addZombiesKilled(1);
					AssetLoader.playSound(AssetLoader.hurtAudio);
				}
			}
			
		}	
	}
	
	
	/**
	 * Keeps the runner 320 px left of the view center. Until the runner passes x = 320 px the
	 * center stays at 640, half the 1280 px width. At exactly 320 px both branches give 640, so
	 * the view does not jump.
	 */
	private void updateCameraPosition(){
		float camY = ZombiesGame.gameHeight / 2;
		float camX;
		if(runner.getX() * Vars.PPM < 320){
			camX = 640;
		}else{
			camX = runner.getX() * Vars.PPM + 320;
		}		
		cam.position.set(camX, camY, 0);
		cam.update();
		if(debug){
			b2dCam.position.set(camX / Vars.PPM, camY / Vars.PPM, 0);
			b2dCam.update();
		}		
	}
	
	/**
	 * The impulse is mass times the missing velocity, applied at the center of mass, so horizontal
	 * velocity becomes speed in one step. Example: with mass 1, speed 2.5 and current velocity
	 * 2.1, the impulse is 0.4.
	 */
	private void moveRunner(){
        //calculate the desired velocity
        float vel = runnerBody.getLinearVelocity().x;
        
        float desiredVel =  speed;
       
        float velChange = desiredVel - vel;
       
        float impulse = runnerBody.getMass() * velChange;
       
        runnerBody.applyLinearImpulse(impulse, 0, runnerBody.getWorldCenter().x, runnerBody.getWorldCenter().y, true);		
	}
	
	/**
	 * Only the fixed first platform is made here; updateEndlessWorld adds every later one.
	 */
	private void createEndlessWorld(){			
		makeFirstPlatform();	
	}
	
	/**
	 * Each call adds at most one platform, at most one zombie checkpoint and at most one batch of
	 * obstacles and pickups, then culls objects far behind the runner. Obstacles and pickups are
	 * placed on p, the platform that was last before this call, using its pixel width and height.
	 */
	private void updateEndlessWorld(){
		Platform p = platforms.get(platforms.size -1);
		float lastX = p.getX();	
		
		//check for block generation
		if((runner.getX() * Vars.PPM) >= (lastX * Vars.PPM) + 128 - 2560){
			makePlatform();		
			Platform platform = platforms.get(platforms.size -1);
			// On the first call the list grows from one to two platforms, so the fixed starting
			// platform never receives obstacles or pickups.
			if(platforms.size > 2){
				//enemy and obstacles spawner
				Random rand = new Random();
				// nSpike runs from 0 to 9. With 1 or 2 a single spike floats above p, the second
				// case 256 px higher. With 3, or with 4 or 5 when the new platform is wider than
				// 2100 px, a stacked pair is placed only if the new platform is wider than 2700
				// px. With 6 a ground spike goes on p; other values place nothing.
				int nSpike = rand.nextInt(10);
				if(nSpike == 1){
					makeSpike(lastX * Vars.PPM + 256, lastX * Vars.PPM + p.getWidth() - 384, p.getHeight());
				}else if(nSpike == 2){
					makeSpike(lastX * Vars.PPM + 256, lastX * Vars.PPM + p.getWidth() - 384, p.getHeight() + 256);
				}else if(nSpike == 3 || (platform.getWidth() > 2100 && (nSpike == 4 || nSpike == 5) )){
					if(platform.getWidth() > 2700){
						makeSpike(lastX * Vars.PPM + 256, lastX * Vars.PPM + p.getWidth() - 900, p.getHeight() + 64);
						int sx = ((int)(spikes.get(spikes.size-1).getX() * Vars.PPM)) + 448;
						// The second spike is 448 px to the right of the first, and its one-pixel
						// range makes nextInt(1) return 0, so its x is exactly sx. Example: a
						// first spike at 5000 px puts the second at 5448 px.
						makeSpike(sx , sx + 1, p.getHeight() + 356);
					}							
				}else if(nSpike == 6){
					makeGroundSpike(lastX * Vars.PPM + 256, lastX * Vars.PPM + p.getWidth() - 384, p.getHeight());
				}
				
				// A bat appears with a one-in-three chance, somewhere over p from 320 px inside
				// its left edge to its right edge.
				if(rand.nextInt(3) == 1){
					makeBat(Vars.PPM * lastX + 320, (lastX * Vars.PPM) + p.getWidth(), (int)p.getHeight());
				}
				
				createPowerups(lastX * Vars.PPM + 320, lastX * Vars.PPM + p.getWidth() - 320, (int)p.getHeight());
			}
		}
		
		//check for zombie spawn
		if(((runner.getX() * Vars.PPM) + 2000) >= zombieCheckX){
			// Each 448 px checkpoint gets a zombie half of the time, placed 64 to 384 px past the
			// checkpoint.
			Random rand = new Random();
			if(rand.nextBoolean()){
				makeZombie(zombieCheckX + 64, zombieCheckX + 384);
			}
			zombieCheckX += 448;
		}
		
		for(int i = 0; i < zombies.size; i++){
			float x = zombies.get(i).getX();
			// Culling keeps an object until its x is more than its getWidth plus 1680 px behind
			// the runner. For a platform, whose body origin is its left edge, this means its right
			// edge is 1680 px behind. Removing at index i shifts the next element into i, and that
			// element is checked on the next call.
			if(((zombies.get(i).getWidth() + 1280 + 400) / Vars.PPM) + x <  runner.getX()){
				world.destroyBody(zombies.get(i).getBody());
				zombies.removeIndex(i);
			}
		}
		for(int i = 0; i < platforms.size; i++){
			float x = platforms.get(i).getX();
			if(((platforms.get(i).getWidth() + 1280 + 400) / Vars.PPM) + x <  runner.getX()){
				world.destroyBody(platforms.get(i).getBody());
				platforms.removeIndex(i);
			}
		}
		for(int i = 0; i < spikes.size; i++){
			float x = spikes.get(i).getX();
			if(((spikes.get(i).getWidth() + 1280 + 400) / Vars.PPM) + x <  runner.getX()){
				world.destroyBody(spikes.get(i).getBody());
				spikes.removeIndex(i);
			}
		}
		for(int i = 0; i < groundspikes.size; i++){
			float x = groundspikes.get(i).getX();
			if(((groundspikes.get(i).getWidth() + 1280 + 400) / Vars.PPM) + x <  runner.getX()){
				world.destroyBody(groundspikes.get(i).getBody());
				groundspikes.removeIndex(i);
			}
		}
		for(int i = 0; i < coins.size; i++){
			float x = coins.get(i).getX();
			if(((coins.get(i).getWidth() + 1280 + 400) / Vars.PPM) + x <  runner.getX()){
				world.destroyBody(coins.get(i).getBody());
				coins.removeIndex(i);
			}
		}
		for(int i = 0; i < bats.size; i++){
			float x = bats.get(i).getX();
			if(((bats.get(i).getWidth() + 1280 + 400) / Vars.PPM) + x <  runner.getX()){
				world.destroyBody(bats.get(i).getBody());
				bats.removeIndex(i);
			}
		}
		for(int i = 0; i < magnets.size; i++){
			float x = magnets.get(i).getX();
			if(((magnets.get(i).getWidth() + 1280 + 400) / Vars.PPM) + x <  runner.getX()){
				// Power-ups are removed through the object stored as their body's user data, which
				// the make methods set to that same object.
				Magnet m = (Magnet) magnets.get(i).getBody().getUserData();
				world.destroyBody(magnets.get(i).getBody());
				magnets.removeValue(m, true);
			}
		}
		for(int i = 0; i < treasures.size; i++){
			float x = treasures.get(i).getX();
			if(((treasures.get(i).getWidth() + 1280 + 400) / Vars.PPM) + x <  runner.getX()){
				Treasure m = (Treasure) treasures.get(i).getBody().getUserData();
				world.destroyBody(treasures.get(i).getBody());
				treasures.removeValue(m, true);
			}
		}
		for(int i = 0; i < hearts.size; i++){
			float x = hearts.get(i).getX();
			if(((hearts.get(i).getWidth() + 1280 + 400) / Vars.PPM) + x <  runner.getX()){
				Heart m = (Heart) hearts.get(i).getBody().getUserData();
				world.destroyBody(hearts.get(i).getBody());
				hearts.removeValue(m, true);
			}
		}
		for(int i = 0; i < nuclears.size; i++){
			float x = nuclears.get(i).getX();
			if(((nuclears.get(i).getWidth() + 1280 + 400) / Vars.PPM) + x <  runner.getX()){
				Nuclear m = (Nuclear) nuclears.get(i).getBody().getUserData();
				world.destroyBody(nuclears.get(i).getBody());
				nuclears.removeValue(m, true);
			}
		}

	}
	
	/**
	 * Width is 20 to 50 tiles (1280 to 3200 px), height 2 to 4 tiles (128 to 256 px), and the
	 * following gap 4 to 6 tiles (256 to 384 px).
	 */
	private void makePlatform(){
		int minW = 20;
		int minH = 2;
		int minGap = 4;
		
        Random rand = new Random();
        int randomWidth = rand.nextInt(31) + minW;
        int randomHeight = rand.nextInt(3) + minH;
        int randomGap = rand.nextInt(3) + minGap;
        
        BodyDef bdef = new BodyDef(); 
        FixtureDef fdef = new FixtureDef();
        short categoryBit = Vars.BIT_GRASS;
        // A mask of -1 sets every bit, so platforms collide with every category.
        short maskBit = -1;
        
        bdef.type = BodyType.StaticBody;
        bdef.position.set(platformPos, 0f);	
        
        tileSize = 64;
        int width = randomWidth * (int)tileSize;
     
        PolygonShape shape = new PolygonShape();
        // The box is offset by its half extents, so the body origin is the platform's bottom-left
        // corner and its top is at the tile height above y = 0.
        shape.setAsBox((width / 2) / Vars.PPM, ((randomHeight * tileSize) / 2) / Vars.PPM, new Vector2((width / 2) / Vars.PPM,  ((randomHeight * tileSize) / 2) / Vars.PPM), 0f);	
        fdef.friction = 0f;
        fdef.shape = shape;
        fdef.filter.categoryBits = categoryBit;
        fdef.filter.maskBits = maskBit;   
        fdef.isSensor = false;
        
        Body body = world.createBody(bdef);
        body.createFixture(fdef).setUserData("block");
        shape.dispose();
        
        platformPos += (width / Vars.PPM) + ((randomGap * tileSize) / Vars.PPM);
        Platform p = new Platform(body, width, randomHeight * tileSize, tileSize);
        body.setUserData(p);
        
        platforms.add(p);
        
	}
	/**
	 * Same construction as makePlatform, with a fixed size of 22 x 3 tiles (1408 x 192 px) and a
	 * 4-tile gap, so the run always starts on the same ground.
	 */
	private void makeFirstPlatform(){	
		int randomWidth = 22;
        int randomHeight = 3;
        int randomGap = 4;
        
        BodyDef bdef = new BodyDef(); 
        FixtureDef fdef = new FixtureDef();
        short categoryBit = Vars.BIT_GRASS;
        short maskBit = -1;
        
        bdef.type = BodyType.StaticBody;
        bdef.position.set(platformPos, 0f);	
        
        tileSize = 64;
        int width = randomWidth * (int)tileSize;
     
        PolygonShape shape = new PolygonShape();
        shape.setAsBox((width / 2) / Vars.PPM, ((randomHeight * tileSize) / 2) / Vars.PPM, new Vector2((width / 2) / Vars.PPM,  ((randomHeight * tileSize) / 2) / Vars.PPM), 0f);	
        fdef.friction = 0f;
        fdef.shape = shape;
        fdef.filter.categoryBits = categoryBit;
        fdef.filter.maskBits = maskBit;    
        fdef.isSensor = false;
        Body body = world.createBody(bdef);
        body.createFixture(fdef).setUserData("block");
        shape.dispose();
        
        platformPos += (width / Vars.PPM) + ((randomGap * tileSize) / Vars.PPM);
        Platform p = new Platform(body, width, randomHeight * tileSize, tileSize);
        body.setUserData(p);
        
        platforms.add(p);
        
	}

	
	/**
	 * Drops a zombie of random type 1 to 4 from 400 px high at a random x in [posX, maxX). The
	 * width and height are half extents, so the physical body is twice those sizes. Any exception,
	 * such as nextInt with a non-positive range, cancels the spawn.
	 */
	private void makeZombie(float posX, float maxX){
		try{	
			float width, height;
			float y = 400;
			Random rand = new Random();		
			int type = rand.nextInt(4) + 1;										
			int x = rand.nextInt((int)(maxX - posX)) + (int)posX;
			
			if(type == 4){
				width = 40;
				height = 74;		
			}else if(type == 2){
				width = 32;
				height = 60;
			}else {
				width = 32;
				height = 54;
			}

			 //creating body
			BodyDef bdef = new BodyDef();
			FixtureDef fdef = new FixtureDef();
	        bdef.type = BodyType.DynamicBody;
	        bdef.position.set(x / Vars.PPM, y / Vars.PPM);
	        Body body = world.createBody(bdef);
	       
	        //main body fixture to setup width and height
	        PolygonShape shape = new PolygonShape();
	        shape.setAsBox(width / Vars.PPM, height / Vars.PPM);
	        fdef.shape = shape;
	        fdef.isSensor = false;
	        fdef.filter.categoryBits = Vars.BIT_KILL;
	        // The runner, platforms and the attack sensor.
	        fdef.filter.maskBits = Vars.BIT_PLAYER | Vars.BIT_GRASS | Vars.BIT_ATTACK;
	        body.createFixture(fdef).setUserData("zombie");
	        
		   //head fixture
	        shape.setAsBox((6.0f + width) / Vars.PPM, 14 / Vars.PPM,  new Vector2(0, (12.0f + height) / Vars.PPM), 0);
	        fdef.shape = shape;
	        fdef.isSensor = false;
	        fdef.friction = 0f;
	        fdef.filter.categoryBits = Vars.BIT_ENEMYHEAD;
	        fdef.filter.maskBits = Vars.BIT_FOOT;
	        body.createFixture(fdef).setUserData("zombieHead");
	        shape.dispose();
		    
	        //create a new zombie and add it to the list of enemies
	        Zombie s = new Zombie(body, width , height , type);
	        body.setUserData(s);		        
	        zombies.add(s);
		}catch (Exception e){}
		
	}
	
	/**
	 * The spike is a 39 px radius sensor placed 64 px above the given height and touching only
	 * player-category fixtures. If maxX is not above posX, nextInt throws and no spike is made.
	 */
	private void makeSpike(float posX, float maxX, float height){
		try{
			Random rand = new Random();
			
			int x = rand.nextInt((int)(maxX - posX)) + (int)posX;
			int y = (int) height + 64;

			BodyDef bdef = new BodyDef();
			FixtureDef fdef = new FixtureDef();
			bdef.type = BodyType.StaticBody;
			bdef.position.set(x / Vars.PPM, y / Vars.PPM);
	        
			CircleShape cshape = new CircleShape();
	        cshape.setRadius(39/Vars.PPM);
	        fdef.shape = cshape; 
	        fdef.isSensor = true;    	
	        fdef.filter.categoryBits = Vars.BIT_KILL;
	        fdef.filter.maskBits = Vars.BIT_PLAYER;
	        
	        Body spikeBody = world.createBody(bdef);
	        spikeBody.createFixture(fdef).setUserData("spike");
	        cshape.dispose();
	        
	        Spike s = new Spike(spikeBody, 78, 78);
	        spikeBody.setUserData(s);
	        
	        spikes.add(s);
		}catch(Exception e){}
	}
	
	private void makeGroundSpike(float posX, float maxX, float height){
		try{
			Random rand = new Random();
			
			int x = rand.nextInt((int)(maxX - posX)) + (int)posX;

			BodyDef bdef = new BodyDef();
			FixtureDef fdef = new FixtureDef();
			bdef.type = BodyType.StaticBody;
			// Centered 21 px above the given height, so the 42 px tall box rests on the platform
			// top.
			bdef.position.set(x / Vars.PPM, (21 + height) / Vars.PPM);
	        
			PolygonShape shape = new PolygonShape();
			shape.setAsBox(58/Vars.PPM, 21/Vars.PPM);
	        fdef.shape = shape; 
	        fdef.isSensor = true;    	
	        fdef.filter.categoryBits = Vars.BIT_KILL;
	        fdef.filter.maskBits = Vars.BIT_PLAYER;
	        
	        Body spikeBody = world.createBody(bdef);
	        spikeBody.createFixture(fdef).setUserData("groundspike");
	        shape.dispose();
	        
	        GroundSpike s = new GroundSpike(spikeBody, 116, 42);
	        spikeBody.setUserData(s);
	        
	        groundspikes.add(s);
		}catch(Exception e){}
	}
	
	/**
	 * The callers pass a height already raised by 128 px, so the base row sits 192 to 320 px above
	 * the platform top. pattern runs from 1 to 6, and 6 creates no coins. Pattern 1 is two rows of
	 * six coins 60 px apart; 2 is two diamonds of four; 3 is three diamonds; 4 is two 2 x 2
	 * blocks; 5 is a seven-coin zigzag with two coins above it.
	 */
	private void makeCoins(float posX, float maxX, float height){	
	    Random rand = new Random();
	    		
	    int x = rand.nextInt((int)(maxX - posX)) + (int)posX;
	    int y = (int) (height + (rand.nextInt(3) + 1) * 64);
	    
	    int pattern = rand.nextInt(6) + 1;
		    
	    if(pattern == 1){	
	    	createCoin(x, y);
			createCoin(x + 60, y);		
			createCoin(x + 120, y);
			createCoin(x + 180, y);			
			createCoin(x + 240, y);			
			createCoin(x + 300, y);	
			
			createCoin(x, y + 60);
		    createCoin(x + 60, y + 60);		
			createCoin(x + 120, y + 60);
			createCoin(x + 180, y + 60);			
			createCoin(x + 240, y + 60);			
		    createCoin(x + 300, y + 60);			  
	    }else if(pattern == 2){
	    	createCoin(x, y);
	    	createCoin(x + 40, y + 40);
	    	createCoin(x + 80, y);
	    	createCoin(x + 40, y - 40);
	    	
	    	createCoin(x + 160, y);
	    	createCoin(x + 200, y + 40);
	    	createCoin(x + 240, y);
	    	createCoin(x + 200, y - 40);
	    }else if(pattern == 3){
	    	createCoin(x, y + 80);
	    	createCoin(x + 40, y + 120);
	    	createCoin(x + 80, y + 80);
	    	createCoin(x + 40, y + 40);
	    	
	    	createCoin(x + 160, y + 80);
	    	createCoin(x + 200, y + 120);
	    	createCoin(x + 240, y + 80);
	    	createCoin(x + 200, y + 40);
	    	
	    	
	    	createCoin(x + 80, y);
	    	createCoin(x + 120, y + 40);
	    	createCoin(x + 160, y);
	    	createCoin(x + 120, y - 40);
	    	
	    }else if(pattern == 4){	
	    	createCoin(x, y);
			createCoin(x + 60, y);		
			
			createCoin(x + 200, y);
			createCoin(x + 260, y);	
			
			createCoin(x, y + 60);
		    createCoin(x + 60, y + 60);		
			
			createCoin(x + 200, y + 60);
		    createCoin(x + 260, y + 60);			  
	    }else if(pattern == 5){
	    	createCoin(x + 80, y + 120);
	    	createCoin(x + 160, y + 120);
	    	
	    	createCoin(x, y);
	    	createCoin(x + 40, y - 40);
	    	createCoin(x + 80, y);
	    	createCoin(x + 120, y - 40);
	    	createCoin(x + 160, y);
	    	createCoin(x + 200, y - 40);
	    	createCoin(x + 240, y);
	    }
	}
	
	/**
	 * Each coin is a static 22 px radius sensor. Its user data is the Coin itself, which
	 * removeCoins casts back from the bodies the listener reports.
	 */
	private void createCoin(float x, float y){
		BodyDef bdef = new BodyDef();
		FixtureDef fdef = new FixtureDef();
		bdef.type = BodyType.StaticBody;
		bdef.position.set(x / Vars.PPM, y / Vars.PPM);
        
		CircleShape cshape = new CircleShape();
        cshape.setRadius(22/Vars.PPM);
        fdef.shape = cshape; 
        fdef.isSensor = true;    	
        fdef.filter.categoryBits = Vars.BIT_COIN;
        fdef.filter.maskBits = Vars.MASK_COIN;
        
        Body coinBody = world.createBody(bdef);
        coinBody.createFixture(fdef).setUserData("coin");
        cshape.dispose();
        
        Coin c = new Coin(coinBody, 44, 43);
        coins.add(c);
        
        coinBody.setUserData(c);
	}
	
	/**
	 * The bat's y is drawn from [height + 64, height + 448). Its main circle is a sensor that
	 * touches the runner and the attack sensor, and the head box 25 px above it touches only the
	 * foot sensor, for stomps.
	 */
	private void makeBat(float posX, float maxX, int height){
		try{
			Random rand = new Random();
			
			int x = rand.nextInt((int)(maxX - posX)) + (int)posX;
			int y = rand.nextInt((height + 448)- (height + 64)) + (height + 64);

			BodyDef bdef = new BodyDef();
			FixtureDef fdef = new FixtureDef();
			bdef.type = BodyType.StaticBody;
			bdef.position.set(x / Vars.PPM, y / Vars.PPM);
	        
			CircleShape cshape = new CircleShape();
	        cshape.setRadius(22/Vars.PPM);
	        fdef.shape = cshape; 
	        fdef.isSensor = true;    	
	        fdef.filter.categoryBits = Vars.BIT_KILL;
	        // The runner body and the attack sensor.
	        fdef.filter.maskBits = Vars.BIT_PLAYER | Vars.BIT_ATTACK;
	        
	        Body body = world.createBody(bdef);
	        body.createFixture(fdef).setUserData("bat");
		    
	        //head fixture
	        PolygonShape shape = new PolygonShape();
	        shape.setAsBox(26/Vars.PPM, 12/Vars.PPM,  new Vector2(0, 25/Vars.PPM), 0);
	        fdef.shape = shape;
	        fdef.isSensor = false;
	        fdef.friction = 0f;
	        fdef.filter.categoryBits = Vars.BIT_ENEMYHEAD;
	        fdef.filter.maskBits = Vars.BIT_FOOT;
	        body.createFixture(fdef).setUserData("batHead");
	        
	        cshape.dispose();
	        shape.dispose();
	        
	        Bat s = new Bat(body, 40, 40);
	        body.setUserData(s);
	        
	        bats.add(s);
		}catch(Exception e){}
	}
	
	/**
	 * i runs from 0 to 19: magnet 2 in 20 (5 with the purchase), treasure 1 in 20, heart 1 in 20
	 * (3 with the purchase), nuclear 2 in 20, coins 7 in 20, and nothing otherwise. Coin groups
	 * are raised 128 px above the given height.
	 */
	private void createPowerups(float posX, float maxX, int height){
		int i  = new Random().nextInt(20);
		if(i == 1 || i == 2 || (isMagnetPurchased && (i == 14 || i == 15 || i == 16))){
			makeMagnet(posX, maxX, height);
		}else if(i == 3){
			makeTreasure(posX, maxX, height);
		}else if(i == 4 || (isHeartsPurchased && (i == 17 || i == 18))){
			makeHeart(posX, maxX, height);	
		}else if(i == 5 || i == 6 ){
			makeNuclear(posX, maxX, height);
		}else if(i == 7 || i == 8 || i == 9 || i == 10 || i == 11 || i == 12 || i == 13){			
			makeCoins(posX, maxX, height + 128);
		}	
	}
	
	/**
	 * Like the other power-ups, the magnet sits 320 px above the platform top, uses the coin
	 * category and is told apart only by its fixture user data string.
	 */
	private void makeMagnet(float posX, float maxX, int height){
		try{
			Random rand = new Random();
			
			int x = rand.nextInt((int)(maxX - posX)) + (int)posX;
			int y = height + 320;

			BodyDef bdef = new BodyDef();
			FixtureDef fdef = new FixtureDef();
			bdef.type = BodyType.StaticBody;
			bdef.position.set(x / Vars.PPM, y / Vars.PPM);
	        
			PolygonShape cshape = new PolygonShape();
			cshape.setAsBox(39/Vars.PPM, 39/Vars.PPM);
	        fdef.shape = cshape; 
	        fdef.isSensor = true;    	
	        fdef.filter.categoryBits = Vars.BIT_COIN;
	        fdef.filter.maskBits = Vars.BIT_PLAYER;
	        
	        Body body = world.createBody(bdef);
	        body.createFixture(fdef).setUserData("magnetSkill");
	        
	        cshape.dispose();
	        
	        Magnet c = new Magnet(body, 78, 78);
	        magnets.add(c);	        
	        body.setUserData(c);
		}catch(Exception e){}
	}
	
	private void makeTreasure(float posX, float maxX, int height){
		try{
			Random rand = new Random();
			
			int x = rand.nextInt((int)(maxX - posX)) + (int)posX;
			int y = height + 320;

			BodyDef bdef = new BodyDef();
			FixtureDef fdef = new FixtureDef();
			bdef.type = BodyType.StaticBody;
			bdef.position.set(x / Vars.PPM, y / Vars.PPM);
	        
			PolygonShape cshape = new PolygonShape();
			cshape.setAsBox(40/Vars.PPM, 45/Vars.PPM);
	        fdef.shape = cshape; 
	        fdef.isSensor = true;    	
	        fdef.filter.categoryBits = Vars.BIT_COIN;
	        fdef.filter.maskBits = Vars.BIT_PLAYER;
	        
	        Body body = world.createBody(bdef);
	        body.createFixture(fdef).setUserData("treasure");
	        
	        cshape.dispose();
	        
	        Treasure c = new Treasure(body, 81, 91);
	        treasures.add(c);	        
	        body.setUserData(c);
		}catch(Exception e){}
	}
	
	private void makeHeart(float posX, float maxX, int height){
		try{
			Random rand = new Random();
			
			int x = rand.nextInt((int)(maxX - posX)) + (int)posX;
			int y = height + 320;

			BodyDef bdef = new BodyDef();
			FixtureDef fdef = new FixtureDef();
			bdef.type = BodyType.StaticBody;
			bdef.position.set(x / Vars.PPM, y / Vars.PPM);
	        
			PolygonShape cshape = new PolygonShape();
			cshape.setAsBox(48/Vars.PPM, 41/Vars.PPM);
	        fdef.shape = cshape; 
	        fdef.isSensor = true;    	
	        fdef.filter.categoryBits = Vars.BIT_COIN;
	        fdef.filter.maskBits = Vars.BIT_PLAYER;
	        
	        Body body = world.createBody(bdef);
	        body.createFixture(fdef).setUserData("heart");
	        
	        cshape.dispose();
	        
	        Heart c = new Heart(body, 96, 82);
	        hearts.add(c);	        
	        body.setUserData(c);
		}catch(Exception e){}
	}
	
	private void makeNuclear(float posX, float maxX, int height){
		try{
			Random rand = new Random();
			
			int x = rand.nextInt((int)(maxX - posX)) + (int)posX;
			int y = height + 320;

			BodyDef bdef = new BodyDef();
			FixtureDef fdef = new FixtureDef();
			bdef.type = BodyType.StaticBody;
			bdef.position.set(x / Vars.PPM, y / Vars.PPM);
	        
			PolygonShape cshape = new PolygonShape();
			cshape.setAsBox(32/Vars.PPM, 43/Vars.PPM);
	        fdef.shape = cshape; 
	        fdef.isSensor = true;    	
	        fdef.filter.categoryBits = Vars.BIT_COIN;
	        fdef.filter.maskBits = Vars.BIT_PLAYER;
	        
	        Body body = world.createBody(bdef);
	        body.createFixture(fdef).setUserData("nuclear");
	        
	        cshape.dispose();
	        
	        Nuclear c = new Nuclear(body, 64, 86);
	        nuclears.add(c);	        
	        body.setUserData(c);
		}catch(Exception e){}
	}
	
	
}
