package data;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferStrategy;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Undecorated 800x400 main menu. It redraws on its own thread and reads the static Inputs state.
 */
public class Launcher extends JFrame implements Runnable{
	private static final long serialVersionUID = 1L;
	protected JPanel window = new JPanel();
	private int width = 800;
	private int height = 400;

	
	protected int button_width = 120;
	protected int button_height = 60;
	protected int heightobuttons = 50;
	protected BufferedImage Image;
	private boolean running;
	protected Game game;
	private Thread thread;
	public URL GunShot = getClass().getResource("/textures/sounds/UI/GUN SHOT.wav");
	public Launcher(int id) {
		
		try {
			// If the system look and feel cannot be set, the error is only printed and the default
			// stays.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		Main.getGameVol();
		// setUndecorated must run before setVisible. Once the frame is displayable it throws
		// IllegalComponentStateException.
		setUndecorated(true);
		setTitle("Antebellum Launcher");
		setSize(new Dimension(this.width, this.height));
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setLocationRelativeTo(null);
		setResizable(false);
		setVisible(true);
		this.window.setLayout(null);
		// Only id 0 registers input and starts the render thread, and is the launcher that
		// Main.getLauncherInstance() gives the next screens. Any other id gives a frame with
		// nothing drawn.
		if(id == 0){	
			Main.launcher = this;
			Inputs input = new Inputs();
			this.addKeyListener(input);
			this.addFocusListener(input);
			this.addMouseListener(input);
			this.addMouseMotionListener(input);
			Startmenu();
			this.repaint();
		}
	}
	
	private void renderMenu() throws IllegalStateException{
		BufferStrategy bs = this.getBufferStrategy();
		// The first pass only creates the triple buffer and returns.
		if(bs == null){
			createBufferStrategy(3);
	      return; 
	   }
		Graphics gs = bs.getDrawGraphics();
		gs.setColor(Color.BLACK);

		try{
			gs.drawImage(ImageIO.read(Launcher.class.getResource("/textures/UI/Civil War Launcher.png")),0, 0, this.width, this.height, null);
			
			// Each button swaps to its On image and an arrow while hovered, and acts on a press.
			// For Play the box is x 0 to 150, y 290 to 390.
			if(Inputs.MouseX > 0 && Inputs.MouseX < 150 && Inputs.MouseY > 290 && Inputs.MouseY < 390){
				gs.drawImage(ImageIO.read(Launcher.class.getResource("/textures/UI/Play On.png")),50, 290, 150, 100, null);
				gs.drawImage(ImageIO.read(Launcher.class.getResource("/textures/UI/Arrow.png")),5, 320, 75, 50, null);
				if(Inputs.MouseButton == 1){
					Main.PlaySound(GunShot);
					dispose();
					// MouseButton is cleared before the next screen opens, so the static press is
					// not taken again as a click there.
					Inputs.MouseButton = 0;
					new RunGame();
				}
			}else{ 
				gs.drawImage(ImageIO.read(Launcher.class.getResource("/textures/UI/Play Off.png")),50, 290, 150, 100, null); 	
			}
			if(Inputs.MouseX > 200 && Inputs.MouseX < 350 && Inputs.MouseY > 290 && Inputs.MouseY < 390){
				gs.drawImage(ImageIO.read(Launcher.class.getResource("/textures/UI/Options On.png")),250, 290, 150, 100, null);
				gs.drawImage(ImageIO.read(Launcher.class.getResource("/textures/UI/Arrow.png")),175, 320, 75, 50, null);
				if(Inputs.MouseButton == 1){
					Main.PlaySound(GunShot);
					dispose();
					Inputs.MouseButton = 0;
					new Options();
				}
			}else{
				gs.drawImage(ImageIO.read(Launcher.class.getResource("/textures/UI/Options Off.png")),250, 290, 150, 100, null);
			}
			if(Inputs.MouseX > 400 && Inputs.MouseX < 550 && Inputs.MouseY > 290 && Inputs.MouseY < 390){
				gs.drawImage(ImageIO.read(Launcher.class.getResource("/textures/UI/Help On.png")),450, 290, 150, 100, null);
				gs.drawImage(ImageIO.read(Launcher.class.getResource("/textures/UI/Arrow.png")),405, 320, 75, 50, null);
				if(Inputs.MouseButton == 1){
					Main.PlaySound(GunShot);
					dispose();
					Inputs.MouseButton = 0;
					new Help();
				}
			}else{
				gs.drawImage(ImageIO.read(Launcher.class.getResource("/textures/UI/Help Off.png")),450, 290, 150, 100, null);
			}
			
			if(Inputs.MouseX > 600 && Inputs.MouseX < 750 && Inputs.MouseY > 290 && Inputs.MouseY < 390){
				gs.drawImage(ImageIO.read(Launcher.class.getResource("/textures/UI/Exit On.png")),650, 290, 150, 100, null);
				gs.drawImage(ImageIO.read(Launcher.class.getResource("/textures/UI/Arrow.png")),595, 320, 75, 50, null);
				if(Inputs.MouseButton == 1){
					Main.PlaySound(GunShot);
					System.exit(0);
				}
			}else{
				gs.drawImage(ImageIO.read(Launcher.class.getResource("/textures/UI/Exit Off.png")),650, 290, 150, 100, null);
			}
		}catch(IOException e){
			e.printStackTrace();
		}
		
		gs.dispose();
		bs.show();
	}//end of render method
	
	/**
	 * Moves the frame by the drag point minus the press point. A press at (100,20) and a drag at
	 * (130,25) shift it 30 right and 5 down. Dragged is cleared once the move is made, so each drag
	 * step moves the frame once.
	 */
	public void UpdateLauncher(){
		if(Inputs.Dragged){
			Point p = this.getLocation();
			this.setLocation(p.x + Inputs.MouseDX - Inputs.MousePX, p.y + Inputs.MouseDY - Inputs.MousePY);
			Inputs.Dragged = false;
		}
	}
	
	/**
	 * running must be true before start(), or run() would skip its loop. The running flag makes a
	 * second start a no-op, so one launcher has one menu thread.
	 */
	public void Startmenu(){
		if(running) return;
		Main.CancelSound();
		thread = new Thread(this, "menu");
		running = true;
		thread.start();
	}
	
	/**
	 * Ends this launcher's loop. From another thread it returns only after run() exits; on the
	 * menu thread itself, the loop ends after the frame being drawn.
	 */
	public void Stopmenu(){
		running = false;
		try{
			if(thread != Thread.currentThread()) thread.join();
		}catch(InterruptedException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Takes focus for the listeners, then redraws with no pause between frames.
	 */
	public void run(){
		requestFocus();
		while(running){
			UpdateLauncher();
			renderMenu();
		}
		
	}
	
}
