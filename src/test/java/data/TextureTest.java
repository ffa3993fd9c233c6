package data;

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
}
