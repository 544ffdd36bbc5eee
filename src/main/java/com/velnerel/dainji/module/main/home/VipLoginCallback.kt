/*
 * A no-argument function object that refreshes Home's user from stored preferences and then opens
 * the VIP page.
 */
package com.velnerel.dainji.module.main.home

import com.ahzy.common.SpFactory
import com.velnerel.dainji.module.mine.vip.VipFragment

/** After a login from the VIP icon (or at once when logged in), the Home page shows the signed-in user and the VIP page opens. */
class VipLoginCallback(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.getViewModel().oUser.value = SpFactory.getUser(homeFragment.requireContext())
        VipFragment.start(homeFragment)
    }
}
