/*
 * Passes a tap in the list to EventSelectionLambda, then has the controller rebuild the list so
 * the new highlight shows. The binding must already hold its view model, or this throws.
 */
package com.velnerel.dainji.autoscript

import com.velnerel.dainji.data.db.entity.AutoEventEntity
import com.velnerel.dainji.databinding.WindowSuspendBinding

/**
 * Selects the event tapped in the panel's event list and redraws the list.
 */
class EventClickListener(
    private val controller: SuspendWindowController,
    private val binding: WindowSuspendBinding
) : AutoScriptViewModel.EventClickListener {
    override fun onEventClick(event: AutoEventEntity) {
        EventSelectionLambda(binding.viewModel!!).invoke(event)
        controller.updateEventList(binding.root)
    }
}
