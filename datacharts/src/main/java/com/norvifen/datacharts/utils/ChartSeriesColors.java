package com.norvifen.datacharts.utils;

import java.awt.Paint;

import org.jfree.chart.ChartColor;

/**
 * The ChartSeriesColors class provides the default colors of the plot series.
 */
public class ChartSeriesColors {
	/**
	 * @return The default series colors, each a Color.
	 */
	public static Paint[] createDefaultPaintArray(){
		// ChartDefaultProperties reads entries 0 to 6 of this and casts each to Color.
		return ChartColor.createDefaultPaintArray();
	}
}
