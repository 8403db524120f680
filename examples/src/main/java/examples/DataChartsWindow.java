package examples;

import com.norvifen.ajqvue.utilities.AResourceBundle;
import com.norvifen.datacharts.DataCharts;

import javax.swing.JFrame;

/**
 * Does the host's part for DataCharts: a window holding its panel.
 */
public class DataChartsWindow {
	public static void main(String[] args){
		JFrame frame = new JFrame("DataCharts");
		// Closing the window ends the program, because main returns right after showing it.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(new DataCharts(new AResourceBundle("locale/en.properties"), "images/"));
		frame.setSize(800, 600);
		frame.setVisible(true);
	}
}
