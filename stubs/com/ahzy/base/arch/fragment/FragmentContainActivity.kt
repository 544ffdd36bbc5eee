// Stand-in for the ahzy framework's fragment host screen (not the real library): shows the fragment named in the intent.
package com.ahzy.base.arch.fragment

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

class FragmentContainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(container)
        if (savedInstanceState != null) return
        val name = intent.getStringExtra("INTENT_FRAGMENT_NAME") ?: return finish()
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().add(CONTAINER_ID, fragment).commit()
    }

    private companion object {
        // fixed, so a restored fragment finds its container again after recreation
        const val CONTAINER_ID = 0x00fc0001
    }
}
