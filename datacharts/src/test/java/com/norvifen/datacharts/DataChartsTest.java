/*
 * Drives the DataCharts panel and its preferences through Swing components found by type and by
 * text. Stored defaults are cleared before each test, since they last across tests and runs. A
 * click that opens a modal dialog blocks the test thread. So pressInNextDialog is started before
 * such a click: it waits for the dialog, adjusts it if asked and presses its button, and the test
 * then checks the returned flag.
 */
package com.norvifen.datacharts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvifen.ajqvue.Ajqvue;
import com.norvifen.ajqvue.utilities.AResourceBundle;
import com.norvifen.datacharts.charts.ChartDefaultProperties;
import com.norvifen.datacharts.charts.ChartsPanel;
import com.norvifen.datacharts.charts.PieChartPanel;
import com.norvifen.datacharts.charts.ScatterChartPanel;
import com.norvifen.datacharts.data.CategoryChartSeries;
import com.norvifen.datacharts.utils.ChartSeriesColors;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.prefs.Preferences;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYSeries;
import org.junit.Before;
import org.junit.Test;

/** Runs with a display (xvfb-run): several jobs open modal dialogs. */
public class DataChartsTest {
	/**
	 * The tests find buttons by their default English texts, such as Example Data and Preferences,
	 * so this name must not match a properties file on the class path.
	 */
	private static final AResourceBundle BUNDLE = new AResourceBundle("none");
	private static final String PREFIX = "images/";

	/**
	 * ChartDefaultProperties reads the node on every get, so clearing it also resets the static
	 * instance that DataCharts hands out. Without this, a size or color set in one test would show
	 * in the next.
	 */
	@Before
	public void clearStoredDefaults() throws Exception {
		Preferences.userNodeForPackage(ChartDefaultProperties.class).clear();
	}

	@Test
	public void opensWithFourExampleCharts(){
		JTabbedPane tabs = find(new DataCharts(BUNDLE, PREFIX), JTabbedPane.class).get(0);
		assertEquals(4, tabs.getTabCount());
		String[] kinds = {"Pie", "Scatter", "XYArea", "XYBar"};
		for (int i = 0; i < 4; i++)
			assertTrue(((ChartsPanel) tabs.getComponentAt(i)).getChartTitle()
					.contains("Example " + kinds[i] + " Chart"));
	}

	@Test
	public void exampleDataAndClearActOnTheChartShown(){
		DataCharts dataCharts = new DataCharts(BUNDLE, PREFIX);
		JTabbedPane tabs = find(dataCharts, JTabbedPane.class).get(0);
		ChartsPanel pie = (ChartsPanel) tabs.getComponentAt(0);
		ChartsPanel scatter = (ChartsPanel) tabs.getComponentAt(1);

		// With the scatter tab selected, Example Data loads three series and Clear removes them,
		// while the pie, not shown, keeps its five slices.
		tabs.setSelectedIndex(1);
		button(dataCharts, "Example Data").doClick();
		assertEquals(3, scatter.getSeriesCount());
		button(dataCharts, "Clear").doClick();
		assertEquals(0, scatter.getSeriesCount());
		assertEquals(5, slices(pie));

		tabs.setSelectedIndex(0);
		// Loading example data into a pie that already holds it still gives five slices, not ten.
		button(dataCharts, "Example Data").doClick();
		assertEquals(5, slices(pie));
		button(dataCharts, "Clear").doClick();
		assertEquals(0, slices(pie));
	}

	@Test
	public void loadsACallersData(){
		ScatterChartPanel scatter = new ScatterChartPanel("Example", "Chart");
		// A new panel already holds example data, so it is emptied first and only the caller's
		// series are counted.
		scatter.removeAllData();
		scatter.addSeries(new XYSeries("Sales"));
		assertEquals(1, scatter.getSeriesCount());
		// A second series under an existing name opens a modal alert and adds nothing. The presser
		// must therefore run before the blocking call, and its OK lets addSeries return with one
		// series.
		AtomicBoolean alerted = pressInNextDialog("OK", null);
		scatter.addSeries(new XYSeries("Sales"));
		assertTrue(alerted.get());
		assertEquals(1, scatter.getSeriesCount());

		PieChartPanel pie = new PieChartPanel("Example", "Chart");
		pie.removeAllData();
		// Labels and values pair by index, so North 40 and South 60 make one series of two slices.
		CategoryChartSeries series = new CategoryChartSeries("Share");
		series.getDataSeriesX().add("North");
		series.getDataSeriesX().add("South");
		series.getDataSeriesY().add(40);
		series.getDataSeriesY().add(60);
		pie.addSeries(series);
		assertEquals(1, pie.getSeriesCount());
		assertEquals(2, slices(pie));
	}

	@Test
	public void retitlesTheCharts(){
		JTabbedPane tabs = find(new DataCharts(BUNDLE, PREFIX), JTabbedPane.class).get(0);
		for (int i = 0; i < 4; i++){
			ChartsPanel chartsPanel = (ChartsPanel) tabs.getComponentAt(i);
			chartsPanel.setChartTitle("Sales");
			assertEquals("Sales", chartsPanel.getChartTitle());
			// Tab 0 is the pie, which has no axes, so axis labels are checked on the three XY
			// charts only.
			if (i > 0){
				chartsPanel.setChartXAxisLabel("Month");
				chartsPanel.setChartYAxisLabel("Units");
				assertEquals("Month", chartsPanel.getChartXAxisLabel());
				assertEquals("Units", chartsPanel.getChartYAxisLabel());
			}
		}
	}

	@Test
	public void preferencesOkRedrawsEveryChart(){
		DataCharts dataCharts = new DataCharts(BUNDLE, PREFIX);
		// The step sets the dialog's first spinner to 30 before OK. On OK every chart is emptied
		// and reloaded, so each title must be 30 and each chart must hold data again.
		AtomicBoolean pressed = pressInNextDialog("OK",
				dialog -> find(dialog, JSpinner.class).get(0).setValue(30));
		button(dataCharts, "Preferences").doClick();
		assertTrue(pressed.get());

		JTabbedPane tabs = find(dataCharts, JTabbedPane.class).get(0);
		for (int i = 0; i < 4; i++){
			ChartsPanel chartsPanel = (ChartsPanel) tabs.getComponentAt(i);
			assertEquals(30, chart(chartsPanel).getTitle().getFont().getSize());
			assertTrue(chartsPanel.getSeriesCount() > 0);
		}
	}

	@Test
	public void restoreDefaultsThenSetPropertiesStoresEveryControl(){
		// Every property is first stored as something other than its default. A control that
		// Restore Defaults or setProperties misses then keeps grey and fails its check.
		ChartDefaultProperties stored = DataCharts.getChartDefaultProperties();
		int grey = 0xFF808080;
		stored.setTitleFontSize(25);
		stored.setChartBackgroundColor(grey);
		stored.setChartForegroundColor(grey);
		stored.setAutoSort(false);
		stored.setAllowDuplicateXValues(false);
		stored.setPlotBackgroundColor(grey);
		stored.setDomainGridLineColor(grey);
		stored.setRangeGridLineColor(grey);
		stored.setPlotBaseShapeVisible(false);
		stored.setPlotBaseShapeFilled(false);
		for (int i = 0; i < 7; i++)
			stored.setPlotSeriesColor(i, grey);
		stored.setDrawSeriesLinePath(false);

		PreferencesPanel preferencesPanel = new PreferencesPanel(BUNDLE, PREFIX);
		button(preferencesPanel, "Restore Defaults").doClick();
		preferencesPanel.setProperties();

		// A fresh instance reads the same package node, so it sees what setProperties wrote
		// through the static one.
		ChartDefaultProperties readBack = new ChartDefaultProperties();
		assertEquals(Ajqvue.getGeneralProperties().getFontSize() + 2, readBack.getTitleFontSize());
		assertEquals(ChartsPanel.DEFAULT_BACKGROUND, readBack.getChartBackgroundColor());
		assertEquals(ChartsPanel.DEFAULT_FOREGROUND, readBack.getChartForegroundColor());
		assertTrue(readBack.getAutoSort());
		assertTrue(readBack.getAllowDuplicateXValues());
		assertEquals(ChartsPanel.DEFAULT_PLOTBACKGROUNDCOLOR, readBack.getPlotBackgroundColor());
		assertEquals(ChartsPanel.DEFAULT_DOMAINGRIDLINECOLOR, readBack.getDomainGridLineColor());
		assertEquals(ChartsPanel.DEFAULT_RANGEGRIDLINECOLOR, readBack.getRangeGridLineColor());
		assertTrue(readBack.getPlotBaseShapeVisible());
		assertTrue(readBack.getPlotBaseShapeFilled());
		for (int i = 0; i < 7; i++)
			assertEquals(ChartSeriesColors.createDefaultPaintArray()[i], readBack.getPlotSeriesColor(i));
		assertTrue(readBack.getDrawSeriesLinePath());
	}

	@Test
	public void aNewChartIsDrawnWithTheStoredDefaults(){
		// These are stored before the scatter and pie panels are built, and the new charts must
		// carry them.
		ChartDefaultProperties stored = DataCharts.getChartDefaultProperties();
		stored.setTitleFontSize(20);
		stored.setChartBackgroundColor(Color.YELLOW.getRGB());
		stored.setChartForegroundColor(Color.BLUE.getRGB());
		stored.setPlotBackgroundColor(Color.GREEN.getRGB());
		stored.setDomainGridLineColor(Color.RED.getRGB());
		stored.setRangeGridLineColor(Color.ORANGE.getRGB());
		stored.setPlotSeriesColor(0, Color.MAGENTA.getRGB());
		stored.setPlotBaseShapeFilled(false);

		JFreeChart chart = chart(new ScatterChartPanel("Example", "Chart"));
		XYPlot plot = chart.getXYPlot();
		XYLineAndShapeRenderer renderer = (XYLineAndShapeRenderer) plot.getRenderer();
		assertEquals(20, chart.getTitle().getFont().getSize());
		assertEquals(Color.YELLOW, chart.getBackgroundPaint());
		assertEquals(Color.BLUE, chart.getTitle().getPaint());
		assertEquals(Color.GREEN, plot.getBackgroundPaint());
		assertEquals(Color.RED, plot.getDomainGridlinePaint());
		assertEquals(Color.ORANGE, plot.getRangeGridlinePaint());
		// Series 0 takes the first paint of the drawing supplier that setDefaultProperties builds
		// from the stored series colors, so it is the magenta stored for index 0.
		assertEquals(Color.MAGENTA, renderer.lookupSeriesPaint(0));
		assertFalse(renderer.getDefaultShapesFilled());
		assertEquals(Color.YELLOW, chart(new PieChartPanel("Example", "Chart")).getBackgroundPaint());
	}

	@Test
	public void aColorPickedInTheChooserReachesItsButton(){
		PreferencesPanel preferencesPanel = new PreferencesPanel(BUNDLE, PREFIX);
		JButton backgroundButton = null;
		for (JButton button : find(preferencesPanel, JButton.class))
			if ("background".equals(button.getActionCommand()))
				backgroundButton = button;

		// The step picks pink in the modal chooser before OK, and the button must then show pink
		// as its background.
		AtomicBoolean pressed = pressInNextDialog("OK",
				dialog -> find(dialog, JColorChooser.class).get(0).setColor(Color.PINK));
		backgroundButton.doClick();
		assertTrue(pressed.get());
		assertEquals(Color.PINK, backgroundButton.getBackground());
	}

	private static JFreeChart chart(ChartsPanel chartsPanel){
		return ((ChartPanel) chartsPanel.getComponent(0)).getChart();
	}

	private static int slices(ChartsPanel pie){
		return ((PiePlot) chart(pie).getPlot()).getDataset().getItemCount();
	}

	/**
	 * Returns the first exact text match in depth-first order, or null, which makes the following
	 * click throw NullPointerException.
	 */
	private static JButton button(Container container, String text){
		for (JButton button : find(container, JButton.class))
			if (text.equals(button.getText()))
				return button;
		return null;
	}

	/**
	 * Depth first, a parent before its children and each subtree before the next sibling, so
	 * get(0) is the first match met.
	 */
	private static <T> List<T> find(Container container, Class<T> type){
		List<T> found = new ArrayList<T>();
		for (Component component : container.getComponents()){
			if (type.isInstance(component))
				found.add(type.cast(component));
			if (component instanceof Container)
				found.addAll(find((Container) component, type));
		}
		return found;
	}

	/**
	 * From another thread, waits up to ten seconds for a dialog showing a button with the text,
	 * runs the step on it, then presses the button. The flag tells whether it did. The press waits
	 * for a second look at the dialog: a JOptionPane resets its value once it has been shown.
	 */
	private static AtomicBoolean pressInNextDialog(final String text, final Consumer<JDialog> step){
		final AtomicBoolean pressed = new AtomicBoolean();
		// Holds the dialog found on the previous poll; a press needs the same dialog on two polls
		// in a row, at least 100 ms apart.
		final Window[] seen = new Window[1];
		Thread presser = new Thread(() -> {
			for (int tries = 0; tries < 100 && !pressed.get(); tries++){
				try {
					Thread.sleep(100);
					// The search and the click run on the event dispatch thread, as Swing
					// requires, and invokeAndWait keeps polls from overlapping.
					SwingUtilities.invokeAndWait(() -> {
						for (Window window : Window.getWindows()){
							JButton button = window instanceof JDialog && window.isShowing()
									? button((JDialog) window, text) : null;
							if (button == null || pressed.get())
								continue;
							if (seen[0] != window)
								seen[0] = window;
							else {
								if (step != null)
									step.accept((JDialog) window);
								pressed.set(true);
								button.doClick();
							}
						}
					});
				}
				catch (Exception e){
					// An exception ends the presser thread without a press, so the flag stays
					// false and the test's check fails.
					throw new RuntimeException(e);
				}
			}
		});
		// As a daemon, a presser that never finds its dialog does not keep the JVM from exiting.
		presser.setDaemon(true);
		presser.start();
		return pressed;
	}
}
