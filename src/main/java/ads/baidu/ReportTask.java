/*
 * Sends the reward report for RewardListener from its own thread after a one-second wait, used
 * when reporting is enabled; an interrupt only shortens the wait. The signature hashes scene,
 * request id, Unix seconds, source tag and sign key in that order, as the inline path in
 * onRewardVerify does.
 */
package ads.baidu;

import common.AdConfig;
import common.AdUtils;
import common.Reporter;

class ReportTask implements Runnable {
    RewardListener rewardListener;

    public ReportTask(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
        }
        long timeStamp = System.currentTimeMillis() / 1000;
        long uTimeStamp = timeStamp;
        String compareSign = AdUtils.hash(rewardListener.scene + rewardListener.requestId + uTimeStamp + rewardListener.adManager.getSourceTag() + AdConfig.getSignKey());
        new Reporter()
                .reportReward(rewardListener.context,
                        timeStamp,
                        rewardListener.scene,
                        rewardListener.adManager.getSourceTag(),
                        rewardListener.adManager.getSourceId(),
                        rewardListener.requestId,
                        compareSign);
    }
}
