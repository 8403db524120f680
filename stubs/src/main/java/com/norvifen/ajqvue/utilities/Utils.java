// Stand-in for the host program: only the member that the plug-ins call. The host is not rebuilt.
package com.norvifen.ajqvue.utilities;

import java.awt.Component;

import javax.swing.JColorChooser;

/**
 * The host's shared helpers.
 */
public class Utils {
	/**
	 * @param parent The component the chooser is made for.
	 * @return A new color chooser.
	 */
	public static JColorChooser createColorChooser(Component parent){
		return new JColorChooser();
	}
}
