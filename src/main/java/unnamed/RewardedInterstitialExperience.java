/*
 * Ad experience subclass that hands its load callback and parameters to the base class and always
 * reports the rewarded interstitial experience type.
 */
package unnamed;

import com.facebook.ads.AdExperienceType;

public final class RewardedInterstitialExperience extends AdExperienceBase {

  public RewardedInterstitialExperience(AdLoadCallback adLoadCallback, AdParams adParams) {
    super(adLoadCallback, adParams);
  }

  @Override
  public final AdExperienceType getAdExperienceType() {
    return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
  }
}
