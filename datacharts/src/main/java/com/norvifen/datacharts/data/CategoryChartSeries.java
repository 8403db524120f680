package com.norvifen.datacharts.data;

import java.util.ArrayList;

/**
 * The CategoryChartSeries class holds a named series of category labels and their values, paired
 * by index.
 */
public class CategoryChartSeries {
	public String name;
	/**
	 * The getters return these lists themselves, so callers fill the series through them. Both
	 * must stay the same length: entry i of X pairs with entry i of Y.
	 */
	private ArrayList<Object> dataSeriesX;
	private ArrayList<Object> dataSeriesY;

	/**
	 * @param name The name of the series.
	 */
	public CategoryChartSeries(String name){
		this.name = name;
		dataSeriesX = new ArrayList<Object>();
		dataSeriesY = new ArrayList<Object>();
	}

	/**
	 * @return The category labels, each Comparable.
	 */
	public ArrayList<Object> getDataSeriesX(){
		return dataSeriesX;
	}

	/**
	 * @return The values, each a Number.
	 */
	public ArrayList<Object> getDataSeriesY(){
		return dataSeriesY;
	}
}
