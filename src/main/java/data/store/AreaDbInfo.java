/*
 * Holds the name and version constants for the area database.
 */
package data.store;

public class AreaDbInfo {
    public static final String NAME = "area";
    public static final int VERSION = 1;
}
