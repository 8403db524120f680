/*
 * Checks the column selector: the preselected column is reported, clicking a radio button changes
 * it, an unknown name leaves it as it was, and the first plain button clears it to an empty
 * string.
 */
package com.norvifen.heatmapper;

import static org.junit.Assert.assertEquals;

import com.norvifen.ajqvue.utilities.AResourceBundle;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JRadioButton;

import org.junit.Test;

public class TableFieldSelectorPanelTest {
	@Test
	public void picksAColumn(){
		TableFieldSelectorPanel panel = new TableFieldSelectorPanel(new AResourceBundle("none"),
				new ArrayList<String>(Arrays.asList("id", "name", "age")), "name");
		assertEquals("name", panel.getSelectedColumn());

		button(panel, JRadioButton.class, "age").doClick();
		assertEquals("age", panel.getSelectedColumn());

		// No radio button is named missing, so the selection stays on age.
		panel.setSelectedColumn("missing");
		assertEquals("age", panel.getSelectedColumn());

		button(panel, JButton.class, null).doClick();
		assertEquals("", panel.getSelectedColumn());
	}

	/** The first button of exactly the type whose text is the given one, or any when text is null. */
	private static AbstractButton button(Container container, Class<?> type, String text){
		for (Component component : container.getComponents()){
			// The class must match exactly, so a subclass of the asked type is passed over.
			if (component.getClass() == type
					&& (text == null || text.equals(((AbstractButton) component).getText())))
				return (AbstractButton) component;
			if (component instanceof Container){
				AbstractButton found = button((Container) component, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
