// Stand-in for the ad SDK's reward-video listener (no ad network here).
package com.pangolin.lib_gromore_ad.liatener

import android.os.Bundle

interface RewardAdListener {
    fun onAdShow()
    fun onAdVideoBarClick()
    fun onAdClose()
    fun onVideoComplete()
    fun onVideoError()
    fun onRewardArrived(rewardVerify: Boolean, rewardAmount: Int, rewardName: Bundle)
    fun onSkippedVideo()
}
