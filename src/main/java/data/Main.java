/*
 * Runs a point-and-click history puzzle game on an AWT Canvas. run() loads the opening assets,
 * then loops over tick(), which snapshots the mouse, and render(), which flips a triple buffer and
 * dispatches on the static Stage value. Negative Stage values show a section screen with a
 * voice-line button and Continue; 1 to 10 are drag, click or letter-guess puzzles, and 11 is a
 * stage picker. Each RunStage method loads its stage's images, builds its Sprites, sets Stage,
 * clears the Key flags and Pressed, and plays the door sound. Timed effects share the Waited flag
 * and a frame-counted timer, so only one timed effect plays at a time.
 */
package data;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferStrategy;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;

public class Main extends Canvas implements Runnable{

	private static final long serialVersionUID = 1L;
	
	static String TITLE = "Antebellum Fuse";
	/**
	 * Window size in pixels, 800x600 until getGameWidth or getGameHeight sees
	 * Options.ResolutionSelect equal to 1 and sets 640 or 480. Screen, img and render's copy loop
	 * all take their size from those getters.
	 */
	public static int width = 800;
	public static int height = 600;
	
	private Thread thread;
	/**
	 * Renders the game into its own pixels array; render copies that array into this class's
	 * pixels on every frame.
	 */
	private Screen screen;
	/**
	 * Ticked once per loop by tick and handed to screen.Render on every frame.
	 */
	protected Game game;
	/**
	 * Mouse listener added in the constructor; stage code reads the cursor through the static
	 * Inputs.MouseX and Inputs.MouseY.
	 */
	private Inputs input;
	
	public static boolean Shreaded = false;
	public static	int ResolutionSelection;
	public static  int VolumeSelection;
	/**
	 * Current screen: -1 to -13 are section screens, 1 to 10 are puzzles and 11 is the stage
	 * picker, and render dispatches on it. RunStageNext turns a section screen into its puzzle by
	 * negation, e.g. -4 becomes 4.
	 */
	public static int Stage = -1;
	/**
	 * Continue button size and base corner; many buttons are placed at offsets from xContinue and
	 * yContinue, e.g. the Stage10 Continue sits at 320,370 and spans 120x60.
	 */
	private int wContinue = 120;
	private int hContinue = 60;
	private int xContinue = 70;
	private int yContinue = 300;
	/**
	 * Cursor position copied by tick each loop; press tests and dragged sprites use it, and drop
	 * handling reloads it from Inputs on release.
	 */
	private int newx = 0;
	private int newy = 0;
	/**
	 * Index into Alphabet for the letter puzzle, kept in 0 to 25 by wrapping.
	 */
	private int LetterSlot;
	/**
	 * Index into Stages for the stage picker, kept in 0 to 9 by wrapping; the digit shown is
	 * StageSlot + 1.
	 */
	private int StageSlot;
	/**
	 * Wrong letter picks in the letter puzzle; set back to 0 on the sixth miss.
	 */
	private int Tries;
	/**
	 * Bricks dropped into the house in the brick puzzle; a count of 4 finishes it.
	 */
	private int Fills = 0;
	
	/**
	 * TYPE_INT_RGB frame image whose raster's int array is pixels, so copying into pixels changes
	 * what render draws.
	 */
	public BufferedImage img;
	
	/**
	 * Draw graphics of the current buffer, taken in render and disposed at its end; every Stage
	 * method draws through it, so those methods may only run from inside render.
	 */
	Graphics g;
	
	/**
	 * Last clip started by PlaySound. CancelSound stops only this one, so clips from PlayDoor and
	 * NoWaitSound are out of its reach.
	 */
	static Clip clip;
	/**
	 * The background theme's clip, closed when the theme restarts.
	 */
	static Clip BackgroundClip;
	/**
	 * Gives an effect's line back once its clip stops, at its end or by CancelSound.
	 */
	static final LineListener CloseOnStop = Event -> {if (Event.getType() == LineEvent.Type.STOP) Event.getLine().close();};

	private BufferedImage Maine;
	private BufferedImage Missouri;
	private BufferedImage UnitedS;
	private BufferedImage UnitedS2;
	private BufferedImage Continue;
	private BufferedImage Slave;
	private BufferedImage SlaveTrade;
	private BufferedImage UTC;
	private BufferedImage Pencil;
	private BufferedImage BlankPage;
	private BufferedImage BBC;
	private BufferedImage Kansas;
	private BufferedImage Kansas2;
	private BufferedImage Kansas3;
	private BufferedImage Kansas4;
	private BufferedImage Kansas5;
	private BufferedImage Kansas6;
	private BufferedImage Kansas7;
	private BufferedImage Pro_Slavery;
	private BufferedImage Anti_Slavery;
	private BufferedImage Nm13;
	private BufferedImage Nm14;
	private BufferedImage Nm15;
	private BufferedImage Am13;
	private BufferedImage Am14;
	private BufferedImage Am15;
	private BufferedImage BlackmenVot;
	private BufferedImage Citizenship;
	private BufferedImage NoSlavery;
	private BufferedImage NextLetter;
	private BufferedImage NextStage;
	private BufferedImage LastLetter;
	private BufferedImage LastStage;
	private BufferedImage J;
	private BufferedImage O;
	private BufferedImage H;
	private BufferedImage N;
	private BufferedImage B;
	private BufferedImage R;
	private BufferedImage W;
	private BufferedImage Line;
	private BufferedImage Hanging1;
	private BufferedImage Hanging2;
	private BufferedImage Hanging3;
	private BufferedImage Hanging4;
	private BufferedImage Hanging5;
	private BufferedImage JohnBrown;
	private BufferedImage SelectLet;
	private BufferedImage Reset;
	private BufferedImage HouseDivided;
	private BufferedImage House;
	private BufferedImage Brick;
	private BufferedImage Bar1;
	private BufferedImage Bar2;
	private BufferedImage Bar3;
	private BufferedImage Bar4;
	private BufferedImage Bar5;
	private BufferedImage Containment;
	private BufferedImage Simultaneous;
	private BufferedImage Popular;
	private BufferedImage Abolition;
	private BufferedImage Trashcan;
	private BufferedImage Prologue;
	private BufferedImage Section2;
	private BufferedImage Section3;
	private BufferedImage Section4;
	private BufferedImage Section5;
	private BufferedImage Section6;
	private BufferedImage Section7;
	private BufferedImage Section8;
	private BufferedImage Section9;
	private BufferedImage Section10;
	private BufferedImage Section11;
	private BufferedImage Section12;
	private BufferedImage Section13;
	private BufferedImage CivilWar;
	private BufferedImage Conclusion;
	private BufferedImage PlayVoice;
	
	/**
	 * Sprites for the puzzles, built by the RunStage methods; stage code uses each sprite's bool
	 * as a grabbed or selected mark.
	 */
	public static Sprites Maines;
	public static Sprites Missouris;
	public static Sprites Slave1;
	public static Sprites Slave2;
	public static Sprites Slave3;
	public static Sprites SlaveTrades;
	public static Sprites UnitedSs;
	public static Sprites BBCs;
	public static Sprites Pencils;
	public static Sprites BlankPages;
	public static Sprites UTCs;
	public static Sprites Pro_Slaverys;
	public static Sprites Anti_Slaverys;
	public static Sprites Kansass;
	public static Sprites Nm13s;
	public static Sprites Nm14s;
	public static Sprites Nm15s;
	public static Sprites Am13s;
	public static Sprites Am14s;
	public static Sprites Am15s;
	public static Sprites BlackmenVots;
	public static Sprites Citizenships;
	public static Sprites NoSlaverys;
	
	/**
	 * Letter slots of the letter puzzle, each drawn as a blank line until a correct letter swaps
	 * its image.
	 */
	public static Sprites BlankLine;
	public static Sprites Os;
	public static Sprites Hs;
	public static Sprites Ns;
	public static Sprites Bs;
	public static Sprites Rs;
	public static Sprites O2s;
	public static Sprites N2s;
	public static Sprites Ws;
	
	public static Sprites HouseDivideds;
	public static Sprites Bricks; 
	
	/**
	 * Gallows picture of the letter puzzle; each wrong guess swaps its image.
	 */
	private static Sprites Hangings;
	public static Sprites SelectLets;
	public static Sprites Bars;
	public static Sprites Trashcans;
	public static Sprites Containments;
	public static Sprites Simultaneouss;
	public static Sprites Populars;
	public static Sprites Boxs;
	
	/**
	 * Mouse button flags read by the stage code; several stages clear Pressed or Released
	 * themselves so that one press or release acts only once.
	 */
	public static boolean Pressed;
	public static boolean Released;
	public static boolean Moving;
	/**
	 * Set after the sixth wrong letter in Stage7 so the Reset button shows and works.
	 */
	public static boolean AntiKey = false;
	/**
	 * Progress flags whose meaning changes per stage, such as one puzzle part being solved; each
	 * RunStage method clears them so flags from one stage never unlock the next.
	 */
	private boolean Key1;
	private boolean Key2;
	private boolean Key3;
	private boolean Key4;
	private boolean Key5;
	private boolean Key6;
	private boolean Key7 = false;
	/**
	 * Static loop flag; the synchronized start and stop change it, and run loops while it is true.
	 */
	private static boolean running = false;
	
	/**
	 * Rebuilt on every Stage7 frame before use, as Stages is on every Stage11 frame.
	 */
	String[] Alphabet;
	int[] Stages;
	/**
	 * img's backing int array; render fills it from screen.pixels, width times height entries.
	 */
	private int[] pixels;
	/**
	 * Pairs of fighters placed in Kansas; it picks which Kansas image shows, and a seventh pair
	 * ends the stage.
	 */
	private int AmountofTroops;
	
	/**
	 * Single launcher kept by getLauncherInstance.
	 */
	static Launcher launcher;
	
	/**
	 * Caption drawn at 150,40 on every frame; each stage sets its own text.
	 */
	public static String time;
	
	/**
	 * SoundEffects gates every effect method and BackgroundMusic gates the theme; getGameVol sets
	 * them from the Options choice.
	 */
	public static boolean SoundEffects;
	public static boolean BackgroundMusic = true;
	/**
	 * Scratch volume for the sound methods; each one sets it before use and sets it back to 0 on
	 * exit.
	 */
	private static double Volume;
	/**
	 * Separate tick counters that time the current effect (EffectTimer) and the background theme
	 * (BackgroundTimer). They are kept apart from the main game so each can be reset on its own.
	 */
	private Game EffectTimer = new Game();
	private Game BackgroundTimer = new Game();
	/**
	 * Effect volume as a linear factor, turned into decibels when a clip plays. BackgroundVolume is
	 * set with it but is not read in this class.
	 */
	public static double EffectVolume = 1.0;
	public static double BackgroundVolume = .009;
	
	/**
	 * Effect sound resources, resolved in RunStageOne; each is null if its resource is not found.
	 */
	private URL Door;
	private URL Ding;
	private URL GrahamHillGrunt;
	private URL Grunt;
	public URL GunShot;
	private URL Unsheathing;
	private URL Error;
	
	/**
	 * Voice line for each section screen, played by that screen's megaphone button.
	 */
	private URL SPrologue;
	private URL SSection2;
	private URL SSection3;
	private URL SSection4;
	private URL SSection5;
	private URL SSection6;
	private URL SSection7;
	private URL SSection8;
	private URL SSection9;
	private URL SSection10;
	private URL SSection11;
	private URL SSection12;
	private URL SSection13;
	
	/**
	 * Background theme and wrong-answer sound, also resolved in RunStageOne.
	 */
	private URL Background;
	private URL Incorrect;
	/**
	 * Clip lengths in hundredths of a second, the clip's microseconds divided by 10,000; render
	 * compares them with frame counts. A 2.5 s clip gives 2,500,000 / 10,000 = 250.
	 */
	private static long Wait;
	private static long BackgroundWait;
	/**
	 * True when no timed effect is playing, so PlaySound and PlayDoor may start a new one.
	 * BackgroundWaited does the same for the background theme and starts true so the theme begins
	 * on the first frame.
	 */
	private static boolean Waited;
	private static boolean BackgroundWaited = true;

	public static int Scaling = 1;
	
	/**
	 * Screen and img take their size from Options at this moment, so the resolution option must be
	 * set before construction, and render's copy loop relies on the getters still giving that
	 * size.
	 */
	public Main() {
		input = new Inputs();
		
		game = new Game();
		
		screen = new Screen(getGameWidth(),getGameHeight());
		
		img = new BufferedImage(getGameWidth(),getGameHeight(),BufferedImage.TYPE_INT_RGB);
		
		// Takes img's backing int array, so writes to pixels show in img without a separate copy.
		pixels = ((DataBufferInt)img.getRaster().getDataBuffer()).getData();
		
		// Both listeners are the same Inputs object, which covers clicks and drags.
		addMouseListener(input);
		addMouseMotionListener(input);
	}
	
	/**
	 * Entry point; it only creates the launcher.
	 */
	public static void main(String[] Args) {
		
		getLauncherInstance();
	
	}
	
	/**
	 * Creates the launcher on first use only. Later calls return the launcher last opened.
	 */
	public static Launcher getLauncherInstance(){
		
		if(launcher == null){
			launcher = new Launcher(0);
		}
			
		return launcher;
		
	}
	
	// Applies the sound option chosen in Options to the music flags and volumes
	public static void getGameVol(){
		// Option values: 1 is full (effects 1.0, theme 0.009), 2 half (0.5, 0.005), 3 low (0.1,
		// 0.001), 4 theme off, 5 effects off, 6 effects off with the theme flag left as it was.
		// Options 4 to 6 keep the previous volumes, and any other value changes nothing.
		VolumeSelection = Options.VolumeSelect;
		if (VolumeSelection == 6){
			SoundEffects = false;
		}
		else if (VolumeSelection == 3){
			SoundEffects = true;
			BackgroundMusic = true;
			EffectVolume = 0.1;
			BackgroundVolume = 0.001;
		}
		else if (VolumeSelection == 2){
			SoundEffects = true;
			BackgroundMusic = true;
			EffectVolume = 0.5;
			BackgroundVolume = 0.005;
		}
		else if (VolumeSelection == 1){
			SoundEffects = true;
			BackgroundMusic = true;
			EffectVolume = 1.0;
			BackgroundVolume = 0.009;
		}
		else if (VolumeSelection == 4){
			BackgroundMusic = false;
			SoundEffects = true;
		}
		else if (VolumeSelection == 5){
			SoundEffects = false;
			BackgroundMusic = true;
		}
	}
	
	/**
	 * Options.ResolutionSelect == 1 picks 640x480. Any other value keeps whatever width and height
	 * already hold, 800x600 at first. Both the screen size and the pixel copy loop depend on these
	 * values agreeing.
	 */
	public static int getGameWidth(){
		ResolutionSelection = Options.ResolutionSelect;
		if (ResolutionSelection == 1){
			width = 640;
			Scaling = 1;
		}
		return width;
	}
	/**
	 * Same rule as getGameWidth: 480 for selection 1, otherwise the current height.
	 */
	public static int getGameHeight(){
		ResolutionSelection = Options.ResolutionSelect;
		if (ResolutionSelection == 1){
			height = 480;
		}
		return height;
	}
	/**
	 * Starts the loop thread once; checking running under the lock makes a second call do nothing.
	 */
	public synchronized void start(){
		
		if (running) return;
		
		running = true;
		
		thread = new Thread(this, "game");
		thread.start();
		
	}
	
	public synchronized void stop(){
		
		if (!running) return;
		
		// Clearing running ends run's while loop, then join waits for that thread to finish its
		// last frame.
		running = false;
		
		try{
			
			thread.join();
			
		}catch (Exception e){
			
			e.printStackTrace();
			// A failed join prints the error and ends the whole process with status 1.
			System.exit(1);
			
		}
		
	}
	
	/**
	 * One step of the loop before render: advances the game and snapshots the cursor, so all stage
	 * code in the following render sees one position.
	 */
	private void tick(){
		game.tick();
		newx = Inputs.MouseX;
		newy = Inputs.MouseY;
		
	}
	
	/**
	 * Opens section 2. As in each RunStage method, the images load in one try, so an IOException
	 * prints and skips the remaining loads; then the stage sprites are built, Stage is set to the
	 * negative section number and the input flags are cleared.
	 */
	private void RunStageTwo() {
		try {
			UnitedS = ImageIO.read(getClass().getResourceAsStream("/textures/States/United States.png"));
			UnitedS2 = ImageIO.read(getClass().getResourceAsStream("/textures/States/United States Outlined Wilmot.png"));
			Section2 = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Section 2.png"));
			R = ImageIO.read(getClass().getResourceAsStream("/textures/UI/r.png"));
			W = ImageIO.read(getClass().getResourceAsStream("/textures/UI/w.png"));
			N = ImageIO.read(getClass().getResourceAsStream("/textures/UI/n.png"));
			LastLetter = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Last Letter.png"));
			J = ImageIO.read(getClass().getResourceAsStream("/textures/UI/J.png"));
		} catch (IOException e) {
			e.printStackTrace();
		};
		// Starts on the plain map; Stage2 swaps in the outlined map once solved and Stage3 swaps
		// it back.
		UnitedSs = new Sprites(50,130,500,300,UnitedS,false);
		// Negative value shows the section screen first; its Continue calls RunStageNext to reach
		// puzzle 2.
		Stage = -2;
		// Clears flags left by the stage just finished; without this, Key1 from Stage1 would show
		// Stage2's Continue at once.
		Key1 = false;
		Key2 = false;
		Key3 = false;
		Key4 = false;
		Key5 = false;
		Key6 = false;
		Key7 = false;
		AntiKey = false;
		// Clears the press that finished the last screen so it is not read again as a click on the
		// new one.
		Pressed = false;
		// PlayDoor marks a timed effect as playing; CancelSound then stops any PlaySound clip,
		// such as a voice line, and sets Waited back to true, so the door keeps playing without
		// blocking the next effect. If a voice line was still playing, Waited was false and the
		// door does not play at all.
		PlayDoor(Door);
		CancelSound();
	}


	private void RunStageThree() {
		try {
			Slave = ImageIO.read(getClass().getResourceAsStream("/textures/Slavery/Slave.png"));
			SlaveTrade = ImageIO.read(getClass().getResourceAsStream("/textures/Slavery/Slave Trade.png"));
			Section3 = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Section 3.png"));
			Line = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Blank Letter Slot.png"));
			JohnBrown = ImageIO.read(getClass().getResourceAsStream("/textures/Anti-Slavery/JohnBrown.png"));
		} catch (IOException e) {
			e.printStackTrace();
		};
		// All four start spots fail Stage3's southern-area test, e.g. Slave1's y of 229 and
		// SlaveTrades' y of 250 are not greater than 130 + 120 = 250, so Key1 and Key2 start
		// false.
		Slave1 = new Sprites(461,229,30,30,Slave,false);
		Slave2 = new Sprites(85,258,30,30,Slave,false);
		Slave3 = new Sprites(360,243,30,30,Slave,false);
		SlaveTrades = new Sprites(467,250,30,30,SlaveTrade,false);
		Stage = -3;
		Key1 = false;
		Key2 = false;
		Key3 = false;
		Key4 = false;
		Key5 = false;
		Key6 = false;
		Key7 = false;
		AntiKey = false;
		Pressed = false;
		PlayDoor(Door);
		CancelSound();
	}
	
	private void RunStageFour() {
		try {
			BlankPage = ImageIO.read(getClass().getResourceAsStream("/textures/Slavery/BlankPage.png"));
			Pencil = ImageIO.read(getClass().getResourceAsStream("/textures/Slavery/Pencil.png"));
			UTC = ImageIO.read(getClass().getResourceAsStream("/textures/Slavery/Uncle Tom's Cabin.png"));
			BBC = ImageIO.read(getClass().getResourceAsStream("/textures/Slavery/Back Book Cover.png"));
			Section4 = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Section 4.png"));
			B = ImageIO.read(getClass().getResourceAsStream("/textures/UI/B.png"));
			NextLetter = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Next Letter.png"));
		} catch (IOException e) {
			e.printStackTrace();
		};
		// Placed 100 apart, farther than Stage4's 65-pixel combining range, so the book is not
		// already made at the start.
		BlankPages = new Sprites(100,200,75,75,BlankPage,false);
		Pencils = new Sprites(200,200,75,75,Pencil,false);
		UTCs = new Sprites(300,200,75,75,UTC,false);
		BBCs = new Sprites(400,200,75,75,BBC,false);
		Stage = -4;
		Key1 = false;
		Key2 = false;
		Key3 = false;
		Key4 = false;
		Key5 = false;
		Key6 = false;
		Key7 = false;
		AntiKey = false;
		Pressed = false;
		PlayDoor(Door);
		CancelSound();
	}

	private void RunStageFive() {
		try {
			Kansas = ImageIO.read(getClass().getResourceAsStream("/textures/States/Kansas.png"));
			Kansas2 = ImageIO.read(getClass().getResourceAsStream("/textures/States/Kansas2.png"));
			Kansas3 = ImageIO.read(getClass().getResourceAsStream("/textures/States/Kansas3.png"));
			Kansas4 = ImageIO.read(getClass().getResourceAsStream("/textures/States/Kansas4.png"));
			Kansas5 = ImageIO.read(getClass().getResourceAsStream("/textures/States/Kansas5.png"));
			Kansas6 = ImageIO.read(getClass().getResourceAsStream("/textures/States/Kansas6.png"));
			Kansas7 = ImageIO.read(getClass().getResourceAsStream("/textures/States/Kansas7.png"));
			Pro_Slavery = ImageIO.read(getClass().getResourceAsStream("/textures/Anti-Slavery/Union Troops.png"));
			Anti_Slavery = ImageIO.read(getClass().getResourceAsStream("/textures/Slavery/Confederate Troops.png"));
			Section5 = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Section 5.png"));
		} catch (IOException e) {
			e.printStackTrace();
		};
		// Kansas covers 150 to 450 by 150 to 350; the two fighters start outside it at x 50 and
		// 500, so nothing counts until a drag.
		Kansass = new Sprites(150,150,300,200,Kansas,false);
		Pro_Slaverys = new Sprites(50,300,65,65,Pro_Slavery,false);
		Anti_Slaverys = new Sprites(500,300,65,65,Anti_Slavery,false);
		// Resets the pair count so a replay from the picker starts at the first Kansas image.
		AmountofTroops = 0;
		Stage = -5;
		Key1 = false;
		Key2 = false;
		Key3 = false;
		Key4 = false;
		Key5 = false;
		Key6 = false;
		Key7 = false;
		AntiKey = false;
		Pressed = false;
		PlayDoor(Door);
		CancelSound();
	}
	
	private void RunStageSix() {
		try {
			Nm13 = ImageIO.read(getClass().getResourceAsStream("/textures/Anti-Slavery/13.png"));
			Nm14 = ImageIO.read(getClass().getResourceAsStream("/textures/Anti-Slavery/14.png"));
			Nm15 = ImageIO.read(getClass().getResourceAsStream("/textures/Anti-Slavery/15.png"));
			Am13 = ImageIO.read(getClass().getResourceAsStream("/textures/Anti-Slavery/13th Amendment.png"));
			Am14 = ImageIO.read(getClass().getResourceAsStream("/textures/Anti-Slavery/14thAmendment.png"));
			Am15 = ImageIO.read(getClass().getResourceAsStream("/textures/Anti-Slavery/15thAmendment.png"));
			BlackmenVot = ImageIO.read(getClass().getResourceAsStream("/textures/Anti-Slavery/Blackmen voting.png"));
			NoSlavery = ImageIO.read(getClass().getResourceAsStream("/textures/Anti-Slavery/No Slavery.png"));
			Citizenship = ImageIO.read(getClass().getResourceAsStream("/textures/Anti-Slavery/Citizenship.png"));
			Section6 = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Section 6.png"));
			O = ImageIO.read(getClass().getResourceAsStream("/textures/UI/O.png"));
		} catch (IOException e) {
			e.printStackTrace();
		};
		// Left column holds the three numbers and the right column the three purposes; Stage6
		// pairs them by selection.
		Nm13s = new Sprites(50,150,65,65,Nm13,false);
		Nm14s = new Sprites(50,225,65,65,Nm14,false);
		Nm15s = new Sprites(50,300,65,65,Nm15,false);
		BlackmenVots = new Sprites(400,150,65,65,BlackmenVot,false);
		NoSlaverys = new Sprites(400,225,65,65,NoSlavery,false);
		Citizenships = new Sprites(400,300,65,65,Citizenship,false);
		Stage = -6;
		Key1 = false;
		Key2 = false;
		Key3 = false;
		Key4 = false;
		Key5 = false;
		Key6 = false;
		Key7 = false;
		AntiKey = false;
		Pressed = false;
		PlayDoor(Door);
		CancelSound();
	}
	
	private void RunStageSeven() {
		try {
			Hanging1 = ImageIO.read(getClass().getResourceAsStream("/textures/Slavery/Hanging1.png"));
			Hanging2 = ImageIO.read(getClass().getResourceAsStream("/textures/Slavery/Hanging2.png"));
			Hanging3 = ImageIO.read(getClass().getResourceAsStream("/textures/Slavery/Hanging3.png"));
			Hanging5 = ImageIO.read(getClass().getResourceAsStream("/textures/Slavery/Hanging5.png"));
			Hanging4 = ImageIO.read(getClass().getResourceAsStream("/textures/Slavery/Hanging4.png"));
			SelectLet = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Guess Letter.png"));
			Reset = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Reset.png"));
			Section7 = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Section 7.png"));
			H = ImageIO.read(getClass().getResourceAsStream("/textures/UI/h.png"));
		} catch (IOException e) {
			e.printStackTrace();
		};
		// Nine slots on one row at y 300, all showing the blank line and ordered by x so the
		// revealed letters read left to right. The blank line image comes from RunStageThree and
		// the letter images from RunStageTwo, RunStageFour and RunStageSix, so those must have run
		// first.
		BlankLine = new Sprites(20,300,50,50,Line,false);
		Os = new Sprites(80,300,50,50,Line,false);
		O2s = new Sprites(400,300,50,50,Line,false);
		Hs = new Sprites(140,300,50,50,Line,false);
		Ns = new Sprites(200,300,50,50,Line,false);
		N2s = new Sprites(520,300,50,50,Line,false);
		Bs = new Sprites(280,300,50,50,Line,false);
		Rs = new Sprites(340,300,50,50,Line,false);
		Ws = new Sprites(460,300,50,50,Line,false);
		// Guess button at 155,370 with the Continue size of 120x60.
		SelectLets = new Sprites(155,370,wContinue,hContinue,SelectLet,false);
		Hangings = new Sprites(50,140,180,145,Hanging1,false);
		Stage = -7;
		// Starts the letter picker at A.
		LetterSlot = 0;
		Key1 = false;
		Key2 = false;
		Key3 = false;
		Key4 = false;
		Key5 = false;
		Key6 = false;
		Key7 = false;
		AntiKey = false;
		Pressed = false;
		PlayDoor(Door);
		CancelSound();
	}
	
	private void RunStageEight() {
		try {
			House = ImageIO.read(getClass().getResourceAsStream("/textures/Anti-Slavery/House.png"));
			HouseDivided = ImageIO.read(getClass().getResourceAsStream("/textures/Anti-Slavery/House Divided.png"));
			Brick = ImageIO.read(getClass().getResourceAsStream("/textures/Anti-Slavery/Brick.png"));
			Bar1 = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Bar1.png"));
			Bar2 = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Bar2.png"));
			Bar3 = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Bar3.png"));
			Bar4 = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Bar4.png"));
			Bar5 = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Bar5.png"));
			Section8 = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Section 8.png"));
		} catch (IOException e) {
			e.printStackTrace();
		};
		// House covers 50 to 350 by 150 to 350, the area a brick's corner must land in.
		HouseDivideds = new Sprites(50,150,300,200,HouseDivided,false);
		// A new brick appears at this spot after each fill; x 400 lies right of the house's 350
		// edge, so a fresh brick never counts on its own.
		Bricks = new Sprites(400,200,50,50,Brick,false);
		// Progress bar starts at Bar1 and steps to Bar5 over four fills.
		Bars = new Sprites(500,150,50,200,Bar1,false);
		Stage = -8;
		Fills = 0;
		Key1 = false;
		Key2 = false;
		Key3 = false;
		Key4 = false;
		Key5 = false;
		Key6 = false;
		Key7 = false;
		AntiKey = false;
		Pressed = false;
		PlayDoor(Door);
		CancelSound();
	}
	
	private void RunStageNine() {
		try {
			Containment = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Cotainment.png"));
			Popular = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Popular Soveirgnty.png"));
			Simultaneous = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Simultaneous Expansion.png"));
			Trashcan = ImageIO.read(getClass().getResourceAsStream("/textures/Anti-Slavery/Trashcan.png"));
			Abolition = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Federal Abolition.png"));
			Section9 = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Section 9.png"));
		} catch (IOException e) {
			e.printStackTrace();
		};
		// Three proposals in a row at y 200, left of the trashcan, which spans 400 to 600 by 200
		// to 400.
		Containments = new Sprites(40,200,100,100,Containment,false);
		Populars = new Sprites(170,200,100,100,Popular,false);
		Simultaneouss = new Sprites(280,200,100,100,Simultaneous,false);
		Trashcans = new Sprites(400,200,200,200,Trashcan,false);
		Stage = -9;
		Key1 = false;
		Key2 = false;
		Key3 = false;
		Key4 = false;
		Key5 = false;
		Key6 = false;
		Key7 = false;
		AntiKey = false;
		Pressed = false;
		PlayDoor(Door);
		CancelSound();
	}
	
	private void RunStageTen() {
		try {
			CivilWar = ImageIO.read(getClass().getResourceAsStream("/textures/Anti-Slavery/Civil War.png"));
			Section10 = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Section 10.png"));
		} catch (IOException e) {
			e.printStackTrace();
		};
		// Loads only pictures; the stage is a single Continue button, so it builds no sprites.
		Stage = -10;
		Key1 = false;
		Key2 = false;
		Key3 = false;
		Key4 = false;
		Key5 = false;
		Key6 = false;
		Key7 = false;
		AntiKey = false;
		Pressed = false;
		PlayDoor(Door);
		CancelSound();
	}
	
	private void RunStageEleven() {
		try {
			Section11 = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Section 11.png"));
			// Picker images are loaded here, before the section 11 screen leads to Stage 11.
			Conclusion = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Conclusion.png"));
			NextStage = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Next Stage.png"));
			LastStage = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Last Stage.png"));
		} catch (IOException e) {
			e.printStackTrace();
		};
		Stage = -11;
		Key1 = false;
		Key2 = false;
		Key3 = false;
		Key4 = false;
		Key5 = false;
		Key6 = false;
		Key7 = false;
		AntiKey = false;
		Pressed = false;
		PlayDoor(Door);
		CancelSound();
	}
	
	private void RunStageTwelve() {
		try {
			Section12 = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Section 12.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Entered from the picker's Conclusion button.
		Stage = -12;
		Key1 = false;
		Key2 = false;
		Key3 = false;
		Key4 = false;
		Key5 = false;
		Key6 = false;
		Key7 = false;
		AntiKey = false;
		Pressed = false;
		PlayDoor(Door);
		CancelSound();
	}
	
	private void RunStageThirteen() {
		try {
			Section13 = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Section 13.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Entered from section 12's Continue; section 13's Continue then returns to the picker.
		Stage = -13;
		Key1 = false;
		Key2 = false;
		Key3 = false;
		Key4 = false;
		Key5 = false;
		Key6 = false;
		Key7 = false;
		AntiKey = false;
		Pressed = false;
		PlayDoor(Door);
		CancelSound();
	}
	
	// Moves from a section screen (negative stage) to its puzzle stage (positive)
	private void RunStageNext() {
		// Negation maps a section screen to its puzzle, e.g. -11 to the picker at 11; sections 12
		// and 13 use their own Continue handling and do not come here.
		Stage = -Stage;
		Key1 = false;
		Key2 = false;
		Key3 = false;
		Key4 = false;
		Key5 = false;
		Key6 = false;
		Key7 = false;
		AntiKey = false;
		Pressed = false;
		PlayDoor(Door);
		CancelSound();
	}
	
	private void RunStageOne() {
		// Reapplies the Options sound choice each time the prologue opens.
		getGameVol();
		time = "1819: Missouri Compromise";
		Pressed = false;
		try {
			Missouri = ImageIO.read(getClass().getResourceAsStream("/textures/States/Missouri.png"));
			Maine = ImageIO.read(getClass().getResourceAsStream("/textures/States/Maine.png"));
			Prologue = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Prologue.png"));
			Continue = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Continue.png"));
			PlayVoice = ImageIO.read(getClass().getResourceAsStream("/textures/UI/Megaphone.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Prologue screen; Stage1 follows through RunStageNext.
		Stage = -1;
		// Maine and Missouri start side by side at x 125 and 275, between the free and slave
		// boxes.
		Maines = new Sprites(125, 200, 200, 200, Maine, false);
	    Missouris = new Sprites(275, 200, 200, 200, Missouri, false);
	    // Sound resources are resolved only here, so run calls this before the first frame and
	    // every other stage relies on it.
	    Door = getClass().getResource("/textures/sounds/UI/DOOR.wav");
	    Ding = getClass().getResource("/textures/sounds/UI/DING.wav");
	    GrahamHillGrunt = getClass().getResource("/textures/sounds/UI/Graham Hill Grunt.wav");
	    Grunt = getClass().getResource("/textures/sounds/UI/Grunt.wav");
	    GunShot = getClass().getResource("/textures/sounds/UI/GUNSHOT.wav");
	    Unsheathing = getClass().getResource("/textures/sounds/UI/UNSHEATHING.wav");
	    Error = getClass().getResource("/textures/sounds/UI/ERROR OR BOX.wav");
	    SSection2 = getClass().getResource("/textures/sounds/UI/VoiceLines/Section2.wav");
	    SPrologue = getClass().getResource("/textures/sounds/UI/VoiceLines/Prologue.wav");
	    SSection3 = getClass().getResource("/textures/sounds/UI/VoiceLines/Section3.wav");
	    SSection4 = getClass().getResource("/textures/sounds/UI/VoiceLines/Section4.wav");
	    SSection5 = getClass().getResource("/textures/sounds/UI/VoiceLines/Section5.wav");
	    SSection6 = getClass().getResource("/textures/sounds/UI/VoiceLines/Section6.wav");
	    SSection7 = getClass().getResource("/textures/sounds/UI/VoiceLines/Section7.wav");
	    SSection8 = getClass().getResource("/textures/sounds/UI/VoiceLines/Section8.wav");
	    SSection9 = getClass().getResource("/textures/sounds/UI/VoiceLines/Section9.wav");
	    SSection10 = getClass().getResource("/textures/sounds/UI/VoiceLines/Section10.wav");
	    SSection11 = getClass().getResource("/textures/sounds/UI/VoiceLines/Section11.wav");
	    SSection12 = getClass().getResource("/textures/sounds/UI/VoiceLines/Section12.wav");
	    SSection13 = getClass().getResource("/textures/sounds/UI/VoiceLines/Section13.wav");
	    Incorrect = getClass().getResource("/textures/sounds/UI/WrongAnswer.mp3");
	    Background = getClass().getResource("/textures/sounds/UI/Background theme.wav");
	    // No effect is playing yet; setting Waited lets the first PlaySound start.
	    CancelSound();
	}

	/**
	 * Draws one frame: takes the buffer graphics, draws img and the caption, lets Screen render,
	 * advances the sound timers, copies the screen pixels into img, restarts the theme when due,
	 * runs the current stage's draw and input code, then shows the buffer.
	 */
	private void render(){
		
		BufferStrategy bs = getBufferStrategy();
		// The first call only creates a three-buffer strategy and draws nothing; frames start with
		// the next call.
		if (bs == null){
			createBufferStrategy(3);
			return;
		}
		g = bs.getDrawGraphics();
		// img is drawn before this frame's copy below, so it shows the pixels copied on the
		// previous frame.
		g.drawImage(img,0,0,getGameWidth() + 10,getGameHeight() + 10 ,null);
		g.drawString(time, 150, 40);
		screen.Render(game);
		// Frame-counted timer for the current effect: while Waited is false, once EffectTimer.time
		// is a multiple of Wait, effects are free again and the count restarts. If each tick adds
		// one, a 1.5 s clip (Wait 150) frees them after 150 frames, so the real wait follows the
		// frame rate.
		if (Waited == false){
			EffectTimer.tick();
			 // A Wait of 0 is skipped because a remainder by zero would throw.
			 if(Wait != 0 && EffectTimer.time % Wait == 0){
				 Waited = true;
				 EffectTimer.time = 0;
			 }
		}
		// Same scheme for the theme; when it runs out, BackgroundWaited turns true and the block
		// below starts the theme again.
		if (BackgroundWaited == false){
			BackgroundTimer.tick();
			 if(BackgroundWait != 0 && BackgroundTimer.time % BackgroundWait == 0){
				 BackgroundWaited = true;
				 BackgroundTimer.time = 0;
			 }
		}
		// Copies width times height entries; both arrays must be at least that large, which holds
		// while the size matches the one used in the constructor.
		for(int i = 0; i < getGameWidth() * getGameHeight(); i++){
			pixels[i] = screen.pixels[i];
		}
		if (BackgroundWaited == true){
			PlayBackground(Background);
		}
		
		// One stage method runs per frame; a Stage value outside -13 to -1 and 1 to 11 draws only
		// the image and caption.
		if (Stage == -1){
		  StagePrologue();
		}
		else if (Stage == -2){
		  StageSection2();
		}
		else if (Stage == -3){
		  StageSection3();
		}
		else if (Stage == -4){
		  StageSection4();
		}
		else if (Stage == -5){
		  StageSection5();
		}
		else if (Stage == -6){
		  StageSection6();
		}
		else if (Stage == -7){
		  StageSection7();
		}
		else if (Stage == -8){
		  StageSection8();
		}
		else if (Stage == -9){
		  StageSection9();
		}
		else if (Stage == -10){
		  StageSection10();
		}
		else if (Stage == -11){
		  StageSection11();
		}
		else if (Stage == -12){
		  StageSection12();
		}
		else if (Stage == -13){
		  StageSection13();
		}
		else if (Stage == 1){
		  Stage1();
		}
		else if (Stage == 2){
		  Stage2();
		}
		else if (Stage == 3){
		  Stage3();
		}
		else if (Stage == 4){
		  Stage4();
		}
		else if (Stage == 5){
		  Stage5();
		}
		else if (Stage == 6){
		  Stage6();
		}
		else if (Stage == 7){
		  Stage7();
		}
		else if (Stage == 8){
		  Stage8();
		}
		else if (Stage == 9){
		  Stage9();
		}
		else if (Stage == 10){
		  Stage10();
		}
		else if (Stage == 11){
		  Stage11();
		}
			
		// Stage methods must finish drawing before the graphics are released and the buffer shown.
		g.dispose();
		
		bs.show();
		
	}
	
	/**
	 * Stage picker: LastStage and NextStage step StageSlot on release, Continue reopens the chosen
	 * stage through its RunStage method, and Conclusion opens section 12. The arrows sit at
	 * 200,250 and 400,250, Continue at 120,350 and Conclusion at 470,350, each 120x60.
	 */
	public void Stage11(){
		time = "";
		g.setFont(new Font("L",Font.ITALIC,20));
		g.drawString("Would you like to return to a certain time period.", 20, 125);
		// Stages[StageSlot] is always StageSlot + 1, so the number shown is one more than the index.
		Stages = new int[] {1,2,3,4,5,6,7,8,9,10};
		g.setFont(new Font("L",Font.BOLD,50));
		g.drawString(Stages[StageSlot]+ "",335,240);
		g.drawImage(LastStage,200,250,wContinue,hContinue,null);
		g.drawImage(NextStage,400,250,wContinue,hContinue,null);
		if (Pressed == true){
			// StageSlot 0 goes through RunStageOne, which resets Stage to the prologue but does not
			// reset Key flags or Pressed. Those are cleared here instead.
			if (xContinue + 50 < newx && (xContinue + 50) + wContinue > newx && yContinue + 50 < newy && (yContinue + 50) + hContinue > newy){
				// StageSlot n opens the section screen of stage n + 1, e.g. slot 4 shows 5 and
				// runs RunStageFive.
				if (StageSlot == 0){RunStageOne();}
				else if (StageSlot == 1) {RunStageTwo();}
				else if (StageSlot == 2) {RunStageThree();}
				else if (StageSlot == 3) {RunStageFour();}
				else if (StageSlot == 4) {RunStageFive();}
				else if (StageSlot == 5) {RunStageSix();}
				else if (StageSlot == 6) {RunStageSeven();}
				else if (StageSlot == 7) {RunStageEight();}
				else if (StageSlot == 8) {RunStageNine();}
				else if (StageSlot == 9) {RunStageTen();}
				Key1 = false;
				Key2 = false;
				Key3 = false;
				Key4 = false;
				Key5 = false;
				Key6 = false;
				Key7 = false;
				AntiKey = false;
				Pressed = false;
				// Runs after the RunStage call's CancelSound has set Waited to true, so this door
				// clip plays and then blocks other timed effects until its Wait passes.
				PlaySound(Door);
			}
			if (xContinue + 400 < newx && (xContinue + 400) + wContinue > newx && yContinue + 50 < newy && (yContinue + 50) + hContinue > newy){
				RunStageTwelve();
			}
		} else if (Released == true){
			// Arrows act on release only when no press is pending, and both flags are cleared
			// afterwards, so one click moves one step.
			if (200 < newx && 200 + wContinue> newx && 250 < newy && 250+hContinue > newy) {
				StageSlot--;
				// Wrapping keeps StageSlot in 0 to 9: 0 minus 1 gives -1, which becomes 9.
				if (StageSlot > 9){
					StageSlot = 0;
				}
				else if (StageSlot < 0){StageSlot = 9;}}
			else if(400 < newx && 400 + wContinue> newx && 250 < newy && 250+hContinue > newy){
					StageSlot++;
					if (StageSlot > 9){
						StageSlot = 0;
					}
					else if (StageSlot < 0){StageSlot = 9;}}
				Released = false;Pressed = false;}
		g.drawImage(Continue,(xContinue + 50),(yContinue + 50),wContinue,hContinue,null);
		g.drawImage(Conclusion,(xContinue + 400),(yContinue + 50),wContinue,hContinue,null);
	}
	/**
	 * Continue spans 320 to 440 by 370 to 430; a press there opens section 11.
	 */
	public void Stage10(){
		time = "Civil War";
		g.setColor(Color.BLACK);
		g.setFont(new Font("L",Font.ITALIC,20));
		g.drawString("There's nothing more you can do, Just Continue.", 20, 125);
		g.drawImage(CivilWar, 50, 135, 500,220,null);
		g.drawImage(Continue,(xContinue + 250),(yContinue + 70),wContinue,hContinue,null);
		if (Pressed == true && xContinue + 250 < newx && (xContinue + 250) + wContinue > newx && yContinue + 70 < newy && (yContinue + 70) + hContinue > newy){RunStageEleven();}
	}
	/**
	 * Drag each of the three proposals into the trashcan. A press inside an item's 100x100 box
	 * grabs it and moves its corner to the cursor; while grabbed it follows the cursor each frame;
	 * on release it drops at the live cursor, and a corner strictly inside the trashcan's 200x200
	 * area sets that item's Key.
	 */
	public void Stage9(){
		time = "1860: Lincoln Elected as President";
		g.setColor(Color.BLACK);
		g.setFont(new Font("L",Font.ITALIC,20));
		g.drawString("Kill all other solutions in exchange for a last ditch Federal Abolition.", 20, 125);
		// A proposal whose Key is set is no longer drawn.
		if (Key1 != true){
		g.drawImage(Containments.getimage(),Containments.getx(),Containments.gety(),Containments.getwidth(),Containments.getheight(),null);}
		if (Key2 != true){
		g.drawImage(Populars.getimage(),Populars.getx(),Populars.gety(),Populars.getwidth(),Populars.getheight(),null);}
		if (Key3 != true){
		g.drawImage(Simultaneouss.getimage(),Simultaneouss.getx(),Simultaneouss.gety(),Simultaneouss.getwidth(),Simultaneouss.getheight(),null);}
		g.drawImage(Trashcans.getimage(),Trashcans.getx(),Trashcans.gety(),Trashcans.getwidth(),Trashcans.getheight(),null);
		if (Pressed == true){
			if (Containments.getx() < newx && Containments.getx() + 100 > newx && Containments.gety() < newy && Containments.gety() + 100 > newy){Containments.changebool(true);Containments.changex(newx);Containments.changey(newy);}
			if (Populars.getx() < newx && Populars.getx() + 100 > newx && Populars.gety() < newy && Populars.gety() + 100 > newy){Populars.changebool(true);Populars.changex(newx);Populars.changey(newy);}
			if (Simultaneouss.getx() < newx && Simultaneouss.getx() + 100 > newx && Simultaneouss.gety() < newy && Simultaneouss.gety() + 100 > newy){Simultaneouss.changebool(true);Simultaneouss.changex(newx);Simultaneouss.changey(newy);}
			// Continue at 220,370 only works once all three proposals are discarded.
			if (Key1 == true && Key2 == true && Key3 == true && xContinue + 150 < newx && (xContinue + 150) + wContinue > newx && yContinue + 70 < newy && (yContinue + 70) + hContinue > newy){RunStageTen();}
		}
		if (Released == true){
			if (Containments.getbool()){newx = Inputs.MouseX;newy = Inputs.MouseY;Containments.changex(newx);Containments.changey(newy);Containments.changebool(false);}
			if (Populars.getbool()){newx = Inputs.MouseX;newy = Inputs.MouseY;Populars.changex(newx);Populars.changey(newy);Populars.changebool(false);}
			if (Simultaneouss.getbool()){newx = Inputs.MouseX;newy = Inputs.MouseY;Simultaneouss.changex(newx);Simultaneouss.changey(newy);Simultaneouss.changebool(false);}
			// Keys are only set here, never cleared in this stage, so a discarded proposal stays
			// counted.
			if (Trashcans.getx() < Containments.getx() && Trashcans.getx() + 200 > Containments.getx() && Trashcans.gety() < Containments.gety() && Trashcans.gety() + 200 > Containments.gety()){Key1 = true;}
			if (Trashcans.getx() < Populars.getx() && Trashcans.getx() + 200 > Populars.getx() && Trashcans.gety() < Populars.gety() && Trashcans.gety() + 200 > Populars.gety()){Key2 = true;}
			if (Trashcans.getx() < Simultaneouss.getx() && Trashcans.getx() + 200 > Simultaneouss.getx() && Trashcans.gety() < Simultaneouss.gety() && Trashcans.gety() + 200 > Simultaneouss.gety()){Key3 = true;}
		}
	// Grabbed items follow this frame's cursor snapshot.
	if (Simultaneouss.getbool()){Simultaneouss.changex(newx);Simultaneouss.changey(newy);}
	if (Populars.getbool()){Populars.changex(newx);Populars.changey(newy);}
	if (Containments.getbool()){Containments.changex(newx);Containments.changey(newy);}	
	// With all three gone, Continue appears and the trashcan shows the Abolition image.
	if (Key1 == true && Key2 == true && Key3 == true ){
		g.drawImage(Continue,(xContinue + 150),(yContinue + 70),wContinue,hContinue,null);
		Trashcans.changeImage(Abolition);
	}
	}
	
	/**
	 * Drag bricks into the divided house four times. Each brick whose corner is dropped strictly
	 * inside the house counts one fill, advances the bar image, plays a sound and is replaced by a
	 * new brick at 400,200; the fourth fill swaps in the whole house and sets Key1.
	 */
	public void Stage8(){
		time = "Illinois Senate Race";
		g.setColor(Color.BLACK);
		g.setFont(new Font("L",Font.ITALIC,20));
		g.drawString("Rebuild the Divided House.", 20, 125);
		g.drawImage(HouseDivideds.getimage(),HouseDivideds.getx(),HouseDivideds.gety(),HouseDivideds.getwidth(),HouseDivideds.getheight(),null);
		g.drawImage(Bricks.getimage(),Bricks.getx(),Bricks.gety(),Bricks.getwidth(),Bricks.getheight(),null);
		g.drawImage(Bars.getimage(),Bars.getx(),Bars.gety(),Bars.getwidth(),Bars.getheight(),null);
		if (Pressed == true){
			// The grab box reaches 75 pixels from the corner, wider than the 50-pixel brick.
			if (Bricks.getx() < newx && Bricks.getx() + 75 > newx && Bricks.gety() < newy && Bricks.gety() + 75 > newy){Bricks.changebool(true);Bricks.changex(newx);Bricks.changey(newy);}
		// Continue at 320,370 is only live after the fourth fill.
		if (Key1 == true && xContinue + 250 < newx && (xContinue + 250) + wContinue > newx && yContinue + 70 < newy && (yContinue + 70) + hContinue > newy){RunStageNine();}
		}
		if (Released == true){
			if (Bricks.getbool()){
				newx = Inputs.MouseX;
				newy = Inputs.MouseY;
				Bricks.changex(newx);Bricks.changey(newy);Bricks.changebool(false);
			}
			// Runs on every frame while Released stays true; the new brick at x 400 is outside the
			// house, so the same drop is not counted twice.
			if (HouseDivideds.getx() < Bricks.getx() && HouseDivideds.getx() + 300> Bricks.getx() && HouseDivideds.gety() < Bricks.gety() && HouseDivideds.gety() + 200> Bricks.gety()){
				Fills++;
				// Past 4 no branch matches, so the dropped brick is not replaced.
				if (Fills == 1){Bars.changeImage(Bar2);Bricks = new Sprites(400,200,50,50,Brick,false);PlaySound(Unsheathing);}
				else if (Fills == 2){Bars.changeImage(Bar3);Bricks = new Sprites(400,200,50,50,Brick,false);PlaySound(Unsheathing);}
				else if (Fills == 3){Bars.changeImage(Bar4);Bricks = new Sprites(400,200,50,50,Brick,false);PlaySound(Unsheathing);}
				else if (Fills == 4){Bars.changeImage(Bar5);HouseDivideds.changeImage(House);Bricks = new Sprites(400,200,50,50,Brick,false);PlaySound(Unsheathing);Key1 = true;}
			}
		}if (Bricks.getbool()){Bricks.changex(newx);Bricks.changey(newy);}
		if (Key1 == true){g.drawImage(Continue,(xContinue + 250),(yContinue + 70),wContinue,hContinue,null);BlankLine.changeImage(Abolition);}
	}
	
	/**
	 * Letter guessing: NextLetter and LastLetter step LetterSlot through A to Z, and the guess
	 * button tests the letter shown. Right letters fill their slots and set a Key; wrong ones
	 * advance the gallows until the sixth miss offers Reset. All input is handled once per
	 * release.
	 */
	public void Stage7(){
		time = "1859: The Raid on Harpers Ferry";
		g.setColor(Color.BLACK);
		g.setFont(new Font("L",Font.ITALIC,20));
		g.drawString("Who attempted to start an armed slave revolt in Harpers Ferry.", 20, 125);
		Alphabet = new String[] {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
		g.setFont(new Font("L",Font.BOLD,50));
		// Shows the current letter, e.g. LetterSlot 9 draws J.
		g.drawString(Alphabet[LetterSlot],450,260);
		g.drawImage(BlankLine.getimage(),BlankLine.getx(),BlankLine.gety(),BlankLine.getwidth(),BlankLine.getheight(),null);
		g.drawImage(Os.getimage(),Os.getx(),Os.gety(),Os.getwidth(),Os.getheight(),null);
		g.drawImage(Hs.getimage(),Hs.getx(),Hs.gety(),Hs.getwidth(),Hs.getheight(),null);
		g.drawImage(Ns.getimage(),Ns.getx(),Ns.gety(),Ns.getwidth(),Ns.getheight(),null);
		g.drawImage(Bs.getimage(),Bs.getx(),Bs.gety(),Bs.getwidth(),Bs.getheight(),null);
		g.drawImage(Rs.getimage(),Rs.getx(),Rs.gety(),Rs.getwidth(),Rs.getheight(),null);
		g.drawImage(O2s.getimage(),O2s.getx(),O2s.gety(),O2s.getwidth(),O2s.getheight(),null);
		g.drawImage(Ws.getimage(),Ws.getx(),Ws.gety(),Ws.getwidth(),Ws.getheight(),null);
		g.drawImage(N2s.getimage(),N2s.getx(),N2s.gety(),N2s.getwidth(),N2s.getheight(),null);
		g.drawImage(Hangings.getimage(),Hangings.getx(),Hangings.gety(),Hangings.getwidth(),Hangings.getheight(),null);
		g.drawImage(LastLetter,325,150,wContinue,hContinue,null);
		g.drawImage(NextLetter,450,150,wContinue,hContinue,null);
		g.drawImage(SelectLets.getimage(),SelectLets.getx(),SelectLets.gety(),SelectLets.getwidth(),SelectLets.getheight(),null);
		// Acts on a finished click, Released with no press pending; Released is cleared at the end
		// of the block.
		if (Pressed == false && Released == true){
			if (SelectLets.getx() < newx && SelectLets.getx() + wContinue> newx && SelectLets.gety() < newy && SelectLets.gety() + hContinue > newy){
			   // Letter indexes: 9 J, 14 O, 7 H, 13 N, 1 B, 17 R, 22 W; O and N fill two slots
			   // each. Picking a right letter again only replays the sound.
			   if (LetterSlot == 9){BlankLine.changeImage(J);Key1 = true;PlaySound(Ding); }
			   else if (LetterSlot == 14){Os.changeImage(O);O2s.changeImage(O);Key2 = true;PlaySound(Ding);}
			   else if (LetterSlot == 7){Hs.changeImage(H);Key3 = true;PlaySound(Ding);}
			   else if (LetterSlot == 13){Ns.changeImage(N);N2s.changeImage(N);Key4 = true;PlaySound(Ding);}
			   else if (LetterSlot == 1){Bs.changeImage(B);Key5 = true;PlaySound(Ding);}
			   else if (LetterSlot == 17){Rs.changeImage(R);Key6 = true;PlaySound(Ding);}
			   else if (LetterSlot == 22){Ws.changeImage(W);Key7 = true;PlaySound(Ding);}
			   else{Tries++;
			   // Each miss swaps the gallows image; the sixth shows JohnBrown, plays Incorrect,
			   // clears Tries and sets AntiKey so Reset appears.
			   if (Tries == 1){Hangings.changeImage(Hanging2);PlaySound(Error);}
			   else if (Tries == 2){Hangings.changeImage(Hanging2);PlaySound(Error);}
			   else if (Tries == 3){Hangings.changeImage(Hanging3);PlaySound(Error);}
			   else if (Tries == 4){Hangings.changeImage(Hanging4);PlaySound(Error);} 
			   else if (Tries == 5){Hangings.changeImage(Hanging5);PlaySound(Error);} 
			   else if (Tries == 6){Hangings.changeImage(JohnBrown);PlaySound(Incorrect);Tries = 0;AntiKey = true;}
			   }}
			// Letter arrows at 325,150 and 450,150 wrap the index, e.g. 25 plus 1 becomes 0.
			if (325 < newx && 325 + wContinue> newx && 150 < newy && 150+hContinue > newy) {
				LetterSlot--;
				if (LetterSlot > 25){LetterSlot = 0;}
				else if (LetterSlot < 0){LetterSlot = 25;}}
			else if (450 < newx && 450 + wContinue> newx && 150 < newy && 150+hContinue > newy) {
				LetterSlot++;
				if (LetterSlot > 25){LetterSlot = 0;}
				else if (LetterSlot < 0){LetterSlot = 25;}}
			// With all seven letters placed, the button at 320,370 is Continue and opens stage 8;
			// otherwise, after six misses, the same spot is Reset.
			if (Key1 == true && Key2 == true && Key3 == true && Key4 == true && Key5 == true && Key6 == true && Key7 == true){
			   if (xContinue + 250 < newx && (xContinue + 250) + wContinue > newx && yContinue + 70 < newy && (yContinue + 70) + hContinue > newy){
				   RunStageEight();}
			} else if (AntiKey == true && xContinue + 250 < newx && (xContinue + 250) + wContinue > newx && yContinue + 70 < newy && (yContinue + 70) + hContinue > newy){
				   // Reset returns to the section 7 screen with blank slots, the first gallows
				   // image and the letter index at A.
				   Stage = -7;
					Key1 = false;
					Key2 = false;
					Key3 = false;
					Key4 = false;
					PlaySound(Door);
					Key5 = false;
					Key6 = false;
					Key7 = false;
					AntiKey = false;
					LetterSlot = 0;
					BlankLine = new Sprites(20,300,50,50,Line,false);
					Os = new Sprites(80,300,50,50,Line,false);
					O2s = new Sprites(400,300,50,50,Line,false);
					Hs = new Sprites(140,300,50,50,Line,false);
					Ns = new Sprites(200,300,50,50,Line,false);
					N2s = new Sprites(520,300,50,50,Line,false);
					Bs = new Sprites(280,300,50,50,Line,false);
					Rs = new Sprites(340,300,50,50,Line,false);
					Ws = new Sprites(460,300,50,50,Line,false);
					Hangings.changeImage(Hanging1);
			}
			Released = false;
		}
		// Drawn every frame: a solved puzzle shows JohnBrown and Continue, a lost round shows
		// Reset.
		if (Key1 == true && Key2 == true && Key3 == true && Key4 == true && Key5 == true && Key6 == true && Key7 == true){
		Hangings.changeImage(JohnBrown);
		g.drawImage(Continue,(xContinue + 250),(yContinue + 70),wContinue,hContinue,null);}
		else if (AntiKey == true){
		g.drawImage(Reset,(xContinue + 250),(yContinue + 70),wContinue,hContinue,null);}
		
	}
	
	/**
	 * Matching: one click selects a purpose on the right and one selects a number on the left,
	 * each column keeping a single selection. A selected purpose and number that match set a Key:
	 * voting with 15 sets Key1, citizenship with 14 sets Key2, and no slavery with 13 sets Key3.
	 * Matched pairs get green frames and an amendment icon left of the number.
	 */
	public void Stage6(){
		
		time = "1857: The Dred Scott Decision";
		g.setColor(Color.BLACK);
		g.setFont(new Font("L",Font.ITALIC,20));
		g.drawString("Match the purpose with the Amend' that will overturn this ruling.", 20, 125);
		// The frame is filled before the image, so only a 5-pixel border shows around a selected
		// item.
		if (BlackmenVots.getbool()){
			g.setColor(Color.WHITE);
			g.fillRect(BlackmenVots.getx()- 5, BlackmenVots.gety() - 5, BlackmenVots.getwidth() + 10, BlackmenVots.getheight() + 10 );
		}
		if (Key1 == true){g.setColor(Color.GREEN);g.drawImage(Am15,(Nm15s.getx()- 55), Nm15s.gety(), 50, 50, null);g.fillRect(BlackmenVots.getx()- 5, BlackmenVots.gety() - 5, BlackmenVots.getwidth() + 10, BlackmenVots.getheight() + 10 );}
		g.drawImage(BlackmenVots.getimage(), BlackmenVots.getx(), BlackmenVots.gety(), BlackmenVots.getwidth(), BlackmenVots.getheight(), null);
		if (Citizenships.getbool()){
			g.setColor(Color.WHITE);
			g.fillRect(Citizenships.getx()- 5, Citizenships.gety() - 5, Citizenships.getwidth() + 10, Citizenships.getheight() + 10 );
		}
		if (Key2 == true){g.setColor(Color.GREEN);g.drawImage(Am14,(Nm14s.getx()- 50), Nm14s.gety(), 50, 50, null);g.fillRect(Citizenships.getx()- 5, Citizenships.gety() - 5, Citizenships.getwidth() + 10, Citizenships.getheight() + 10 );}
		g.drawImage(Citizenships.getimage(), Citizenships.getx(), Citizenships.gety(), Citizenships.getwidth(), Citizenships.getheight(), null);
		if (NoSlaverys.getbool()){
			g.setColor(Color.WHITE);
			g.fillRect(NoSlaverys.getx() - 5, NoSlaverys.gety()- 5, NoSlaverys.getwidth() + 10, NoSlaverys.getheight() + 10 );
		}
		if (Key3 == true){g.setColor(Color.GREEN);g.drawImage(Am13,(Nm13s.getx()- 50), Nm13s.gety(), 50, 50, null);g.fillRect(NoSlaverys.getx()- 5, NoSlaverys.gety() - 5, NoSlaverys.getwidth() + 10, NoSlaverys.getheight() + 10 );}
		g.drawImage(NoSlaverys.getimage(), NoSlaverys.getx(), NoSlaverys.gety(), NoSlaverys.getwidth(), NoSlaverys.getheight(), null);
		if (Nm13s.getbool()){
			g.setColor(Color.WHITE);
			g.fillRect(Nm13s.getx() - 5, Nm13s.gety()- 5, Nm13s.getwidth() + 10, Nm13s.getheight() + 10 );
		}
		if (Key3 == true){g.setColor(Color.GREEN);g.fillRect(Nm13s.getx()- 5, Nm13s.gety() - 5, Nm13s.getwidth() + 10, Nm13s.getheight() + 10 );}
		g.drawImage(Nm13s.getimage(), Nm13s.getx(), Nm13s.gety(), Nm13s.getwidth(), Nm13s.getheight(), null);
		if (Nm14s.getbool()){
			g.setColor(Color.WHITE);
			g.fillRect(Nm14s.getx() - 5, Nm14s.gety()- 5, Nm14s.getwidth() + 10, Nm14s.getheight() + 10 );
		}
		if (Key2 == true){g.setColor(Color.GREEN);g.fillRect(Nm14s.getx()- 5, Nm14s.gety() - 5, Nm14s.getwidth() + 10, Nm14s.getheight() + 10 );}
		g.drawImage(Nm14s.getimage(), Nm14s.getx(), Nm14s.gety(), Nm14s.getwidth(), Nm14s.getheight(), null);
		if (Nm15s.getbool()){
			g.setColor(Color.WHITE);
			g.fillRect(Nm15s.getx() - 5, Nm15s.gety()- 5, Nm15s.getwidth() + 10, Nm15s.getheight() + 10 );
		}
		if (Key1 == true){g.setColor(Color.GREEN);g.fillRect(Nm15s.getx()- 5, Nm15s.gety() - 5, Nm15s.getwidth() + 10, Nm15s.getheight() + 10 );}
		g.drawImage(Nm15s.getimage(), Nm15s.getx(), Nm15s.gety(), Nm15s.getwidth(), Nm15s.getheight(), null);
		if (Pressed == true){
			// The else-if chain selects the first item under the cursor and clears the other two
			// in that column.
			if (BlackmenVots.getx() < newx && BlackmenVots.getx() + 65 > newx && BlackmenVots.gety() < newy && BlackmenVots.gety() + 65 > newy){BlackmenVots.changebool(true);Citizenships.changebool(false);NoSlaverys.changebool(false);}
			else if (Citizenships.getx() < newx && Citizenships.getx() + 65 > newx && Citizenships.gety() < newy && Citizenships.gety() + 65 > newy){Citizenships.changebool(true);BlackmenVots.changebool(false);NoSlaverys.changebool(false);}
			else if (NoSlaverys.getx() < newx && NoSlaverys.getx() + 65 > newx && NoSlaverys.gety() < newy && NoSlaverys.gety() + 65 > newy){NoSlaverys.changebool(true);BlackmenVots.changebool(false);Citizenships.changebool(false);}
			if (Nm13s.getx() < newx && Nm13s.getx() + 65 > newx && Nm13s.gety() < newy && Nm13s.gety() + 65 > newy){Nm13s.changebool(true);Nm14s.changebool(false);Nm15s.changebool(false);}
			else if (Nm14s.getx() < newx && Nm14s.getx() + 65 > newx && Nm14s.gety() < newy && Nm14s.gety() + 65 > newy){Nm14s.changebool(true);Nm15s.changebool(false);Nm13s.changebool(false);}
			else if (Nm15s.getx() < newx && Nm15s.getx() + 65 > newx && Nm15s.gety() < newy && Nm15s.gety() + 65 > newy){Nm15s.changebool(true);Nm14s.changebool(false);Nm13s.changebool(false);}
			// Continue at 170,300 works once all three pairs are matched.
			if (Key1 == true && Key2 == true && Key3 == true){
			   if (xContinue + 100 < newx && (xContinue + 100) + wContinue > newx && yContinue < newy && yContinue + hContinue > newy){
				   RunStageSeven();
			   }
			}
		}if (BlackmenVots.getbool() == true && Nm15s.getbool() == true){Key1 = true;}
		// Keys are only set, never cleared, so a matched pair stays matched after a new selection.
		if (Citizenships.getbool() == true && Nm14s.getbool() == true){Key2 = true;}
		if (NoSlaverys.getbool() == true && Nm13s.getbool() == true){Key3 = true;}
		if (Key1 == true && Key2 == true && Key3 == true){g.drawImage(Continue,(xContinue + 100),(yContinue),wContinue,hContinue,null);}
	}
	
	/**
	 * Drag one pro and one anti fighter into Kansas each round. A drop counts when the fighter's
	 * corner lands strictly inside 150 to 450 by 150 to 350. When both count, the round ends:
	 * AmountofTroops rises, both fighters respawn and Kansas shows the next image; the seventh
	 * round opens section 6.
	 */
	public void Stage5(){
		time = "1854: Kansas Nebraska Act";
		g.setFont(new Font("L",Font.ITALIC,20));
		g.drawString("Drag Pro-Slavery and Anti-Slavery fighters into Kansas", 20, 125);
		g.drawImage(Kansass.getimage(),Kansass.getx(),Kansass.gety(),Kansass.getwidth(),Kansass.getheight(),null);
		// A fighter already placed this round stays hidden until the respawn.
		if (Key2 != true){
		g.drawImage(Pro_Slaverys.getimage(),Pro_Slaverys.getx(),Pro_Slaverys.gety(),Pro_Slaverys.getwidth(),Pro_Slaverys.getheight(),null);}
		if (Key1 != true){
		g.drawImage(Anti_Slaverys.getimage(),Anti_Slaverys.getx(),Anti_Slaverys.gety(),Anti_Slaverys.getwidth(),Anti_Slaverys.getheight(),null);}
		if (Pressed == true){
			if (Anti_Slaverys.getx() < newx && Anti_Slaverys.getx() + 75 > newx && Anti_Slaverys.gety() < newy && Anti_Slaverys.gety() + 75 > newy){Anti_Slaverys.changebool(true);Anti_Slaverys.changex(newx);Anti_Slaverys.changey(newy);}
			if (Pro_Slaverys.getx() < newx && Pro_Slaverys.getx() + 75 > newx && Pro_Slaverys.gety() < newy && Pro_Slaverys.gety() + 75 > newy){Pro_Slaverys.changebool(true);Pro_Slaverys.changex(newx);Pro_Slaverys.changey(newy);}
		}
		if (Released == true){
			if (Anti_Slaverys.getbool()){newx = Inputs.MouseX;newy = Inputs.MouseY;Anti_Slaverys.changex(newx);Anti_Slaverys.changey(newy);Anti_Slaverys.changebool(false);}
			if (Pro_Slaverys.getbool()){newx = Inputs.MouseX;newy = Inputs.MouseY;Pro_Slaverys.changex(newx);Pro_Slaverys.changey(newy);Pro_Slaverys.changebool(false);}
			// Clearing Released stops the same drop from counting again on the next frame.
			// NoWaitSound ignores Waited, so grunts play even during another effect.
			if (Kansass.getx() < Anti_Slaverys.getx() && Kansass.getx() + 300 > Anti_Slaverys.getx() && Kansass.gety() < Anti_Slaverys.gety() && Kansass.gety()+ 200 > Anti_Slaverys.gety()){
				Released = false;NoWaitSound(GrahamHillGrunt);
				Key1 = true;
			}
			if (Kansass.getx() < Pro_Slaverys.getx() && Kansass.getx() + 300 > Pro_Slaverys.getx() && Kansass.gety() < Pro_Slaverys.gety() && Kansass.gety()+ 200 > Pro_Slaverys.gety()){Released = false;NoWaitSound(Grunt);Key2 = true;}
		}if (Pro_Slaverys.getbool()){Pro_Slaverys.changex(newx);Pro_Slaverys.changey(newy);}
		if (Anti_Slaverys.getbool()){Anti_Slaverys.changex(newx);Anti_Slaverys.changey(newy);}
	// Example: after the sixth round Kansas7 shows; the seventh round sets AmountofTroops to 7 and
	// calls RunStageSix.
	if (Key1 == true && Key2 == true){
		AmountofTroops++;
		Pro_Slaverys = new Sprites(50,300,65,65,Pro_Slavery,false);
		Anti_Slaverys = new Sprites(500,300,65,65,Anti_Slavery,false);
		Key1 = false; Key2 = false;
		if (AmountofTroops == 1){Kansass.changeImage(Kansas2);}
		if (AmountofTroops == 2){Kansass.changeImage(Kansas3);}
		if (AmountofTroops == 3){Kansass.changeImage(Kansas4);}
		if (AmountofTroops == 4){Kansass.changeImage(Kansas5);}
		if (AmountofTroops == 5){Kansass.changeImage(Kansas6);}
		if (AmountofTroops == 6){Kansass.changeImage(Kansas7);}
		if (AmountofTroops > 6){RunStageSix();}
		}
	}
	
	/**
	 * Combine the page, pencil, front and back covers: on a release Key1 is set once the pencil,
	 * UTC and back cover corners each lie within 65 pixels of the blank page's corner on both
	 * axes. Example: a page at 100,200 and a pencil at 150,240 differ by 50 and 40, so the pencil
	 * counts.
	 */
	public void Stage4(){
		time = "1852: Uncle Tom's Cabin";
		g.setFont(new Font("L",Font.ITALIC,20));
		g.drawString("Create Uncle Tom's Cabin.(Combine)", 20, 125);
		g.drawImage(BBCs.getimage(),BBCs.getx(),BBCs.gety(),BBCs.getwidth(),BBCs.getheight(),null);
		g.drawImage(BlankPages.getimage(),BlankPages.getx(),BlankPages.gety(),BlankPages.getwidth(),BlankPages.getheight(),null);
		g.drawImage(UTCs.getimage(),UTCs.getx(),UTCs.gety(),UTCs.getwidth(),UTCs.getheight(),null);
		g.drawImage(Pencils.getimage(),Pencils.getx(),Pencils.gety(),Pencils.getwidth(),Pencils.getheight(),null);
		if (Pressed == true){
			if (Pencils.getx() < newx && Pencils.getx() + 75 > newx && Pencils.gety() < newy && Pencils.gety() + 75 > newy){Pencils.changebool(true);Pencils.changex(newx);Pencils.changey(newy);}
			if (UTCs.getx() < newx && UTCs.getx() + 75 > newx && UTCs.gety() < newy && UTCs.gety() + 75 > newy){UTCs.changebool(true);UTCs.changex(newx);UTCs.changey(newy);}
			if (BBCs.getx() < newx && BBCs.getx() + 75 > newx && BBCs.gety() < newy && BBCs.gety() + 75 > newy){BBCs.changebool(true);BBCs.changex(newx);BBCs.changey(newy);}
			if (BlankPages.getx() < newx && BlankPages.getx() + 75 > newx && BlankPages.gety() < newy && BlankPages.gety() + 75 > newy){BlankPages.changebool(true);BlankPages.changex(newx);BlankPages.changey(newy);}
		// Continue at 70,300 opens section 5 once Key1 is set; nothing in this stage clears Key1.
		if (Key1 == true && xContinue < newx && xContinue + wContinue > newx && yContinue < newy && yContinue + hContinue > newy){RunStageFive();}
		}
		// Each grabbed item drops at the live cursor.
		if (Released == true){
			if (Pencils.getbool()){newx = Inputs.MouseX;newy = Inputs.MouseY;Pencils.changex(newx);Pencils.changey(newy);Pencils.changebool(false);}
			if (UTCs.getbool()){newx = Inputs.MouseX;newy = Inputs.MouseY;UTCs.changex(newx);UTCs.changey(newy);UTCs.changebool(false);}
			if (BBCs.getbool()){newx = Inputs.MouseX;newy = Inputs.MouseY;BBCs.changex(newx);BBCs.changey(newy);BBCs.changebool(false);}
			if (BlankPages.getbool()){newx = Inputs.MouseX;newy = Inputs.MouseY;BlankPages.changex(newx);BlankPages.changey(newy);BlankPages.changebool(false);}
			if (BlankPages.getx() - 65 < BBCs.getx() && BlankPages.getx() + 65 > BBCs.getx() && BlankPages.gety() - 65 < BBCs.gety() && BlankPages.gety() + 65 > BBCs.gety() 
					&& BlankPages.getx() - 65 < UTCs.getx() && BlankPages.getx() + 65 > UTCs.getx() && BlankPages.gety() - 65 < UTCs.gety() && BlankPages.gety() + 65 > UTCs.gety() 
					&& BlankPages.getx() - 65 < Pencils.getx() && BlankPages.getx() + 65 > Pencils.getx() && BlankPages.gety() - 65 < Pencils.gety() && BlankPages.gety() + 65 > Pencils.gety() 
					){Key1 = true;}
		}if (BlankPages.getbool()){BlankPages.changex(newx);BlankPages.changey(newy);}
		if (Pencils.getbool()){Pencils.changex(newx);Pencils.changey(newy);}
		if (BBCs.getbool()){BBCs.changex(newx);BBCs.changey(newy);}
		if (UTCs.getbool()){UTCs.changex(newx);UTCs.changey(newy);}
		if (Key1 == true){g.drawImage(Continue,(xContinue),(yContinue),wContinue,hContinue,null);}
	
	}
	
	/**
	 * Two tasks on the map: drag the slave-trade item into the south, then the three slaves. On
	 * every release frame both Keys are worked out again from current positions, so dragging an
	 * item back out clears its Key. With the map at 50,130 the southern area is x 237 to 550 and y
	 * 250 to 430.
	 */
	public void Stage3(){
		time = "1850: Compromise of 1850";
		// Undoes Stage2's outlined map on every frame.
		UnitedSs.changeImage(UnitedS);
		g.drawImage(UnitedSs.getimage(),UnitedSs.getx(),UnitedSs.gety(),UnitedSs.getwidth(),UnitedSs.getheight(),null);
		g.setFont(new Font("L",Font.ITALIC,20));
		// Instruction text switches once the trade item is placed.
		if (Key1 == false){g.drawString("Remove the slave trade from Washington.(Into the South)", 20, 125);}
		else if (Key1 == true){g.drawString("Return fugitive slaves back to the South.", 20, 125);}
		g.drawImage(Slave1.getimage(),Slave1.getx(),Slave1.gety(),Slave1.getwidth(),Slave1.getheight(),null);
		g.drawImage(Slave2.getimage(),Slave2.getx(),Slave2.gety(),Slave2.getwidth(),Slave2.getheight(),null);
		g.drawImage(Slave3.getimage(),Slave3.getx(),Slave3.gety(),Slave3.getwidth(),Slave3.getheight(),null);
		g.drawImage(SlaveTrades.getimage(),SlaveTrades.getx(),SlaveTrades.gety(),SlaveTrades.getwidth(),SlaveTrades.getheight(),null);
		if (Pressed == true){
			if (SlaveTrades.getx() < newx && SlaveTrades.getx() + 50 > newx && SlaveTrades.gety() < newy && SlaveTrades.gety() + 50 > newy){SlaveTrades.changebool(true);SlaveTrades.changex(newx);SlaveTrades.changey(newy);}
			if (Slave1.getx() < newx && Slave1.getx() + 50 > newx && Slave1.gety() < newy && Slave1.gety() + 50 > newy){Slave1.changebool(true);Slave1.changex(newx);Slave1.changey(newy);}
			if (Slave2.getx() < newx && Slave2.getx() + 50 > newx && Slave2.gety() < newy && Slave2.gety() + 50 > newy){Slave2.changebool(true);Slave2.changex(newx);Slave2.changey(newy);}
			if (Slave3.getx() < newx && Slave3.getx() + 50 > newx && Slave3.gety() < newy && Slave3.gety() + 50 > newy){Slave3.changebool(true);Slave3.changex(newx);Slave3.changey(newy);}
		// Continue at 70,300 opens section 4 only with both tasks done.
		if (Key1 == true && Key2 == true && xContinue < newx && xContinue + wContinue > newx && yContinue < newy && yContinue + hContinue> newy){RunStageFour();}
		}
		if (Released == true){
			if (Slave1.getbool()){newx = Inputs.MouseX;newy = Inputs.MouseY;Slave1.changex(newx);Slave1.changey(newy);Slave1.changebool(false);}
			if (Slave2.getbool()){newx = Inputs.MouseX;newy = Inputs.MouseY;Slave2.changex(newx);Slave2.changey(newy);Slave2.changebool(false);}
			if (Slave3.getbool()){newx = Inputs.MouseX;newy = Inputs.MouseY;Slave3.changex(newx);Slave3.changey(newy);Slave3.changebool(false);}
			if (SlaveTrades.getbool()){newx = Inputs.MouseX;newy = Inputs.MouseY;SlaveTrades.changex(newx);SlaveTrades.changey(newy);SlaveTrades.changebool(false);}
			
			if (UnitedSs.getx() + 187 < Slave1.getx() && UnitedSs.getx() + 500 > Slave1.getx() && UnitedSs.gety() + 120< Slave1.gety() && UnitedSs.gety() + 300 > Slave1.gety()
					&& UnitedSs.getx() + 187 < Slave2.getx() && UnitedSs.getx() + 500 > Slave2.getx() && UnitedSs.gety() + 120< Slave2.gety() && UnitedSs.gety() + 300 > Slave2.gety()
					&& UnitedSs.getx() + 187 < Slave3.getx() && UnitedSs.getx() + 500 > Slave3.getx() && UnitedSs.gety() + 120< Slave3.gety() && UnitedSs.gety() + 300 > Slave3.gety()){Key2 = true;}else{Key2 = false;}
			if (UnitedSs.getx() + 187 < SlaveTrades.getx() && UnitedSs.getx() + +500 > SlaveTrades.getx() && UnitedSs.gety() + 120< SlaveTrades.gety() && UnitedSs.gety() + 300 > SlaveTrades.gety()){Key1 = true;} else{Key1 = false;}
			
		}
			if (Slave1.getbool()){Slave1.changex(newx);Slave1.changey(newy);}
			if (Slave2.getbool()){Slave2.changex(newx);Slave2.changey(newy);}
			if (Slave3.getbool()){Slave3.changex(newx);Slave3.changey(newy);}
			if (SlaveTrades.getbool()){SlaveTrades.changex(newx);SlaveTrades.changey(newy);}
		if (Key1 == true && Key2 == true){g.drawImage(Continue,(xContinue),(yContinue),wContinue,hContinue,null);}
		}
	
	/**
	 * Click the protected region: a press with x from 237 to 550 and y from 290 to 430 sets Key1,
	 * outlines the map and dings. Continue at 70,300 lies outside that region and is drawn before
	 * the press check, so it appears on the frame after the right click.
	 */
	public void Stage2(){
		time = "1846: Wilmot Proviso";
		g.drawImage(UnitedSs.getimage(),UnitedSs.getx(),UnitedSs.gety(),UnitedSs.getwidth(),UnitedSs.getheight(),null);
		g.setFont(new Font("L",Font.ITALIC,20));
		g.drawString("Click the part of the US where slavery would be protected", 20, 125);
		if ( Key1 == true){g.drawImage(Continue,(xContinue),(yContinue),wContinue,hContinue,null);}
		if (Pressed == true){
			if (UnitedSs.getx() + 187 < newx && UnitedSs.getx() + 500 > newx && UnitedSs.gety() + 160 < newy && UnitedSs.gety() + 300 > newy) {
				Key1 = true;
				UnitedSs.changeImage(UnitedS2);
				PlaySound(Ding);
			}if (Key1 == true && xContinue < newx && xContinue + wContinue > newx && yContinue < newy && yContinue + hContinue > newy){
				RunStageThree();
			}
		}
	}
	
	/**
	 * Section screen layout shared by every StageSection method: the section picture, a megaphone
	 * at 550,200 that plays the voice line, and Continue at 510,350 that moves on with
	 * RunStageNext.
	 */
	public void StagePrologue(){
		time = "Simultaneous Expansion";
		g.drawImage(Prologue,10, 105, 550,330,null);
		g.drawImage(Continue,(xContinue + 440),(yContinue + 50),wContinue,hContinue,null);
		g.drawImage(PlayVoice,(550),(200),(50),(50),null);
		if (Pressed == true){
			// PlaySound only starts when Waited is true, so pressing the megaphone again during
			// the line does nothing until its Wait passes or a screen change cancels it.
			if (550 < newx && 600 > newx && 200 < newy && 250 > newy){PlaySound(SPrologue);}
			if (xContinue + 440 < newx && (xContinue + 440) + wContinue > newx && yContinue + 50 < newy && (yContinue + 50) + hContinue > newy ){RunStageNext();}}
	}
	
	/**
	 * Drag Maine onto the free box and Missouri onto the slave box. On release Key2 is set when
	 * Maine's corner lies in -40 to 210 by 150 to 400, and Key1 when Missouri's lies in 425 to 675
	 * by 150 to 400. Example: Maine dropped at 30,250 gives -40 < 30 < 210 and 150 < 250 < 400, so
	 * Key2 is true.
	 */
	public void Stage1(){
		// Maine follows the cursor only while Missouri is not grabbed, so one drag moves one
		// state.
		if (Maines.getbool() == true && Missouris.getbool() == false){Maines.changex(newx);Maines.changey(newy);}
		if (Missouris.getbool() == true){Missouris.changex(newx);Missouris.changey(newy);}
		if (Pressed == true){
			// Maine is tested first and wins where both boxes overlap; the else keeps one press to
			// one grab.
			if (Maines.getx() < newx && Maines.getx() + 200 > newx && Maines.gety() < newy && Maines.gety() + 200 > newy) { 
				if (Missouris.getbool() == true){} else {Maines.changebool(true); Maines.changex(newx); Maines.changey(newy);}
			} 
			else if (Missouris.getx() < newx && Missouris.getx() + 200 > newx && Missouris.gety() < newy && Missouris.gety() + 200 > newy) {
				Missouris.changebool(true); Missouris.changex(newx); Missouris.changey(newy);
			}
		}
		if (Released == true){
			if (Maines.getbool()){
		    	newx = Inputs.MouseX;
			    newy = Inputs.MouseY;
			   if (Missouris.getbool() == true ){}else {Maines.changex(newx); Maines.changey(newy);}
			   Maines.changebool(false);
			   if (-40 < Maines.getx() && 210 > Maines.getx() && 150 < Maines.gety() && 400 > Maines.gety()){
			    Key2 = true;
			   }else {Key2 = false;}
			}
		    if (Missouris.getbool()){
			   	newx = Inputs.MouseX;
			    newy = Inputs.MouseY;
			    Missouris.changex(newx); Missouris.changey(newy); Missouris.changebool(false);
			       if (425 < Missouris.getx() && 675 > Missouris.getx() && 150 < Missouris.gety() && 400 > Missouris.gety()){
					    Key1 = true;
					   }else {Key1 = false;}
												    }
										}
		// Boxes and labels are drawn before the states, so the state images sit on top.
		g.setFont(new Font("",Font.BOLD,20));
		g.setColor(Color.decode("#42a1f4"));
		g.drawString("Free", 25, 180);
		g.fillRect(10, 200, 150, 150);
		g.setColor(Color.decode("#ff5c38"));
		g.drawString("Slave", 540, 180);
		g.fillRect(475, 200, 150, 150);
		g.setColor(Color.BLACK);
		g.setFont(new Font("L",Font.ITALIC,20));
		g.drawString("Place the states on either free or slave.", 20, 125);
		g.drawImage(Maines.getimage(), Maines.getx(), Maines.gety(), Maines.getwidth(), Maines.getheight(), null);
		g.drawImage(Missouris.getimage(), Missouris.getx(), Missouris.gety(), Missouris.getwidth(), Missouris.getheight(), null);
		// Keys are checked every frame, so the stage ends as soon as both drops are right; with
		// only one right, the hint line shows.
		if (Key1 == true && Key2 == true){
			RunStageTwo();
		}
		else if (Key1 == true || Key2 == true){
			g.setFont(new Font("L",Font.ITALIC,15));
			g.drawString("This either does not make geo-politcal sense or upsets the 11-11 senate balance", 20, 415);
		}
	}
	
	public void StageSection2(){
		time = "Containment";
		g.drawImage(Section2,10, 105, 550,330,null);
		g.drawImage(Continue,(xContinue + 440),(yContinue + 50),wContinue,hContinue,null);
		g.drawImage(PlayVoice,(550),(200),(50),(50),null);
		if (Pressed == true){
			if (550 < newx && 600 > newx && 200 < newy && 250 > newy){PlaySound(SSection2);}
			if (xContinue + 440 < newx && (xContinue + 440) + wContinue > newx && yContinue + 50 < newy && (yContinue + 50) + hContinue > newy ){RunStageNext();}}
	}
	
	public void StageSection3(){
		time = "Compromise";
		g.drawImage(Section3,10, 105, 550,330,null);
		g.drawImage(PlayVoice,(550),(200),(50),(50),null);
		g.drawImage(Continue,(xContinue + 440),(yContinue + 50),wContinue,hContinue,null);
		if (Pressed == true){
			if (550 < newx && 600 > newx && 200 < newy && 250 > newy){PlaySound(SSection3);}
			if (xContinue + 440 < newx && (xContinue + 440) + wContinue > newx && yContinue + 50 < newy && (yContinue + 50) + hContinue > newy ){RunStageNext();}}
	}
	
	public void StageSection4(){
		time = "Probable Success";
		g.drawImage(Section4,10, 105, 550,330,null);
		g.drawImage(PlayVoice,(550),(200),(50),(50),null);
		g.drawImage(Continue,(xContinue + 440),(yContinue + 50),wContinue,hContinue,null);
		if (Pressed == true){
			if (550 < newx && 600 > newx && 200 < newy && 250 > newy){PlaySound(SSection4);}
			if (xContinue + 440 < newx && (xContinue + 440) + wContinue > newx && yContinue + 50 < newy && (yContinue + 50) + hContinue > newy ){RunStageNext();}}
	}
	
	public void StageSection5(){
		time = "Popular Soviergnty";
		g.drawImage(Section5,10, 105, 550,330,null);
		g.drawImage(PlayVoice,(550),(200),(50),(50),null);
		g.drawImage(Continue,(xContinue + 440),(yContinue + 50),wContinue,hContinue,null);
		if (Pressed == true){
			if (550 < newx && 600 > newx && 200 < newy && 250 > newy){PlaySound(SSection5);}
			if (xContinue + 440 < newx && (xContinue + 440) + wContinue > newx && yContinue + 50 < newy && (yContinue + 50) + hContinue > newy ){RunStageNext();}}
	}
	
	public void StageSection6(){
		time = "Social Disrupt";
		g.drawImage(Section6,10, 105, 550,330,null);
		g.drawImage(PlayVoice,(550),(200),(50),(50),null);
		g.drawImage(Continue,(xContinue + 440),(yContinue + 50),wContinue,hContinue,null);
		if (Pressed == true){
			if (550 < newx && 600 > newx && 200 < newy && 250 > newy){PlaySound(SSection6);}
			if (xContinue + 440 < newx && (xContinue + 440) + wContinue > newx && yContinue + 50 < newy && (yContinue + 50) + hContinue > newy ){RunStageNext();}}
	}
	
	public void StageSection7(){
		time = "Incendiary Supreme Court Ruling";
		g.drawImage(Section7,10, 105, 550,330,null);
		g.drawImage(PlayVoice,(550),(200),(50),(50),null);
		g.drawImage(Continue,(xContinue + 440),(yContinue + 50),wContinue,hContinue,null);
		if (Pressed == true){
			if (550 < newx && 600 > newx && 200 < newy && 250 > newy){PlaySound(SSection7);}
			if (xContinue + 440 < newx && (xContinue + 440) + wContinue > newx && yContinue + 50 < newy && (yContinue + 50) + hContinue > newy ){RunStageNext();}}
	}
	
	public void StageSection8(){
		time = "Rise in Abolitionist Passion";
		g.drawImage(Section8,10, 105, 550,330,null);
		g.drawImage(PlayVoice,(550),(200),(50),(50),null);
		g.drawImage(Continue,(xContinue + 440),(yContinue + 50),wContinue,hContinue,null);
		if (Pressed == true){
			if (550 < newx && 600 > newx && 200 < newy && 250 > newy){PlaySound(SSection8);}
			if (xContinue + 440 < newx && (xContinue + 440) + wContinue > newx && yContinue + 50 < newy && (yContinue + 50) + hContinue > newy ){RunStageNext();}}
	}
	
	public void StageSection9(){
		time = "Promises of Unity";
		g.drawImage(Section9,10, 105, 550,330,null);
		g.drawImage(PlayVoice,(550),(200),(50),(50),null);
		g.drawImage(Continue,(xContinue + 440),(yContinue + 50),wContinue,hContinue,null);
		if (Pressed == true){
			if (550 < newx && 600 > newx && 200 < newy && 250 > newy){PlaySound(SSection9);}
			if (xContinue + 440 < newx && (xContinue + 440) + wContinue > newx && yContinue + 50 < newy && (yContinue + 50) + hContinue > newy ){RunStageNext();}}
	}
	
	public void StageSection10(){
		time = "Federal Abolition";
		g.drawImage(Section10,10, 105, 550,330,null);
		g.drawImage(PlayVoice,(550),(200),(50),(50),null);
		g.drawImage(Continue,(xContinue + 440),(yContinue + 50),wContinue,hContinue,null);
		if (Pressed == true){
			if (550 < newx && 600 > newx && 200 < newy && 250 > newy){PlaySound(SSection10);}
			if (xContinue + 440 < newx && (xContinue + 440) + wContinue > newx && yContinue + 50 < newy && (yContinue + 50) + hContinue > newy ){RunStageNext();}}
	}
	
	public void StageSection11(){
		time = "Civil War";
		g.drawImage(Section11,10, 105, 550,330,null);
		g.drawImage(PlayVoice,(550),(200),(50),(50),null);
		g.drawImage(Continue,(xContinue + 440),(yContinue + 50),wContinue,hContinue,null);
		if (Pressed == true){
			if (550 < newx && 600 > newx && 200 < newy && 250 > newy){PlaySound(SSection11);}
			if (xContinue + 440 < newx && (xContinue + 440) + wContinue > newx && yContinue + 50 < newy && (yContinue + 50) + hContinue > newy ){RunStageNext();}}
	}
	
	/**
	 * Same layout as the other section screens, but Continue opens section 13 instead of a puzzle.
	 */
	public void StageSection12(){
		time = "Reflect";
		g.drawImage(Section12,10, 105, 550,330,null);
		g.drawImage(PlayVoice,(550),(200),(50),(50),null);
		g.drawImage(Continue,(xContinue + 440),(yContinue + 50),wContinue,hContinue,null);
		if (Pressed == true){
			if (550 < newx && 600 > newx && 200 < newy && 250 > newy){PlaySound(SSection12);}
			if (xContinue + 440 < newx && (xContinue + 440) + wContinue > newx && yContinue + 50 < newy && (yContinue + 50) + hContinue > newy ){RunStageThirteen();}}
	}
	
	public void StageSection13(){
		time = "Symbolism";
		g.drawImage(Section13,10, 105, 550,330,null);
		g.drawImage(PlayVoice,(550),(200),(50),(50),null);
		g.drawImage(Continue,(xContinue + 440),(yContinue + 50),wContinue,hContinue,null);
		if (Pressed == true){
			if (550 < newx && 600 > newx && 200 < newy && 250 > newy){PlaySound(SSection13);}
			if (xContinue + 440 < newx && (xContinue + 440) + wContinue > newx && yContinue + 50 < newy && (yContinue + 50) + hContinue > newy ){
				// Goes straight to the picker at 11 without loading images; RunStageEleven already
				// loaded them on the way to section 11.
				Stage = 11;
				Key1 = false;
				Key2 = false;
				Key3 = false;
				Key4 = false;
				Key5 = false;
				Key6 = false;
				Key7 = false;
				AntiKey = false;
				Pressed = false;
				PlayDoor(Door);
				CancelSound();
			}}
	}

	@Override
	public void run() {
		// Loads the prologue and all sound resources before the first frame.
		RunStageOne();
		while (running){
			// Asks for focus on every pass; the loop has no pause, so it runs frames as fast as it
			// can.
			requestFocus();
			tick();
			render();
		}
	}
		/**
		 * Plays a timed effect when effects are on and none is playing. The clip is kept in clip
		 * for CancelSound, Wait is set from its length, and Waited is cleared so render can time
		 * it.
		 */
		static void PlaySound(URL Sound){
			if (SoundEffects == true){
		   if (Waited == true){
			       try {
				        Volume = EffectVolume;
			   	        clip = AudioSystem.getClip();
			   	        clip.addLineListener(CloseOnStop);
			   	        // The stream is closed once the clip has loaded its data.
			   	        try (AudioInputStream Stream = AudioSystem.getAudioInputStream(Sound)) {clip.open(Stream);}
			   	        Wait = clip.getMicrosecondLength() / 10000 ;
			   	        // Gain in decibels is 20 times log10 of the linear volume: 1.0 gives 0 dB,
			   	        // 0.5 about -6.02 dB, 0.1 gives -20 dB. Volume 0 is skipped because its
			   	        // log is minus infinity.
			   	        if (Volume != 0) {
			   	        	FloatControl gainControl = 
	    					  (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
	    					double e = Math.log( Volume ) / Math.log( 10.0 );
	    					float dB = (float)(e * 20.0);
	    					gainControl.setValue(dB);
			   	        }
		     	        clip.start();
		     	        // Cleared only after start, so a failure anywhere above leaves Waited true
		     	        // and the next call tries again.
		     	        Waited = false;
			   } catch (Exception e) {	e.printStackTrace();}
	       }
		}
	       // Runs whether or not a clip started.
	       Volume = 0;
		}
		
		/**
		 * Background theme at a fixed 0.009, about -40.9 dB. It does not depend on EffectVolume and
		 * uses its own wait flag, so it never blocks effects. A restart closes the theme's last clip.
		 */
		static void PlayBackground(URL Sound){
			if (BackgroundMusic == true){
		   if (BackgroundWaited == true){
			       try {
				        Volume = 0.009;
				        // Frees the previous theme line before opening the next, so restarts do
				        // not pile up lines.
				        if (BackgroundClip != null) BackgroundClip.close();
				        BackgroundClip = AudioSystem.getClip();
				        try (AudioInputStream Stream = AudioSystem.getAudioInputStream(Sound)) {BackgroundClip.open(Stream);}
				        BackgroundWait = BackgroundClip.getMicrosecondLength() / 10000 ;
				        if (Volume != 0) {
			   	        	FloatControl gainControl = 
	    					  (FloatControl) BackgroundClip.getControl(FloatControl.Type.MASTER_GAIN);
	    					double e = Math.log( Volume ) / Math.log( 10.0 );
	    					float dB = (float)(e * 20.0);
	    					gainControl.setValue(dB);
			   	        }
				        BackgroundClip.start();
			   } catch (Exception e) {	e.printStackTrace();}
				// Outside the try, so a failed load is not retried on every frame.
				BackgroundWaited = false;
	       }
		}
	       Volume = 0;
		}
		
		/**
		 * Like PlaySound, but the clip stays local, so CancelSound cannot stop it; it still sets
		 * Wait and clears Waited.
		 */
		static void PlayDoor(URL Sound){
			if (SoundEffects == true){
		   if (Waited == true){
			       try {
				        Volume = EffectVolume;
			   	        Clip clips = AudioSystem.getClip();
			   	        clips.addLineListener(CloseOnStop);
			   	        try (AudioInputStream Stream = AudioSystem.getAudioInputStream(Sound)) {clips.open(Stream);}
			   	        Wait = clips.getMicrosecondLength() / 10000 ;
			   	        if (Volume != 0) {
			   	        	FloatControl gainControl = 
	    					  (FloatControl) clips.getControl(FloatControl.Type.MASTER_GAIN);
	    					double e = Math.log( Volume ) / Math.log( 10.0 );
	    					float dB = (float)(e * 20.0);
	    					gainControl.setValue(dB);
			   	        } 
				        clips.start();
				        Waited = false;
			   } catch (Exception e) {	e.printStackTrace();}
	       }
		} 
	       Volume = 0;
		}
		/**
		 * Untimed effect: it neither checks nor changes Waited and Wait, so it can overlap any
		 * other sound; Stage5 uses it for the grunts.
		 */
		static void NoWaitSound(URL Sound){
			if (SoundEffects == true){
			       try {
				        Volume = EffectVolume;
			   	        Clip clips = AudioSystem.getClip();
			   	        clips.addLineListener(CloseOnStop);
			   	        try (AudioInputStream Stream = AudioSystem.getAudioInputStream(Sound)) {clips.open(Stream);}
			   	        if (Volume != 0) {
			   	        	FloatControl gainControl = 
	    					  (FloatControl) clips.getControl(FloatControl.Type.MASTER_GAIN);
	    					double e = Math.log( Volume ) / Math.log( 10.0 );
	    					float dB = (float)(e * 20.0);
	    					gainControl.setValue(dB);
			   	        } 
				        clips.start();
			   } catch (Exception e) {	e.printStackTrace();}
		}
	       Volume = 0;
		}
		/**
		 * Stops the last PlaySound clip if it is still running, which fires CloseOnStop, then
		 * frees effects by setting Waited whether or not a clip existed.
		 */
		static void CancelSound(){
			if (clip != null) {
	            if (clip.isActive())
	                clip.stop();
	        }
			Waited = true;
		}
	
	}
