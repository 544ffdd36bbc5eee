/*
 * Binds the floating panel's event list. One adapter is made per RecyclerView on the first bind
 * and reused after that, and each bind gives it a fresh copy of the script's events. Rows number
 * events from 1, show the tap or swipe coordinates, highlight the selected event, and pass taps to
 * the adapter's listener.
 */
package com.velnerel.dainji.autoscript

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.dainji.R
import com.velnerel.dainji.data.db.entity.AutoEventEntity
import com.velnerel.dainji.data.db.entity.AutoMoveEventEntity
import com.velnerel.dainji.data.db.entity.AutoScriptEntity

object SuspendViewModel {
    /**
     * Shows the script's events in the panel's list; a given listener replaces the one the list
     * had, and the list keeps it when none is given.
     */
    @JvmStatic
    @JvmOverloads
    fun bindEventList(
        recyclerView: RecyclerView,
        script: AutoScriptEntity?,
        listener: AutoScriptViewModel.EventClickListener? = null
    ) {
        // Reusing the adapter keeps its listener across binds that pass none.
        val adapter = recyclerView.adapter as? EventListAdapter ?: EventListAdapter().also { recyclerView.adapter = it }
        if (listener != null) adapter.listener = listener
        // This is a snapshot: later edits to the script show only after the next bind, and a null
        // script empties the list.
        adapter.events = script?.events?.toList() ?: emptyList()
        adapter.notifyDataSetChanged()
    }

    private class EventListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var events: List<AutoEventEntity> = emptyList()
        var listener: AutoScriptViewModel.EventClickListener? = null

        override fun getItemCount() = events.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_event, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val event = events[position]
            val text = holder.itemView.findViewById<TextView>(R.id.tvEvent)
            text.text = if (event is AutoMoveEventEntity) {
                "${position + 1}. 滑动 (${event.m}, ${event.n}) → (${event.o}, ${event.p})"
            } else {
                "${position + 1}. 点击 (${event.m}, ${event.n})"
            }
            text.setBackgroundColor(if (event.isSelected.get()) Color.parseColor("#FFB74D") else Color.TRANSPARENT)
            // The listener is read when the tap happens, so a listener set after this row was
            // bound still receives it.
            holder.itemView.setOnClickListener { listener?.onEventClick(event) }
        }
    }
}
