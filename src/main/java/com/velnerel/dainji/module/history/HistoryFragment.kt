/*
 * Lists the saved scripts by observing the list a HomeViewModel holds and passing it to an adapter
 * whose rows come from EventFactory. An empty list hides the list and shows the empty-state text.
 * Any other list does the reverse.
 */
package com.velnerel.dainji.module.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.velnerel.dainji.R
import com.velnerel.dainji.data.db.entity.AutoScriptEntity
import com.velnerel.dainji.module.main.home.EventFactory
import com.velnerel.dainji.module.main.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The second tab: the saved scripts, newest first, with the same row actions as Home.
 */
class HistoryFragment : Fragment() {

    /**
     * Koin's viewModel delegate scopes this instance to this fragment, so it loads and reloads the
     * list on its own.
     */
    private val homeViewModel by viewModel<HomeViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val empty = view.findViewById<View>(R.id.tvEmpty)
        val adapter = object : CommonAdapter<AutoScriptEntity>(
            ListHelper.getSimpleItemCallback(), EventFactory(recyclerView)
        ) {}
        recyclerView.adapter = adapter
        // viewLifecycleOwner ties the observer to the view, so the observer stops when the view is
        // destroyed.
        homeViewModel.oAutoScriptList.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
            empty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            recyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
