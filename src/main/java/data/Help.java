/*
 * Runs a small Help window that draws a background and a help image on its own "menu" thread
 * through a triple buffer strategy, and polls the shared Inputs statics to leave. The constructor
 * starts that loop and then ends the launcher's loop. Pressing inside the back zone plays the door
 * sound, opens a fresh Launcher(0) and ends this loop from within. drawText adds three Swing
 * buttons: two show help text in dialogs, and Set returns to a new launcher.
 */
package data;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferStrategy;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class Help extends JFrame implements Runnable{
	private static final long serialVersionUID = 1L;
	private int width = 240;
	private int height = 320;
	private Rectangle rRunThrough;
	private Rectangle rKeyPoints;
	JFrame frame = new JFrame();
    protected JPanel window = new JPanel();
    private Rectangle rSet;
    private JButton Set;
    private JButton RunThrough;
    private JButton KeyPoints;
    private int button_width = 150;
    private int button_height = 60;
    private Thread thread;
    private boolean running;
    /**
     * Door sound, played on both ways back to the launcher.
     */
    private URL Door = getClass().getResource("/textures/sounds/UI/DOOR.wav");   
	/**
	 * Builds the frame and its listeners, starts this frame's render thread, then ends the
	 * launcher's loop in stopMenuThread.
	 */
	public Help(){
		setTitle("Help");
		setBackground(Color.GRAY);
		setSize(new Dimension(this.width, this.height));
		add(window);
		setLocationRelativeTo(null);
		setResizable(false);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.setLayout(new BorderLayout());
		setVisible(true);

		Inputs input = new Inputs();
		addKeyListener(input);
		addFocusListener(input);
		addMouseListener(input);
		addMouseMotionListener(input);		
		// Startmenu runs before stopMenuThread. When this is built inside Launcher.renderMenu, the
		// later call runs on the launcher's own menu thread, so Stopmenu skips the join and the
		// launcher stops after its current frame.
		Startmenu();
		window.repaint();
		stopMenuThread();
		Main.CancelSound();
	}
	
	/**
	 * Ends the menu loop of the launcher from Main.getLauncherInstance() (see Launcher.Stopmenu).
	 */
	public void stopMenuThread(){
		Main.getLauncherInstance().Stopmenu();
	}

	public void drawText() {
		final String Intro = "In this we will be exploring the events leading upto the war and detailing their explosive, " +
		"dangerous, and feared amongst the American people and politicians. You click to progress, very simple.";
		final String Intro2 = "This game is formatted in a level progression system, so each level complete thrusts you into the next. Before each minigame building up to the finale, there is an "
		+ "excerpt contextualizing and explaing what you are about to see and maybe giving you a hint. Those have little megaphones you can click to hear the text aloud. "+
		"After completing some levels a continue button will be there to allow to move at your own pace in parts with a little more to take in. The puzzle is usually with items you can move and interact with. Although with some points it may be hard to figure out or maybe it's a defined or destined occurance.";
		RunThrough = new JButton("Run-Through");
		// The rectangles become the button bounds set further down: 150x60 buttons stacked at y
		// 50, 125 and 200.
		rRunThrough = new Rectangle(50, 50, button_width, button_height);
		window.add(RunThrough);
		window.setVisible(true);
		RunThrough.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				JOptionPane.showMessageDialog(window, Intro);	
			}
		});
		KeyPoints = new JButton("Key Points");
		rKeyPoints = new Rectangle(50, 125, button_width, button_height);
		window.add(KeyPoints);
		window.setVisible(true);
		KeyPoints.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				JOptionPane.showMessageDialog(window, Intro2);	
			}
		});
			Set = new JButton("Set");		
			rSet = new Rectangle(50, 200, button_width, button_height);
			// Runs on the event dispatch thread. It disposes this frame and opens a new
			// Launcher(0), which becomes the one Main hands out. MouseButton is cleared afterwards
			// so the new menu does not act on the same press.
			Set.addActionListener(new ActionListener() {//methods in this anonymous class
				public void actionPerformed(ActionEvent e) {
					Main.PlaySound(Door);
					dispose();
					window.removeAll();
					removeAll();
					new Launcher(0);
					Inputs.MouseButton = 0;
				}
			});
			Set.setBounds(rSet);
			RunThrough.setBounds(rRunThrough);
			KeyPoints.setBounds(rKeyPoints);
			window.add(Set);
	}
	
	private void renderMenu() throws IllegalStateException{
		BufferStrategy bs = this.getBufferStrategy();
		// The first pass only creates the three-buffer strategy and returns; drawing starts on the
		// next pass of run's loop.
		if(bs == null){
			createBufferStrategy(3);
	      return; 
	   }
		Graphics gs = bs.getDrawGraphics();
		gs.setColor(Color.BLACK);
		
		try{
			// Every image is read from the classpath again on each frame. An IOException is
			// printed, and the frame is still shown.
			gs.drawImage(ImageIO.read(Options.class.getResource("/textures/UI/Silver Background.jfif")),0, 0, this.width, this.height, null);
			gs.drawImage(ImageIO.read(Options.class.getResource("/textures/UI/Help1.png")),5, 35, this.width,this. height, null);
			// The back zone is 75 pixels square from (10,251), smaller than the 100x100 GO BACK
			// image drawn at the same corner. It acts only while MouseButton is 1, that is, while
			// the button is held.
			if(Inputs.MouseX > 10 && Inputs.MouseX < 85 && Inputs.MouseY > 251 && Inputs.MouseY < 326 && Inputs.MouseButton == 1){
				Main.PlaySound(Door);
				dispose();
				window.removeAll();
				removeAll();
				dispose();
				new Launcher(0);
				Inputs.MouseButton = 0;
				// This runs on the menu thread, so Stopmenu skips the join and the loop ends once
				// this frame is shown.
				Stopmenu();
			}
			// GO BACK is drawn after the check, so it still appears on the frame that leaves.
			gs.drawImage(ImageIO.read(Options.class.getResource("/textures/UI/GO BACK.png")), 10, 251, 100, 100, null);
		}catch(IOException e){
			e.printStackTrace();
		}
		
		gs.dispose();
		bs.show();
	}//end of render method
			
	public void Startmenu(){
		Main.CancelSound();
		// Each call starts a new thread and replaces the stored reference, which Stopmenu later
		// joins.
		thread = new Thread(this, "menu");
		running = true;
		thread.start();
	}
	
	/**
	 * Ends the "menu" loop, and from another thread waits for it to finish. The thread is set by
	 * Startmenu, which the constructor calls first.
	 */
	public void Stopmenu(){
		running = false;
		try{
			if(thread != Thread.currentThread()) thread.join();
		}catch(InterruptedException e){
			e.printStackTrace();
		}
	}
	
	public void run(){
		// The loop has no sleep, so it redraws as fast as rendering allows until running is
		// cleared.
		requestFocus();
		while(running){
			renderMenu();
		}
		
	}
	
	
}
