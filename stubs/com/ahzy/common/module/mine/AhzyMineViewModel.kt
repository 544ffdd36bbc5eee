// Stand-in for the ahzy framework's "mine" page view model (not the real library): the stored user and contact e-mail.
package com.ahzy.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.SpFactory
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.base.AhzyViewModel
import com.ahzy.common.util.AhzyUtil

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {
    val userLiveData = MutableLiveData<User?>(SpFactory.getUser(app))
    val emailLiveData = MutableLiveData<String?>(AhzyUtil.getConfigString("contact_email"))
}
