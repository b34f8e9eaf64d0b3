/*
 * Holds one static method whose empty body does nothing when called.
 */
package app.almanac.util2;

public final class NoOpUtil {


    public static void noOp(){
    }
}
