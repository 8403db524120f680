/*
 * Creates the module by class name as the host does, then checks that its panel's first label
 * reads Two with a loaded icon and that a second call returns the same panel.
 */
package test.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class LocalModuleTest {
	@Test
	public void hostLoadsTheModuleByClassName() throws Exception {
		dandy.module.LocalModule module = Class.forName("test.plugin.LocalModule")
				.asSubclass(dandy.module.LocalModule.class).getDeclaredConstructor().newInstance();

		JPanel panel = module.doSomething();
		JLabel label = (JLabel) panel.getComponent(0);
		assertEquals("Two", label.getText());
		assertTrue(label.getIcon().getIconWidth() > 0);
		assertSame(panel, module.doSomething());
	}
}
