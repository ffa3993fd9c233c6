/*
 * Shows an Options window whose "menu" thread redraws a background, labels, a volume icon and a
 * resolution image, and reads the shared Inputs statics to react to clicks. Clicking the volume
 * icon cycles VolumeSelect. The back zone copies VolumeSelect into Main.VolumeSelection, opens a
 * new Launcher(0) and ends this loop. drawButtons builds a Swing/AWT form whose Set button also
 * stores the resolution index. VolumeSelect and ResolutionSelect are static, so every Options
 * instance shares them.
 */
package data;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferStrategy;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Options extends JFrame implements Runnable{
	private static final long serialVersionUID = 1L;
	protected JPanel window = new JPanel();
	private int width = 240;
	private int height = 320;
	private JButton Set;
	private Rectangle rSet;
	private Rectangle rLSound;
	private Rectangle rLRes;
    private Rectangle rSound;
	private Rectangle rLSettin;
	private Rectangle rresolution;
	private Choice sound = new Choice();
	private Choice resolution = new Choice();
	
	/**
	 * Sound played by both ways back to the launcher.
	 */
	public URL Door = getClass().getResource("/textures/sounds/UI/DOOR.wav");
	public URL GunShot = getClass().getResource("/textures/sounds/UI/GUN SHOT.wav");
	BufferedImage Big;
	BufferedImage Half;
	BufferedImage Small;
	BufferedImage NoSFX;
	BufferedImage NoBack;
	BufferedImage High;
	BufferedImage Low;
	BufferedImage Medium;
	private Thread thread;
	private boolean running;
	/**
	 * Volume choice, cycled from 1 to 5 by clicking the icon. Both menu exits copy it to
	 * Main.VolumeSelection.
	 */
	public static int VolumeSelect = 1;
	/**
	 * Set to 1 by each Startmenu; no method in this class gives it another value.
	 */
	public static int ResolutionSelect = 1;
	
	JFrame frame = new JFrame();
	public Options(){
		setTitle("Options");
		setBackground(Color.GRAY);
		setSize(new Dimension(this.width, this.height));
		add(window);
		setLocationRelativeTo(null);
		setResizable(false);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.setLayout(new BorderLayout());
		setVisible(true);
		// The render thread starts before the Inputs listener is attached, so its first passes
		// read whatever the shared Inputs statics already hold.
		Startmenu();
		window.repaint();
		Inputs input = new Inputs();
		this.addKeyListener(input);
		this.addFocusListener(input);
		this.addMouseListener(input);
		this.addMouseMotionListener(input);	
		Main.CancelSound();
		// Ends the launcher's menu loop, then sets VolumeSelect back to 1.
		stopMenuThread();
		VolumeSelect = 1;
	}
	
	
	/**
	 * When this is built inside Launcher.renderMenu, this call runs on the launcher's own menu
	 * thread, so Stopmenu there skips the join.
	 */
	public void stopMenuThread(){
		Main.getLauncherInstance().Stopmenu();
	}
	
	/**
	 * Set stores VolumeSelect in Main.VolumeSelection and the resolution index in
	 * Main.ResolutionSelection: 0 is 640x400, 1 is 800x600, 2 is 1024x768.
	 */
	private void drawButtons() {
		Set = new JButton("Set");				
			rSet = new Rectangle(50, 200, 80, 40);
			Set.setBounds(rSet);
			// Runs on the event dispatch thread, so Stopmenu here joins the menu thread and
			// returns only after run() exits. The new launcher is opened before the selections are
			// stored.
			Set.addActionListener(new ActionListener() {//methods in this anonymous class
				public void actionPerformed(ActionEvent e) {
					Main.PlaySound(Door);
					dispose();
					window.removeAll();
					removeAll();
					dispose();
					new Launcher(0);
					Inputs.MouseButton = 0;
					Main.VolumeSelection = Options.VolumeSelect;
					// Stores the Choice index, not ResolutionSelect, so this value can differ from
					// the one renderMenu draws from.
					Main.ResolutionSelection = resolution.getSelectedIndex();
					Stopmenu();
				}
			});
			JLabel Settings = new JLabel("Settings");
			Settings.setFont(new Font("", Font.BOLD, 25));
				rLSettin = new Rectangle(15, -25, 150, 100);
				Settings.setBounds(rLSettin);
			window.add(Settings);
			window.add(Set);
			
			JLabel LSound = new JLabel("Volume:");
				rLSound = new Rectangle(50,+60, 150, 25);
				LSound.setBounds(rLSound);
				rSound = new Rectangle(50,60 + 30, 150, 25);
				sound.add("High");
				sound.add("Medium");
				sound.add("Low");
				sound.add("Muted Background");
				sound.add("Muted SoundEffects");
				sound.add("Mute");
				sound.setBounds(rSound);
			window.add(sound);
			JLabel LResolution = new JLabel("Resolution:");
				rLRes = new Rectangle(50, 60 +60, 150,25);
				LResolution.setBounds(rLRes);
			window.add(LResolution);
			window.add(LSound);
			rresolution = new Rectangle(50, 60 + 90, 150, 25);
			resolution.add("640, 400");
			resolution.add("800,600");
			resolution.add("1024,768");
			resolution.setBounds(rresolution);
			// This second Startmenu starts another menu thread and resets both selections to 1.
			// The thread field then holds this newest thread, and Stopmenu joins that one.
			Startmenu();			
		window.add(resolution);
	}
		
	private void renderMenu() throws IllegalStateException{
		BufferStrategy bs = this.getBufferStrategy();
		// The first pass only creates the three-buffer strategy and returns; later passes draw.
		if(bs == null){
			createBufferStrategy(3);
	      return; 
	   }
		Graphics gs = bs.getDrawGraphics();
		
		try{
			// Every image is reloaded with ImageIO.read on each frame. An IOException skips the
			// rest of that frame's drawing, but the frame is still shown.
			gs.drawImage(ImageIO.read(Options.class.getResource("/textures/UI/Silver Background.jfif")),0, 0, this.width, this.height, null);
			gs.setColor(Color.BLACK);
			gs.setFont(new Font("l", Font.BOLD, 35));
			gs.drawString("Volume:", 47, 65);
			gs.setFont(new Font("l", Font.BOLD, 35));
			gs.drawString("Resolution:", 30,175);
			gs.setFont(new Font("l", Font.ITALIC, 25));
			gs.drawImage(ImageIO.read(Options.class.getResource("/textures/UI/GO BACK.png")),10, 230, 100, 100, null);

			// The back zone is 75 pixels square from (10,230), inside the 100x100 GO BACK image,
			// and acts only while MouseButton is 1.
			if(Inputs.MouseX > 10 && Inputs.MouseX < 85 && Inputs.MouseY > 230 && Inputs.MouseY < 305 && Inputs.MouseButton == 1){
				Main.PlaySound(Door);
				dispose();
				window.removeAll();
				removeAll();
				dispose();
				new Launcher(0);
				Inputs.MouseButton = 0;
				// Only the volume is copied on this path; Main.ResolutionSelection is stored only
				// by the Set button.
				Main.VolumeSelection = Options.VolumeSelect;
				// Called on the menu thread itself, so there is no join and the loop stops after
				// this frame is shown. MouseButton was cleared just before, so the new launcher
				// does not read the same press.
				Stopmenu();
			}
			// A press inside the 100x100 icon at (50,50) advances VolumeSelect; 5 wraps back to 1.
			if(Inputs.MouseX >50 && Inputs.MouseX < 150 && Inputs.MouseY > 50 && Inputs.MouseY < 150 && Inputs.MouseButton == 1){
			VolumeSelect++;
			if(VolumeSelect > 5){
				VolumeSelect = 1;
			}
				// The press is cleared so one click advances VolumeSelect only once, even though the
				// loop redraws many times.
				Inputs.MouseButton = 0;
			}
			// The icon is chosen after the click is handled, so a click shows its new value on the
			// same frame.
			if(VolumeSelect == 1){
				gs.drawImage(ImageIO.read(Options.class.getResource("/textures/UI/High.png")),50, 50, 100, 100, null);
			}else if(VolumeSelect ==2){
				gs.drawImage(ImageIO.read(Options.class.getResource("/textures/UI/Meduim.png")),50, 50, 100, 100, null);
			}else if(VolumeSelect ==3){
				gs.drawImage(ImageIO.read(Options.class.getResource("/textures/UI/Low.png")),50, 50, 100, 100, null);
			}else if(VolumeSelect ==4){
				// VolumeSelect 4 and 5 both draw No Back.png.
				gs.drawImage(ImageIO.read(Options.class.getResource("/textures/UI/No Back.png")),50, 50, 100, 100, null);
			}else if(VolumeSelect ==5){
				gs.drawImage(ImageIO.read(Options.class.getResource("/textures/UI/No Back.png")),50, 50, 100, 100, null);
			}else if(VolumeSelect ==6){
				gs.drawImage(ImageIO.read(Options.class.getResource("/textures/UI/Muted.png")),50, 50, 100, 100, null);
			}
			//------//
			if(ResolutionSelect == 1){
				// Only ResolutionSelect 1 has an image here. Other values leave this slot empty.
				gs.drawImage(ImageIO.read(Options.class.getResource("/textures/UI/640, 400.png")),50, 170, 100, 100, null);
			}
		}catch(IOException e){
			e.printStackTrace();
		}
		gs.dispose();
		bs.show();
	}//end of render method
			
	/**
	 * Every start of a render thread resets both VolumeSelect and ResolutionSelect to 1.
	 */
	public void Startmenu(){
		Main.CancelSound();
		thread = new Thread(this, "menu");
		running = true;
		thread.start();
		VolumeSelect = 1;
		ResolutionSelect = 1;
	}
	
	/**
	 * Ends the loop. From another thread it returns only after the thread last stored by
	 * Startmenu exits run().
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
		requestFocus();
		// The loop has no sleep or wait, so it redraws continuously until running turns false.
		while(running){
			renderMenu();
		}
		
	}
	

	
}
