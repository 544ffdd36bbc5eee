// Stand-in for the ahzy framework's web page (not the real library): a title above a WebView.
package com.ahzy.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ahzy.base.util.IntentStarter

class WebPageFragment : Fragment() {
    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val title = TextView(context).apply {
            text = arguments?.getString("title")
            textSize = 18f
            setPadding(32, 32, 32, 32)
        }
        val web = WebView(context).apply { webViewClient = WebViewClient() }
        webView = web
        val url = arguments?.getString("url").orEmpty()
        if (url.isNotEmpty()) web.loadUrl(url)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(web, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun start(fragment: Fragment, url: String, title: String) {
            IntentStarter(fragment).startFragment(WebPageFragment::class.java, bundleOf("url" to url, "title" to title))
        }
    }
}
