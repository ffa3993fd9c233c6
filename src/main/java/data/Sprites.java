/*
 * Holds a sprite's position, size, image and moving flag, keeping the position inside the game
 * area reported by Main.
 */
package data;

import java.awt.Image;

public class Sprites{

	private int x, y, width, height;
	private Image image;
	private boolean moving;
	
	public Sprites(int xs, int ys, int widths, int heights, Image images, boolean movings){
		this.x = xs;
		this.y = ys;
		this.width = widths;
		this.height = heights;
		this.image = images;
		this.moving = movings;
	}
	
	/**
	 * Clamps the stored x to between 0 and game width minus the unscaled width before returning
	 * it, so a negative x reads back as 0.
	 */
	public int getx(){
		if(x < 0){
			x = 0;
		}
		else if(x > Main.getGameWidth() - width){
			x = Main.getGameWidth() - width;
		}
		return x;
	}
	
	public int gety(){
		if(y < 0){
			y = 0;
		}
		else if(y > Main.getGameHeight() - height){
			y = Main.getGameHeight() - height;
		}
		return y;
	}
	
	public int getwidth(){
		// Scaling is applied only on read; the stored width stays unscaled, and the position
		// clamps use that unscaled value.
		return width * Main.Scaling;
	}
	
	public int getheight(){
		return height * Main.Scaling;
	}
	
	public Image getimage(){
		return image;
	}
	
	public boolean getbool(){
		return moving;
	}
	
	public void changex(int xs){
		// A negative input stores one width left of the edge, which getx then returns as 0.
		if(xs < 0){
			x = 0 - width;
		}
		else if(xs > Main.getGameWidth() - width){
			x = Main.getGameWidth() - width;
		}
		else{
			x = xs;
		}
	}
	
	public void changey(int ys){
		if(ys < 0){
			y = 0 - height;
		}
		else if(ys > Main.getGameHeight() - height){
			y = Main.getGameHeight() - height;
		}
		else{
			y = ys;
		}
	}
	
	/**
	 * Stores the width unscaled, as the constructor does; getwidth applies Scaling.
	 */
	public void changewidth(int widths){
		width = widths;
	}
	
	public void changeheight(int heights){
		height = heights;
	}
	
	public void changebool(boolean movings){
		moving = movings;
	}
	
	public void changeImage(Image images){
		image = images;
	}
}
