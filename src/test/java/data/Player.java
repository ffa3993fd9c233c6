package data;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;

/**
 * Test helper: plays the game as a user would, with mouse events dispatched to the program's own
 * windows, and waits for what the game's threads do in answer.
 */
class Player {

	/**
	 * Null until play() finds the game window; while null, settle and click treat input as meant
	 * for the menus. Being static, it stays set for later tests in the same JVM.
	 */
	static Main game;

	/**
	 * Starts the program. MouseEvent's class is loaded first: loading it takes the toolkit's lock,
	 * and the toolkit's thread needs the class while it holds that lock for a pointer that enters
	 * the new launcher.
	 */
	static void launch(Runnable start){
		try{
			Class.forName(MouseEvent.class.getName());
		}catch(ClassNotFoundException e){
			throw new RuntimeException(e);
		}
		start.run();
	}

	static void await(String what, BooleanSupplier done){
		// Twenty seconds before failing, polled every 5 ms.
		long end = System.currentTimeMillis() + 20000;
		while(!done.getAsBoolean()){
			if(System.currentTimeMillis() > end) fail("timed out waiting for " + what);
			pause(5);
		}
	}

	static void pause(int ms){
		try{
			Thread.sleep(ms);
		}catch(InterruptedException e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * Lets the game draw a few frames, or the menus a while, so their loops see the last event.
	 */
	static void settle(){
		if(game == null){
			pause(150);
			return;
		}
		// Waits for more than 3 ticks: from 100 it returns once time reaches 104.
		int start = game.game.time;
		await("frames", () -> game.game.time > start + 3);
	}

	static void send(Component on, int id, int x, int y){
		// Every event, moves included, carries button 1 held and a click count of 1.
		on.dispatchEvent(new MouseEvent(on, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
		settle();
	}

	/**
	 * The pointer moves to the press point first, as a real one does, so no frame sees the press
	 * at the pointer's old place.
	 */
	static void drag(Component on, int x, int y, int tox, int toy){
		send(on, MouseEvent.MOUSE_MOVED, x, y);
		send(on, MouseEvent.MOUSE_PRESSED, x, y);
		send(on, MouseEvent.MOUSE_DRAGGED, tox, toy);
		send(on, MouseEvent.MOUSE_RELEASED, tox, toy);
	}

	/**
	 * On the menus the press is held until their loop takes it, as they clear MouseButton when
	 * they do.
	 */
	static void click(Component on, int x, int y){
		if(game != null){
			drag(on, x, y, x, y);
			return;
		}
		send(on, MouseEvent.MOUSE_MOVED, x, y);
		send(on, MouseEvent.MOUSE_PRESSED, x, y);
		// The menu loop clears MouseButton when it takes the press, so releasing earlier could
		// lose the click.
		await("the menu to take the press", () -> Inputs.MouseButton == 0);
		send(on, MouseEvent.MOUSE_RELEASED, x, y);
	}

	/**
	 * The one showing window of the given kind.
	 */
	static <T extends Frame> T showing(Class<T> type){
		Frame[] found = new Frame[1];
		await(type.getSimpleName() + " window", () -> {
			for(Frame f : Frame.getFrames()){
				// If several match, the last one listed wins.
				if(type.isInstance(f) && f.isShowing()) found[0] = f;
			}
			return found[0] != null;
		});
		return type.cast(found[0]);
	}

	/**
	 * Presses Play on the showing launcher and returns the game's canvas once it draws frames.
	 */
	static Main play(){
		click(showing(Launcher.class), 100, 340);
		await("game window", () -> {
			for(Frame f : Frame.getFrames()){
				if(f.isShowing() && Main.TITLE.equals(f.getTitle())) game = (Main)((JFrame)f).getContentPane().getComponent(0);
			}
			// More than 3 ticks shows the game loop is drawing, not just that the window exists.
			return game != null && game.game.time > 3;
		});
		return game;
	}
}
