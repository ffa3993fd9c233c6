/*
 * Holds no state; the constructor and tick have empty bodies.
 */
package data;

public class Controller {
	
	public Controller() {
		
	}
	
	public void tick() {
	}
}
