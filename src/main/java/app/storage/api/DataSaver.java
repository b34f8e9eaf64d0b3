/*
 * Declares a single no-argument save operation for implementers to carry out.
 */
package app.storage.api;

public interface DataSaver {
    void save();
}
