/*
 * Shared static touch and drag coordinates plus touch-state flags; clearValues resets all of them
 * to zero or false.
 */
package com.ixnovik.Handlers;

//Input Object
public class InputReader{
	public static int x, y;
	public static int dragX, dragY;
	public static boolean isTouchUp, isDragged, isTouchDown;
	
	public static void clearValues(){
		x = 0;
		y = 0;
		dragX = 0;
		dragY = 0;
		isTouchUp = false;
		isDragged = false;
		isTouchDown = false;
	}
}
