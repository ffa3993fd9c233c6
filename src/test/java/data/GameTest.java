/*
 * Plays one whole game in test-name order, with every test sharing the canvas found once in start.
 * Each test solves its stage with clicks and drags at fixed canvas coordinates, then continues
 * through the following section screen. A negative Stage is the section screen shown before stage
 * n, which section waits on before and after its continue click. The last test goes around the
 * ending menus and back to the prologue.
 */
package data;

import static data.Player.click;
import static data.Player.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.awt.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * One game played through, in order: each section screen, each puzzle solved the way a player
 * does, then the final menu.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest {

	static Main game;

	@BeforeClass
	public static void start(){
		Player.launch(() -> Main.main(null));
		game = Player.play();
	}

	static void stage(int expected){
		Player.await("stage " + expected, () -> Main.Stage == expected);
	}

	/**
	 * Continue on the section screen that is showing.
	 */
	static void section(int n){
		stage(-n);
		click(game, 570, 380);
		stage(n);
	}

	@Test
	public void s00_prologueNarratesAndContinues(){
		stage(-1);
		Player.await("prologue drawn", () -> "Simultaneous Expansion".equals(Main.time));
		// Cancelling first frees the effect slot, so a new Main.clip after the click shows the
		// click played a sound.
		Main.CancelSound();
		Object before = Main.clip;
		click(game, 575, 225);
		assertNotSame(before, Main.clip);
		section(1);
	}

	@Test
	public void s01_statesBalanceTheSenate(){
		// The first drag alone must not finish stage 1; the pause gives the game's loop time to
		// move on if it wrongly did.
		drag(game, 150, 250, 50, 250);
		Player.pause(200);
		assertEquals("Maine alone keeps the puzzle", 1, Main.Stage);
		drag(game, 400, 300, 450, 250);
		section(2);
	}

	@Test
	public void s02_wilmotProviso(){
		click(game, 400, 350);
		click(game, 130, 330);
		section(3);
	}

	@Test
	public void s03_compromiseOf1850(){
		click(game, 480, 400);
		assertEquals(461, Main.Slave1.getx());
		assertEquals(229, Main.Slave1.gety());
		drag(game, 470, 290, 300, 300);
		drag(game, 465, 235, 320, 350);
		drag(game, 90, 265, 350, 350);
		drag(game, 365, 250, 400, 350);
		click(game, 130, 330);
		section(4);
	}

	@Test
	public void s04_uncleTomsCabin(){
		drag(game, 210, 210, 150, 140);
		drag(game, 310, 210, 60, 140);
		drag(game, 410, 210, 60, 240);
		click(game, 130, 340);
		section(5);
	}

	@Test
	public void s05_kansasTakesSevenRounds(){
		// Kansas needs the same pair of drags seven times, and each round first checks the stage
		// has not ended early.
		for(int round = 0; round < 7; round++){
			assertEquals(5, Main.Stage);
			drag(game, 510, 310, 300, 200);
			drag(game, 60, 310, 250, 250);
		}
		section(6);
	}

	@Test
	public void s06_amendmentsMatch(){
		click(game, 410, 160);
		click(game, 60, 310);
		click(game, 410, 310);
		click(game, 60, 235);
		click(game, 410, 235);
		click(game, 60, 160);
		click(game, 200, 330);
		section(7);
	}

	/**
	 * Clicks the stepping point steps times, then the confirm point, so guess(0) confirms the
	 * image unchanged.
	 */
	static void guess(int steps){
		for(int i = 0; i < steps; i++) click(game, 500, 180);
		click(game, 200, 400);
	}

	@Test
	public void s07_johnBrown(){
		Image blank = Main.Bs.getimage();
		guess(1);
		assertNotSame(blank, Main.Bs.getimage());
		click(game, 380, 180);
		// Six unchanged guesses and the press at 380, 400 make a wrong answer, which sends play
		// back to section screen -7 with the first image blank again.
		for(int i = 0; i < 6; i++) guess(0);
		click(game, 380, 400);
		stage(-7);
		assertSame(blank, Main.Bs.getimage());
		section(7);
		// After the section screen is passed again, these step counts give the answer that leads
		// on to stage 8.
		for(int step : new int[] {1, 6, 2, 4, 1, 3, 5}) guess(step);
		click(game, 380, 400);
		section(8);
	}

	@Test
	public void s08_houseDivided(){
		for(int brick = 0; brick < 4; brick++) drag(game, 410, 210, 200, 250);
		click(game, 380, 400);
		section(9);
	}

	@Test
	public void s09_lincolnElected(){
		drag(game, 50, 210, 450, 250);
		drag(game, 180, 210, 460, 260);
		drag(game, 290, 210, 470, 270);
		click(game, 280, 400);
		section(10);
	}

	@Test
	public void s10_civilWar(){
		click(game, 380, 400);
		section(11);
	}

	@Test
	public void s11_finalMenu(){
		// One ending choice goes back through section 10, another steps through screens -12 and
		// -13 back to 11, and the last returns to the prologue at -1.
		click(game, 260, 280);
		click(game, 180, 380);
		section(10);
		click(game, 380, 400);
		section(11);
		click(game, 530, 380);
		stage(-12);
		click(game, 570, 380);
		stage(-13);
		click(game, 570, 380);
		stage(11);
		click(game, 460, 280);
		click(game, 180, 380);
		stage(-1);
	}
}
