/*
 * Starts AhzyUtils and then Koin when the process starts, registering one shared
 * AutoScriptViewModel and the three screen view models. Other classes read the Application and
 * AutoScriptViewModel back out of Koin, so neither can be used before this has run. isDebug reads
 * the debuggable flag of the installed app.
 */
package com.velnerel.dainji

import android.app.Application
import android.content.pm.ApplicationInfo
import com.ahzy.common.AhzyUtils
import com.ahzy.common.IAhzyParamsProvider
import com.velnerel.dainji.autoscript.AutoScriptViewModel
import com.velnerel.dainji.module.main.MainViewModel
import com.velnerel.dainji.module.main.home.HomeViewModel
import com.velnerel.dainji.module.mine.MineViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class App : Application(), IAhzyParamsProvider {

    override fun onCreate() {
        super.onCreate()
        AhzyUtils.init(this)
        startKoin {
            // Also makes this Application a singleton.
            androidContext(this@App)
            modules(module {
                // single keeps one instance for the whole process, so the service and the screens
                // see the same script and the same flags.
                single { AutoScriptViewModel(this@App) }
                viewModel { MainViewModel(get()) }
                viewModel { HomeViewModel(get()) }
                viewModel { MineViewModel(get()) }
            })
        }
    }

    /**
     * FLAG_DEBUGGABLE is one bit of flags; infix and binds tighter than !=, so this tests (flags
     * and FLAG_DEBUGGABLE) != 0.
     */
    override fun isDebug(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
