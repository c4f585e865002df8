/*
 * Runs the shop screen: it draws the player's coins, three upgrade items and their buy buttons,
 * and it turns touches into purchases, a request for more coins or a return to the main menu. The
 * constructor picks each buy button's image from the stored purchase state. Each update calls
 * handleInput, which maps the pointer into HUD coordinates and checks every button in turn. A
 * touch over a button marks it pressed, and a release over it performs the action. After a
 * purchase, checkBuyVisibility brings the buttons in line with the stored state, and render shows
 * a price only under enabled buttons.
 */
package com.ixnovik.States;

import com.ixnovik.Handlers.AssetLoader;
import com.ixnovik.Handlers.GameStateManager;
import com.ixnovik.Handlers.InputReader;
import com.ixnovik.Handlers.Vars;
import com.ixnovik.UI.SimpleButton;
import com.ixnovik.ZombiesvsKnights.ZombiesGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector3;

public class Store extends GameState{

    /**
     * Left x of the first item image; the second and third items sit 180 and 370 units to the
     * right of it.
     */
    private final int ITEMSX = 372;
    /**
     * Item row height, 74 units below the vertical middle; the buy buttons sit a further 68 units
     * lower.
     */
    private final int ITEMSY = (int)(ZombiesGame.gameHeight / 2f) - 74;

    private SimpleButton closeButton, moreCoinsButton;
    private SimpleButton[] buttons;

    public Store(GameStateManager gsm) {
        super(gsm);

        closeButton = new SimpleButton(20, ZombiesGame.gameHeight - 146,
                AssetLoader.closeButton1.getRegionWidth(), AssetLoader.closeButton1.getRegionHeight(),
                AssetLoader.closeButton1, AssetLoader.closeButton2);

        // Both image arguments are the same region, so this button looks the same when it is
        // pressed.
        moreCoinsButton = new SimpleButton(672, ZombiesGame.gameHeight / 2f - 282,
                AssetLoader.moreCoinsButton.getRegionWidth(), AssetLoader.moreCoinsButton.getRegionHeight(),
                AssetLoader.moreCoinsButton, AssetLoader.moreCoinsButton);

        //BUY BUTTONS
        buttons = new SimpleButton[3];

        //MORE HEARTS
        if (Vars.isShopItemPurchased("MoreHearts")) {
            // An item bought earlier gets the purchased image and is disabled, so render draws no
            // price under it.
            buttons[0] = new SimpleButton(ITEMSX - 10, ITEMSY - 68,
                    AssetLoader.purchasedButton.getRegionWidth(), AssetLoader.purchasedButton.getRegionHeight(),
                    AssetLoader.purchasedButton, AssetLoader.purchasedButton);
            buttons[0].setEnabled(false);
        }
        else {
            buttons[0] = new SimpleButton(ITEMSX - 10, ITEMSY - 68,
                    AssetLoader.moneyButton.getRegionWidth(), AssetLoader.moneyButton.getRegionHeight(),
                    AssetLoader.moneyButton, AssetLoader.moneyButton);
        }

        //MORE TITAN
        if (Vars.isShopItemPurchased("MoreTitan")) {
            buttons[1] = new SimpleButton(ITEMSX + 180, ITEMSY - 68,
                    AssetLoader.purchasedButton.getRegionWidth(), AssetLoader.purchasedButton.getRegionHeight(),
                    AssetLoader.purchasedButton, AssetLoader.purchasedButton);
            buttons[1].setEnabled(false);
        }
        else {
            buttons[1] = new SimpleButton(ITEMSX + 180, ITEMSY - 68,
                    AssetLoader.moneyButton.getRegionWidth(), AssetLoader.moneyButton.getRegionHeight(),
                    AssetLoader.moneyButton, AssetLoader.moneyButton);
        }

        //MORE MAGNETICS
        if (Vars.isShopItemPurchased("MoreMagnets")) {
            buttons[2] = new SimpleButton(ITEMSX + 370, ITEMSY - 68,
                    AssetLoader.purchasedButton.getRegionWidth(), AssetLoader.purchasedButton.getRegionHeight(),
                    AssetLoader.purchasedButton, AssetLoader.purchasedButton);
            buttons[2].setEnabled(false);
        }
        else {
            buttons[2] = new SimpleButton(ITEMSX + 370, ITEMSY - 68,
                    AssetLoader.moneyButton.getRegionWidth(), AssetLoader.moneyButton.getRegionHeight(),
                    AssetLoader.moneyButton, AssetLoader.moneyButton);
        }

    }

    @Override
    public void handleInput() {
        // Converts the stored screen-space pointer into HUD camera coordinates so it can be
        // compared with the button bounds.
        Vector3 vecHud = new Vector3();
        vecHud.set(InputReader.x,InputReader.y,0);
        hudcam.unproject(vecHud);

        // Same pattern for every button: while the pointer is over it and not yet released, the
        // button is only marked pressed, and the action runs on the release.
        if (closeButton.isClicked((int)vecHud.x,(int) vecHud.y)) {
            if (InputReader.isTouchUp) {
                AssetLoader.playSound(AssetLoader.selectAudio);
                gsm.setState(GameStateManager.MAINMENU);
            } else {
                closeButton.setPressed(true);
            }
        }
        else {
            closeButton.setPressed(false);
        }

        //----------------------------------------------------------------------------------------------------------------------------
        //PURCHASE ITEMS

        //MORE HEARTS  2000
        if (buttons[0].isClicked((int)vecHud.x,(int) vecHud.y)) {
            if (InputReader.isTouchUp) {
                // The 2000 checked here must match the price text drawn in render; purchaseItem is
                // reached only when the coins cover it.
                if (Vars.getCoins() >= 2000) {
                    AssetLoader.playSound(AssetLoader.coinsAudio);
                    // Clears the stored pointer position once the release has been handled.
                    InputReader.x=0;
                    InputReader.y=0;

                    Vars.purchaseItem("MoreHearts");
                    // Refreshes the buy buttons right away, so this frame's render already shows
                    // the item as purchased.
                    checkBuyVisibility();
                }
                else {
                    AssetLoader.playSound(AssetLoader.selectAudio);
                    InputReader.x=0;
                    InputReader.y=0;

                    System.out.println("not enough money");
                    //insufficient coins
                }
            } else {
                buttons[0].setPressed(true);
            }
        }
        else {
            buttons[0].setPressed(false);
        }

        //MORE TITAN ENERGY  700
        if (buttons[1].isClicked((int)vecHud.x,(int) vecHud.y)) {
            if (InputReader.isTouchUp) {
                // Price 700, which matches the label under the second item.
                if (Vars.getCoins() >= 700) {
                    AssetLoader.playSound(AssetLoader.coinsAudio);
                    InputReader.x=0;
                    InputReader.y=0;

                    Vars.purchaseItem("MoreTitan");
                    checkBuyVisibility();
                }
                else {
                    AssetLoader.playSound(AssetLoader.selectAudio);
                    InputReader.x=0;
                    InputReader.y=0;

                    System.out.println("not enough money");
                    //insufficient coins
                }
            } else {
                buttons[1].setPressed(true);
            }
        }
        else {
            buttons[1].setPressed(false);
        }

        //MORE MAGNETIC TIME  1200
        if (buttons[2].isClicked((int)vecHud.x,(int) vecHud.y)) {
            if (InputReader.isTouchUp) {
                // Price 1200, which matches the label under the third item.
                if (Vars.getCoins() >= 1200) {
                    AssetLoader.playSound(AssetLoader.coinsAudio);
                    InputReader.x=0;
                    InputReader.y=0;

                    Vars.purchaseItem("MoreMagnets");
                    checkBuyVisibility();
                }
                else {
                    AssetLoader.playSound(AssetLoader.selectAudio);
                    InputReader.x=0;
                    InputReader.y=0;

                    System.out.println("not enough money");
                    //insufficient coins
                }
            } else {
                buttons[2].setPressed(true);
            }
        }
        else {
            buttons[2].setPressed(false);
        }

        //---------------------------------------------------------------------------------------------------------------------------------------

        //MORE COINS
        if (moreCoinsButton.isClicked((int)vecHud.x,(int) vecHud.y)) {
            if (InputReader.isTouchUp) {
                AssetLoader.playSound(AssetLoader.selectAudio);
                InputReader.x=0;
                InputReader.y=0;

                // Hands the coin purchase to game.Iab; this screen changes no coin count itself.
                game.Iab.purchaseMoreCoins();
            } else {
                moreCoinsButton.setPressed(true);
            }
        }
        else {
            moreCoinsButton.setPressed(false);
        }

    }

    //UPDATES THE BUTTONS OF THE ITEMS
    //that are already purchased
    private void checkBuyVisibility() {
        // Each item is handled the same way: once bought, its button is disabled and its image is
        // swapped for the purchased image, and otherwise it is enabled again.
        if (Vars.isShopItemPurchased("MoreHearts")) {
            buttons[0].setEnabled(false);
            buttons[0].setImage(AssetLoader.purchasedButton);
        }
        else {
            buttons[0].setEnabled(true);
        }

        if (Vars.isShopItemPurchased("MoreTitan")) {
            buttons[1].setEnabled(false);
            buttons[1].setImage(AssetLoader.purchasedButton);
        }
        else {
            buttons[1].setEnabled(true);
        }

        if (Vars.isShopItemPurchased("MoreMagnets")) {
            buttons[2].setEnabled(false);
            buttons[2].setImage(AssetLoader.purchasedButton);
        }
        else {
            buttons[2].setEnabled(true);
        }
    }

    @Override
    public void update(float delta) {
        handleInput();
    }

    @Override
    public void render() {
        //Clear screen
        Gdx.gl.glClearColor(0.21176471f, 0.12941177f, 0.40784314f, 1);
        // Clears the frame before drawing the HUD layer.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        sb.setProjectionMatrix(hudcam.combined);

        sb.begin();
        //BACKGROUND
        sb.draw(AssetLoader.background1, 0, ZombiesGame.gameHeight - 720);
        sb.draw(AssetLoader.shopHolder, 280, ZombiesGame.gameHeight / 2f - 300);

        //BUTTONS
        closeButton.draw(sb);
        moreCoinsButton.draw(sb);

        //INFO
        AssetLoader.fontYellow.setScale(1f, 1f);
        // The coin total is read from Vars on every frame, so a purchase shows up without any
        // local copy.
        AssetLoader.fontYellow.draw(sb, Vars.getCoins() + "", 460, ZombiesGame.gameHeight / 2f - 230);

        //ITEMS
        sb.draw(AssetLoader.shopItemHeart, ITEMSX, ITEMSY);
        sb.draw(AssetLoader.shopItemTitan, ITEMSX + 180, ITEMSY);
        sb.draw(AssetLoader.shopItemMagnet, ITEMSX + 370, ITEMSY);

        //ITEMS PRICES
        AssetLoader.fontYellow.setScale(0.8f, 0.8f);

        // Each buy button is drawn before its price, so the price text appears on top of the
        // button image; a disabled button gets no price.
        buttons[0].draw(sb);
        if (buttons[0].isEnabled())
            AssetLoader.fontYellow.draw(sb, "2000", ITEMSX + 50, ITEMSY - 18);

        buttons[1].draw(sb);
        if (buttons[1].isEnabled())
            AssetLoader.fontYellow.draw(sb, "700", ITEMSX + 240, ITEMSY - 18);

        buttons[2].draw(sb);
        if (buttons[2].isEnabled())
            AssetLoader.fontYellow.draw(sb, "1200", ITEMSX + 430, ITEMSY - 18);
        sb.end();

    }

    /**
     * Only draws regions held by AssetLoader, so there is nothing here to free.
     */
    @Override
    public void dispose() {

    }
}
