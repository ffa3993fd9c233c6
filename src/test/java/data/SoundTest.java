/*
 * Plays effects through Main while the game runs and checks their timing rules. An effect records
 * in Wait its clip length in microseconds divided by 10000 and ignores further effects until
 * Waited turns true; CancelSound lifts that block. Each finished clip must close its line. Main's
 * private fields are read and set by reflection.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.net.URL;

import javax.sound.sampled.Clip;

import org.junit.Test;

/**
 * Effects on the sound-card stand-in, while the game's loop counts their waits.
 */
public class SoundTest {

	static Object field(String name) throws Exception {
		Field f = Main.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(null);
	}

	/**
	 * Open clip lines: each has its own "Direct Clip" thread on this Java Sound.
	 */
	static long lines(){
		return Thread.getAllStackTraces().keySet().stream().filter(t -> "Direct Clip".equals(t.getName())).count();
	}

	@Test
	public void anEffectHoldsOffTheNextUntilItsClipHasPlayedAndEveryClipGivesBackItsLine() throws Exception {
		Player.launch(() -> Main.main(null));
		Player.play();
		URL ding = Main.class.getResource("/textures/sounds/UI/DING.wav");
		URL door = Main.class.getResource("/textures/sounds/UI/DOOR.wav");
		Main.CancelSound();
		Main.PlaySound(ding);
		Clip first = Main.clip;
		// For example, a clip of 500000 microseconds must record Wait as 50.
		assertEquals(first.getMicrosecondLength() / 10000, field("Wait"));
		Main.PlaySound(door);
		assertSame("ignored while the first plays", first, Main.clip);
		Player.await("the wait to pass", () -> {
			try{
				return (Boolean)field("Waited");
			}catch(Exception e){
				throw new RuntimeException(e);
			}
		});
		Player.await("the played clip to give back its line", () -> !first.isOpen());
		Main.PlaySound(door);
		Clip second = Main.clip;
		assertNotSame(first, second);
		Main.CancelSound();
		Main.PlaySound(ding);
		assertNotSame("CancelSound lets the next play", second, Main.clip);
		Main.CancelSound();
		Player.await("the effects so far to give back their lines", () -> !second.isOpen() && !Main.clip.isOpen());
		// The count before PlayDoor and NoWaitSound is the baseline; getting back to it shows both
		// of their lines were closed.
		long open = lines();
		Main.PlayDoor(door);
		Main.NoWaitSound(ding);
		Player.await("the door's and the untimed effect's lines", () -> lines() <= open);
		Clip theme = Main.BackgroundClip;
		// Setting BackgroundWaited directly makes the loop restart the theme; the replaced clip
		// must then be closed.
		Field backgroundWaited = Main.class.getDeclaredField("BackgroundWaited");
		backgroundWaited.setAccessible(true);
		backgroundWaited.set(null, true);
		Player.await("the theme to restart", () -> Main.BackgroundClip != theme);
		assertFalse("the last theme clip is closed", theme.isOpen());
	}
}
