/*
 * Adapts a no-argument action into a Float-taking callback that ignores the Float.
 */
package com.velnerel.dainji.module.main

class ActionWrapper(private val action: () -> Unit) : (Float) -> Unit {
    override fun invoke(it: Float) = action()
}
