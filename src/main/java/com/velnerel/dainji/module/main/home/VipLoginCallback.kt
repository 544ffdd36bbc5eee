package com.velnerel.dainji.module.main.home

import com.ahzy.common.SpFactory

/** After a login from the VIP icon, the Home page shows the signed-in user. */
class VipLoginCallback(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.getViewModel().oUser.value = SpFactory.getUser(homeFragment.requireContext())
    }
}
