package data;

import java.applet.Applet;
import java.awt.BorderLayout;

public class CivilWarApplet extends Applet {
	private static final long serialVersionUID = 1L;
	private static Launcher launcher;
	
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

	/**
	 * Creates one Launcher on the first call and returns that same instance on every later call.
	 */
	public static Launcher getLauncherInstance() {
		if(launcher == null){
		    launcher = new Launcher(0);
		}
		return launcher;
	}
}
