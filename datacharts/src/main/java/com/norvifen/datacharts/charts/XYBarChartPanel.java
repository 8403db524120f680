package com.norvifen.datacharts.charts;

import javax.swing.JOptionPane;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/** 
 *  <p> XYBarChartPanel - DataCharts panel that is designed to display example charts
 *  for a XY Bar Chart to include some customizing. </p>
 *
 *  <p><b> XYBarChartPanel </b></p>
 *
**/
	public class XYBarChartPanel extends ChartsPanel {
		private static final long serialVersionUID = -7607012051944189040L;
		private XYSeriesCollection xyDataSet;
                private static int SET_EXAMPLE_DATA_NUMBER = 3;

		public XYBarChartPanel(String resourceExample, String resourceChart)
                {
                super();
                
                this.resourceExample = resourceExample;
                this.resourceChart = resourceChart;
                
                add(createExampleChart());
                }   
                
                /** 
                 * Creates a default XY bar chart obtained from an example of
                 * creating a datset collection for the dummy plots, hence the
                 * basic structure of the chart.
                 *
                **/
	
		private ChartPanel createExampleChart(){	
			xyDataSet = new XYSeriesCollection();
			// With autoSort false and duplicates allowed, the 25 random x values in [0, 25) stay
			// in insertion order and may repeat; y falls in [0, 200).
			XYSeries series1 = new XYSeries("Series 1", false, true);
			double x = 0.0;
			double y = 0.0;
			int plotItem = 0;
   	
                        // Place some random values in to the series
			// based on the x and y ranges.
                        for(plotItem = 0; plotItem < 25; plotItem++) {
		  		x = Math.random() * 25.0;
                                y = Math.random() * 200.0;
		  		series1.add(x, y);
		  	   	
                	   	} // end plot data population
		
	        	xyDataSet.addSeries(series1);
                
  			// Now create the XY bar chart and set it's
  			// default properties, along with the actual
  			// bars.
  			createChart("\t\t\t\t" + resourceExample+ " XYBar " + 
                                    resourceChart + "\n\nSELECT (X-AXIS) Number, (Y-AXIS)"
                                    + " Number, FROM TABLE");
                
               		chartPanel = new ChartPanel(chart);
            
       	 		return chartPanel;
        		} 
        
                /** 
                 * Creates an XY bar chart obtained from an example of creating
                 * categories.
                 *
                 * @param title - Title of the chart.
                 *
                **/
	
		private void createChart(String title) {
			// Passing false selects a numeric x axis instead of a date axis, matching the plain
			// double x values.
			chart = ChartFactory.createXYBarChart(title, "X-AXIS", false,
                                                              "Y-AXIS", xyDataSet);
                
                	// Called before the renderer changes so the shadow settings are applied after
                	// the shared defaults.
                	setDefaultProperties("XY Bar Chart");

                	XYItemRenderer renderOption = 
                               	(((XYPlot) chart.getPlot()).getRenderer());

                	// Shadows are set only for an XYBarRenderer; the guard avoids a failed cast if
                	// the plot holds another renderer.
                	if (renderOption instanceof XYBarRenderer) {
                            	XYBarRenderer renderer = 
                                              (XYBarRenderer) renderOption;

                            	// Offsets the shadow 1.5 units to the right of each bar.
                            	renderer.setShadowXOffset(1.5);
                            	renderer.setShadowVisible(true);
                	}
               		}
        
	 	/** 
         	 * Returns the title of the chart.
		 *
   		 * @return - chart title string.
   		 *
  		**/
	
        	@Override
        	public String getChartTitle(){
			return chart.getTitle().getText();
			}
		
		/** 
 		 * Sets the title of the chart with a new one.
		 *
         	 * @param title - New chart title.
         	 *
		**/
	
        	@Override
		public void setChartTitle(String title){
             		chart.setTitle(title);
           		}	
        
                /** 
                 * Returns the x-axis label.
		 *
   		 * @return - x-axis label string.
   		 *
  		**/
	
        	@Override
        	public String getChartXAxisLabel() {
 			return chart.getXYPlot().getDomainAxis().getLabel();
			}
		
		/** 
		 * Set the x-axis label string with a new one.
		 *
		 * @param label - chart x-axis label string.
		 *
		**/
	
        	@Override
		public void setChartXAxisLabel(String label) {
           		chart.getXYPlot().getDomainAxis().setLabel(label);
			}
		
		/** 
   		 * Returns the y-axis label.
		 *
   		 * @return - y-axis label string.
   		 *
  		**/
	
        	@Override
        	public String getChartYAxisLabel() {
 			return chart.getXYPlot().getRangeAxis().getLabel();
			}

		/** 
		 * Set the y-axis label string with a new one.
		 *
		 * @param label - chart y-axis label string.
		 *
		**/
	
        	@Override
		public void setChartYAxisLabel(String label) {
           		chart.getXYPlot().getRangeAxis().setLabel(label);
			}
        
                /** 
                 * Generates some random example data for the chart.
                 *
                **/
                        
                @Override
                public void setExampleData(){
			// Remove all of any existing series.
			xyDataSet.removeAllSeries();
                
	                // Add some series and values, based on default number
	                // of series.
			int numberOfSeries = 0;
			int plotItem = 0;
			double x = 0.0;
			double y= 0.0;
			// Keys "Series 0" to "Series 2" are distinct and the collection is empty at this
			// point, so none is rejected as a duplicate.
			for(numberOfSeries = 0; numberOfSeries < SET_EXAMPLE_DATA_NUMBER;
  		    	    numberOfSeries++){
		            XYSeries series = new XYSeries("Series " + numberOfSeries,
       		                                           false, true);
			    // x restarts per series and grows by [0, 5) per step, so 25 bars span under 125 on
			    // the x axis; y lies in [0, 100).
			    x = 0.0;
			    y = 0.0;
			    for(plotItem = 0; plotItem < 25; plotItem++){
       			        x += Math.random() * 5.0;
	        	        y = Math.random() * 100.0;
		                series.add(x, y);
    		   	        } // end plot data population
    		
            	            xyDataSet.addSeries(series);
			
                    	    } // end series population
			
                	// A short title replaces the example one and its query hint.
                	chart.setTitle(resourceExample+ " XYBar " + resourceChart);
                }
	
       		/** 
                 * Adds an assembled Series to the chart data set.
                 *
                 * @param series - Series containing the label and data collection
                 *                 for the plot series.
                 *
                 * @see XYSeries
                 *
                **/
	
                public void addSeries(XYSeries series){
                	// A series the collection rejects, such as one with a key already present,
                	// raises IllegalArgumentException. It is reported in an unparented dialog
                	// rather than thrown on.
                	try{
                    		if (xyDataSet == null)
                        		xyDataSet = new XYSeriesCollection();
                
                		xyDataSet.addSeries(series);
                		}
            
                	catch (IllegalArgumentException iae) {
                    		JOptionPane.showMessageDialog(null, iae.toString(),
                                              	      "Alert", JOptionPane.ERROR_MESSAGE);
            			}
                	}
	
	 	/** 
         	 * Remove the existing collection of data from the plot and thus
		 * within the chart panel.
		 *
		**/
		
		@Override
		public void clearData() {
           		// Only the series go; the chart and collection stay and the plot redraws empty.
           		xyDataSet.removeAllSeries();
          		}
	
	 	/** 
         	 * Removes blank initialization chart object and reassigns basic values.
         	 *
        	**/
                        
       		@Override
       		public void removeAllData() {
               		// Old components are removed first so the previous ChartPanel does not stay
               		// beside the new one. The collection is replaced before createChart reads it.
               		removeAll();
               		xyDataSet = new XYSeriesCollection();
               
               		// A blank rather than null title keeps a title object for getChartTitle.
               		createChart(" ");
                        
               		chartPanel = new ChartPanel(chart);
			add(chartPanel);
			// Lays out the panel again after its child was swapped.
			validate();
	       		}
	
		/**
        	 * Gets the number of data series within the data set.
        	 *
        	 * @return - Number of data series.
        	 *
       		**/
                        
       		@Override
       		public int getSeriesCount() {
               		return xyDataSet.getSeriesCount();
               		} 
    	} // end XYBarChartPanel
