/*
 * Stores a picked reward in the activity's rewardState and then refreshes the reward row to match.
 */
package com.mileno.book.common.bookfind.circle

import app.activity.RewardAmountPicker

class RewardChangeHandler(val circle: ActivitySendCircle) : (RewardAmountPicker.RewardItem) -> Unit {
    override fun invoke(it: RewardAmountPicker.RewardItem) {
        circle.rewardState = it
        circle.updateRewardView()
    }
}
