// Stand-in for the host program: only the member that the plug-ins call. The host is not rebuilt.
package com.norvifen.ajqvue;

/**
 * The host's main class, here only as the holder of its general properties.
 */
public class Ajqvue {
	private static final GeneralProperties generalProperties = new GeneralProperties();

	/**
	 * @return The host's general properties.
	 */
	public static GeneralProperties getGeneralProperties(){
		return generalProperties;
	}
}
