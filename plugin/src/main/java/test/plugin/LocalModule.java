/*
 * Builds one panel holding an icon label at construction. Each doSomething call returns that same
 * panel and constructs a throwaway TestClass.
 */
package test.plugin;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class LocalModule
implements dandy.module.LocalModule {
  public JPanel twoPanel;
  public LocalModule() {
    // The leading slash makes the lookup absolute from the classpath root rather than relative to
    // the test.plugin package.
    ImageIcon bulb =
        new ImageIcon(TestClass.class.getResource(
      "/images/bulbIcon.png"));

    twoPanel = new JPanel();
    JLabel twoLabel = new JLabel("Two", bulb,
                                 SwingConstants.RIGHT);
    twoPanel.add(twoLabel);



    System.out.println("LocalModule:  Running in constructor...");

  }

  public JPanel doSomething() {
    System.out.println("Doing Something in LocalModule");
	new TestClass();
    return twoPanel;
  }
}
