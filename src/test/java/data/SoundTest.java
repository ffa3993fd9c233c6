package data;

import static org.junit.Assert.assertEquals;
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

	@Test
	public void anEffectHoldsOffTheNextUntilItsClipHasPlayed() throws Exception {
		Player.launch(() -> Main.main(null));
		Player.play();
		URL ding = Main.class.getResource("/textures/sounds/UI/DING.wav");
		URL door = Main.class.getResource("/textures/sounds/UI/DOOR.wav");
		Main.CancelSound();
		Main.PlaySound(ding);
		Clip first = Main.clip;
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
		Main.PlaySound(door);
		Clip second = Main.clip;
		assertNotSame(first, second);
		Main.CancelSound();
		Main.PlaySound(ding);
		assertNotSame("CancelSound lets the next play", second, Main.clip);
	}
}
