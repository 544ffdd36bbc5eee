// Stand-in for the ahzy framework's main screen base (not the real library): binds the app's activity_main layout.
package com.ahzy.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseViewModel

abstract class AhzyMainActivity : AppCompatActivity() {
    lateinit var mViewBinding: ViewDataBinding

    abstract fun getViewModel(): BaseViewModel
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initStatusBar()
    abstract fun initBanner()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, resources.getIdentifier("activity_main", "layout", packageName))
        initView(savedInstanceState)
        initStatusBar()
        initBanner()
    }
}
