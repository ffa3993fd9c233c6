package data;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Starts the built jar as a user does and presses Exit on its launcher with the real pointer.
 */
public class ExitIT {

	@Test
	public void exitEndsTheProgramWithStatusZero() throws Exception {
		String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
		Process program = new ProcessBuilder(java, "-jar", "target/antebellum-fuse.jar").inheritIO().start();
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Robot robot = new Robot();
		// Aims at point (700, 340) of an 800 by 400 launcher centred on screen; on 1920 by 1080
		// that is (1260, 680).
		robot.mouseMove((screen.width - 800) / 2 + 700, (screen.height - 400) / 2 + 340);
		// Presses until the launcher is up to take one.
		for(int i = 0; i < 60 && program.isAlive(); i++){
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robot.delay(200);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			program.waitFor(300, TimeUnit.MILLISECONDS);
		}
		// Has no effect once the program has exited; if it still runs after 60 presses, killing it
		// gives a non-zero status, so the test fails rather than hangs.
		program.destroyForcibly();
		assertEquals(0, program.waitFor());
	}
}
