/*
 * Handles a confirm click according to its type, and always passes the click to the tracking
 * helper.
 */
package listener

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.velnerel.dainji.common.DeleteScriptAndEventsAction
import com.velnerel.dainji.data.db.entity.AutoScriptEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.launch

/**
 * The confirm button of a confirm dialog; type 1 closes it and deletes the script with its events.
 */
class ConfirmClickListener(
    val type: Int,
    val dialog: Dialog?,
    val activity: FragmentActivity,
    val entity: AutoScriptEntity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any other type does nothing but the tracking call below.
        if (type == 1) {
            dialog?.dismiss()
            // The deletion runs in the activity's lifecycleScope and is cancelled if the activity
            // is destroyed first.
            activity.lifecycleScope.launch { DeleteScriptAndEventsAction(entity)() }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
