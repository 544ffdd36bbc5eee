/*
 * Called from runScript's finally, so it runs after a normal end and after a cancel.
 */
package com.velnerel.dainji.autoscript

/** Ends a run: the panel shows the points again. */
class FinishCallback(private val viewModel: AutoScriptViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.scriptIsRunning.value = false
    }
}
