// Stand-in for the Google Mobile Ads SDK (not served): the reward a rewarded ad grants.
package unnamed

class RewardItem(val type: String, val amount: Int)
