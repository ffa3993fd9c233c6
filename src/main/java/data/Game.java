/*
 * Counts calls to tick in time and owns one Controller.
 */
package data;

public class Game {
    public Controller controller;
    public int time;

    public Game(){
        controller = new Controller();
    }
    
    public void tick(){
    	this.time++;
    	}
    
}
