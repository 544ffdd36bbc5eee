/*
 * Runs the profile page. Its layout receives this fragment as page and a MineViewModel whose user
 * data is refreshed on every resume. The public methods are actions the layout can call: going
 * back, opening the privacy page, signing out and checking for updates.
 */
package com.velnerel.dainji.module.mine

import android.os.Bundle
import android.view.View
import com.ahzy.common.SpFactory
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.util.AhzyUtil
import com.velnerel.dainji.databinding.FragmentMineBinding
import com.velnerel.dainji.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {

    private val mineViewModel by viewModel<MineViewModel>()
    override fun getViewModel(): MineViewModel = mineViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = mineViewModel
        // Setting the lifecycle owner lets the layout's LiveData bindings follow the values.
        binding.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        // A login made on another page shows on return.
        mineViewModel.userLiveData.value = SpFactory.getUser(requireContext())
    }

    fun goBack() {
        requireActivity().finish()
    }

    fun openPrivacyList(view: View) {
        // A missing privacy_url config opens the page with an empty address.
        WebPageFragment.start(this, AhzyUtil.getConfigString("privacy_url") ?: "", "隐私政策")
    }

    /** Signs the user out. */
    fun openAccountSetting(view: View) {
        SpFactory.logout(requireContext())
        // Clearing the value lets bound views drop the old user at once.
        mineViewModel.userLiveData.value = null
        ToastHelper.show(this, "已退出登录")
    }

    fun checkUpdate(view: View) {
        AhzyUtil.checkUpdate(requireContext())
    }
}
