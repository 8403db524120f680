package com.norvifen.heatmapper;

import com.norvifen.ajqvue.utilities.AResourceBundle;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * The TableFieldSelectorPanel is used to display a list of column names provided from a table that
 * can be used for a selection.  Along with a button that will clear the current selection.
 */
class TableFieldSelectorPanel extends JPanel
									 implements ActionListener, ItemListener
	{

	private JButton clearButton;
	private String selectedColumnName = "";
	private JRadioButton[] columnNamesRadioButtons;
	private ButtonGroup columnNamesGroup;

	private static final long serialVersionUID = -121315368034213230L;

	/**
	 * Constructor for the TableFieldSelectorPanel.
	 */
	TableFieldSelectorPanel(AResourceBundle resourceBundle, ArrayList<String> columnNames,
							String selectedColumn)
		{
		super();
		setLayout(new BorderLayout());
		ImageIcon clearButtonIcon = resourceBundle.getResourceImage("images/icons/" +
														 			"deleteIcon.png");

		// Rows are half the name count, rounded up. With a nonzero row count, GridLayout works out
		// the columns itself and ignores the 4, giving two columns. For example, 5 names gives 3
		// rows. With no names, rows is 0 and the 4 columns are used instead.
		int rows = columnNames.size() / 2;
		if ( columnNames.size() % 2 > 0 ) rows = ( columnNames.size() / 2) + 1;

		JPanel columnNamesPanel = new JPanel(new GridLayout(rows, 4, 0, 0));
		columnNamesPanel.setBorder(BorderFactory.createLoweredBevelBorder());
		Iterator<String> iterator = columnNames.iterator();

		columnNamesRadioButtons = new JRadioButton[columnNames.size()];
		columnNamesGroup = new ButtonGroup();
		int i = 0;
		while ( iterator.hasNext() )
			{
			String columnName = iterator.next();
			columnNamesRadioButtons[i] = new JRadioButton(columnName);
			// The button is selected before this panel listens to it, so no item event fires and
			// the name has to be recorded by hand.
			if ( columnName.equals(selectedColumn) )
				{
				columnNamesRadioButtons[i].setSelected(true);
				selectedColumnName = selectedColumn;
				}
			columnNamesRadioButtons[i].setFocusPainted(false);
			columnNamesRadioButtons[i].addItemListener(this);
			columnNamesGroup.add(columnNamesRadioButtons[i]);
			columnNamesPanel.add(columnNamesRadioButtons[i++]);
			}

		JScrollPane scrollPane = new JScrollPane(columnNamesPanel);
		scrollPane.getVerticalScrollBar().setUnitIncrement(10);
		add(scrollPane, BorderLayout.CENTER);

		JPanel buttonsPanel = new JPanel(new GridLayout(1, 1, 0, 0));
		buttonsPanel.setBorder(BorderFactory.createEtchedBorder());

		clearButton = new JButton(clearButtonIcon);
		clearButton.setMargin(new Insets(0, 0, 0, 0));
		clearButton.setFocusPainted(false);
		clearButton.setBorder(BorderFactory.createLoweredBevelBorder());
		clearButton.addActionListener(this);

		buttonsPanel.add(clearButton);
		add(buttonsPanel, BorderLayout.SOUTH);

		return;
		}

	/**
	 * ActionPerformed for the panel.  Only the clear button, which clears the selection.
	 *
	 * @param event - Type of action event.
	 */
	@Override
	public void actionPerformed(final ActionEvent event)
		{
		Object source = event.getSource();

		// Only the clear button is wired to this listener, so any other source is ignored.
		if ( source instanceof JButton && source == clearButton )
			{
			// Clearing fires a DESELECTED event, which sets the name to the old button's text, so
			// the reset below must come after it.
			columnNamesGroup.clearSelection();
			selectedColumnName = "";
			}
		}

	/**
	 * ItemStateChanged method when changing the column name radio buttons.
	 *
	 * @param event - ItemEvent state change event.
	 */
	@Override
	public void itemStateChanged(final ItemEvent event)
		{
		Object source = event.getSource();

		// This runs on both deselect and select. When the choice moves, the old button's
		// DESELECTED event fires before the new one's SELECTED event, so the field ends up holding
		// the new name.
		if ( source instanceof JRadioButton )
			selectedColumnName = ((JRadioButton)source).getText();

		return;
		}

	/**
	 * Retrieves the current column name selected for the panel.
	 *
	 * @return String containing the column name.
	 */
	protected String getSelectedColumn()
		{
		return selectedColumnName;
		}

	/**
	 * Will set the current selection based upon the column name parameter.
	 *
	 * @param columnName - String containing the selected column name.
	 */
	protected void setSelectedColumn(final String columnName)
		{
		for (int i = 0; i < columnNamesRadioButtons.length; i++)
			{
			// If no button text matches, the current selection stays as it is. A match updates the
			// name through itemStateChanged.
			if ( columnNamesRadioButtons[i].getText().equals(columnName) )
				columnNamesRadioButtons[i].setSelected(true);
			}

		return;
		}

	}
