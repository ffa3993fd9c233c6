/*
 * Turns AWT mouse events into static fields that every menu loop polls, so all frames share one
 * pointer state. A press sets MouseButton to 1 and records the press point, and a release sets it
 * back to 0. A drag records the drag point and sets Dragged, which the launcher reads to move its
 * frame. The key and focus callbacks do nothing.
 */
package data;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class Inputs implements KeyListener,FocusListener, MouseListener, MouseMotionListener {
	
	public static int MouseX, MouseY;
	public static int MouseDX, MouseDY, MousePX, MousePY;
	public static int MouseButton;
	
	public static boolean Dragged = false;
	public static boolean InScreen = true;
	
	@Override
	public void keyPressed(KeyEvent event){
	}
	@Override
	public void keyReleased(KeyEvent event) {
		
	}
	@Override
	public void keyTyped(KeyEvent arg0) {}
	@Override
	public void focusGained(FocusEvent event) {
	}
	@Override
	public void focusLost(FocusEvent event) {
	}
	@Override
	public void mouseClicked(MouseEvent e) {
		
		InScreen = true;
		if(InScreen != false){
			MouseX = e.getX();
			MouseY = e.getY();
		}
	}
	@Override
	public void mouseEntered(MouseEvent arg) {
	InScreen = true;
	}
	@Override
	public void mouseExited(MouseEvent arg0) {
		// Leaving the component parks the pointer at the centre of Main's game size, so hover
		// tests see that point instead of the last edge position.
		MouseX = Main.getGameWidth() / 2;
		MouseY = Main.getGameHeight()/ 2;
		InScreen = false;
	}
	@Override
	public void mouseReleased(MouseEvent e) {
		InScreen = true;
		if(InScreen != false){
			Main.Released = true;
			MouseX = e.getX();
			MouseY = e.getY();
			Dragged = false;
			// Clearing MouseButton on release means a click zone acts only if a menu loop polls
			// while the button is still held.
			MouseButton = 0;
			Main.Pressed = false;
		}
	}
	@Override
	public void mousePressed(MouseEvent e) {
		
		InScreen = true;
		if(InScreen != false){
			MouseX = e.getX();
			MouseY = e.getY();
			MousePY = e.getY();
			MousePX = e.getX();
			Main.Pressed = true;
			Main.Released = false;
			MouseButton = 1;
		}
	}
	@Override
	public void mouseDragged(MouseEvent e) {
		
		InScreen = true;
		if(InScreen != false){
			MouseX = e.getX();
			MouseY = e.getY();
			MouseDX = e.getX();
			MouseDY = e.getY();
	        Dragged = true;
		}
	}
	
	@Override
	public void mouseMoved(MouseEvent e) {

		InScreen = true;
		if(InScreen != false){
			MouseX = e.getX();
			MouseY = e.getY();
		}
	}

}
