/*
 * View model base that keeps the Application as a public app property.
 */
package com.velnerel.dainji.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

open class MYBaseViewModel(val app: Application) : AhzyViewModel(app)
