/*
 * Reports only whether a connection attempt succeeded or failed.
 */
package braratra;

public interface ConnectListener {

    void onConnectSuccess();

    void onConnectFail();

}
