/*
 * Builds a Swing panel for editing the chart default properties and writes the edited values back
 * to them. The constructor reads the current values from DataCharts.getChartDefaultProperties()
 * into a spinner, several check boxes and color buttons whose background holds the chosen color.
 * actionPerformed handles three cases: the restore button, which resets only the widgets; a color
 * button, which opens a modal color chooser; and the chooser's OK button, which copies the picked
 * color to the waiting button. Nothing reaches the properties object until setProperties is
 * called, which reads every widget and stores its value, with colors packed as RGB ints.
 */
package com.norvifen.datacharts;

import com.norvifen.ajqvue.Ajqvue;
import com.norvifen.ajqvue.utilities.AResourceBundle;
import com.norvifen.ajqvue.utilities.Utils;
import com.norvifen.datacharts.charts.ChartDefaultProperties;
import com.norvifen.datacharts.charts.ChartsPanel;
import com.norvifen.datacharts.utils.ChartSeriesColors;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.EmptyBorder;

/**
 * The PreferencesPanel is the panel used to set various chart default
 * properties parameters via the numerous available buttons, spinners
 * and check boxes etc.
 * 
 */
public class PreferencesPanel extends JPanel implements ActionListener {
	/**
	 * Member Variables
	 */
	private static final long serialVersionUID = -675647290776695415L;
	/**
	 * Only the constructor and setupPaintSeriesButtons read this reference, to seed the widgets;
	 * setProperties fetches the properties again when it writes.
	 */
	private ChartDefaultProperties chartProperties;
	/**
	 * One constraints object is reused for every component, so each caller sets all the fields it
	 * needs before calling setConstraints. GridBagLayout.setConstraints stores a copy, so later
	 * changes do not affect components already placed.
	 */
	private GridBagConstraints constraints;
	/**
	 * This single layout instance is the manager for every row panel and the series panel; it
	 * keeps constraints per component, so the panels do not clash.
	 */
	private GridBagLayout gridbag;

	/**
	 * Shared by all color buttons; it is seeded with the clicked button's color before each dialog
	 * opens, and its final color is read when OK is pressed.
	 */
	private JColorChooser panelColorChooser;
	/**
	 * Remembers which color button opened the chooser so the OK handler knows where the color
	 * goes. It is set before the dialog is shown and cleared to an empty string after OK; a
	 * cancelled dialog leaves it set until the next button click replaces it.
	 */
	private String actionCommand;
	/**
	 * One icon instance is shared by every color button; the button's background shows through it
	 * and displays the color.
	 */
	private ImageIcon transparentIcon;
	private JSpinner titleFontSizeSpinner;
	private JButton chartBackgndColorButton;
	private JButton chartForegndColorButton;
	private JCheckBox autoSortCheckBox;
	private JCheckBox allowDuplicateXValuesCheckBox;
	private JButton plotBackgndColorButton;
	private JButton domainGridLineColorButton;
	private JButton rangeGridLineColorButton;
	private JCheckBox plotBaseShapeVisibleCheckBox;
	private JCheckBox plotBaseShapeFilledCheckBox;
	/**
	 * Holds seven buttons, indexed 0 to 6, with action commands "plot series0" through "plot
	 * series6". It is filled by setupPaintSeriesButtons, so it is null until the constructor
	 * reaches that call.
	 */
	private JButton[] plotSeriesColorsButtons;
	private JCheckBox drawSeriesLinePathCheckBox;
	private JButton restoreDefaultsButton;

	/**
	 * These bounds and step feed the title font size spinner model.
	 */
	public static final int MINIMUM_FONT_SIZE = 8;
	public static final int MAX_FONT_SIZE = 32;
	public static final int SPINNER_SIZE_STEP = 1;
	/**
	 * Action command values that tie each color button to its branch in the OK handler.
	 */
	private static final String BACKGROUND = "background";
	private static final String FOREGROUND = "foreground";
	private static final String PLOT = "plot";
	private static final String PLOT_SERIES = "plot series";
	private static final String DOMAIN = "domain";
	private static final String RANGE = "range";
	
	/**
	 * PreferencesPanel constructor initializes and defines PreferencesPanel
	 * parameters.
	 * 
	 * @param bundle The reference AResourceBundle to obtain localized strings.
	 * @param resourcePrefix The resourcesPrefix used to obtain resources files.
	 */
	public PreferencesPanel(AResourceBundle bundle, String resourcePrefix){
		// The panel puts the settings in the center and the restore button along the bottom.
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createCompoundBorder(
				BorderFactory.createEtchedBorder(),
				BorderFactory.createLoweredBevelBorder()),
				BorderFactory.createEmptyBorder(5,0,0,0)));
		
		// The stored title font size must lie between MINIMUM_FONT_SIZE and MAX_FONT_SIZE, or the
		// SpinnerNumberModel constructor below throws IllegalArgumentException.
		chartProperties = DataCharts.getChartDefaultProperties();
		
		gridbag = new GridBagLayout();
		constraints = new GridBagConstraints();
		// This panel is passed in as the listener for the chooser helper.
		panelColorChooser = Utils.createColorChooser(this);
		
		// The icon path is resolved relative to the caller's resource prefix.
		transparentIcon = bundle.getResourceImage(resourcePrefix + "icons/transparentUpIcon.png");
		
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		mainPanel.setBorder(new EmptyBorder(2, 5, 2, 5));
		
		// There are three rows: title font size, chart background color and chart foreground
		// color.
		JPanel chartRowsPanel = new JPanel(new GridLayout(3,1,0,4));
		chartRowsPanel.setBorder(BorderFactory.createEmptyBorder(2,0,10,0));
		
		JPanel titleFontSizePanel = new JPanel(gridbag);
		// The model is built from int arguments, so the spinner's value is an Integer, which
		// setProperties relies on when it casts.
		SpinnerNumberModel model = new SpinnerNumberModel(chartProperties.getTitleFontSize(),
					MINIMUM_FONT_SIZE, MAX_FONT_SIZE, SPINNER_SIZE_STEP);
		titleFontSizeSpinner = new JSpinner(model);
		String titleFontSizeText = bundle.getResourceString("PreferencesPanel.label.TitleFontSize",
						"Title Font Size");
		JLabel titleFontSizeLabel = new JLabel(titleFontSizeText);
		setupPanel(titleFontSizeSpinner, titleFontSizeLabel, titleFontSizePanel);
		chartRowsPanel.add(titleFontSizePanel);
		
		JPanel chartBackgndPanel = new JPanel(gridbag);
		// Each color button follows the same pattern: it shows the icon over a background set from
		// the stored color, is not focusable and has no margin, and carries a fixed action
		// command. This panel listens to it, so a click reaches actionPerformed.
		chartBackgndColorButton = new JButton(transparentIcon);
		chartBackgndColorButton.setBackground(chartProperties.getChartBackgroundColor());
		chartBackgndColorButton.setFocusable(false);
		chartBackgndColorButton.setMargin(new Insets(0,0,0,0));
		chartBackgndColorButton.setActionCommand(BACKGROUND);
		chartBackgndColorButton.addActionListener(this);
		String chartBackgndText = bundle.getResourceString("PreferencesPanel.label.ChartBackgroundColor",
						"Chart Background Color");
		JLabel chartBackgndLabel = new JLabel(chartBackgndText);
		chartBackgndLabel.setBorder(BorderFactory.createEmptyBorder(0,6,0,0));
		setupPanel(chartBackgndColorButton, chartBackgndLabel, chartBackgndPanel);
		chartRowsPanel.add(chartBackgndPanel);
		
		JPanel chartForegndPanel = new JPanel(gridbag);
		chartForegndColorButton = new JButton(transparentIcon);
		chartForegndColorButton.setBackground(chartProperties.getChartForegroundColor());
		chartForegndColorButton.setFocusable(false);
		chartForegndColorButton.setMargin(new Insets(0,0,0,0));
		chartForegndColorButton.setActionCommand(FOREGROUND);
		chartForegndColorButton.addActionListener(this);
		String chartForegndText = bundle.getResourceString("PreferencesPanel.label.ChartForegroundColor",
						"Chart Foreground Color");
		JLabel chartForegndLabel = new JLabel(chartForegndText);
		chartForegndLabel.setBorder(BorderFactory.createEmptyBorder(0,6,0,0));
		setupPanel(chartForegndColorButton, chartForegndLabel, chartForegndPanel);
		chartRowsPanel.add(chartForegndPanel);
		
		mainPanel.add(chartRowsPanel);
		
		// The two sort check boxes are not registered with this listener; their state is read only
		// in setProperties.
		JPanel sortPanel = new JPanel(new GridLayout(2,1,0,6));
		sortPanel.setBorder(BorderFactory.createEmptyBorder(2,0,10,0));
		String autoSortText = bundle.getResourceString("PreferencesPanel.label.AutoSortX-Axis",
						"Auto Sort X-Axis");
		autoSortCheckBox = new JCheckBox(autoSortText, chartProperties.getAutoSort());
		autoSortCheckBox.setBorder(BorderFactory.createEmptyBorder(1,2,1,0));
		sortPanel.add(autoSortCheckBox);
		String allowDuplicateText = bundle.getResourceString("PreferencesPanel.label.AllowDuplicateXValues",
						"Allow Duplicate X Values");
		allowDuplicateXValuesCheckBox = new JCheckBox(allowDuplicateText, chartProperties.getAllowDuplicateXValues());
		allowDuplicateXValuesCheckBox.setBorder(BorderFactory.createEmptyBorder(1,2,1,0));
		sortPanel.add(allowDuplicateXValuesCheckBox);
		mainPanel.add(sortPanel);
		
		// The grid has six rows: three color buttons followed by three check boxes.
		JPanel plotRowsPanel = new JPanel(new GridLayout(6,1,0,4));
		plotRowsPanel.setBorder(BorderFactory.createEmptyBorder(2,0,10,0));
		
		JPanel plotBackgndPanel = new JPanel(gridbag);
		plotBackgndColorButton = new JButton(transparentIcon);
		plotBackgndColorButton.setBackground(chartProperties.getPlotBackgroundColor());
		plotBackgndColorButton.setFocusable(false);
		plotBackgndColorButton.setMargin(new Insets(0,0,0,0));
		plotBackgndColorButton.setActionCommand(PLOT);
		plotBackgndColorButton.addActionListener(this);
		String plotBackgndText = bundle.getResourceString("PreferencesPanel.label.PlotBackgroundColor",
						"Plot Background Color");
		JLabel plotBackgndLabel = new JLabel(plotBackgndText);
		plotBackgndLabel.setBorder(BorderFactory.createEmptyBorder(0,6,0,0));
		setupPanel(plotBackgndColorButton, plotBackgndLabel, plotBackgndPanel);
		plotRowsPanel.add(plotBackgndPanel);
		
		JPanel domainPanel = new JPanel(gridbag);
		domainGridLineColorButton = new JButton(transparentIcon);
		domainGridLineColorButton.setBackground(chartProperties.getDomainGridLineColor());
		domainGridLineColorButton.setFocusable(false);
		domainGridLineColorButton.setMargin(new Insets(0,0,0,0));
		domainGridLineColorButton.setActionCommand(DOMAIN);
		domainGridLineColorButton.addActionListener(this);
		String domainText = bundle.getResourceString("PreferencesPanel.label.DomainGridLineColor",
						"Domain Grid Line Color");
		JLabel domainLabel = new JLabel(domainText);
		domainLabel.setBorder(BorderFactory.createEmptyBorder(0,6,0,0));
		setupPanel(domainGridLineColorButton, domainLabel, domainPanel);
		plotRowsPanel.add(domainPanel);
		
		JPanel rangePanel = new JPanel(gridbag);
		rangeGridLineColorButton = new JButton(transparentIcon);
		rangeGridLineColorButton.setBackground(chartProperties.getRangeGridLineColor());
		rangeGridLineColorButton.setFocusable(false);
		rangeGridLineColorButton.setMargin(new Insets(0,0,0,0));
		rangeGridLineColorButton.setActionCommand(RANGE);
		rangeGridLineColorButton.addActionListener(this);
		String rangeText = bundle.getResourceString("PreferencesPanel.label.RangeGridLineColor",
						"Range Grid Line Color");
		JLabel rangeLabel = new JLabel(rangeText);
		rangeLabel.setBorder(BorderFactory.createEmptyBorder(0,6,0,0));
		setupPanel(rangeGridLineColorButton, rangeLabel, rangePanel);
		plotRowsPanel.add(rangePanel);
		
		String plotShapeVisibleText = bundle.getResourceString("PreferencesPanel.label.PlotShapeVisible",
						"Plot Shape Visible");
		plotBaseShapeVisibleCheckBox = new JCheckBox(plotShapeVisibleText, chartProperties.getPlotBaseShapeVisible());
		plotBaseShapeVisibleCheckBox.setBorder(BorderFactory.createEmptyBorder(1,2,1,0));
		plotRowsPanel.add(plotBaseShapeVisibleCheckBox);
		String plotShapeFilledText = bundle.getResourceString("PreferencesPanel.label.PlotShapeFilled",
						"Plot Shape Filled");
		plotBaseShapeFilledCheckBox = new JCheckBox(plotShapeFilledText, chartProperties.getPlotBaseShapeFilled());
		plotBaseShapeFilledCheckBox.setBorder(BorderFactory.createEmptyBorder(1,2,1,0));
		plotRowsPanel.add(plotBaseShapeFilledCheckBox);
		String drawLinePathText = bundle.getResourceString("PreferencesPanel.label.DrawLinePath",
						"DrawLinePath");
		drawSeriesLinePathCheckBox = new JCheckBox(drawLinePathText, chartProperties.getDrawSeriesLinePath());
		drawSeriesLinePathCheckBox.setBorder(BorderFactory.createEmptyBorder(1,2,1,0));
		plotRowsPanel.add(drawSeriesLinePathCheckBox);
		
		mainPanel.add(plotRowsPanel);
		
		// The seven-button series color panel goes after the plot rows; this call also creates the
		// plotSeriesColorsButtons array.
		mainPanel.add(setupPaintSeriesButtons(bundle));
		
		add(mainPanel, BorderLayout.CENTER);
		
		JPanel buttonPanel = new JPanel();
		buttonPanel.setBorder(BorderFactory.createRaisedBevelBorder());
		String restoreDefaultsText = bundle.getResourceString("PreferencesPanel.button.RestoreDefaults",
						"Restore Defaults");
		restoreDefaultsButton = new JButton(restoreDefaultsText);
		restoreDefaultsButton.setFocusPainted(false);
		// The restore button has no action command; actionPerformed recognizes it by reference.
		restoreDefaultsButton.addActionListener(this);
		buttonPanel.add(restoreDefaultsButton);
		
		add(buttonPanel, BorderLayout.SOUTH);
	}
	
	/**
	 * Handles any actionPerformed events produced by the numerous button
	 * and checkboxes in the PreferencesPanel.
	 * 
	 * @param event The produced ActionEvent by a button or checkbox.
	 */
	public void actionPerformed(ActionEvent event){
		// Only JButton sources are handled, which covers the panel's own buttons and the chooser
		// dialog's OK button.
		Object source = event.getSource();
		
		// Branches are tested in order: restore, then the color buttons, then the dialog's OK. The
		// OK branch is reached only by buttons that matched none of the earlier checks.
		if (source instanceof JButton){
			// Reset some of the buttons and other components back to defaults.
			if (source == restoreDefaultsButton){
				// The default title size is the general font size plus two; for example, 12 gives
				// 14. The model does not enforce its limits on setValue, so a result outside 8 to
				// 32 is still accepted.
				titleFontSizeSpinner.setValue(Ajqvue.getGeneralProperties().getFontSize() + 2);
				chartBackgndColorButton.setBackground(ChartsPanel.DEFAULT_BACKGROUND);
				chartForegndColorButton.setBackground(ChartsPanel.DEFAULT_FOREGROUND);
				
				autoSortCheckBox.setSelected(true);
				allowDuplicateXValuesCheckBox.setSelected(true);
				
				plotBackgndColorButton.setBackground(ChartsPanel.DEFAULT_PLOTBACKGROUNDCOLOR);
				domainGridLineColorButton.setBackground(ChartsPanel.DEFAULT_DOMAINGRIDLINECOLOR);
				rangeGridLineColorButton.setBackground(ChartsPanel.DEFAULT_RANGEGRIDLINECOLOR);
				
				plotBaseShapeVisibleCheckBox.setSelected(true);
				plotBaseShapeFilledCheckBox.setSelected(true);
				// The default paint array must hold at least seven entries, and each must be a
				// Color, or the cast and indexing below fail.
				Paint[] paints = ChartSeriesColors.createDefaultPaintArray();
				for (int i = 0; i < 7; i++){
					plotSeriesColorsButtons[i].setBackground((Color) paints[i]);
				}
				drawSeriesLinePathCheckBox.setSelected(true);
			}
			// Perform actions for some button.
			else if (source == chartBackgndColorButton ||
				 source == chartForegndColorButton  ||
		   		 source == plotBackgndColorButton   ||
		   		 source == domainGridLineColorButton||
		   		 source == rangeGridLineColorButton ||
		   		 isPlotSeriesColorsButton(source)){
			
				// Load the ColorChooser dialog and assign the clicked color button
				// through an actionCommand.
				
				JButton button = (JButton) source;
				// The target must be recorded before the dialog opens, because the OK event
				// arrives while the dialog is still showing.
				actionCommand = button.getActionCommand();
				if (button == chartBackgndColorButton)
					panelColorChooser.setColor(chartBackgndColorButton.getBackground());
				else if (button == chartForegndColorButton)
					panelColorChooser.setColor(chartForegndColorButton.getBackground());
				else if (button == plotBackgndColorButton)
					panelColorChooser.setColor(plotBackgndColorButton.getBackground());
				else if (button == domainGridLineColorButton)
					panelColorChooser.setColor(domainGridLineColorButton.getBackground());
				else if (button == rangeGridLineColorButton)
					panelColorChooser.setColor(rangeGridLineColorButton.getBackground());
				else{
					for (int i = 0; i < 7; i++){
						if (button == plotSeriesColorsButtons[i])
							panelColorChooser.setColor(plotSeriesColorsButtons[i].getBackground());
					}
				}
				
				// A modal dialog whose OK listener is this panel, so pressing OK calls back into
				// actionPerformed, and whose cancel listener is null. setVisible blocks until the
				// dialog closes, and only then is the dialog disposed.
				JDialog dialog = JColorChooser.createDialog(this, "Color Selector", true, panelColorChooser,
						this, null);
				// While this blocks, pressing OK runs the OK branch below before control returns
				// here.
				dialog.setVisible(true);
				// A new dialog is created on each click, so each one is released once it closes.
				dialog.dispose();
			}
			// Work with the color changes from ColorChooser dialog.
			else if (((JButton) source).getText().equals("OK")){
				// actionCommand selects the button to repaint. For a series button, the command is
				// matched against "plot series" plus each index 0 to 6; for example, "plot
				// series3" updates plotSeriesColorsButtons[3].
				if (actionCommand.equals(BACKGROUND))
					chartBackgndColorButton.setBackground(panelColorChooser.getColor());
				else if (actionCommand.equals(FOREGROUND))
					chartForegndColorButton.setBackground(panelColorChooser.getColor());
				else if (actionCommand.equals(PLOT))
					plotBackgndColorButton.setBackground(panelColorChooser.getColor());
				else if (actionCommand.equals(DOMAIN))
					domainGridLineColorButton.setBackground(panelColorChooser.getColor());
				else if (actionCommand.equals(RANGE))
					rangeGridLineColorButton.setBackground(panelColorChooser.getColor());
				else{
					for (int i = 0; i < 7; i++){
						if (actionCommand.equals(PLOT_SERIES + i))
							plotSeriesColorsButtons[i].setBackground(panelColorChooser.getColor());
					}
				}
					
				// The command is cleared so that a later stray OK matches no button.
				actionCommand = "";
			}
		}
	}
	
	/**
	 * The isPlotSeriesColorsButton method is simple test to find out if the
	 * passed object source is one of the array buttons for the plot series
	 * colors.
	 * 
	 * @param source An object who's reference value represents a produced
	 * 			     actionEvent button source.
	 * 
	 * @return True is source is one of the plot series values. False otherwise.
	 */
	private boolean isPlotSeriesColorsButton(Object source){
		// Every one of the seven buttons is compared by reference, with no early exit. The result
		// is true if any matches, so the order of the scan does not matter.
		boolean found = false;
		
		// This assumes plotSeriesColorsButtons has been built; before setupPaintSeriesButtons
		// runs, the array is null.
		for (int i = 0; i < 7; i++){
			if (source == plotSeriesColorsButtons[i])
				found = true;
		}
		
		return found;
	}
	
	/**
	 * The setupPanel method is a simple method to introduce provided controls
	 * into the passed panel with select constraints.
	 * 
	 * @param control The JComponent to be used in the panel.
	 * @param label The JLabel to be used in the panel header for the control.
	 * @param panel The JPanel in which the control and label is placed.
	 */
	private void setupPanel(JComponent control, JComponent label, JPanel panel){
		// The control takes column 0 with weight 15 and the label takes column 1 with weight 85,
		// so extra width splits about 15 to 85. Both are left-aligned and neither stretches.
		buildConstraints(constraints, 0, 0, 1, 1, 15, 100);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(control, constraints);
		panel.add(control);
		
		// The fill and anchor must be set again because buildConstraints changes only the grid
		// position, span and weights.
		buildConstraints(constraints, 1, 0, 1, 1, 85, 100);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(label, constraints);
		panel.add(label);
	}
	
	/**
	 * The setupPaintSeriesButtons method is used to load an array of paint
	 * series buttons for selecting colors to use for plotting data sets for
	 * a chart.
	 * 
	 * @param bundle The reference AResourceBundle to obtain localized strings.
	 * 
	 * @return The formatted JPanel to be added to the PreferencesPanel.
	 */
	private JPanel setupPaintSeriesButtons(AResourceBundle bundle){
		JPanel panel = new JPanel(gridbag);
		panel.setBorder(BorderFactory.createEmptyBorder(4,0,4,0));
		
		String plotSeriesColorsText = bundle.getResourceString("PreferencesPanel.label.PlotSeriesColors",
						"Plot Series Colors");
		JLabel plotSeriesLabel = new JLabel(plotSeriesColorsText);
		// The title label spans all seven columns of row 0 and is centered above the buttons.
		buildConstraints(constraints, 0, 0, 7, 1, 100, 50);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(plotSeriesLabel, constraints);
		panel.add(plotSeriesLabel);
		
		// The array is rebuilt here, so this must run once, before any handler or setProperties
		// reads the buttons.
		plotSeriesColorsButtons = new JButton[7];
		for (int i = 0; i < 7; i++){
			plotSeriesColorsButtons[i] = new JButton(transparentIcon);
			plotSeriesColorsButtons[i].setBackground(chartProperties.getPlotSeriesColor(i));
			plotSeriesColorsButtons[i].setFocusable(false);
			plotSeriesColorsButtons[i].setMargin(new Insets(0,0,0,0));
			// Appending the index gives each button its own command, which the OK handler matches
			// to find its slot.
			plotSeriesColorsButtons[i].setActionCommand(PLOT_SERIES + i);
			plotSeriesColorsButtons[i].addActionListener(this);
			// Only the first button gives row 1 a vertical weight. GridBagLayout uses the largest
			// weighty in a row, so a value of 50 on one cell weights the whole row equally with
			// the label row.
			buildConstraints(constraints, i, 1, 1, 1, 100, i==0?50:0);
			constraints.fill = GridBagConstraints.NONE;
			constraints.anchor = GridBagConstraints.CENTER;
			gridbag.setConstraints(plotSeriesColorsButtons[i], constraints);
			panel.add(plotSeriesColorsButtons[i]);
		}
		
		return panel;
	}
	
	/**
	 * Consolidated method to set constraints on a component.
	 * 
	 * @param constraints A GridBagConstraints object.
	 * @param gridx The cell in the row to place the component.
	 * @param gridy The row to place a component.
	 * @param gridwidth The number of column cells to use.
	 * @param gridheight The number of column rows to use.
	 * @param weightx The weight assigned to the x field, entire row get extra
	 * 				  horizontal space.
	 * @param weighty The weight assigned to the y field, entire column gets extra
	 * 				  vertical space.
	 */
	private void buildConstraints(GridBagConstraints constraints, int gridx, int gridy,
			int gridwidth, int gridheight, double weightx, double weighty){
		// Fill, anchor and insets are left untouched and keep whatever the last caller set, so
		// callers assign fill and anchor after this call.
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		constraints.gridwidth = gridwidth;
		constraints.gridheight = gridheight;
		constraints.weightx = weightx;
		constraints.weighty = weighty;
	}
	
	/**
	 * The setProperties method sets the charts default properties according
	 * to the various buttons and check boxes, etc.
	 */
	public void setProperties(){
		// The properties are fetched here rather than taken from the chartProperties field, so the
		// write goes to whatever DataCharts returns at call time.
		ChartDefaultProperties chartDefaultProperties = DataCharts.getChartDefaultProperties();
		
		// The cast holds because the spinner model was built with Integer values.
		chartDefaultProperties.setTitleFontSize((Integer) titleFontSizeSpinner.getValue());
		// getRGB packs alpha and RGB into one int; for example, opaque red is 0xFFFF0000.
		chartDefaultProperties.setChartBackgroundColor(chartBackgndColorButton.getBackground().getRGB());
		chartDefaultProperties.setChartForegroundColor(chartForegndColorButton.getBackground().getRGB());
		chartDefaultProperties.setAutoSort(autoSortCheckBox.isSelected());
		chartDefaultProperties.setAllowDuplicateXValues(allowDuplicateXValuesCheckBox.isSelected());
		chartDefaultProperties.setPlotBackgroundColor(plotBackgndColorButton.getBackground().getRGB());
		chartDefaultProperties.setDomainGridLineColor(domainGridLineColorButton.getBackground().getRGB());
		chartDefaultProperties.setRangeGridLineColor(rangeGridLineColorButton.getBackground().getRGB());
		chartDefaultProperties.setPlotBaseShapeVisible(plotBaseShapeVisibleCheckBox.isSelected());
		chartDefaultProperties.setPlotBaseShapeFilled(plotBaseShapeFilledCheckBox.isSelected());
		// Series colors are stored by index 0 to 6, matching the order of the buttons.
		for (int i = 0; i < 7; i++)
			chartDefaultProperties.setPlotSeriesColor(i, plotSeriesColorsButtons[i].getBackground().getRGB());
		
		chartDefaultProperties.setDrawSeriesLinePath(drawSeriesLinePathCheckBox.isSelected());
	}
}
