/*
 * Fills the inherited pixels buffer by sampling images held in Texture, scaling each screen
 * position down to a texel position and reading it in row-major order.
 */
package data;

public class Create extends render{

	public Create(int width, int height) {
		super(width, height);
	}	

	public void Background() {
		for (int y = 0; y < height; y++) {
			double yy = y * 6D / height;
			for (int x = 0; x < width; x++) {
				double xx = x * 8D / width;
				int xPix = (int) xx;
				int yPix = (int) yy;
				// With width 800 and height 600, pixel (250,450) gives xx 2.5 and yy 4.5, so it
				// reads index 2 + 4*8 = 34 of the 8-wide floor texture.
				pixels[x + y * width] = Texture.floor.pixels[xPix + yPix * 8];
			}
		}
	}
	
	public void TimeBomb() {
		for (int y = 10; y < 100; y++) {
			double yy = y * 800 / height;
			for (int x = 10; x < width -20; x++) {
				double xx = x * 1300 / width;
				int xPix = (int) xx;
				int yPix = (int) yy;
				// Texture.setDynamite runs before every pixel read, over rows 10 to 99 and columns
				// 10 to width-21.
				Texture.setDynamite();
				pixels[x + y * width] = Texture.Dynamite.pixels[xPix + yPix * 1262];
			}
		}
	}
	
	public void Missouri() {
		for (int y = 70; y < 100; y++) {
			double yy = y * 38 / height;
			for (int x = 50; x < 100; x++) {
				double xx = x * 50 / width;
				int xPix = (int) xx;
				int yPix = (int) yy;
				// Only rows 70 to 99 and columns 50 to 99 are written, reading the Missouri
				// texture with a row stride of 250.
				pixels[x + y * width] = Texture.Missouri.pixels[xPix + yPix * 250];
			}
		}
	}
	
	public void Maine() {
		for (int y = 38; y < 100; y++) {
			double yy = y * 199 / height;
			for (int x = 50; x < 200; x++) {
				double xx = x * 253 / width;
				int xPix = (int) xx;
				int yPix = (int) yy;
				pixels[x + y * width] = Texture.Maine.pixels[xPix + yPix * 253];
			}
		}
	}
	
}
