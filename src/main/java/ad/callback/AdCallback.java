/*
 * Listener interface for ads that either failed to load or were closed.
 */
package ad.callback;

public interface AdCallback {

    void onAdLoadFalse();

    void onAdClose();
}
