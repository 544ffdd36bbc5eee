/*
 * Main screen view model that adds nothing to MYBaseViewModel.
 */
package com.velnerel.dainji.module.main

import android.app.Application
import com.velnerel.dainji.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app) {

}
