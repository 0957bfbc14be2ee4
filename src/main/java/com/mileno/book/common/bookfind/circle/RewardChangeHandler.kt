package com.mileno.book.common.bookfind.circle

import app.activity.RewardAmountPicker

class RewardChangeHandler(val circle: ActivitySendCircle) : (RewardAmountPicker.AmountItem) -> Unit {
    /**
     * rewardState is stored first because updateRewardView reads it to pick visibility and text.
     */
    override fun invoke(it: RewardAmountPicker.AmountItem) {
        circle.rewardState = it
        circle.updateRewardView()
    }
}
