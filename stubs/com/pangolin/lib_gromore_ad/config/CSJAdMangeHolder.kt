// Stand-in for the ad SDK: no ad network, so a reward video reports itself shown and closed,
// and a feed ad is a plain placeholder naming its slot (none for a VIP).
package com.pangolin.lib_gromore_ad.config

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pangolin.lib_gromore_ad.liatener.RewardAdListener

object CSJAdMangeHolder {
    fun loadRewardVideo(activity: Activity, listener: RewardAdListener) {
        listener.onAdShow()
        listener.onAdClose()
    }

    fun loadInformationFlowAd(activity: Activity, container: ViewGroup, code: String, isVip: Boolean) {
        container.removeAllViews()
        if (isVip) {
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE
        container.addView(TextView(activity).apply { text = "广告位 $code" })
    }
}
