/*
 * Swing panel that shows the given phrase in a text field, placed in an inner GridBagLayout panel
 * with 10-pixel insets on every side.
 */
package data;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class Stages extends JPanel{

	private static final long serialVersionUID = 1L;
	
	JPanel Screen;
	JTextField Field;
	
	public Stages(String Phrase){
		Screen = new JPanel();
		Screen.setLayout(new GridBagLayout());
		
		GridBagConstraints Space = new GridBagConstraints();
		Space.insets = new Insets(10, 10, 10, 10);
		
		
		Space.gridx = 0;
		Space.gridy = 2;
		Field = new JTextField(Phrase);
		Screen.add(Field, Space);
		add(Screen);
		
	}
}
