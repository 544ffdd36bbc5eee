// Stand-in for the rainy dialog library's factory (not the real library): makes a CommonBindDialog and applies a config.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

object DialogFactory {
    fun <B : ViewDataBinding> create(config: (CommonBindDialog<B>) -> Unit): CommonBindDialog<B> =
        CommonBindDialog<B>().also(config)
}
