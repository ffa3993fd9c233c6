/*
 * Drags the launcher 100 across and 60 down and checks it moved that far once, then goes through
 * Options and Help back to the launcher, presses Play and waits for the prologue and for all
 * threads named menu to end.
 */
package data;

import static org.junit.Assert.assertEquals;

import java.awt.Point;

import org.junit.Test;

public class LauncherTest {

	@Test
	public void dragMovesTheLauncherOnceAndEveryButtonLeadsOn(){
		Player.launch(() -> Main.main(null));
		Launcher launcher = Player.showing(Launcher.class);
		Point at = launcher.getLocation();
		Player.drag(launcher, 100, 100, 200, 160);
		Player.pause(300);
		assertEquals(new Point(at.x + 100, at.y + 60), launcher.getLocation());
		Player.click(launcher, 270, 340);
		Player.click(Player.showing(Options.class), 40, 260);
		Player.click(Player.showing(Launcher.class), 470, 340);
		Player.click(Player.showing(Help.class), 40, 280);
		Player.play();
		Player.await("the prologue", () -> "Simultaneous Expansion".equals(Main.time));
		assertEquals(-1, Main.Stage);
		Player.await("every menu thread to end", () -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "menu".equals(t.getName())));
	}
}
