/*
 * Ties the applet lifecycle to the shared launcher: init sets a BorderLayout and fetches it, start
 * runs its menu loop and stop ends it.
 */
package data;

import java.applet.Applet;
import java.awt.BorderLayout;

public class CivilWarApplet extends Applet {
	private static final long serialVersionUID = 1L;
	
	@Override
	public void init() {
		this.setLayout(new BorderLayout());
		Main.getLauncherInstance();
	}
	
	@Override
	public void start() {
		Main.getLauncherInstance().Startmenu();
	}
	
	@Override
	public void stop() {
		Main.getLauncherInstance().Stopmenu();
	}
}
