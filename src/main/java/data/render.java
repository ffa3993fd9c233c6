package data;

public class render{
	public final int width, height;
	public final int[] pixels;
	
	/**
	 * Pixels are row major, so index x + y*width. With width 100, point (3,2) is index 203.
	 */
	public render(int width, int height){
		this.width = width;
		this.height = height;
		pixels = new int[width * height];
	}
	
	/**
	 * Rows outside the game height and columns outside its width are skipped. Only source pixels
	 * with a non-zero alpha are copied over the destination.
	 */
	public void draw(render source, int xoffset, int yoffset){
		for(int y = 0; y < source.height; y++){
			int yPix = y + yoffset;
			if (yPix < 0 || yPix >= Main.getGameHeight()) continue;
			for(int x = 0; x < source.width; x++){
				int xPix = x + xoffset;
				if (xPix < 0 || xPix >= Main.getGameWidth()) continue;
				int alpha = source.pixels[x + y * source.width];
				if(alpha >>> 24 > 0)pixels[xPix + yPix * width] = alpha;
			}
		}
	}
}
