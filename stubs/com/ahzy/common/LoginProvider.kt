// Stand-in for the ahzy framework's login hook (not the real library): lets an app take over the login screen.
package com.ahzy.common

import androidx.fragment.app.Fragment
import com.ahzy.common.data.bean.LoginChannel

interface LoginProvider {
    fun startLogin(fragment: Fragment, list: List<LoginChannel>)
}
