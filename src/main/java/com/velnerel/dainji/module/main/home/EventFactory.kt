/*
 * Inflates and wires the row view of one saved script for a list adapter. Each bind sets the name
 * and installs new listeners for the tap, the long press, the more icon and the rename icon. All
 * of them are built around the activity that hosts the list's fragment.
 */
package com.velnerel.dainji.module.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.adapter.ItemViewFactory
import com.velnerel.dainji.R
import com.velnerel.dainji.autoscript.EditScriptClickListener
import com.velnerel.dainji.common.AutoScriptPopupView
import com.velnerel.dainji.data.db.entity.AutoScriptEntity

/**
 * The saved-script rows of the Home and History lists: tap opens the script, long press or
 * "more" shows its popup, the pen renames it.
 */
class EventFactory(private val recyclerView: RecyclerView) : ItemViewFactory<AutoScriptEntity> {

    override fun createView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_auto_script, parent, false)

    override fun bind(view: View, item: AutoScriptEntity, position: Int) {
        // findFragment throws if the list is not inside a fragment, and this lookup runs on every
        // bind.
        val activity = FragmentManager.findFragment<Fragment>(recyclerView).requireActivity()
        view.findViewById<TextView>(R.id.tvName).text = item.name
        // Home is the first tab (tag "0"); it runs the start flow for both lists.
        view.setOnClickListener {
            (activity.supportFragmentManager.findFragmentByTag("0") as HomeFragment).openAutoScript(item)
        }
        // Returning true consumes the long press, so no click follows it.
        view.setOnLongClickListener {
            AutoScriptPopupView(activity, item).show(it)
            true
        }
        view.findViewById<View>(R.id.ivMore).setOnClickListener { AutoScriptPopupView(activity, item).show(it) }
        // A new listener on every bind keeps the rename tied to this row's item when views are
        // recycled.
        view.findViewById<View>(R.id.ivRename).setOnClickListener(EditScriptClickListener(0, null, activity, item))
    }
}
