// Stand-in for the host program: only the member that the plug-ins call. The host is not rebuilt.
package com.norvifen.ajqvue;

import javax.swing.UIManager;

/**
 * The host's general properties.
 */
public class GeneralProperties {
	/**
	 * @return The general font size, that of the look and feel's label font.
	 */
	public int getFontSize(){
		return UIManager.getFont("Label.font").getSize();
	}
}
