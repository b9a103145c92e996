// Stand-in for the Google Mobile Ads SDK (not served): hears that the user earned the reward.
package unnamed

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}
