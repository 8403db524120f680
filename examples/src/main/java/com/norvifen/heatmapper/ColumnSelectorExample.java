package com.norvifen.heatmapper;

import com.norvifen.ajqvue.utilities.AResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JOptionPane;

/**
 * Does the host's part for the column selector: the column names come from the command line and
 * the first is preselected. On OK the selected column is printed, an empty line when cleared.
 */
public class ColumnSelectorExample {
	public static void main(String[] args){
		// The panel takes an ArrayList, and Arrays.asList gives a fixed-size list of another type,
		// so the names are copied.
		ArrayList<String> columnNames = new ArrayList<String>(Arrays.asList(args));
		TableFieldSelectorPanel selectorPanel = new TableFieldSelectorPanel(
				new AResourceBundle("locale/en.properties"), columnNames,
				args.length > 0 ? args[0] : "");

		int result = JOptionPane.showConfirmDialog(null, selectorPanel, "Select Column",
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
		if (result == JOptionPane.OK_OPTION)
			System.out.println(selectorPanel.getSelectedColumn());
		// Ends the JVM, since AWT threads can stay alive after the dialog closes.
		System.exit(0);
	}
}
