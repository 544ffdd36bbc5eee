/*
 * Opens the VIP page as a fragment through IntentStarter, from either a fragment or an activity.
 */
package com.velnerel.dainji.module.mine.vip

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.module.mine.vip.AhzyVipFragment

/** The VIP page, shown in the fragment container. */
class VipFragment : AhzyVipFragment() {

    object helper {
        /**
         * A FragmentActivity is an Activity, so this calls the activity form of start.
         */
        fun show(activity: FragmentActivity) = start(activity)
    }

    companion object {
        fun start(fragment: Fragment) = IntentStarter(fragment).startFragment(VipFragment::class.java)

        fun start(activity: Activity) = IntentStarter(activity).startFragment(VipFragment::class.java)
    }
}
