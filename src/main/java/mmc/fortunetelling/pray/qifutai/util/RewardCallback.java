/*
 * Outcome listener for a reward claim: granted, already claimed, or failed.
 */
package mmc.fortunetelling.pray.qifutai.util;

public interface RewardCallback {

	public void onGetSuccess();

	public void onHaved();

	public void onFailure();
}
