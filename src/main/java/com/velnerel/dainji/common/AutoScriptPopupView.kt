/*
 * Shows an attached popup for one script entity, inflated from popup_auto_script. When the popup
 * is created, tvCopy and tvDelete each get an EditScriptClickListener. tvCopy's listener has code
 * 1 and tvDelete's has code 2. Both listeners also carry the popup itself, the host activity and
 * the entity.
 */
package com.velnerel.dainji.common

import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.core.AttachPopupView
import com.velnerel.dainji.R
import com.velnerel.dainji.autoscript.EditScriptClickListener
import com.velnerel.dainji.data.db.entity.AutoScriptEntity

class AutoScriptPopupView(
    val activity: FragmentActivity,
    val entity: AutoScriptEntity
) : AttachPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_auto_script
    }

    override fun onCreate() {
        val tvCopy = findViewById<TextView>(R.id.tvCopy)
        tvCopy.setOnClickListener(
            EditScriptClickListener(
                1,
                this,
                activity,
                entity,
            )
        )
        val tvDelete = findViewById<TextView>(R.id.tvDelete)
        tvDelete.setOnClickListener(EditScriptClickListener(2, this, activity, entity))
    }
}
