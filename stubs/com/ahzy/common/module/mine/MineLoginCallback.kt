// Stand-in for the ahzy framework's after-login action on the "mine" page (not the real library): opens the VIP page.
package com.ahzy.common.module.mine

import androidx.fragment.app.Fragment
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.module.mine.vip.AhzyVipFragment

class MineLoginCallback(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        IntentStarter(fragment).startFragment(AhzyVipFragment::class.java)
    }
}
