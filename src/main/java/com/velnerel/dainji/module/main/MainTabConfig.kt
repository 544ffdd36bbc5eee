/*
 * Describes the main screen's two bottom tabs, home and history, for MainActivity to build. Each
 * array is read by tab index, so entry i of fragmentClasses, iconIds, selectedIconIds and titleIds
 * all belong to one tab, and the arrays must stay the same length. Because selectedIconIds is not
 * empty, MainActivity marks the current tab by swapping in its selected icon rather than tinting
 * it.
 */
package com.velnerel.dainji.module.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.velnerel.dainji.module.history.HistoryFragment
import com.velnerel.dainji.module.main.home.HomeFragment
import tabs.BaseTabConfig

class MainTabConfig(
    tabHost: StableFragmentTabHost,
    fragmentManager: FragmentManager,
    context: Context
) : BaseTabConfig(
        tabHost,
        fragmentManager,
        context,
        0
) {
    override val tabContainerId: Int = com.velnerel.dainji.R.id.normalTabContainer
    override val tabIndicatorColor: Int = context.getColor(com.rainy.base.R.color.transparent)
    override val fragmentClasses: Array<out Class<out Fragment>> = arrayOf(
            HomeFragment::class.java, HistoryFragment::class.java
    )
    override val iconIds: Array<out Int> = arrayOf(
            com.velnerel.dainji.R.drawable.ic_bottom_menu_main_off,
            com.velnerel.dainji.R.drawable.ic_bottom_menu_history_off
    )
    override val selectedIconIds: Array<out Int> = arrayOf(
            com.velnerel.dainji.R.drawable.ic_bottom_menu_main_on,
            com.velnerel.dainji.R.drawable.ic_bottom_menu_history_on
    )
    override val titleIds: Array<out Int> = arrayOf(
            com.velnerel.dainji.R.string.home,
            com.velnerel.dainji.R.string.mine
    )
}
