/*
 * Checks the options screen: each click on the volume icon moves VolumeSelect through 2, 3, 4, 5
 * and back to 1, and only leaving by Back applies the choice to Main's sound settings.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.sound.sampled.Clip;

import org.junit.Test;

public class OptionsTest {

	static Options open(){
		Player.click(Player.showing(Launcher.class), 270, 340);
		return Player.showing(Options.class);
	}

	/**
	 * Steps the volume icon to the choice and goes back, which applies it.
	 */
	static void choose(int volume){
		Options options = open();
		while(Options.VolumeSelect != volume) Player.click(options, 100, 100);
		Player.click(options, 40, 260);
		Player.showing(Launcher.class);
	}

	@Test
	public void volumeIconStepsAndGoBackAppliesIt(){
		Player.launch(() -> Main.main(null));
		Options options = open();
		for(int expected : new int[] {2, 3, 4, 5, 1}){
			Player.click(options, 100, 100);
			assertEquals(expected, Options.VolumeSelect);
		}
		Player.click(options, 40, 260);
		// Level 3 keeps music and effects on at volume 0.1, level 4 turns off the theme, level 5
		// also mutes effects, so a played effect leaves Main.clip unchanged.
		choose(3);
		assertEquals(0.1, Main.EffectVolume, 0);
		assertTrue(Main.SoundEffects && Main.BackgroundMusic);
		choose(4);
		assertFalse("background theme", Main.BackgroundMusic);
		assertTrue("effects", Main.SoundEffects);
		choose(5);
		assertFalse("effects", Main.SoundEffects);
		Main.CancelSound();
		Clip before = Main.clip;
		Main.PlaySound(Main.class.getResource("/textures/sounds/UI/DING.wav"));
		assertSame("a muted effect plays nothing", before, Main.clip);
	}
}
