package com.norvifen.datacharts.charts;

import javax.swing.JOptionPane;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/** 
 *  <p> XYAreaChartPanel - DataCharts panel that is designed to display example charts
 *  for a XY Area Chart to include some customizing. </p>
 *
 *  <p><b> XYAreaChartPanel </b></p>
 *
**/
    public class XYAreaChartPanel extends ChartsPanel {
        private static final long serialVersionUID = 4603059905640820088L;
	private XYSeriesCollection xyDataSet;
        private static int SET_EXAMPLE_DATA_NUMBER = 3;
        
        public XYAreaChartPanel(String resourceExample, String resourceChart)
                {
                super();
                
                this.resourceExample = resourceExample;
                this.resourceChart = resourceChart;
                
                // createExampleChart builds its title from the resource strings, so they are
                // stored first.
                add(createExampleChart());
                }
        
        /** 
         * Creates a default XY area chart obtained from an example of
  	 * creating a datset collection for the dummy plots, hence the
	 * basic structure of the chart, with the x and y values
	 * cycle started after the initial straight random values.
	 *
	**/
	
	private ChartPanel createExampleChart(){	
		xyDataSet = new XYSeriesCollection();
		// The area is filled through the points in series order. With autoSort false, the
		// never-decreasing x below is what keeps them left to right, and repeated x values are
		// allowed.
		XYSeries series1 = new XYSeries("Series 1", false, true);
		double x = 0.0;
		double y = 0.0;
		int plotItem = 0;
   	
                // Place some straight lines values in to the series
		// based on the x and y ranges.
		for(plotItem = 0; plotItem < 5; plotItem++) {
		    // Each step adds [0, 100) to x, so five points end below 500; y is redrawn in [0, 800)
		    // every time.
		    x += Math.random() * 100.0;
		    y = Math.random() * 800.0;
		    series1.add(x, y);
		    } // end plot data population
		
		xyDataSet.addSeries(series1);
                
  		// Now create the XY area chart and set it's
  		// default properties, along with the actual
  		// areas.
  		createChart("\t\t\t\t" + resourceExample+ " XYArea " + 
                              resourceChart + "\n\nSELECT (X-AXIS) Number, (Y-AXIS)"
                              + " Number, FROM TABLE");
                
       		chartPanel = new ChartPanel(chart);
            
        	return chartPanel;
        	} 
        
        /** 
  	 * Creates an XY area chart obtained from an example of creating
         * categories.
         *
         * @param title - Title of the chart.
	 *
	**/
	
        private void createChart(String title) {
                chart = ChartFactory.createXYAreaChart(title, "X-AXIS", "Y-AXIS", 
                                                       xyDataSet); 
                
                // Called before the renderer changes so the shape and path settings below are
                // applied last.
                setDefaultProperties("XY Area Chart");
                
                // Sets base shapes and separate to lines.
                XYItemRenderer renderOption = 
                               (((XYPlot) chart.getPlot()).getRenderer());

                // These settings apply only when the plot's renderer is an XYLineAndShapeRenderer.
                // With any other renderer they are skipped rather than failing the cast.
                if (renderOption instanceof XYLineAndShapeRenderer) {
                            XYLineAndShapeRenderer renderer = 
                                              (XYLineAndShapeRenderer) renderOption;

                            renderer.setDefaultShapesVisible(chartDefaultProperties.getPlotBaseShapeVisible());
                            renderer.setDefaultShapesFilled(chartDefaultProperties.getPlotBaseShapeFilled());
                            renderer.setDrawSeriesLineAsPath(chartDefaultProperties.getDrawSeriesLinePath());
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
		// Three series keyed "Series 0" to "Series 2" are built. All are distinct and the
		// collection was emptied first, so addSeries cannot reject one as a duplicate.
		for(numberOfSeries = 0; numberOfSeries < SET_EXAMPLE_DATA_NUMBER;
  		    numberOfSeries++){
                    XYSeries series = new XYSeries("Series " + numberOfSeries,
       		                                   false, true);
			// x restarts at zero per series and only grows, keeping each area ordered; five steps
			// keep x below 500.
			x = 0.0;
			y = 0.0;
			for(plotItem = 0; plotItem < 5; plotItem++) {
       			    x += Math.random() * 100.0;
	        	    y = Math.random() * 800.0;
		            series.add(x, y);
				
		            } // end plot data population
    		
            	    xyDataSet.addSeries(series);
			
		    } // end series population
			
                // Replaces the example title and its query hint with a short one.
                chart.setTitle(resourceExample+ " XYArea " + resourceChart);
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
            // An IllegalArgumentException from the collection, for instance on a key it already
            // holds, is shown in an unparented dialog and not passed to the caller.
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
           // Removes only the series; the chart and collection are kept and the plot redraws
           // empty.
           xyDataSet.removeAllSeries();
          }
	
	/** 
         * Removes blank initialization chart object and reassigns basic values.
         *
        **/
                        
       @Override
       public void removeAllData() {
               // Components are removed first so only the new ChartPanel remains. The collection
               // is replaced before createChart, which reads it.
               removeAll();
               xyDataSet = new XYSeriesCollection();
               
               // A blank rather than null title keeps a title for getChartTitle to read.
               createChart(" ");
                        
               chartPanel = new ChartPanel(chart);
		
               add(chartPanel);
               // Needed because the child component changed after the panel may have been laid
               // out.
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
    } // end XYAreaChartPanel
