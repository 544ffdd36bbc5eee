/*
 * Routes clicks from several dialogs to one action chosen by clickType, casting target and extra
 * to the types that action expects; a mismatched pairing throws ClassCastException when clicked.
 */
package com.velnerel.dainji.autoscript

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.velnerel.dainji.databinding.DialogPreserveBinding
import com.velnerel.dainji.databinding.WindowHelpTipsDialogBinding
import com.velnerel.dainji.module.mine.vip.VipFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DialogClickListener(val clickType:Int, val target:Any?, val extra:Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any other clickType takes the last branch; a null target skips dismissal, but extra must
        // be a FragmentActivity.
        when(clickType){
            0->{//帮助提示弹框
                (target as SuspendWindowController).removeOverlayView(extra as WindowHelpTipsDialogBinding)
            }
            1->{//弹框确认取消后台运行弹框
                (target as SuspendWindowController).removeOverlayView(extra as DialogPreserveBinding)
            }
            else->{//关闭弹框,打开vip页面

                (target as Dialog?)?.dismiss()
                (extra as FragmentActivity).apply {
                    VipFragment.helper.show(this)
                }
            }

        }
        // Runs after every branch, unless a cast throws first.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
