/*
 * Each frame clears this buffer to zero, has the Create buffer draw its background and bomb, then
 * copies that buffer onto this one at the origin.
 */
package data;

import java.util.Random;

public class Screen extends render{

	private render test;
	private Create create;
	
	public Screen(int width, int height){
		super(width, height);
		Random random = new Random();
		create = new Create(width, height);
		test = new render(256, 256);
		for(int i = 0; i < 256 * 256; i++){
			test.pixels[i] = random.nextInt();
		}
	}
	
	public void Render(Game game){
		for(int i = 0; i < width * height; i++){
			pixels[i] = 0;
		}
		create.Background();
		create.TimeBomb();
		draw(create, 0, 0);
	}
}
