// Stand-in for the AdMob SDK (not served on Maven Central): what a watched video pays.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
