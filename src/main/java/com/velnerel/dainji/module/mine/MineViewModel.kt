/*
 * The profile page's view model, adding nothing to its parent class.
 */
package com.velnerel.dainji.module.mine

import android.app.Application
import com.ahzy.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app)
