package com.norvifen.datacharts.charts;

import com.norvifen.datacharts.DataCharts;

import javax.swing.JOptionPane;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/** 
 *  <p> ScatterChartPanel - DataCharts panel that is designed to display example charts
 *  for a Scatter Chart. </p>
 *
 *  <p><b> ScatterChartPanel </b></p>
 *
**/
    public class ScatterChartPanel extends ChartsPanel {
	private static final long serialVersionUID = -3465778000758307134L;
	private XYSeriesCollection xyDataSet;
	private static int SET_EXAMPLE_DATA_NUMBER = 3;
	
	public ScatterChartPanel(String resourceExample, String resourceChart)
                {
                super();
                
                this.resourceExample = resourceExample;
                this.resourceChart = resourceChart;
                
                // Loaded before createExampleChart because createChart reads
                // chartDefaultProperties when setting the renderer's shape fill.
                chartDefaultProperties = DataCharts.getChartDefaultProperties();
                
                add(createExampleChart());
                }    
        
        /** 
  	 *  Creates a default scatter chart obtained from an example of  creating
	 *  a datset collection for the dummy scatter plots, hence the  basic
	 *  structure of the plot.
	 *
	**/
	
	private ChartPanel createExampleChart(){	
          xyDataSet = new XYSeriesCollection();
          // With autoSort false, points stay in insertion order and duplicate x values are
          // allowed, so the unsorted random x values below are kept as given.
          XYSeries series1 = new XYSeries("Series 1", false, true);     
          double x = 0.0;
          double y = 0.0;
          int plotItem = 0;
         
          // Place some random values in to the series
          // based on the x and y ranges.
          for(plotItem = 0; plotItem < 30; plotItem++){
		// Both coordinates fall in [0, 98).
		x = Math.random() * 98.0;
		y = Math.random() * 98.0;
		series1.add(x, y);
	       }
		
          xyDataSet.addSeries(series1);
                
  	  // Now create the scatter plot and set it's
  	  // default properties.
  	  createChart("\t\t\t\t" + resourceExample+ " Scatter " + 
                    resourceChart + "\n\nSELECT (X-AXIS) Number, (Y-AXIS)"
                    + " Number, FROM TABLE");
        chartPanel = new ChartPanel(chart);
            
        return chartPanel;
        } 
                
	/** 
  	 * Creates a scatter chart obtained from an example of creating
         * categories.
         *
         * @param title - Title of the chart.
	 *
	**/
	
        private void createChart(String title) {
                chart = ChartFactory.createScatterPlot(title, "X-AXIS",
                                                       "Y-AXIS", xyDataSet); 
               
                // Called before the renderer change so the fill setting below is the last one
                // applied.
                setDefaultProperties("Scatter Chart");
                
                // Sets base shapes separate to lines.
                XYItemRenderer renderOption = 
                               (((XYPlot) chart.getPlot()).getRenderer());

                // The cast runs only for an XYLineAndShapeRenderer; any other renderer keeps its
                // own fill setting.
                if (renderOption instanceof XYLineAndShapeRenderer) {
                            XYLineAndShapeRenderer renderer =
                                     (XYLineAndShapeRenderer) renderOption;
        
                            renderer.setDefaultShapesFilled(chartDefaultProperties.getPlotBaseShapeFilled());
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
		// Keys "Series 0" to "Series 2" are distinct and the collection was emptied above, so no
		// series is rejected as a duplicate here.
		for(numberOfSeries = 0; numberOfSeries < SET_EXAMPLE_DATA_NUMBER;
  		    numberOfSeries++){
                    XYSeries series = new XYSeries("Series " + numberOfSeries,
       		                                   false, true);
			// x restarts per series and never decreases, each step adding [0, 100). After 50
			// points x stays below 5000, while y is redrawn in [0, 800).
			x = 0.0;
			y = 0.0;
			for(plotItem = 0; plotItem < 50; plotItem++) {
       			    x += Math.random() * 100.0;
	        	    y = Math.random() * 800.0;
		            series.add(x, y);
				
		            } // end plot data population
    		
            	    xyDataSet.addSeries(series);
			
		    } // end series population
			
                // The short title drops the query hint shown by the example chart.
                chart.setTitle(resourceExample+ " Scatter " + resourceChart);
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
            // The collection signals a rejected series, such as one whose key it already holds,
            // with IllegalArgumentException. The message goes to a dialog with no parent instead
            // of reaching the caller.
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
           // Only the series are removed; the chart and collection stay and redraw empty.
           xyDataSet.removeAllSeries();
          }
	
        /** 
         * Removes blank initialization chart object and reassigns basic values.
         *
        **/
                        
       @Override
       public void removeAllData() {
               // Old components go first so only the new ChartPanel remains. A fresh collection is
               // assigned before createChart, which builds the plot from the field.
               removeAll();
               xyDataSet = new XYSeriesCollection();
               
               // A blank rather than null title keeps a title object for getChartTitle.
               createChart(" ");
                        
               chartPanel = new ChartPanel(chart);
       
               add(chartPanel);
               // Lays out the replaced child, since the panel may already be showing.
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
    } // end ScatterChartPanel
