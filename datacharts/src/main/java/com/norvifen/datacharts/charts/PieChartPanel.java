package com.norvifen.datacharts.charts;

import com.norvifen.datacharts.data.CategoryChartSeries;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.MouseWheelHandler;
import org.jfree.chart.util.TableOrder;
import org.jfree.data.category.CategoryToPieDataset;
import org.jfree.data.category.DefaultCategoryDataset;

/** 
 *  <p> PieChartPanel - DataCharts panel that is designed to display example charts
 *  for a Pie Chart to include some customizing. </p>
 *
 *  <p><b> PieChartPanel </b></p>
 *
**/
    public class PieChartPanel extends ChartsPanel {
        private static final long serialVersionUID = 4844386391410188235L;
        private DefaultCategoryDataset categoryDataSet;
        
	public PieChartPanel(String resourceExample, String resourceChart)
                {
                super();
                
                this.resourceExample = resourceExample;
                this.resourceChart = resourceChart;
                
                // The resource strings are stored first because createExampleChart builds the
                // chart title from them.
                add(createExampleChart());
                }
	
	/** 
  	 *  Creates a default pie chart obtained from an example of creating
	 *  a datset collection for the state labels, hence the
	 *  basic structure of the chart.
	 *
	**/
	
	private ChartPanel createExampleChart() {
		String chartSeriesName = "Series 1";
	
                // This determines the numeric plots for the pie
                // slices. Just establish a number of labels and
                // the associated value will be indexed in the
                // following loop. Then start some arbitrary 
                // data with ranges.
                categoryDataSet = new DefaultCategoryDataset();  
 		// Each label becomes one slice under row "Series 1". Values fall in [0, 100), and the pie
 		// shows each as a share of their sum, so they need not total 100.
 		String[] stateLabels = {"Sun", "IBM", "HP", "Dell", "Apple"};
                double percentRateOfChange = 0.0;
		for (String state : stateLabels) {
			percentRateOfChange = Math.random() * 100.0;
                	categoryDataSet.addValue(percentRateOfChange,
        		                         chartSeriesName, state);
			} // end loop for testing data       
          
                // Now create the 3D pie and set it's
                // default properties.
                createChart("\t\t\t\t\t" + resourceExample+ " Pie "
                            + resourceChart + "\n\nSELECT (SLICE NAME)"
                            + " String, (SLICE VALUE) Number, FROM TABLE");
        
                chartPanel = new ChartPanel(chart);
                // The handler registers itself as a wheel listener on the panel, so no reference
                // to it is kept.
                new MouseWheelHandler(chartPanel);
                        
		return chartPanel;
		}
	
	/** 
  	 * Creates a 3D pie chart obtained from an example of creating
         * categories.
         *
         * @param title - Title of the chart.
	 *
	**/
	
        private void createChart(String title) {
                // BY_ROW with index 0 turns the first row of the category dataset into the pie,
                // one slice per column key. Further rows, such as extra series from addSeries, are
                // not drawn.
                chart = ChartFactory.createPieChart3D
                        (title, 
                         new CategoryToPieDataset(categoryDataSet,
                                                  TableOrder.BY_ROW, 0));
                
                setDefaultProperties("Pie Chart");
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
         * Generates some random example data for the chart.
         *
        **/
                        
        @Override
        public void setExampleData(){
                // removeAllData swaps in a new chart and dataset first, so the values below land
                // in the dataset now shown. The title set afterwards replaces the blank one.
                removeAllData();
                
	        // Add some new value data.
                String[] dayLabels = {"Monday", "Tuesday", "Wednsday",
                                      "Thursday", "Friday"};
		double percentRateOfChange = 0.0;
		for (String day : dayLabels) {
                        percentRateOfChange = Math.random() * 100.0;
			categoryDataSet.addValue(percentRateOfChange,
        		                                "Series 1", day);
  		        } // end data population
		
		chart.setTitle(resourceExample+ " Pie " + resourceChart);
        }
	
	/** 
         * Adds an assembled Series to the chart data set.
         *
         * @param series - Series containing the label and data collection
         *                 for the plot series.
         *
         * @see CategoryChartSeries
         *
        **/
	
        public void addSeries(CategoryChartSeries series){
            if (categoryDataSet == null)
                categoryDataSet = new DefaultCategoryDataset();
            
            // X and Y are paired by index, so Y needs at least as many items as X. A label
            // repeated within a series overwrites its earlier value instead of adding a slice.
            for(int i = 0; i < series.getDataSeriesX().size(); i++)
                categoryDataSet.addValue((Number) series.getDataSeriesY().get(i), series.name,
                                         (Comparable) series.getDataSeriesX().get(i));
            }
	
        /** 
         * Remove the existing collection of data from the plot and thus
	 * within the chart panel.
	 *
	**/
		
	@Override
	public void clearData() {
           categoryDataSet.clear();
          }
	
        /** 
         * Removes blank initialization chart object and reassigns basic values.
         *
        **/
                        
       @Override
       public void removeAllData() {
               // Old components go first so the previous ChartPanel is not left beside the new
               // one. The dataset is replaced before createChart, which reads the field.
               removeAll();
               categoryDataSet = new DefaultCategoryDataset();
               
               // A blank rather than null title keeps a title on the chart for getChartTitle to
               // read.
               createChart(" ");
                        
               chartPanel = new ChartPanel(chart);
	       new MouseWheelHandler(chartPanel);
		
               add(chartPanel);
               validate();
	       }
        
       /**
        * Gets the number of data categories within the data set.
        *
        * @return - Number of data categories.
        *
       **/
                        
       @Override
       public int getSeriesCount() {
               return categoryDataSet.getRowCount();
               } 
    } // end PieChartPanel
