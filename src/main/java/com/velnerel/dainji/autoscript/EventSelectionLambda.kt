/*
 * Used for taps in the list and by runScript before each gesture, so the event being played shows
 * as selected.
 */
package com.velnerel.dainji.autoscript

import com.velnerel.dainji.data.db.entity.AutoEventEntity

/** Makes the given event the only selected one. */
class EventSelectionLambda(private val viewModel: AutoScriptViewModel) : (AutoEventEntity) -> Unit {
    override fun invoke(event: AutoEventEntity) {
        viewModel.clearSelection()
        event.isSelected.set(true)
    }
}
