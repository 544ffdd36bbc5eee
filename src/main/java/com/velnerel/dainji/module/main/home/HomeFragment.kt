/*
 * Drives the home screen's path to starting an auto-click script. A script, new or saved, is first
 * set as the shared current script. Then either a member passes a login check, or a non-member
 * watches a rewarded ad. Starting means setting WorkAccessibilityService.running to true, which
 * happens only when the accessibility permission flag is true; otherwise a permission dialog is
 * shown. The permission flag and the user are refreshed on each resume, and the login and VIP
 * result observers are created lazily and attached to the fragment lifecycle when the activity is
 * created.
 */
package com.velnerel.dainji.module.main.home

import android.content.Intent
import android.os.Bundle
import com.ahzy.base.arch.fragment.FragmentContainActivity
import com.ahzy.common.SpFactory
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.util.BaseAppInfoFactory
import com.velnerel.dainji.autoscript.WorkAccessibilityService
import com.velnerel.dainji.autoscript.AccessibilitySettingsOpener
import com.velnerel.dainji.autoscript.AutoPermissionHelper
import com.velnerel.dainji.autoscript.AutoScriptViewModel
import com.velnerel.dainji.common.PermissionDialogConfig
import com.velnerel.dainji.common.RewardDialogConfig
import com.velnerel.dainji.data.db.ClickRobotDataBase
import com.velnerel.dainji.data.db.entity.AutoScriptEntity
import com.velnerel.dainji.databinding.FragmentHomeBinding
import com.velnerel.dainji.module.base.MYBaseFragment
import com.velnerel.dainji.module.mine.vip.VipFragment
import com.rainy.dialog.DialogFactory
import toast.ToastHelper
import log.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    private val homeViewModel by viewModel<HomeViewModel>()
    override fun getViewModel(): HomeViewModel = homeViewModel

    val accessibilitySettingsOpener = AccessibilitySettingsOpener()

    /**
     * Read by the login callback to start right away; startAutoScript resets it to false once
     * running is set.
     */
    var autoStartPending = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = homeViewModel
        binding.lifecycleOwner = this
        homeViewModel.loadInterAd()
        // Attaching the observers here is the first read of their lazy values, so they are built
        // while the activity is available to requireActivity.
        lifecycle.addObserver(loginLauncherObserver)
        lifecycle.addObserver(vipLauncherObserver)
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so returning to this screen updates the flag that
        // startAutoScript reads.
        homeViewModel.oAutoPermissionGranted.value = AutoPermissionHelper.isAutoPermissionGranted()
        homeViewModel.oUser.value = SpFactory.getUser(homeViewModel.app)
    }

    /**
     * A new, empty script under a name no saved script has, started like a saved one.
     */
    fun createAutoScript() {
        val script = AutoScriptEntity()
        script.name = ClickRobotDataBase.get(requireContext()).uniqueName("连点记录")
        openAutoScript(script)
    }

    /**
     * Makes the script the current one and starts it: a member through the login check, anyone
     * else after a rewarded ad.
     */
    fun openAutoScript(script: AutoScriptEntity) {
        // Stored before either start path runs, so the script is already current when running is
        // set to true.
        KoinJavaComponent.inject<AutoScriptViewModel>(AutoScriptViewModel::class.java).value.currentScript = script
        if (SpFactory.isVip(requireContext())) {
            checkLoginAndStart()
        } else {
            // The reward dialog's callback calls startAutoScript directly, without going through
            // the login check.
            DialogFactory.create(RewardDialogConfig(requireActivity(), homeViewModel) { startAutoScript(this) })
                .show(requireActivity())
        }
    }

    /**
     * 检查登录情况
     */
    fun checkLoginAndStart() {
        if (BaseAppInfoFactory.canUseWithoutLogin()) {
            startAutoScript(this)
        } else {
            /**
             * 启动登录
             */
            AhzyLoginActivity.startLogin(loginLauncherObserver, requireContext()) {
                if (autoStartPending) {
                    startAutoScript(this)
                } else {
                    val vipObserver = vipLauncherObserver
                    val context = requireContext()
                    // Failure does nothing; both callbacks are set before the launch so the VIP
                    // page's result can call them.
                    val failCallback: () -> Unit = {}
                    val successCallback: () -> Unit = { startAutoScript(this) }
                    // Members start right away; others are sent to the VIP page unless a purchase is still pending
                    if (!SpFactory.isVip(context)) {
                        ToastHelper.show(context, "\u8be5\u529f\u80fd\u9700\u8981\u4f1a\u5458")
                        if (vipObserver.mSuccessCallback != null) {
                            AppLogger.log("please wait for the topup result")
                        } else {
                            vipObserver.mSuccessCallback = successCallback
                            vipObserver.mFailCallback = failCallback
                            val intent = Intent(context, FragmentContainActivity::class.java)
                            // FragmentContainActivity is given the VIP fragment's class name as
                            // the fragment to show.
                            intent.putExtra("INTENT_FRAGMENT_NAME", VipFragment::class.java.name)
                            vipObserver.mGetResultLauncher.launch(intent)
                        }
                    } else {
                        successCallback()
                    }
                }
            }
        }
    }

    /**
     * Kept as a separate lazy so the delegate below shares its single instance; it needs the
     * activity's result registry, so it must not be read before the fragment is attached.
     */
    val loginObserverLazy = lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(
                requireActivity().activityResultRegistry
        )
    }
    private val loginLauncherObserver by loginObserverLazy
    private val vipLauncherObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(
                requireActivity().activityResultRegistry,
        )
    }

    companion object {
        private fun startAutoScript(homeFragment: HomeFragment) {
            // Only an explicit true starts the script; a null flag, as before the first onResume,
            // counts as not granted.
            if (homeFragment.homeViewModel.oAutoPermissionGranted.value == true) {
                WorkAccessibilityService.running.value = true
                homeFragment.autoStartPending = false
            } else {
                // autoStartPending is left unchanged when the permission is missing.
                DialogFactory.create(PermissionDialogConfig).show(homeFragment.requireActivity())
            }
        }
    }
}
