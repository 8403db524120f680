package com.norvifen.datacharts;

import com.norvifen.ajqvue.utilities.AResourceBundle;
import com.norvifen.datacharts.charts.ChartDefaultProperties;
import com.norvifen.datacharts.charts.ChartsPanel;
import com.norvifen.datacharts.charts.PieChartPanel;
import com.norvifen.datacharts.charts.ScatterChartPanel;
import com.norvifen.datacharts.charts.XYAreaChartPanel;
import com.norvifen.datacharts.charts.XYBarChartPanel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * The DataCharts panel is the start of the part, placed by the host in its window. It shows the
 * chart panels in tabs, with buttons to load example data into the chart shown, clear it, and set
 * the chart default properties.
 */
public class DataCharts extends JPanel implements ActionListener {
	private static final long serialVersionUID = -3319470128592766314L;

	/**
	 * Static, so every DataCharts shares one instance; each ChartsPanel constructor reads it
	 * through getChartDefaultProperties, and it exists before any panel is built.
	 */
	private static ChartDefaultProperties chartDefaultProperties = new ChartDefaultProperties();

	private AResourceBundle bundle;
	private String resourcePrefix;
	private JTabbedPane chartsTabbedPane;
	private ChartsPanel[] chartsPanels;
	private JButton exampleDataButton;
	private JButton clearButton;
	private JButton preferencesButton;

	/**
	 * @param bundle The reference AResourceBundle to obtain localized strings.
	 * @param resourcePrefix The resourcesPrefix used to obtain resources files.
	 */
	public DataCharts(AResourceBundle bundle, String resourcePrefix){
		this.bundle = bundle;
		this.resourcePrefix = resourcePrefix;
		setLayout(new BorderLayout());

		String resourceExample = bundle.getResourceString("DataCharts.label.Example", "Example");
		String resourceChart = bundle.getResourceString("DataCharts.label.Chart", "Chart");
		// The panel order must match tabTexts below, since the loop pairs them by index.
		chartsPanels = new ChartsPanel[] {
			new PieChartPanel(resourceExample, resourceChart),
			new ScatterChartPanel(resourceExample, resourceChart),
			new XYAreaChartPanel(resourceExample, resourceChart),
			new XYBarChartPanel(resourceExample, resourceChart)};
		String[] tabTexts = {
			bundle.getResourceString("DataCharts.tab.Pie", "Pie"),
			bundle.getResourceString("DataCharts.tab.Scatter", "Scatter"),
			bundle.getResourceString("DataCharts.tab.XYArea", "XY Area"),
			bundle.getResourceString("DataCharts.tab.XYBar", "XY Bar")};

		chartsTabbedPane = new JTabbedPane();
		// Pairs tabTexts[i] with chartsPanels[i]; both arrays must keep the same length and order.
		for (int i = 0; i < chartsPanels.length; i++)
			chartsTabbedPane.addTab(tabTexts[i], chartsPanels[i]);
		add(chartsTabbedPane, BorderLayout.CENTER);

		JPanel buttonPanel = new JPanel();
		exampleDataButton = createButton(buttonPanel,
				bundle.getResourceString("DataCharts.button.ExampleData", "Example Data"));
		clearButton = createButton(buttonPanel,
				bundle.getResourceString("DataCharts.button.Clear", "Clear"));
		preferencesButton = createButton(buttonPanel,
				bundle.getResourceString("DataCharts.button.Preferences", "Preferences"));
		add(buttonPanel, BorderLayout.SOUTH);
	}

	/**
	 * actionPerformed tells the buttons apart by identity, so each returned button must be kept in
	 * its field.
	 */
	private JButton createButton(JPanel buttonPanel, String text){
		JButton button = new JButton(text);
		button.setFocusPainted(false);
		button.addActionListener(this);
		buttonPanel.add(button);
		return button;
	}

	/**
	 * @return The chart default properties that every chart is drawn with.
	 */
	public static ChartDefaultProperties getChartDefaultProperties(){
		return chartDefaultProperties;
	}

	/**
	 * Example Data and Clear act on the chart shown. Preferences shows the PreferencesPanel, and on
	 * OK stores its settings and redraws every chart with them.
	 *
	 * @param event The produced ActionEvent by a button.
	 */
	public void actionPerformed(ActionEvent event){
		Object source = event.getSource();
		// Read for every button, Preferences included, where it goes unused. The cast holds
		// because every tab is a ChartsPanel, and with four tabs one is always selected.
		ChartsPanel chartShown = (ChartsPanel) chartsTabbedPane.getSelectedComponent();

		if (source == exampleDataButton)
			chartShown.setExampleData();
		else if (source == clearButton)
			chartShown.clearData();
		else if (source == preferencesButton){
			PreferencesPanel preferencesPanel = new PreferencesPanel(bundle, resourcePrefix);
			int result = JOptionPane.showConfirmDialog(this, preferencesPanel,
					preferencesButton.getText(), JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
			if (result == JOptionPane.OK_OPTION){
				// Stored before the redraw so the rebuilt charts read the new values; Cancel or
				// closing the dialog stores nothing.
				preferencesPanel.setProperties();
				for (ChartsPanel chartsPanel : chartsPanels){
					// removeAllData rebuilds each chart with the just-stored properties, then
					// setExampleData refills it, so every tab, not just the one shown, changes.
					chartsPanel.removeAllData();
					chartsPanel.setExampleData();
				}
			}
		}
	}
}
