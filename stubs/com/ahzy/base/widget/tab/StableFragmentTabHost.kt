// Stand-in for the ahzy framework's fragment tab host (not the real library): a TabHost that shows one fragment per tab.
@file:Suppress("DEPRECATION")

package com.ahzy.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    class TabInfo(val tag: String, val clss: Class<*>) {
        var fragment: Fragment? = null
    }

    class EmptyTabFactory(private val context: Context) : TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context).apply {
            minimumWidth = 0
            minimumHeight = 0
        }
    }

    var mContext: Context = context
    var mFragmentManager: FragmentManager? = null
    var mTabs: ArrayList<TabInfo>? = ArrayList()
    var mAttached = false
    var mInitialized = false
    var mContainerId = 0
    private var lastTab: TabInfo? = null
    private var userListener: OnTabChangeListener? = null

    init {
        super.setOnTabChangedListener(this)
    }

    fun setup(context: Context, manager: FragmentManager?, containerId: Int) {
        setup()
        mContext = context
        mFragmentManager = manager
        mContainerId = containerId
        if (id == View.NO_ID) id = android.R.id.tabhost
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        userListener = l
    }

    override fun onTabChanged(tabId: String?) {
        if (mAttached) doTabChanged(tabId, null)?.commit()
        userListener?.onTabChanged(tabId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val manager = mFragmentManager ?: return
        val currentTag = currentTabTag
        var ft: FragmentTransaction? = null
        // fragments restored by the manager: keep the current one, detach the others
        for (tab in mTabs.orEmpty()) {
            val fragment = manager.findFragmentByTag(tab.tag)
            tab.fragment = fragment
            if (fragment == null || fragment.isDetached) continue
            if (tab.tag == currentTag) {
                lastTab = tab
            } else {
                ft = (ft ?: manager.beginTransaction()).detach(fragment)
            }
        }
        mAttached = true
        doTabChanged(currentTag, ft)?.let {
            it.commit()
            manager.executePendingTransactions()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAttached = false
    }

    private fun doTabChanged(tag: String?, transaction: FragmentTransaction?): FragmentTransaction? {
        val manager = mFragmentManager ?: return transaction
        val newTab = mTabs?.firstOrNull { it.tag == tag }
        if (newTab === lastTab) return transaction
        val ft = transaction ?: manager.beginTransaction()
        lastTab?.fragment?.let { ft.detach(it) }
        if (newTab != null) {
            val fragment = newTab.fragment
            if (fragment == null) {
                val created = manager.fragmentFactory.instantiate(mContext.classLoader, newTab.clss.name)
                newTab.fragment = created
                ft.add(mContainerId, created, newTab.tag)
            } else {
                ft.attach(fragment)
            }
        }
        lastTab = newTab
        return ft
    }
}
