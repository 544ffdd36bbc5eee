// Stand-in for the ahzy framework's list item factory (not the real library): makes and fills an item view.
package com.ahzy.base.arch.list.adapter

import android.view.View
import android.view.ViewGroup

interface ItemViewFactory<T> {
    fun createView(parent: ViewGroup, viewType: Int): View
    fun bind(view: View, item: T, position: Int)
}
