// Stand-in for the ahzy framework's feedback page (not the real library): keeps the feedback text on the device.
package com.ahzy.common.module.mine.feedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment

class FeedbackFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val input = EditText(context).apply { hint = "请输入反馈内容" }
        val submit = Button(context).apply {
            text = "提交"
            setOnClickListener { submit(input.text.toString().trim()) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(input)
            addView(submit)
        }
    }

    private fun submit(text: String) {
        val context = requireContext()
        if (text.isEmpty()) {
            Toast.makeText(context, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            return
        }
        context.getSharedPreferences("ahzy_feedback", Context.MODE_PRIVATE).edit().putString("feedback", text).apply()
        Toast.makeText(context, "反馈已提交", Toast.LENGTH_SHORT).show()
    }
}
