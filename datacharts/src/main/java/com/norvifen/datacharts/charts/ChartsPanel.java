package com.norvifen.datacharts.charts;

import com.norvifen.datacharts.DataCharts;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Paint;

import javax.swing.JPanel;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.DefaultDrawingSupplier;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;

/**
 * The ChartsPanel is the base of the DataCharts chart panels. It holds the chart, the panel that
 * shows it, filling this panel, and applies the chart default properties to it.
 */
public abstract class ChartsPanel extends JPanel {
	private static final long serialVersionUID = 2307853498125006327L;

	public static final Color DEFAULT_BACKGROUND = Color.WHITE;
	public static final Color DEFAULT_FOREGROUND = Color.BLACK;
	public static final Color DEFAULT_PLOTBACKGROUNDCOLOR = Color.LIGHT_GRAY;
	public static final Color DEFAULT_DOMAINGRIDLINECOLOR = Color.WHITE;
	public static final Color DEFAULT_RANGEGRIDLINECOLOR = Color.WHITE;

	protected JFreeChart chart;
	protected ChartPanel chartPanel;
	protected String resourceExample;
	protected String resourceChart;
	protected ChartDefaultProperties chartDefaultProperties;

	public ChartsPanel(){
		super(new BorderLayout());
		// Runs before any subclass field is set, so subclasses may rely on the shared properties
		// here.
		chartDefaultProperties = DataCharts.getChartDefaultProperties();
	}

	/**
	 * The setDefaultProperties method applies the stored chart default properties to the chart.
	 * Grid lines, shapes and line paths are set only where the plot has them; a pie has none.
	 *
	 * @param chartType The kind of chart, such as "Pie Chart".
	 */
	protected void setDefaultProperties(String chartType){
		// The chart must be built before this call, with both a title and a legend, since both are
		// used without a null check.
		Color background = chartDefaultProperties.getChartBackgroundColor();
		Color foreground = chartDefaultProperties.getChartForegroundColor();

		// deriveFont(float) keeps the family and style and changes only the size, e.g. 14 gives a
		// 14 point title.
		chart.getTitle().setFont(chart.getTitle().getFont().deriveFont(
				(float) chartDefaultProperties.getTitleFontSize()));
		chart.getTitle().setPaint(foreground);
		chart.setBackgroundPaint(background);
		chart.getLegend().setBackgroundPaint(background);
		chart.getLegend().setItemPaint(foreground);

		Plot plot = chart.getPlot();
		plot.setBackgroundPaint(chartDefaultProperties.getPlotBackgroundColor());

		// Series colors 0 to 6 are handed out in turn to the series, or to the pie's sections.
		Paint[] seriesColors = new Paint[7];
		// The supplier cycles through these seven in turn, so an eighth series gets color 0 again.
		for (int i = 0; i < 7; i++)
			seriesColors[i] = chartDefaultProperties.getPlotSeriesColor(i);
		// Only the paint sequence is replaced; fills, outlines, strokes and shapes keep the
		// library's default sequences.
		plot.setDrawingSupplier(new DefaultDrawingSupplier(seriesColors,
				DefaultDrawingSupplier.DEFAULT_FILL_PAINT_SEQUENCE,
				DefaultDrawingSupplier.DEFAULT_OUTLINE_PAINT_SEQUENCE,
				DefaultDrawingSupplier.DEFAULT_STROKE_SEQUENCE,
				DefaultDrawingSupplier.DEFAULT_OUTLINE_STROKE_SEQUENCE,
				DefaultDrawingSupplier.DEFAULT_SHAPE_SEQUENCE));

		if (plot instanceof XYPlot){
			XYPlot xyPlot = (XYPlot) plot;
			xyPlot.setDomainGridlinePaint(chartDefaultProperties.getDomainGridLineColor());
			xyPlot.setRangeGridlinePaint(chartDefaultProperties.getRangeGridLineColor());

			XYItemRenderer renderOption = xyPlot.getRenderer();
			// Any other renderer keeps the shape and path settings the chart factory gave it.
			if (renderOption instanceof XYLineAndShapeRenderer){
				XYLineAndShapeRenderer renderer = (XYLineAndShapeRenderer) renderOption;
				renderer.setDefaultShapesVisible(chartDefaultProperties.getPlotBaseShapeVisible());
				renderer.setDefaultShapesFilled(chartDefaultProperties.getPlotBaseShapeFilled());
				renderer.setDrawSeriesLineAsPath(chartDefaultProperties.getDrawSeriesLinePath());
			}
		}
	}

	public abstract String getChartTitle();

	public abstract void setChartTitle(String title);

	/**
	 * @return The x-axis label; a chart without axes has none.
	 */
	public String getChartXAxisLabel(){
		// These axis defaults, with the setters below that ignore their label, stand for a chart
		// without axes; charts with axes override all four.
		return "";
	}

	public void setChartXAxisLabel(String label){
	}

	/**
	 * @return The y-axis label; a chart without axes has none.
	 */
	public String getChartYAxisLabel(){
		return "";
	}

	public void setChartYAxisLabel(String label){
	}

	public abstract void setExampleData();

	public abstract void clearData();

	public abstract void removeAllData();

	public abstract int getSeriesCount();
}
