/*
 * Constructing an instance prints a message and then calls startHowdy, which prints again and
 * stores a new Howdy, so one construction yields three console lines.
 */
package test.plugin;

public class TestClass {

    //---------------------------------------------------------
    //   Data Members
    //---------------------------------------------------------
    Howdy howdyClass;
    //---------------------------------------------------------
    //   Constructor
    //---------------------------------------------------------

    /**
     * Constructs the test class...
     *
     */
    public TestClass() {
        System.out.println("TestClass:  Running in constructor...");
        startHowdy();
    }
    //=========================================================
    //   Methods
    //=========================================================

    public void startHowdy() {
        System.out.println("TestClass:  starting howdy!");
        // Each call replaces any previously stored Howdy with a fresh instance.
        howdyClass = new Howdy();
    }
}
