/*
 * Plays a script through the accessibility service that WorkAccessibilityService stores in
 * service. runScript reads the interval once. Each pass walks a copy of the events and, for each
 * one, selects it through eventCallback, dispatches one stroke, then waits for the stroke's
 * duration plus the interval. It stops after one pass unless loop is set, and finishCallback runs
 * however the run ends.
 */
package com.velnerel.dainji.autoscript

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.content.Context
import android.graphics.Path
import com.velnerel.dainji.data.db.entity.AutoEventEntity
import com.velnerel.dainji.data.db.entity.AutoMoveEventEntity
import com.velnerel.dainji.data.db.entity.AutoScriptEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import prefs.PrefsUtil

/**
 * Runs a script: each event in order as a gesture of the accessibility service, the interval
 * from the params setting after each, the whole group again while the script loops.
 */
class AutoScriptManager(private val context: Context) {

    /**
     * AutoScriptViewModel.exit cancels this to stop a run.
     */
    var job: Job? = null

    /** The connected service that dispatches the gestures. */
    var service: AccessibilityService? = null

    suspend fun runScript(
        script: AutoScriptEntity,
        finishCallback: FinishCallback,
        eventCallback: EventSelectionLambda
    ) {
        try {
            val interval = PrefsUtil.getLong(context, INTERVAL_KEY, DEFAULT_INTERVAL)
            do {
                // A new copy is taken on each pass, so events edited during a run take effect from
                // the next pass.
                for (event in script.events.toList()) {
                    eventCallback(event)
                    val stroke = strokeOf(event)
                    // With no service connected the gesture is skipped, but the wait below still
                    // happens.
                    service?.dispatchGesture(GestureDescription.Builder().addStroke(stroke).build(), null, null)
                    // By default a tap waits 50 + 1000 = 1050 ms and a swipe 500 + 1000 = 1500 ms;
                    // cancelling the job ends the wait early.
                    delay(stroke.duration + interval)
                }
            } while (script.loop)
        } finally {
            finishCallback()
        }
    }

    /** A tap at (m, n), or a swipe from (m, n) to (o, p). */
    private fun strokeOf(event: AutoEventEntity): GestureDescription.StrokeDescription {
        val path = Path()
        path.moveTo(event.m.toFloat(), event.n.toFloat())
        if (event is AutoMoveEventEntity) {
            path.lineTo(event.o.toFloat(), event.p.toFloat())
            return GestureDescription.StrokeDescription(path, 0, SWIPE_DURATION)
        }
        return GestureDescription.StrokeDescription(path, 0, TAP_DURATION)
    }

    companion object {
        const val INTERVAL_KEY = "event_interval"
        const val DEFAULT_INTERVAL = 1000L
        private const val TAP_DURATION = 50L
        private const val SWIPE_DURATION = 500L
    }
}
