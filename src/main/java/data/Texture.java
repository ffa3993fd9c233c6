/*
 * Loads the game textures from the classpath into render pixel buffers when the class is first
 * used, and picks the current dynamite frame from Main.Stage. A failure to load any texture stops
 * class initialization with a RuntimeException. Call setDynamite after Main.Stage changes so that
 * Dynamite follows it.
 */
package data;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

public class Texture {

	//States
	public static render Maine = loadBitmap("/textures/States/Maine.png");
	public static render Missouri = loadBitmap("/textures/States/Missouri.png");
	
	//Environments
	public static render floor = loadBitmap("/textures/cieling.png");
	
	//Explosions
	public static render Dynamite1 = loadBitmap("/textures/Dynamite/CivilWarDynamite1.png");
	public static render Dynamite2 = loadBitmap("/textures/Dynamite/CivilWarDynamite2.png");
	public static render Dynamite3 = loadBitmap("/textures/Dynamite/CivilWarDynamite3.png");
	public static render Dynamite4 = loadBitmap("/textures/Dynamite/CivilWarDynamite4.png");
	public static render Dynamite5 = loadBitmap("/textures/Dynamite/CivilWarDynamite5.png");
	public static render Dynamite6 = loadBitmap("/textures/Dynamite/CivilWarDynamite6.png");
	public static render Dynamite7 = loadBitmap("/textures/Dynamite/CivilWarDynamite7.png");
	public static render Dynamite8 = loadBitmap("/textures/Dynamite/CivilWarDynamite8.png");
	public static render Dynamite9 = loadBitmap("/textures/Dynamite/CivilWarDynamite9.png");
	public static render Dynamite9_5 = loadBitmap("/textures/Dynamite/CivilWarDynamite9.5.png");
	public static render Dynamite10 = loadBitmap("/textures/Dynamite/CivilWarDynamite10.png");
	public static render Explosion = loadBitmap("/textures/Dynamite/Explosion.png");
	/**
	 * Starts as the first frame. setDynamite replaces it, but a stage of 0 matches no branch and
	 * keeps the previous frame.
	 */
	public static render Dynamite = Dynamite1;
	
	//Extra stuff
	public static render CivilWarL = loadBitmap("/textures/UI/Civil War Launcher.png");
	public static render QuestionMark = loadBitmap("/textures/Dynamite/QuestionMark.png");
	
	private static render loadBitmap(String filename){
		try{
			// The leading slash makes getResource resolve from the classpath root, and a missing
			// file ends up in the catch.
			BufferedImage image = ImageIO.read(Texture.class.getResource(filename));
			int width = image.getWidth();
			int height = image.getHeight();
			render result = new render(width, height);
			// With scansize equal to width, pixel (x, y) lands at index x + y * width, the layout
			// that render.draw reads.
			image.getRGB(0, 0, width, height, result.pixels, 0, width);
			return result;
		}
		catch(Exception e){
			System.out.println("CRASH");
			throw new RuntimeException(e);
		}
	}
	
	public static void setDynamite(){
		if(Main.Stage == 1 || Main.Stage == -1){
			Dynamite = Dynamite1;
		}
		else if(Main.Stage == 2 || Main.Stage == -2){
			Dynamite = Dynamite2;
		}
		else if(Main.Stage == 3 || Main.Stage == -3){
			Dynamite = Dynamite3;
		}
		else if(Main.Stage == 4 || Main.Stage == -4){
			Dynamite = Dynamite4;
		}
		else if(Main.Stage == 5 || Main.Stage == -5){
			Dynamite = Dynamite5;
		}
		else if(Main.Stage == 6 || Main.Stage == -6){
			Dynamite = Dynamite6;
		}
		else if(Main.Stage == 7 || Main.Stage == -7){
			Dynamite = Dynamite7;
		}
		else if(Main.Stage == 8 || Main.Stage == -8){
			Dynamite = Dynamite8;
		}
		else if(Main.Stage == 9 || Main.Stage == -9){
			Dynamite = Dynamite9;
		}
		else if(Main.Stage == 9.5 || Main.Stage == -10){
			Dynamite = Dynamite10;
		}
		else if(Main.Stage == 10 || Main.Stage == -11){
			Dynamite = Explosion;
		}
		else if(Main.Stage >= 11 || Main.Stage <= -12){
			Dynamite = QuestionMark;
		}
	}
}
