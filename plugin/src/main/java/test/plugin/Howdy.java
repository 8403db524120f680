/*
 * Prints a console message when an instance is constructed and holds no state.
 */
package test.plugin;

public class Howdy {
    
    public Howdy() {
        System.out.println("Howdy:  Running in constructor...");
    }
}
