/*
 * Binds the home screen layout to a HomeFragment page and a HomeViewModel. Three LiveData values
 * drive view visibility, a RecyclerView list and a VIP entry, and page clicks lead to navigation,
 * login, settings and script creation. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits in one locked step and updates only the views whose masks match. Bits 0x1, 0x2 and
 * 0x4 stand for the user, permission and script-list LiveData, 0x8 and 0x10 for page and view
 * model, 0x20 for a full rebind, and 0x40/0x80 record the VIP branch.
 */
package com.velnerel.dainji.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import binding.ViewBindingAdapter
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.util.AhzyUtil
import com.velnerel.dainji.R
import com.velnerel.dainji.autoscript.AccessibilitySettingsOpener
import com.velnerel.dainji.data.db.entity.AutoScriptEntity
import com.velnerel.dainji.module.main.home.EventFactory
import com.velnerel.dainji.module.main.home.HomeFragment
import com.velnerel.dainji.module.main.home.HomeViewModel
import com.velnerel.dainji.module.main.home.VipLoginCallback
import com.velnerel.dainji.module.mine.MineFragment
import com.velnerel.dainji.module.mine.params.setting.ParamsSettingFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Takes the 15-slot array from mapBindings. Slot 14 holds the view registered under
 * home_ad_container and is passed up to FragmentHomeBinding, and 3 matches the three local field
 * ids 0 to 2 handled in onFieldChange.
 */
class FragmentHomeBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentHomeBinding(component, view, 3, bindings[14] as FrameLayout) {

    /**
     * Maps the inflated view tree into 15 slots, with slots 0 to 13 found through binding tags and
     * slot 14 through sViewsWithIds, and no included layouts.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds))

    /**
     * Each listener is created on the first bind with a non-null page and then reused, with
     * setValue switching the page it points at.
     */
    private var mPageOnClickCreateAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickGrantAutoPermissionAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickLessonAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickMineAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickParamsSettingAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    /**
     * Starts with every bit set, then init replaces it with 0x20 through invalidateAll.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView10: LinearLayout
    private val mboundView11: ImageView
    private val mboundView12: ImageView
    private val mboundView13: RecyclerView
    private val mboundView2: ImageView
    private val mboundView3: LinearLayout
    private val mboundView4: QMUIRoundButton
    private val mboundView5: LinearLayout
    private val mboundView6: LinearLayout
    private val mboundView7: ImageView
    private val mboundView8: ImageView
    private val mboundView9: TextView

    /**
     * Clears the binding tags mapBindings used to find each view, then tags the root and schedules
     * a first full bind.
     */
    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView10 = bindings[10] as LinearLayout
        mboundView10.tag = null
        mboundView11 = bindings[11] as ImageView
        mboundView11.tag = null
        mboundView12 = bindings[12] as ImageView
        mboundView12.tag = null
        mboundView13 = bindings[13] as RecyclerView
        mboundView13.tag = null
        mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null
        mboundView3 = bindings[3] as LinearLayout
        mboundView3.tag = null
        mboundView4 = bindings[4] as QMUIRoundButton
        mboundView4.tag = null
        mboundView5 = bindings[5] as LinearLayout
        mboundView5.tag = null
        mboundView6 = bindings[6] as LinearLayout
        mboundView6.tag = null
        mboundView7 = bindings[7] as ImageView
        mboundView7.tag = null
        mboundView8 = bindings[8] as ImageView
        mboundView8.tag = null
        mboundView9 = bindings[9] as TextView
        mboundView9.tag = null

        setRootTag(view)
        invalidateAll()
    }

    /**
     * True while any dirty bit, including the 0x20 full-rebind bit, is waiting for
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Sets only 0x20, yet this still refreshes everything, because every mask tested in
     * executeBindings (0x31, 0x28, 0x36, 0x32, 0x34, 0x20) includes 0x20. Assigning rather than
     * OR-ing replaces pending bits, which 0x20 already covers.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, observableField: Any?, variable: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelOUser(observableField as MutableLiveData<User>?, variable)
            1 -> onChangeViewModelOAutoPermissionGranted(observableField as MutableLiveData<Boolean>?, variable)
            2 -> onChangeViewModelOAutoScriptList(observableField as MutableLiveData<List<AutoScriptEntity>>?, variable)
            else -> false
        }
    }

    /**
     * Only a whole-value notification (variable id 0) marks bit 0x1; any other property id is
     * ignored and returns false.
     */
    private fun onChangeViewModelOUser(observableField: MutableLiveData<User>?, variable: Int): Boolean {
        if (variable == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Same rule as the user handler, marking bit 0x2 for the permission flag.
     */
    private fun onChangeViewModelOAutoPermissionGranted(observableField: MutableLiveData<Boolean>?, variable: Int): Boolean {
        if (variable == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Same rule again, marking bit 0x4 for the script list.
     */
    private fun onChangeViewModelOAutoScriptList(observableField: MutableLiveData<List<AutoScriptEntity>>?, variable: Int): Boolean {
        if (variable == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Routes the two layout variables by id; returning false for any other id tells the caller
     * that this binding does not handle it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            19 -> setPage(variable as HomeFragment?)
            23 -> setViewModel(variable as HomeViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Marks bit 0x8, which only the 0x28 mask matches, so a new page rewires every click listener
     * but re-reads no LiveData.
     */
    override fun setPage(page: HomeFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Marks bit 0x10, which matches masks 0x31, 0x36, 0x32 and 0x34, so a new view model re-reads
     * and re-registers all three LiveData values.
     */
    override fun setViewModel(viewModel: HomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Takes and zeroes the dirty bits under the lock, so changes that arrive during the bind set
     * fresh bits for another pass. For example, a change to only the script list (0x4) passes
     * masks 0x36 and 0x34 but not 0x32, so the permission banner is left untouched.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val page = this.mPage
        val viewModel = this.mViewModel

        // 0x80: the user's VIP status decides whether the VIP entry is shown; 0x40: it stays hidden
        if ((dirtyFlags and 0x31L) != 0L) {
            // When isVipHidden returns true, bit 0x80 stays clear, so the user LiveData is neither
            // read nor registered in this pass.
            dirtyFlags = if (!AhzyUtil.isVipHidden()) {
                dirtyFlags or 0x80L
            } else {
                dirtyFlags or 0x40L
            }
        }

        // Bits 0x8 (page set) and 0x20 (full rebind) decide whether click listeners are rebuilt
        // and rebound.
        val pageDirty = dirtyFlags and 0x28L
        var onClickLesson: OnClickListenerImpl? = null
        var onClickGrantAutoPermission: OnClickListenerImpl1? = null
        var onClickVip: OnClickListenerImpl2? = null
        var onClickMine: OnClickListenerImpl3? = null
        var onClickParamsSetting: OnClickListenerImpl4? = null
        var onClickCreate: OnClickListenerImpl5? = null
        // setValue returns the listener itself for a non-null page. When page is null, these
        // locals stay null and bindClick receives null for every view.
        if (pageDirty != 0L && page != null) {
            val lessonListener = mPageOnClickLessonAndroidViewViewOnClickListener
                ?: OnClickListenerImpl().also { mPageOnClickLessonAndroidViewViewOnClickListener = it }
            onClickLesson = lessonListener.setValue(page)
            val grantAutoPermissionListener = mPageOnClickGrantAutoPermissionAndroidViewViewOnClickListener
                ?: OnClickListenerImpl1().also { mPageOnClickGrantAutoPermissionAndroidViewViewOnClickListener = it }
            onClickGrantAutoPermission = grantAutoPermissionListener.setValue(page)
            val vipListener = mPageOnClickVipAndroidViewViewOnClickListener
                ?: OnClickListenerImpl2().also { mPageOnClickVipAndroidViewViewOnClickListener = it }
            onClickVip = vipListener.setValue(page)
            val mineListener = mPageOnClickMineAndroidViewViewOnClickListener
                ?: OnClickListenerImpl3().also { mPageOnClickMineAndroidViewViewOnClickListener = it }
            onClickMine = mineListener.setValue(page)
            val paramsSettingListener = mPageOnClickParamsSettingAndroidViewViewOnClickListener
                ?: OnClickListenerImpl4().also { mPageOnClickParamsSettingAndroidViewViewOnClickListener = it }
            onClickParamsSetting = paramsSettingListener.setValue(page)
            val createListener = mPageOnClickCreateAndroidViewViewOnClickListener
                ?: OnClickListenerImpl5().also { mPageOnClickCreateAndroidViewViewOnClickListener = it }
            onClickCreate = createListener.setValue(page)
        }

        var autoScriptList: List<AutoScriptEntity>? = null
        var autoScriptListIsEmpty = false
        var autoPermissionNotGranted = false
        var autoScriptListNotEmpty = false

        // Mask 0x36 is the union of the permission mask (0x32) and the list mask (0x34), so both
        // reads are skipped when neither input changed.
        if ((dirtyFlags and 0x36L) != 0L) {
            if ((dirtyFlags and 0x32L) != 0L) {
                val oAutoPermissionGranted = viewModel?.oAutoPermissionGranted
                // Registering under id 1 routes later changes of this LiveData to onFieldChange; a
                // null view model passes null here.
                updateLiveDataRegistration(1, oAutoPermissionGranted)
                // safeUnbox turns a null value into false, so until the LiveData holds a value the
                // permission banner in mboundView3 is shown.
                autoPermissionNotGranted = !ViewDataBinding.safeUnbox(oAutoPermissionGranted?.value)
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                val oAutoScriptList = viewModel?.oAutoScriptList
                updateLiveDataRegistration(2, oAutoScriptList)
                autoScriptList = oAutoScriptList?.value
                // A null list gives isEmpty false, so with no list the empty-state views are gone
                // and the RecyclerView is visible; an empty list gives the reverse.
                autoScriptListIsEmpty = autoScriptList?.isEmpty() ?: false
                autoScriptListNotEmpty = !autoScriptListIsEmpty
            }
        }

        var vipVisible = false
        var userNotVip = false
        if ((dirtyFlags and 0x80L) != 0L) {
            val oUser = viewModel?.oUser
            updateLiveDataRegistration(0, oUser)
            val user = oUser?.value
            // A null user counts as not VIP, so user = null gives userNotVip = true and the VIP
            // entry is shown unless it is hidden.
            userNotVip = !(user?.mStatus ?: false)
        }
        // vipVisible stays false when isVipHidden returns true, and mboundView2 then becomes
        // invisible, keeping its space, rather than gone.
        if ((dirtyFlags and 0x31L) != 0L) {
            if (!AhzyUtil.isVipHidden()) {
                vipVisible = userNotVip
            }
        }

        // The create action is bound to three views, mboundView8, mboundView9 and mboundView12,
        // and the same listener instance is shared among them.
        if (pageDirty != 0L) {
            ViewBindingAdapter.bindClick(mboundView1, onClickMine)
            ViewBindingAdapter.bindClick(mboundView12, onClickCreate)
            ViewBindingAdapter.bindClick(mboundView2, onClickVip)
            ViewBindingAdapter.bindClick(mboundView4, onClickGrantAutoPermission)
            ViewBindingAdapter.bindClick(mboundView5, onClickLesson)
            ViewBindingAdapter.bindClick(mboundView6, onClickParamsSetting)
            ViewBindingAdapter.bindClick(mboundView8, onClickCreate)
            ViewBindingAdapter.bindClick(mboundView9, onClickCreate)
        }

        if ((dirtyFlags and 0x34L) != 0L) {
            ViewBindingAdapter.bindVisibleOrGone(mboundView10, autoScriptListIsEmpty)
            ViewBindingAdapter.bindVisibleOrGone(mboundView11, autoScriptListIsEmpty)
            // The adapter is built once, on the first bind that touches the list. Later passes
            // reuse it and only submit the new list, which may be null.
            if (mboundView13.adapter == null) {
                val callback = ListHelper.getSimpleItemCallback<AutoScriptEntity>()
                val eventFactory = EventFactory(mboundView13)
                mboundView13.adapter = object : CommonAdapter<AutoScriptEntity>(callback, eventFactory) {}
            }
            val rvAdapter = mboundView13.adapter
            @Suppress("UNCHECKED_CAST")
            (rvAdapter as CommonAdapter<AutoScriptEntity>).submitList(autoScriptList)
            ViewBindingAdapter.bindVisibleOrGone(mboundView13, autoScriptListNotEmpty)
        }

        if ((dirtyFlags and 0x31L) != 0L) {
            ViewBindingAdapter.bindVisibleOrInvisible(mboundView2, vipVisible)
        }

        if ((dirtyFlags and 0x32L) != 0L) {
            ViewBindingAdapter.bindVisibleOrGone(mboundView3, autoPermissionNotGranted)
        }

        // Only the full-rebind bit starts the animation, so it runs after init and each
        // invalidateAll, not on LiveData changes. Turning 360 degrees in 2000 ms with a linear
        // interpolator gives a steady 180 degrees per second, and clearAnimation stops the
        // previous run first.
        if ((dirtyFlags and 0x20L) != 0L) {
            // endless rotation around the view's own center
            val view: View = mboundView7
            val animation: Animation = RotateAnimation(
                0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            animation.duration = 2000L
            animation.repeatCount = Animation.INFINITE
            animation.interpolator = LinearInterpolator()
            view.clearAnimation()
            view.startAnimation(animation)
        }
    }

    /**
     * Forwards a click to the page's createAutoScript, then reports the click to the analytics
     * helper.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        /**
         * onClick asserts that this holds a page. Because setValue returns null for a null page, a
         * listener reaches a view only while it holds one.
         */
        private var value: HomeFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            value.createAutoScript()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * Returns null for a null page, so executeBindings can pass the result straight to
         * bindClick.
         */
        fun setValue(value: HomeFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens ParamsSettingFragment from the page through IntentStarter; bound to mboundView6.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: HomeFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            IntentStarter(value).startFragment(ParamsSettingFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: HomeFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens MineFragment from the page through IntentStarter; bound to mboundView1.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: HomeFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            IntentStarter(value).startFragment(MineFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: HomeFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Starts login with the page's lazily created login observer, the page's context and a
     * VipLoginCallback for the page; bound to the VIP entry mboundView2.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: HomeFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            // The cast throws ClassCastException if the lazy value is of any other type.
            val loginObserver = value.loginObserverLazy.value as AhzyLoginActivity.LoginResultLauncherLifecycleObserver
            val context: Context = value.requireContext()
            AhzyLoginActivity.startLogin(loginObserver, context, callback = VipLoginCallback(value))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: HomeFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Uses the page only for the non-null check, then opens the accessibility settings; bound to
     * the permission button mboundView4.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: HomeFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            this.value!!
            AccessibilitySettingsOpener.open()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: HomeFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens a web page at the URL stored under the config key lesson_url; bound to mboundView5.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: HomeFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            val url = AhzyUtil.getConfigString("lesson_url")
            // A missing URL is passed on as an empty string.
            WebPageFragment.start(value, url ?: "", "\u8fde\u70b9\u5668\u6559\u7a0b")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: HomeFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * No included layouts. Only home_ad_container gets a fixed slot, 14, which the constructor
     * passes to the superclass.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.home_ad_container, 14)
        }
    }
}
