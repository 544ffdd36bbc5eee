// Stand-in for the TopOn ad SDK's global callback holder (not the real library): only the ad types.
package com.ahzy.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD }
}
