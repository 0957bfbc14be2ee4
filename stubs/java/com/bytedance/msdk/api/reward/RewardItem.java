/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.reward.RewardItem (an ad SDK, not rebuilt): the reward of a
 * watched ad; no ad plays here.
 */
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    Map<String, Object> getCustomData();

    boolean rewardVerify();
}
