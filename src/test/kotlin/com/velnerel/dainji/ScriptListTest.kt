/*
 * Robolectric tests of the script list on the home and history tabs. Each test seeds scripts
 * through the base class's helpers and starts MainActivity into main. It then clicks rows, the
 * attached popup and the shown dialog, and checks the database, the visible list and the latest
 * toast. The helpers below read main, so each test assigns it before calling them, and idle()
 * follows each action whose effects are asserted.
 */
package com.velnerel.dainji

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.AttachPopupView
import com.velnerel.dainji.autoscript.WorkAccessibilityService
import com.velnerel.dainji.data.db.entity.AutoMoveEventEntity
import com.velnerel.dainji.module.history.HistoryFragment
import com.velnerel.dainji.module.main.MainActivity
import com.velnerel.dainji.module.main.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

class ScriptListTest : AppTestBase() {

    private lateinit var main: MainActivity

    /**
     * Looks the home fragment up by its tab tag "0" on every call, so it returns the list as it
     * stands after each action; the cast fails if that tag holds another fragment.
     */
    private fun homeList(): View = (main.supportFragmentManager.findFragmentByTag("0") as HomeFragment).binding.root

    /** The row of the script with this name. */
    private fun row(list: View, name: String) = list.withText(name).parent as View

    /** The script popup on screen. */
    private fun popupView(): View = Shadow.extract<ShadowWindowManagerImpl>(main.windowManager).views
        .flatMap { it.descendants() }.filterIsInstance<AttachPopupView>().last { it.isShow }

    @Test
    fun copyAddsACopyWithTheSameEvents() {
        saveScript("签到", 10 to 20, swipeTo = 300 to 400)
        main = startMain()
        row(homeList(), "签到").performLongClick()
        idle()
        val popup = popupView()
        popup.withText("复制").performClick()
        idle()
        assertFalse(popup.isShown)
        // single() throws unless exactly one script has the copy's name, so a doubled copy also
        // fails here.
        val copy = database.loadScripts().single { it.name == "签到副本1" }
        // The copy is expected to hold two events, both keeping the m and n values 10 and 20 saved
        // above.
        assertEquals(listOf(10 to 20, 10 to 20), copy.events.map { it.m to it.n })
        // The cast throws ClassCastException if the second copied event is no longer an
        // AutoMoveEventEntity; its o and p must equal swipeTo.
        assertEquals(300 to 400, (copy.events[1] as AutoMoveEventEntity).let { it.o to it.p })
        assertTrue(homeList().hasText("签到副本1"))
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun renameChangesTheNameUnlessAnotherScriptHasIt() {
        saveScript("签到", 10 to 20)
        saveScript("抢购")
        main = startMain()
        // The lambda always opens the dialog from the row still named 签到, so the second call works
        // only because the first rename is rejected and leaves that name in place.
        val rename = { name: String ->
            row(homeList(), "签到").findViewById<View>(R.id.ivRename).performClick()
            val dialog = shownDialog(main)!!.requireView()
            dialog.findViewById<EditText>(R.id.etInput).setText(name)
            dialog.findViewById<View>(R.id.tvConfirm).performClick()
            idle()
        }
        rename("抢购")
        assertEquals("已存在同名的连点记录", ShadowToast.getTextOfLatestToast())
        assertEquals(setOf("签到", "抢购"), database.loadScripts().map { it.name }.toSet())
        // A rejected rename leaves the dialog open, so it is dismissed here; an accepted one
        // closes it, as the assertNull below checks.
        shownDialog(main)!!.dismiss()

        rename("早上签到")
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertNull(shownDialog(main))
        assertEquals(setOf("早上签到", "抢购"), database.loadScripts().map { it.name }.toSet())
        assertTrue(homeList().hasText("早上签到"))
    }

    @Test
    fun deleteAsksThenRemovesTheScriptAndItsEvents() {
        // The returned entity is kept for its id, which is used to query both event tables after
        // the delete.
        val deleted = saveScript("签到", 10 to 20, 30 to 40, swipeTo = 1 to 2)
        saveScript("抢购", 5 to 5)
        main = startMain()
        row(homeList(), "签到").findViewById<View>(R.id.ivMore).performClick()
        idle()
        popupView().withText("删除").performClick()
        val confirm = shownDialog(main)!!.requireView()
        assertTrue(confirm.hasText("确定删除该连点记录吗？"))
        confirm.findViewById<View>(R.id.tvCancel).performClick()
        assertNull(shownDialog(main))
        assertEquals(2, database.loadScripts().size)

        row(homeList(), "签到").findViewById<View>(R.id.ivMore).performClick()
        idle()
        popupView().withText("删除").performClick()
        shownDialog(main)!!.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        idle()
        assertEquals(listOf("抢购"), database.loadScripts().map { it.name })
        assertFalse(homeList().hasText("签到"))
        assertTrue("its events are gone", database.autoClickEventDao().getByScriptId(deleted.id).isEmpty())
        assertTrue(database.autoMoveEventDao().getByScriptId(deleted.id).isEmpty())
        // Assumes the second script got the next id, deleted.id + 1; its one click event must
        // survive, so the delete removed only its own script's events.
        assertEquals(1, database.autoClickEventDao().getByScriptId(deleted.id + 1).size)
    }

    @Test
    fun historyTabListsTheScriptsNewestFirstWithTheSameActions() {
        // Sets the first script's createTime to 1000 and writes it back through the DAO, so it is
        // the older of the two and must be listed second.
        saveScript("旧的").apply { createTime = 1000; database.autoScriptDao().update(this) }
        saveScript("新的")
        main = startMain()
        main.tabConfig!!.mTabHost.currentTab = 1
        idle()
        val history = main.supportFragmentManager.findFragmentByTag("1") as HistoryFragment
        val list = history.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("新的", (list.getChildAt(0) as View).let { it.findViewById<android.widget.TextView>(R.id.tvName).text })
        assertEquals("旧的", list.getChildAt(1).findViewById<android.widget.TextView>(R.id.tvName).text)

        // A row tap must act as it does on the home tab: the tapped script becomes current in the
        // view model, a user without membership gets the reward dialog, and the accessibility
        // service stays stopped.
        row(history.requireView(), "旧的").performClick()
        idle()
        assertEquals("旧的", autoScriptViewModel.currentScript.name)
        assertTrue("a non-member gets the reward dialog", shownDialog(main)!!.requireView().hasText("看视频免费使用一次"))
        assertFalse(WorkAccessibilityService.running.value!!)
    }
}
