/*
 * Every getter reads one key from the preferences node and falls back to a fixed default, and
 * every setter writes that key at once, so no value is cached here. All instances use the user
 * node for this package, so a value put through one instance is read by any other. The title size
 * default is worked out on each read from the host font size. Color defaults come from
 * ChartsPanel's constants and from the default series colors.
 */
package com.norvifen.datacharts.charts;

import com.norvifen.ajqvue.Ajqvue;
import com.norvifen.datacharts.utils.ChartSeriesColors;

import java.awt.Color;
import java.util.prefs.Preferences;

/**
 * The ChartDefaultProperties class holds the chart default properties, stored as user preferences
 * so they last from one run to the next. Where nothing is stored, each value is the one that the
 * PreferencesPanel's Restore Defaults shows. Colors are read as Color and set as packed ARGB ints.
 */
public class ChartDefaultProperties {
	/**
	 * These strings name the entries in the node; renaming one leaves the values stored under the
	 * old name unread, and its getter falls back to the default.
	 */
	private static final String TITLE_FONT_SIZE = "titleFontSize";
	private static final String CHART_BACKGROUND_COLOR = "chartBackgroundColor";
	private static final String CHART_FOREGROUND_COLOR = "chartForegroundColor";
	private static final String AUTO_SORT = "autoSort";
	private static final String ALLOW_DUPLICATE_X_VALUES = "allowDuplicateXValues";
	private static final String PLOT_BACKGROUND_COLOR = "plotBackgroundColor";
	private static final String DOMAIN_GRID_LINE_COLOR = "domainGridLineColor";
	private static final String RANGE_GRID_LINE_COLOR = "rangeGridLineColor";
	private static final String PLOT_BASE_SHAPE_VISIBLE = "plotBaseShapeVisible";
	private static final String PLOT_BASE_SHAPE_FILLED = "plotBaseShapeFilled";
	private static final String PLOT_SERIES_COLOR = "plotSeriesColor";
	private static final String DRAW_SERIES_LINE_PATH = "drawSeriesLinePath";

	private Preferences preferences;

	public ChartDefaultProperties(){
		preferences = Preferences.userNodeForPackage(ChartDefaultProperties.class);
	}

	/**
	 * With nothing stored, the size is the host's label font size plus 2, read on every call: a
	 * 12-point label font gives a 14-point title. Once a size is stored it no longer follows the
	 * font.
	 */
	public int getTitleFontSize(){
		return preferences.getInt(TITLE_FONT_SIZE, Ajqvue.getGeneralProperties().getFontSize() + 2);
	}

	public void setTitleFontSize(int size){
		preferences.putInt(TITLE_FONT_SIZE, size);
	}

	public Color getChartBackgroundColor(){
		return getColor(CHART_BACKGROUND_COLOR, ChartsPanel.DEFAULT_BACKGROUND);
	}

	public void setChartBackgroundColor(int rgb){
		preferences.putInt(CHART_BACKGROUND_COLOR, rgb);
	}

	public Color getChartForegroundColor(){
		return getColor(CHART_FOREGROUND_COLOR, ChartsPanel.DEFAULT_FOREGROUND);
	}

	public void setChartForegroundColor(int rgb){
		preferences.putInt(CHART_FOREGROUND_COLOR, rgb);
	}

	/**
	 * All four boolean settings default to true when nothing is stored.
	 */
	public boolean getAutoSort(){
		return preferences.getBoolean(AUTO_SORT, true);
	}

	public void setAutoSort(boolean autoSort){
		preferences.putBoolean(AUTO_SORT, autoSort);
	}

	public boolean getAllowDuplicateXValues(){
		return preferences.getBoolean(ALLOW_DUPLICATE_X_VALUES, true);
	}

	public void setAllowDuplicateXValues(boolean allow){
		preferences.putBoolean(ALLOW_DUPLICATE_X_VALUES, allow);
	}

	public Color getPlotBackgroundColor(){
		return getColor(PLOT_BACKGROUND_COLOR, ChartsPanel.DEFAULT_PLOTBACKGROUNDCOLOR);
	}

	public void setPlotBackgroundColor(int rgb){
		preferences.putInt(PLOT_BACKGROUND_COLOR, rgb);
	}

	public Color getDomainGridLineColor(){
		return getColor(DOMAIN_GRID_LINE_COLOR, ChartsPanel.DEFAULT_DOMAINGRIDLINECOLOR);
	}

	public void setDomainGridLineColor(int rgb){
		preferences.putInt(DOMAIN_GRID_LINE_COLOR, rgb);
	}

	public Color getRangeGridLineColor(){
		return getColor(RANGE_GRID_LINE_COLOR, ChartsPanel.DEFAULT_RANGEGRIDLINECOLOR);
	}

	public void setRangeGridLineColor(int rgb){
		preferences.putInt(RANGE_GRID_LINE_COLOR, rgb);
	}

	public boolean getPlotBaseShapeVisible(){
		return preferences.getBoolean(PLOT_BASE_SHAPE_VISIBLE, true);
	}

	public void setPlotBaseShapeVisible(boolean visible){
		preferences.putBoolean(PLOT_BASE_SHAPE_VISIBLE, visible);
	}

	public boolean getPlotBaseShapeFilled(){
		return preferences.getBoolean(PLOT_BASE_SHAPE_FILLED, true);
	}

	public void setPlotBaseShapeFilled(boolean filled){
		preferences.putBoolean(PLOT_BASE_SHAPE_FILLED, filled);
	}

	/**
	 * @param index The series, 0 to 6.
	 */
	public Color getPlotSeriesColor(int index){
		// The key joins the base name and the index, so series 3 is stored as plotSeriesColor3.
		// The default array is built and indexed before the node is read, so an index past its end
		// throws ArrayIndexOutOfBoundsException even when a color is stored.
		return getColor(PLOT_SERIES_COLOR + index, (Color) ChartSeriesColors.createDefaultPaintArray()[index]);
	}

	public void setPlotSeriesColor(int index, int rgb){
		preferences.putInt(PLOT_SERIES_COLOR + index, rgb);
	}

	public boolean getDrawSeriesLinePath(){
		return preferences.getBoolean(DRAW_SERIES_LINE_PATH, true);
	}

	public void setDrawSeriesLinePath(boolean drawPath){
		preferences.putBoolean(DRAW_SERIES_LINE_PATH, drawPath);
	}

	/**
	 * The stored int keeps alpha in its top byte, and the true flag reads it back, so 0xFF808080
	 * returns as opaque grey. The default goes through getRGB in the same packed form.
	 */
	private Color getColor(String key, Color defaultColor){
		return new Color(preferences.getInt(key, defaultColor.getRGB()), true);
	}
}
