/*
 * Connects the "mine" screen layout to a MineFragment page and a MineViewModel, turning the view
 * model's user LiveData and the page's click handlers into view state. Callers set the page and
 * view model through setPage/setViewModel or setVariable, and the observed user LiveData reports
 * changes through onFieldChange; each of these ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * that depend on them. Ten small listener classes each hold the current page, run one action when
 * their view is clicked, and then record the click with the analytics helper.
 */
package com.velnerel.dainji.databinding

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ahzy.base.util.Navigator
import com.ahzy.common.AhzyUtils
import com.ahzy.common.IAhzyParamsProvider
import com.ahzy.common.LoginProvider
import com.ahzy.common.common.ClickTracker
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.AhzyMineViewModel
import com.ahzy.common.module.mine.MineLoginCallback
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.mine.httplog.HttpLogActivity
import com.ahzy.common.module.wechatlogin.LoginLaunchBlock
import com.ahzy.common.module.wechatlogin.LoginResultCallback
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ahzy.common.util.VisibilityUtil
import com.kwad.sdk.R
import com.velnerel.dainji.module.mine.MineFragment
import com.velnerel.dainji.module.mine.MineViewModel
import com.velnerel.dainji.module.mine.params.setting.ParamsSettingFragment
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.regex.Pattern
import binding.BindingAdapters
import toast.ToastHelper

/**
 * Binds 20 mapped views, keeping dirtyFlags as the only record of what must be refreshed; every
 * write to it happens inside synchronized(this) because setters and LiveData callbacks may run
 * while executeBindings reads it.
 */
class FragmentMineBindingImpl : FragmentMineBinding {

    // 0x1: user changed, 0x2: page changed, 0x4: view model changed, 0x8: full rebind
    private var dirtyFlags: Long = -1

    /**
     * Cached click listeners, one per clickable area, created on the first bind that has a page
     * and then reused, with only their page reference replaced by setValue on later rebinds.
     */
    private var mPageOnClickGotoLessonAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnClickGotoParamsSettingAndroidViewViewOnClickListener: OnClickListenerImpl7? =
        null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl8? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl9? = null

    /**
     * Views taken from the mapBindings array by fixed slot index in the private constructor; the
     * slot numbers must match the order that mapBindings assigns for this layout.
     */
    private val rootLayout: FrameLayout
    private val backButton: ImageView
    private val lessonLayout: LinearLayout
    private val paramsSettingLayout: LinearLayout
    private val feedbackLayout: LinearLayout
    private val contactLayout: LinearLayout
    private val privacyLayout: LinearLayout
    private val accountSettingLayout: LinearLayout
    private val updateLayout: LinearLayout
    private val loginLayout: LinearLayout
    private val avatarImage: QMUIRadiusImageView
    private val nicknameText: TextView
    private val vipBadge: TextView
    private val vipLayout: FrameLayout
    private val vipTitleText: TextView
    private val expireTimeText: TextView
    private val vipArrowText: TextView

    /**
     * Scans the root view once into a 20-slot array; sViewsWithIds sends the three id-only views
     * to slots 17, 18 and 19, and the private constructor reads every slot from that array.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds)
    )

    /**
     * The 1 passed to super is the count of observed local fields, and it matches localFieldId 0
     * used for the user LiveData; slots 19, 17 and 18 are given to the base binding, while slots 0
     * to 16 are kept here.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 1, bindings[19] as FrameLayout, bindings[17] as QMUIRoundLinearLayout, bindings[18] as TextView) {
        rootLayout = bindings[0] as FrameLayout
        // Clearing each tag removes the marker that mapBindings used to find the view, so that tag
        // value does not stay on the view after binding.
        rootLayout.setTag(null)
        backButton = bindings[1] as ImageView
        backButton.setTag(null)
        lessonLayout = bindings[10] as LinearLayout
        lessonLayout.setTag(null)
        paramsSettingLayout = bindings[11] as LinearLayout
        paramsSettingLayout.setTag(null)
        feedbackLayout = bindings[12] as LinearLayout
        feedbackLayout.setTag(null)
        contactLayout = bindings[13] as LinearLayout
        contactLayout.setTag(null)
        privacyLayout = bindings[14] as LinearLayout
        privacyLayout.setTag(null)
        accountSettingLayout = bindings[15] as LinearLayout
        accountSettingLayout.setTag(null)
        updateLayout = bindings[16] as LinearLayout
        updateLayout.setTag(null)
        loginLayout = bindings[2] as LinearLayout
        loginLayout.setTag(null)
        avatarImage = bindings[3] as QMUIRadiusImageView
        avatarImage.setTag(null)
        nicknameText = bindings[4] as TextView
        nicknameText.setTag(null)
        vipBadge = bindings[5] as TextView
        vipBadge.setTag(null)
        vipLayout = bindings[6] as FrameLayout
        vipLayout.setTag(null)
        vipTitleText = bindings[7] as TextView
        vipTitleText.setTag(null)
        expireTimeText = bindings[8] as TextView
        expireTimeText.setTag(null)
        vipArrowText = bindings[9] as TextView
        vipArrowText.setTag(null)
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root)
        // Called last so that the first frame gets a full bind (flag 0x8) once all view fields are
        // assigned.
        invalidateAll()
    }

    /**
     * Reports true while any bit is set, for example right after construction when invalidateAll
     * has left 0x8.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces rather than ORs the flags, which is enough because 0x8 alone makes every branch of
     * executeBindings run: it is part of both the 0xa and the 0xd masks.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        // Called outside the lock so that scheduling a rebind never happens while this object's
        // monitor is held.
        requestRebind()
    }

    /**
     * Maps the two binding variable ids to their typed setters and returns false for any other id,
     * so the caller knows this binding does not use that variable; a value of the wrong type fails
     * at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            19 -> {
                setPage(variable as MineFragment?)
            }
            23 -> {
                setViewModel(variable as MineViewModel?)
            }
            else -> return false
        }
        return true
    }

    /**
     * Stores the page before marking 0x2, so a rebind that is already scheduled will read the new
     * page; 0x2 causes only the click listeners to be rebuilt.
     */
    override fun setPage(Page: MineFragment?) {
        this.mPage = Page
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        // Lets observers of this binding see that variable 19 changed, before the rebind is
        // requested.
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Marks 0x4, which is inside the 0xd mask, so the next bind registers the new view model's
     * user LiveData and recomputes all user-driven views.
     */
    override fun setViewModel(ViewModel: MineViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * The base class calls this when an observed value changes; only local field 0, the user
     * LiveData registered in executeBindings, exists, so every other id returns false and causes
     * no rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOUser(
                obj as MutableLiveData<User?>,
                fieldId
            )
            else -> return false
        }
    }

    /**
     * The flags are copied and cleared in one locked step, so a change that arrives during the
     * bind sets fresh bits and schedules a later bind instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // The page and view model are read once, so the whole pass uses one consistent pair even
        // if a setter runs at the same time.
        val page = this.mPage
        val viewModel: AhzyMineViewModel? = this.mViewModel
        var viewModelUserLiveDataUpdateAvatarUrlJavaLangString: String? = null
        var viewModelUserLiveDataUpdateVipText: String? = null
        var viewModelUserLiveDataStatusGetValueViewModelUserLiveDataStatusGetValueViewModelUserLiveDataUpdateVip = false
        var viewModelUserLiveDataStatusGetValueViewModelUserLiveDataStatusGetValue = false
        var viewModelUserLiveDataUpdate: User? = null
        var viewModelUserLiveDataBooleanValue2InvertedViewModelUserLiveDataStatusGetValueViewModelUserLiveDataBooleanValue = false
        var pageOnClickGotoLessonAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var pageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        var pageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
        var pageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
        var pageOnClickGotoParamsSettingAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
        var pageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl8? = null
        var pageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl9? = null
        // Listeners are rebuilt only when the page changed (0x2) or on a full bind (0x8); with a
        // null page every local listener stays null, and null is what gets passed to setOnClick
        // below.
        if (dirtyFlags and 0xaL != 0L && page != null) {
            // Each of the ten blocks below follows one pattern: reuse the cached listener, create
            // and cache it if missing, then point it at the current page.
            pageOnClickGotoLessonAndroidViewViewOnClickListener =
                mPageOnClickGotoLessonAndroidViewViewOnClickListener
            if (pageOnClickGotoLessonAndroidViewViewOnClickListener == null) {
                pageOnClickGotoLessonAndroidViewViewOnClickListener = OnClickListenerImpl()
                mPageOnClickGotoLessonAndroidViewViewOnClickListener =
                    pageOnClickGotoLessonAndroidViewViewOnClickListener
            }
            // setValue returns the listener itself for a non-null page, and the page is already
            // known to be non-null here, so the local always ends up non-null.
            pageOnClickGotoLessonAndroidViewViewOnClickListener =
                pageOnClickGotoLessonAndroidViewViewOnClickListener.setValue(page)

            pageOnClickPrivacyListAndroidViewViewOnClickListener =
                mPageOnClickPrivacyListAndroidViewViewOnClickListener
            if (pageOnClickPrivacyListAndroidViewViewOnClickListener == null) {
                pageOnClickPrivacyListAndroidViewViewOnClickListener =
                    OnClickListenerImpl1()
                mPageOnClickPrivacyListAndroidViewViewOnClickListener =
                    pageOnClickPrivacyListAndroidViewViewOnClickListener
            }
            pageOnClickPrivacyListAndroidViewViewOnClickListener =
                pageOnClickPrivacyListAndroidViewViewOnClickListener.setValue(page)

            pageOnClickVipAndroidViewViewOnClickListener =
                mPageOnClickVipAndroidViewViewOnClickListener
            if (pageOnClickVipAndroidViewViewOnClickListener == null) {
                pageOnClickVipAndroidViewViewOnClickListener = OnClickListenerImpl2()
                mPageOnClickVipAndroidViewViewOnClickListener =
                    pageOnClickVipAndroidViewViewOnClickListener
            }
            pageOnClickVipAndroidViewViewOnClickListener =
                pageOnClickVipAndroidViewViewOnClickListener.setValue(page)

            pageOnClickLoginAndroidViewViewOnClickListener =
                mPageOnClickLoginAndroidViewViewOnClickListener
            if (pageOnClickLoginAndroidViewViewOnClickListener == null) {
                pageOnClickLoginAndroidViewViewOnClickListener = OnClickListenerImpl3()
                mPageOnClickLoginAndroidViewViewOnClickListener =
                    pageOnClickLoginAndroidViewViewOnClickListener
            }
            pageOnClickLoginAndroidViewViewOnClickListener =
                pageOnClickLoginAndroidViewViewOnClickListener.setValue(
                    page
                )

            pageOnClickContactAndroidViewViewOnClickListener =
                mPageOnClickContactAndroidViewViewOnClickListener
            if (pageOnClickContactAndroidViewViewOnClickListener == null) {
                pageOnClickContactAndroidViewViewOnClickListener =
                    OnClickListenerImpl4()
                mPageOnClickContactAndroidViewViewOnClickListener =
                    pageOnClickContactAndroidViewViewOnClickListener
            }
            pageOnClickContactAndroidViewViewOnClickListener =
                pageOnClickContactAndroidViewViewOnClickListener.setValue(
                    page
                )

            pageOnClickBackAndroidViewViewOnClickListener =
                mPageOnClickBackAndroidViewViewOnClickListener
            if (pageOnClickBackAndroidViewViewOnClickListener == null) {
                pageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl5()
                mPageOnClickBackAndroidViewViewOnClickListener =
                    pageOnClickBackAndroidViewViewOnClickListener
            }
            pageOnClickBackAndroidViewViewOnClickListener =
                pageOnClickBackAndroidViewViewOnClickListener.setValue(
                    page
                )

            pageOnClickAccountSettingAndroidViewViewOnClickListener =
                mPageOnClickAccountSettingAndroidViewViewOnClickListener
            if (pageOnClickAccountSettingAndroidViewViewOnClickListener == null) {
                pageOnClickAccountSettingAndroidViewViewOnClickListener =
                    OnClickListenerImpl6()
                mPageOnClickAccountSettingAndroidViewViewOnClickListener =
                    pageOnClickAccountSettingAndroidViewViewOnClickListener
            }
            pageOnClickAccountSettingAndroidViewViewOnClickListener =
                pageOnClickAccountSettingAndroidViewViewOnClickListener.setValue(
                    page
                )

            pageOnClickGotoParamsSettingAndroidViewViewOnClickListener =
                mPageOnClickGotoParamsSettingAndroidViewViewOnClickListener
            if (pageOnClickGotoParamsSettingAndroidViewViewOnClickListener == null) {
                pageOnClickGotoParamsSettingAndroidViewViewOnClickListener =
                    OnClickListenerImpl7()
                mPageOnClickGotoParamsSettingAndroidViewViewOnClickListener =
                    pageOnClickGotoParamsSettingAndroidViewViewOnClickListener
            }
            pageOnClickGotoParamsSettingAndroidViewViewOnClickListener =
                pageOnClickGotoParamsSettingAndroidViewViewOnClickListener.setValue(
                    page
                )

            pageOnClickFeedbackAndroidViewViewOnClickListener =
                mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (pageOnClickFeedbackAndroidViewViewOnClickListener == null) {
                pageOnClickFeedbackAndroidViewViewOnClickListener =
                    OnClickListenerImpl8()
                mPageOnClickFeedbackAndroidViewViewOnClickListener =
                    pageOnClickFeedbackAndroidViewViewOnClickListener
            }
            pageOnClickFeedbackAndroidViewViewOnClickListener =
                pageOnClickFeedbackAndroidViewViewOnClickListener.setValue(
                    page
                )

            pageOnClickUpdateAndroidViewViewOnClickListener =
                mPageOnClickUpdateAndroidViewViewOnClickListener
            if (pageOnClickUpdateAndroidViewViewOnClickListener == null) {
                pageOnClickUpdateAndroidViewViewOnClickListener = OnClickListenerImpl9()
                mPageOnClickUpdateAndroidViewViewOnClickListener =
                    pageOnClickUpdateAndroidViewViewOnClickListener
            }
            pageOnClickUpdateAndroidViewViewOnClickListener =
                pageOnClickUpdateAndroidViewViewOnClickListener.setValue(
                    page
                )
        }
        // 0xd covers a user change (0x1), a view model change (0x4) and a full bind (0x8); any of
        // these rereads the user value and refreshes the avatar, nickname and VIP views.
        if ((dirtyFlags and 0xdL) != 0L) {
            // read viewModel.userLiveData
            val viewModelUserLiveData = viewModel?.userLiveData
            // Moves observation of field 0 to the current LiveData, or drops it when the view
            // model is null, so later user updates reach onFieldChange.
            updateLiveDataRegistration(0, viewModelUserLiveData)

            if (viewModelUserLiveData != null) {
                // read viewModel.userLiveData.value
                viewModelUserLiveDataUpdate = viewModelUserLiveData.getValue()
            }

            // True when there is no user to show, either because the view model is null or because
            // the LiveData holds null.
            viewModelUserLiveDataBooleanValue2InvertedViewModelUserLiveDataStatusGetValueViewModelUserLiveDataBooleanValue =
                viewModelUserLiveDataUpdate == null
            if ((dirtyFlags and 0xdL) != 0L) {
                if (viewModelUserLiveDataBooleanValue2InvertedViewModelUserLiveDataStatusGetValueViewModelUserLiveDataBooleanValue) {
                    // 0x20 records a missing user and 0x10 records a present user; these bits
                    // exist only in this local copy and select how the nickname is computed below.
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            // All user fields keep their defaults when the user is null: null strings and mStatus
            // false.
            var viewModelUserLiveDataUpdateExpireTime: String? = null
            if (viewModelUserLiveDataUpdate != null) {
                viewModelUserLiveDataUpdateExpireTime = viewModelUserLiveDataUpdate!!.expireTime
                viewModelUserLiveDataUpdateAvatarUrlJavaLangString =
                    viewModelUserLiveDataUpdate!!.avatarUrl
                // read viewModel.userLiveData.value.mStatus
                viewModelUserLiveDataStatusGetValueViewModelUserLiveDataStatusGetValue =
                    viewModelUserLiveDataUpdate!!.mStatus
            }
            // Plain string concatenation, so a null expireTime is rendered as the text "null"
            // after the fixed prefix; with a null user that text is set but the view is hidden,
            // because mStatus is false.
            viewModelUserLiveDataUpdateVipText =
                "\u4f1a\u5458\u5230\u671f\u65f6\u95f4\uff1a" + viewModelUserLiveDataUpdateExpireTime

            // The negation of mStatus decides the badge, title and arrow, while mStatus itself
            // decides the expiry text. For example, a user with mStatus true shows only the expiry
            // line, while a null user or mStatus false shows only the other three views.
            viewModelUserLiveDataStatusGetValueViewModelUserLiveDataStatusGetValueViewModelUserLiveDataUpdateVip =
                !viewModelUserLiveDataStatusGetValueViewModelUserLiveDataStatusGetValue
        }
        var viewModelUserLiveDataUpdateNickNameJavaLangString: String? = null
        // 0x10 is set only when a user exists, so the nickname is read from the user only in that
        // case.
        if (dirtyFlags and 0x10L != 0L) {
            if (viewModelUserLiveDataUpdate != null) {
                // read viewModel.userLiveData.value.nickName
                viewModelUserLiveDataUpdateNickNameJavaLangString =
                    viewModelUserLiveDataUpdate!!.nickName
            }
        }
        // When there is no user, the nickname is replaced by a fixed placeholder literal, so the
        // name field never shows a null value.
        if ((dirtyFlags and 0xdL) != 0L) {
            if (viewModelUserLiveDataBooleanValue2InvertedViewModelUserLiveDataStatusGetValueViewModelUserLiveDataBooleanValue) {
                viewModelUserLiveDataUpdateNickNameJavaLangString = "\u672a\u767b\u5f55"
            }
        }

        // All ten click areas are rebound together under the same 0xa condition that rebuilt the
        // listeners, so each area has either the current page's listener or null.
        if (dirtyFlags and 0xaL != 0L) {
            BindingAdapters.setOnClick(this.backButton, pageOnClickBackAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(this.lessonLayout, pageOnClickGotoLessonAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(this.paramsSettingLayout, pageOnClickGotoParamsSettingAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(this.feedbackLayout, pageOnClickFeedbackAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(this.contactLayout, pageOnClickContactAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(this.privacyLayout, pageOnClickPrivacyListAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(this.accountSettingLayout, pageOnClickAccountSettingAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(this.updateLayout, pageOnClickUpdateAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(this.loginLayout, pageOnClickLoginAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(this.vipLayout, pageOnClickVipAndroidViewViewOnClickListener)
        }

        // These three visibilities depend only on VisibilityUtil and are not tied to any variable,
        // so they are refreshed only on a full bind.
        if ((dirtyFlags and 0x8L) != 0L) {
            BindingAdapters.setVisible(this.accountSettingLayout, VisibilityUtil.isShown())
            BindingAdapters.setVisible(this.loginLayout, VisibilityUtil.isShown())
            BindingAdapters.setVisible(this.vipLayout, VisibilityUtil.isShown())
        }

        if ((dirtyFlags and 0xdL) != 0L) {
            // A null avatarUrl, which also covers a missing user, is passed on with
            // ic_avatar_default as the fallback drawable for BindingAdapters.loadImage.
            BindingAdapters.loadImage(
                this.avatarImage,
                viewModelUserLiveDataUpdateAvatarUrlJavaLangString,
                AppCompatResources.getDrawable(
                    this.avatarImage.getContext(),
                    com.velnerel.dainji.R.drawable.ic_avatar_default
                ),
                null
            )
            TextViewBindingAdapter.setText(nicknameText, viewModelUserLiveDataUpdateNickNameJavaLangString)
            // The badge, title and arrow share one computed flag, so they always appear or hide
            // together, opposite to the expiry text.
            BindingAdapters.setVisible(vipBadge, viewModelUserLiveDataStatusGetValueViewModelUserLiveDataStatusGetValueViewModelUserLiveDataUpdateVip)
            BindingAdapters.setVisible(vipTitleText, viewModelUserLiveDataStatusGetValueViewModelUserLiveDataStatusGetValueViewModelUserLiveDataUpdateVip)

            TextViewBindingAdapter.setText(expireTimeText, viewModelUserLiveDataUpdateVipText)
            // Visibility follows mStatus directly, so the expiry text shows only for a user whose
            // mStatus is true.
            BindingAdapters.setVisible(expireTimeText, viewModelUserLiveDataStatusGetValueViewModelUserLiveDataStatusGetValue)
            BindingAdapters.setVisible(vipArrowText, viewModelUserLiveDataStatusGetValueViewModelUserLiveDataStatusGetValueViewModelUserLiveDataUpdateVip)
        }
    }

    /**
     * fieldId 0 means the LiveData value itself changed; setting 0x1 marks only the user-driven
     * views dirty, and returning true tells the base class to schedule a rebind.
     */
    private fun onChangeViewModelOUser(data: MutableLiveData<User?>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return (true)
        }
        return false
    }

    /**
     * Listener for the lesson area; its onClick only records the click with the analytics helper
     * and calls nothing on the page.
     */
    class OnClickListenerImpl :
        View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * Shared contract for all ten listeners: stores the page and returns itself, or returns
         * null when the page is null, so executeBindings gets either an active listener or no
         * listener.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens the privacy list through the page; like every listener here, it expects setValue to
     * have stored a non-null page before a click, otherwise the !! throws.
     */
    class OnClickListenerImpl1 :
        View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            value!!.openPrivacyList(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * VIP purchase click: it records the click, then either starts login or runs MineLoginCallback
     * directly when the user is already logged in.
     */
    class OnClickListenerImpl2 :
        View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val page = value!!
            ClickTracker.track(view, "\u8d2d\u4e70\u4f1a\u5458")
            val successCallback = MineLoginCallback(page)
            val context: Context = page.requireContext()
            // When the user is not logged in, a toast is shown and login is started;
            // MineLoginCallback is passed on so that it runs after a successful login result.
            if (!AhzyUtils.isLogin(context)) {
                ToastHelper.show(page, "\u8bf7\u767b\u5f55\u540e\u4f7f\u7528\u8be5\u529f\u80fd~")
                val loginContext: Context = page.requireContext()
                val childFragmentManager = page.childFragmentManager
                // headless fragment that receives the login activity result
                val fragment = Fragment()
                // commit() is asynchronous, so the empty fragment is not yet created when
                // registerForActivityResult is called on the next line; AndroidX requires
                // registration to happen before a fragment reaches CREATED and throws otherwise.
                childFragmentManager.beginTransaction().add(fragment, "loginActivityResultFragment").commit()
                val launcher = fragment.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    LoginResultCallback(fragment, childFragmentManager, successCallback, null)
                )
                // The launch waits until the holder fragment is at least CREATED, so
                // LoginLaunchBlock starts the login activity only once the registered launcher can
                // deliver its result to LoginResultCallback.
                fragment.lifecycleScope.launchWhenCreated(LoginLaunchBlock(launcher, loginContext, null, null))
            } else {
                // The user is already logged in, so the same callback that a login result would
                // trigger runs right away.
                successCallback.invoke()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Login click: does nothing beyond recording the click when the user is already logged in.
     */
    class OnClickListenerImpl3 :
        View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val page = value!!
            val context: Context = page.requireContext()
            if (!AhzyUtils.isLogin(context)) {
                val loginTypeList = listOf(LoginChannel.WECHAT, LoginChannel.QQ, LoginChannel.HUAWEI)
                if (loginTypeList.isEmpty()) {
                    throw Exception("loginTypeList must not empty")
                }
                // An app-wide login provider takes priority; the built-in login activity is used
                // only when none is configured.
                val loginProvider: LoginProvider? = AhzyUtils.config.loginProvider
                if (loginProvider != null) {
                    loginProvider.startLogin(page, loginTypeList)
                } else {
                    val navigator = Navigator(page)
                    // The request code 1102 is how the page can tell this login result apart from
                    // other activity results.
                    navigator.requestCode = 1102
                    // Passes the channels as enum name strings, for example WECHAT, QQ and HUAWEI
                    // in list order, under the key login_channel_list.
                    val channelNames = ArrayList<String>(loginTypeList.size)
                    for (channel in loginTypeList) {
                        channelNames.add(channel.name)
                    }
                    navigator.putParams("login_channel_list", channelNames)
                    navigator.startActivity(WeChatLoginActivity::class.java, null)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Contact click: it checks the configured email, then either opens the HTTP log screen on the
     * test channel or copies the email to the clipboard.
     */
    class OnClickListenerImpl4 :
        View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val page = value!!
            ClickTracker.track(view, "\u8054\u7cfb\u6211\u4eec")
            // The email is read from the page's view model LiveData again at each step, and every
            // read uses the value current at that moment.
            val configuredEmail: CharSequence? = page.getViewModel().emailLiveData.getValue()
            var emailValid = false
            // Validation runs only for a non-empty email; a null or empty value skips it and moves
            // on to the copy step.
            if (!configuredEmail.isNullOrEmpty()) {
                val email = page.getViewModel().emailLiveData.getValue()
                if (!email.isNullOrEmpty()) {
                    try {
                        emailValid = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+\$")
                            .matcher(email).matches()
                    } catch (e: Exception) {
                    }
                }
                // a configured contact address must be well-formed
                if (!emailValid) {
                    // A configured but malformed address throws from inside the click handler, so
                    // the tracking call at the end is not reached.
                    throw IllegalArgumentException("\u90ae\u7bb1\u5730\u5740\u914d\u7f6e\u6709\u8bef")
                }
            }
            val application: Application = page.requireActivity().application
            (application as IAhzyParamsProvider).isDebug()
            val currentApplication: Application = page.requireActivity().application
            // On the channel named "test", the click opens HttpLogActivity instead of copying the
            // email.
            if (AhzyUtils.getChannel(currentApplication) == "test") {
                Navigator(page).startActivity(HttpLogActivity::class.java, null)
            } else {
                // A null email skips the clipboard write, but the toast below is still shown.
                val email = page.getViewModel().emailLiveData.getValue()
                if (email != null) {
                    val context: Context = page.requireContext()
                    // Looks up the clipboard service by its literal name, which is the value of
                    // Context.CLIPBOARD_SERVICE, and stores the email as plain text with the label
                    // "code".
                    val clipboard = context.getSystemService("clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("code", email))
                }
                ToastHelper.show(page, "\u5df2\u590d\u5236\u90ae\u7bb1\u5730\u5740")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Back click: delegates to the page's goBack.
     */
    class OnClickListenerImpl5 :
        View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            value!!.goBack()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Account setting click: delegates to the page's openAccountSetting, passing the clicked view.
     */
    class OnClickListenerImpl6 :
        View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            value!!.openAccountSetting(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Parameter setting click: opens ParamsSettingFragment through a Navigator built on the page.
     */
    class OnClickListenerImpl7 :
        View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val page = value!!
            Navigator.startFragment(Navigator(page), ParamsSettingFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Feedback click: records the click under a fixed label, then opens FeedbackFragment through a
     * Navigator built on the page.
     */
    class OnClickListenerImpl8 :
        View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val page = value!!
            ClickTracker.track(view, "\u610f\u89c1\u53cd\u9988")
            Navigator.startFragment(Navigator(page), FeedbackFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl8? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Update click: delegates to the page's checkUpdate, passing the clicked view.
     */
    class OnClickListenerImpl9 :
        View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            value!!.checkUpdate(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl9? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Static layout data shared by every instance and read by mapBindings in the public
     * constructor.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views that have an id but no binding expression of their own are listed here, so
         * mapBindings still places them in the array.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These slots, 17 to 19, must stay in line with the indices the private constructor
            // passes to super.
            sViewsWithIds.put(R.id.title, 17)
            sViewsWithIds.put(R.id.coor, 18)
            sViewsWithIds.put(R.id.ahzyAdBgLeft, 19)
        }
    }

}
