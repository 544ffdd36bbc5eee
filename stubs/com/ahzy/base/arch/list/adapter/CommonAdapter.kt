// Stand-in for the ahzy framework's list adapter (not the real library): a RecyclerView adapter over an ItemViewFactory.
package com.ahzy.base.arch.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class CommonAdapter<T>(
    @Suppress("UNUSED_PARAMETER") callback: DiffUtil.ItemCallback<T>,
    private val factory: ItemViewFactory<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var currentList: List<T> = emptyList()
        private set

    @Suppress("NotifyDataSetChanged")
    fun submitList(list: List<T>?) {
        currentList = list?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(factory.createView(parent, viewType)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        factory.bind(holder.itemView, currentList[position], position)
    }
}
