/*
 * Holds the saved-script list for the home page, loading it at creation and again whenever a
 * ScriptChangedEvent is posted. It registers with the default EventBus in init and unregisters in
 * onCleared. The two calls must stay paired, or the bus keeps a reference to the model.
 */
package com.velnerel.dainji.module.main.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.User
import com.velnerel.dainji.data.db.ClickRobotDataBase
import com.velnerel.dainji.data.db.entity.AutoScriptEntity
import com.velnerel.dainji.module.base.MYBaseViewModel
import event.ScriptChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeViewModel(app: Application) : MYBaseViewModel(app) {

    val oAutoPermissionGranted = MutableLiveData(false)
    val oUser = MutableLiveData<User?>()

    /** The saved scripts with their events, newest first; reloaded whenever one changes. */
    val oAutoScriptList = MutableLiveData<List<AutoScriptEntity>>()

    init {
        EventBus.getDefault().register(this)
        loadScripts()
    }

    /**
     * MAIN delivery is needed because LiveData.value may only be set on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScriptChanged(event: ScriptChangedEvent) {
        loadScripts()
    }

    private fun loadScripts() {
        oAutoScriptList.value = ClickRobotDataBase.get(app).loadScripts()
    }

    /** The ad stand-in has no interstitial to preload. */
    fun loadInterAd() {
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }
}
