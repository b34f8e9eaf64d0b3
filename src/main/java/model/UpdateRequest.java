/*
 * Pairs a string tag with a flag that asks for a forced update.
 */
package model;

public class UpdateRequest {
    public String tag;
    public boolean forceUpdate;

    public UpdateRequest(String tag, boolean forceUpdate) {
        this.tag = tag;
        this.forceUpdate = forceUpdate;
    }
}
