// Stand-in for the host program: only the members that the plug-ins call. The host is not rebuilt.
package com.norvifen.ajqvue.utilities;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import javax.swing.ImageIcon;

/**
 * Localized strings from a properties file and images, both found on the class path.
 */
public class AResourceBundle {
	private Properties strings = new Properties();

	/**
	 * @param name The class-path name of the properties file of localized strings. Without such
	 * 			   a file every string is its default.
	 */
	public AResourceBundle(String name){
		InputStream in = AResourceBundle.class.getClassLoader().getResourceAsStream(name);
		if (in == null)
			return;
		try {
			strings.load(in);
			in.close();
		}
		catch (IOException ioe){
			System.err.println("AResourceBundle: " + name + ": " + ioe);
		}
	}

	/**
	 * @return The localized string for the key, else the default.
	 */
	public String getResourceString(String key, String defaultString){
		return strings.getProperty(key, defaultString);
	}

	/**
	 * @param path The class-path name of the image.
	 * @return The image, or null when there is no such resource.
	 */
	public ImageIcon getResourceImage(String path){
		URL url = AResourceBundle.class.getClassLoader().getResource(path);
		return url == null ? null : new ImageIcon(url);
	}
}
