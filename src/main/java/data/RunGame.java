/*
 * Wraps a new Main panel in a frame sized to Main's game width and height, starts it, then ends
 * the launcher's menu loop.
 */
package data;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class RunGame extends JPanel {
	private static final long serialVersionUID = 1L;

	public RunGame(){
		Main game = new Main();
		JFrame civil = new JFrame();
		civil.add(game);
		civil.pack();
		civil.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		civil.setLocationRelativeTo(null);
		civil.setTitle(Main.TITLE);
		Dimension size = new Dimension(Main.getGameWidth(), Main.getGameHeight());	
		civil.setSize(size);
      	civil.setResizable(false);
		civil.setVisible(true);
		game.start();
		// When called from Launcher.renderMenu, this runs on the menu thread, so Stopmenu skips
		// the join.
		stopMenuThread();
	}
	
	public void stopMenuThread(){
		Main.getLauncherInstance().Stopmenu();
	}
}
