/*
 * Launch screen built on AhzySplashActivity that supplies two ad entries and its layout, and hides
 * the status and navigation bars once created. In q() it opens MainActivity and, on a qualifying
 * first launch, the VIP page. The IS_FIRST preference makes sure that page is shown at most once.
 */
package com.velnerel.dainji.module.splash

import android.content.Intent
import android.os.Bundle
import com.ahzy.base.util.d
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.velnerel.dainji.R
import com.velnerel.dainji.module.main.MainActivity
import com.velnerel.dainji.module.mine.vip.VipFragment
import prefs.PrefsUtil
import util.SystemBarUtil

class SplashActivity : AhzySplashActivity() {

    private val adConfigs = listOf(
        // 插屏广告
        AhzySplashActivity.a_2(arrayOf("YOUR_INTERSTITIAL_AD_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
        // 激励视频广告
        AhzySplashActivity.a_2(arrayOf("YOUR_REWARD_AD_ID"), TopOnGlobalCallBack.AdType.REWARD)
    )

    override fun t(): List<AhzySplashActivity.a_2> = adConfigs

    override fun k(): Int = R.layout.activity_splash

    override fun r() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SystemBarUtil.hideStatusBar(this)
        SystemBarUtil.hideNavigationBar(this)
    }

    override fun q() {
        // 跳转到主页面
        val starter = d(this)
        // SINGLE_TOP together with CLEAR_TOP reuses an existing MainActivity instead of stacking a
        // second copy, and it drops any activities above it in the task.
        starter.d_3 = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        starter.startActivity(MainActivity::class.java, null)

        // 首次启动时打开会员页面
        val first = PrefsUtil.getBoolean(this, "IS_FIRST", false)
        // Both conditions must hold: IS_FIRST is still false (false when it was never written),
        // and com.ahzy.common.util.a_2.a returns true for "first_vip". If that call returns false,
        // the flag stays unset and the check runs again on the next launch.
        if (!first && com.ahzy.common.util.a_2.a("first_vip")) {
            // The flag is written before VipFragment.start, so the page is not offered again even
            // if this launch is cut short.
            PrefsUtil.put(this, "IS_FIRST", true)
            VipFragment.start(this)
        }
    }

}
