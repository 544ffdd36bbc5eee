/*
 * Edits the event interval setting. The field starts with the stored value, or the shared default,
 * and the save button writes it back under the same key.
 */
package com.velnerel.dainji.module.mine.params.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.velnerel.dainji.R
import com.velnerel.dainji.autoscript.AutoScriptManager
import prefs.PrefsUtil
import toast.ToastHelper

/**
 * Sets the interval between a run's events, in milliseconds.
 */
class ParamsSettingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_params_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val interval = view.findViewById<EditText>(R.id.etInterval)
        interval.setText(
            PrefsUtil.getLong(requireContext(), AutoScriptManager.INTERVAL_KEY, AutoScriptManager.DEFAULT_INTERVAL).toString()
        )
        view.findViewById<View>(R.id.tvSave).setOnClickListener {
            // Only a whole number within Long range is saved. For example, "1500" stores 1500, and
            // a negative number such as "-5" also parses and is saved. Blank input, "1.5" or "abc"
            // gives null, shows a prompt and writes nothing.
            val value = interval.text.toString().toLongOrNull()
            if (value == null) {
                ToastHelper.show(this, "请输入事件间隔")
            } else {
                PrefsUtil.put(requireContext(), AutoScriptManager.INTERVAL_KEY, value)
                ToastHelper.show(this, "保存成功")
            }
        }
    }
}
