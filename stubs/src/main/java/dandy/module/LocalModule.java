// Stand-in for the host program: its module interface, which a loaded module implements.
package dandy.module;

import javax.swing.JPanel;

/**
 * A module that the host creates by class name and whose panel it shows.
 */
public interface LocalModule {
	/**
	 * @return The panel that the host shows for this module.
	 */
	JPanel doSomething();
}
