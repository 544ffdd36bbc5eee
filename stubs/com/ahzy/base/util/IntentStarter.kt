// Stand-in for the ahzy framework's page starter (not the real library): opens a fragment in FragmentContainActivity.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.fragment.FragmentContainActivity

class IntentStarter private constructor(private val context: Context?, private val fragment: Fragment?) {
    constructor(fragment: Fragment) : this(null, fragment)
    constructor(context: Context) : this(context, null)

    fun startFragment(clazz: Class<out Fragment>, params: Bundle? = null) {
        val from = context ?: fragment!!.requireContext()
        val intent = Intent(from, FragmentContainActivity::class.java)
        params?.let { intent.putExtras(it) }
        intent.putExtra("INTENT_FRAGMENT_NAME", clazz.name)
        when {
            fragment != null -> fragment.startActivity(intent)
            else -> {
                if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                from.startActivity(intent)
            }
        }
    }
}
