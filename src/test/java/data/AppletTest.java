/*
 * Starts the game as an applet, stops it, starts it again and presses Play, then counts exactly
 * one game window and one launcher.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Frame;
import java.util.Arrays;

import org.junit.Test;

public class AppletTest {

	@SuppressWarnings("removal")
	@Test
	public void playInTheAppletOpensTheGameAndNoSecondLauncher() throws InterruptedException {
		CivilWarApplet applet = new CivilWarApplet();
		Player.launch(() -> {
			applet.init();
			applet.start();
		});
		// stop runs on its own thread, so a stop that hangs fails the assertion after five seconds
		// instead of blocking the test.
		Thread stop = new Thread(applet::stop);
		stop.start();
		stop.join(5000);
		assertFalse("stop returns", stop.isAlive());
		applet.start();
		Player.play();
		assertEquals("game windows", 1, Arrays.stream(Frame.getFrames()).filter(f -> Main.TITLE.equals(f.getTitle())).count());
		assertEquals("launchers", 1, Arrays.stream(Frame.getFrames()).filter(f -> f instanceof Launcher).count());
	}
}
