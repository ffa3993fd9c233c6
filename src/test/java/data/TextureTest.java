/*
 * Checks which fuse frame Texture.setDynamite picks for a Stage, and that render.draw clips at the
 * left edge and skips transparent pixels.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class TextureTest {

	static void fuse(int stage, render frame){
		Main.Stage = stage;
		Texture.setDynamite();
		assertSame("stage " + stage, frame, Texture.Dynamite);
	}

	@Test
	public void fuseBandShowsTheStagesFrame(){
		// A section screen takes its number's frame, so -10 gives Dynamite10 while stage 10 gives
		// the explosion; 11, -13 and 0 give the question mark.
		fuse(1, Texture.Dynamite1);
		fuse(-1, Texture.Dynamite1);
		fuse(9, Texture.Dynamite9);
		fuse(-10, Texture.Dynamite10);
		fuse(10, Texture.Explosion);
		fuse(-11, Texture.Explosion);
		fuse(11, Texture.QuestionMark);
		fuse(-13, Texture.QuestionMark);
		fuse(0, Texture.QuestionMark);
	}

	@Test
	public void aSpritePartlyOffTheLeftEdgeDrawsOnlyItsOpaquePixelsOnScreen(){
		render screen = new render(Main.getGameWidth(), Main.getGameHeight());
		render sprite = new render(2, 2);
		sprite.pixels[0] = 0xFF0000FF;
		sprite.pixels[1] = 0xFFFF0000;
		sprite.pixels[2] = 0xFF0000FF;
		sprite.pixels[3] = 0x00FFFFFF;
		// At x -1 the left column is off screen; unclipped, pixel 0 would wrap to index width - 1.
		// Pixel 3 has zero alpha.
		screen.draw(sprite, -1, 1);
		assertEquals("no wrap into the row above", 0, screen.pixels[screen.width - 1]);
		assertEquals(0xFFFF0000, screen.pixels[screen.width]);
		assertEquals("transparent", 0, screen.pixels[2 * screen.width]);
	}
}
