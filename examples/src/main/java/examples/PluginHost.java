package examples;

import javax.swing.JFrame;

import dandy.module.LocalModule;

/**
 * Does the host's part for a module: creates it by class name, calls doSomething() and shows the
 * returned panel in a window.
 */
public class PluginHost {
	public static void main(String[] args) throws Exception {
		String className = args.length > 0 ? args[0] : "test.plugin.LocalModule";
		// asSubclass fails before construction when the class is not a LocalModule. The class
		// needs a no-argument constructor.
		LocalModule module = Class.forName(className).asSubclass(LocalModule.class)
				.getDeclaredConstructor().newInstance();

		JFrame frame = new JFrame(className);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(module.doSomething());
		frame.setSize(300, 120);
		frame.setVisible(true);
	}
}
