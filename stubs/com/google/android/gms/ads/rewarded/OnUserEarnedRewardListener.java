// Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener (AdMob can't run here).
package com.google.android.gms.ads.rewarded;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
