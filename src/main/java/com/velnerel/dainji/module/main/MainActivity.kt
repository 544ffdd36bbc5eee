/*
 * Hosts the main screen: it binds the layout to itself and to its view model, builds the bottom
 * tabs once from a MainTabConfig, and shows a launch interstitial ad. Tab construction reads the
 * config's fragment, title and icon arrays by position. Each tab is registered in the
 * StableFragmentTabHost's own tab list before it is added. After that, the config's current tab is
 * selected and the host is marked initialized. The built config is kept in tabConfig, which also
 * stops the tabs from being built a second time.
 */
package com.velnerel.dainji.module.main

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.ahzy.common.module.main.AhzyMainActivity
import com.ahzy.common.topon.InterstitialAdHelper
import com.velnerel.dainji.databinding.ActivityMainBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AhzyMainActivity() {

    private val mainViewModel by viewModel<MainViewModel>()
    /**
     * Null until initView builds the tabs; once it is set, later initView calls skip tab
     * construction.
     */
    var tabConfig: MainTabConfig? = null

    override fun getViewModel(): BaseViewModel = mainViewModel

    override fun initView(savedInstanceState: Bundle?) {
        (mViewBinding as ActivityMainBinding).lifecycleOwner = this
        (mViewBinding as ActivityMainBinding).viewModel = mainViewModel
        (mViewBinding as ActivityMainBinding).page = this
        if (tabConfig == null) {
            val config = MainTabConfig((mViewBinding as ActivityMainBinding).tabhost, supportFragmentManager, this)
            val tabHost = config.mTabHost
            tabHost.setup(tabHost.context, config.mFragmentManager, config.tabContainerId)
            val fragmentClasses = config.fragmentClasses
            val iconIds = config.iconIds
            // Titles, icons and selected icons are read at the same index, so each of those arrays
            // must be at least as long as fragmentClasses.
            for (index in fragmentClasses.indices) {
                val titleIds = config.titleIds
                var view: View? = null
                if (titleIds != null) {
                    view = config.createTabView(titleIds[index], null)
                }
                if (iconIds != null) {
                    view = config.createTabView(null, iconIds[index])
                }
                // Later checks overwrite earlier ones, so when both arrays are present the tab
                // shows both title and icon; for example, index 1 gets titleIds[1] together with
                // iconIds[1].
                if (titleIds != null && iconIds != null) {
                    view = config.createTabView(titleIds[index], iconIds[index])
                }
                // The tab tag is the index as text, so the fragment lookup below searches for tags
                // "0", "1" and so on.
                val tabSpec = tabHost.newTabSpec(index.toString()).setIndicator(view)
                val clss = fragmentClasses[index]
                // Register the tab with its fragment; a fragment already restored for this tag is detached first
                tabSpec.setContent(StableFragmentTabHost.EmptyTabFactory(tabHost.mContext))
                val tag = tabSpec.tag
                val tabInfo = StableFragmentTabHost.TabInfo(tag, clss)
                if (tabHost.mAttached) {
                    val fragment = tabHost.mFragmentManager?.findFragmentByTag(tag)
                    tabInfo.fragment = fragment
                    if (fragment != null && !fragment.isDetached) {
                        val transaction = tabHost.mFragmentManager!!.beginTransaction()
                        tabInfo.fragment!!.arguments = null
                        transaction.detach(tabInfo.fragment!!)
                        transaction.commit()
                    }
                }
                // Added to the host's own list before addTab, so that list keeps the same order as
                // the tab specs.
                tabHost.mTabs!!.add(tabInfo)
                tabHost.addTab(tabSpec)
            }
            // Zero is LinearLayout's SHOW_DIVIDER_NONE, which hides the dividers between tabs.
            tabHost.tabWidget.showDividers = 0
            tabHost.setOnTabChangedListener(config.mOnTabChangeListener)
            val currentTab = config.mCurrentTab
            tabHost.currentTab = currentTab
            val selectedIconIds = config.selectedIconIds
            // With no selected icons, the current tab is tinted if the tabs have icons; with
            // selected icons, its icon is swapped instead. MainTabConfig supplies both arrays, so
            // it takes the swap path.
            if (selectedIconIds.isNullOrEmpty()) {
                if (!iconIds.isNullOrEmpty()) {
                    config.updateTabTint(currentTab, true)
                }
            } else {
                config.updateTabIcon(currentTab, true)
            }
            tabHost.mInitialized = true
            tabConfig = config
        }


        // Shown on every initView call, with a callback that does nothing.
        InterstitialAdHelper.show(this, "YOUR_AD_PLACEMENT_ID", "launch_inter_ad", ActionWrapper(EmptyAction), 120)

    }

    override fun initStatusBar() {
    }

    override fun initBanner() {
    }

    object EmptyAction : () -> Unit {
        override fun invoke() {}
    }
}
