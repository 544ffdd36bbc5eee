// Stand-in for the ahzy framework's base view model (not the real library): an AndroidViewModel with a loading flag.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    val loading = MutableLiveData(false)

    companion object {
        @JvmStatic
        fun h(vm: BaseViewModel) {
            vm.loading.value = true
        }
    }
}
