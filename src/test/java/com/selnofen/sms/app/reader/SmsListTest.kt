package com.selnofen.sms.app.reader

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.selnofen.sms.app.reader.data.DashboardResponse
import com.selnofen.sms.app.reader.ui.AddSmsBottomSheetFragment
import com.selnofen.sms.app.reader.ui.MainActivity
import com.selnofen.sms.app.reader.ui.SmsAdapter
import com.selnofen.sms.app.reader.ui.SmsListFragment
import com.selnofen.sms.app.reader.utils.ApiManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import smsserver.SmsServer
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class SmsListTest {
    private lateinit var server: SmsServer
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var list: SmsListFragment
    private val rows get() = list.requireView().findViewById<RecyclerView>(R.id.rvSms)
    private val shownSenders get() = (rows.adapter as SmsAdapter).currentList.map { it.senderName }

    @Before
    fun setUp() {
        val today = LocalDate.now()
        server = connectedServer {
            it.addRow("TRX1", "100", "bKash", "pending", "$today 10:00:00", "01711", "Cash In Tk 100")
            it.addRow("TRX2", "250", "Nagad", "completed", "${today.minusDays(1)} 10:00:00", "16216", "Received Tk 250")
        }
    }

    @After
    fun tearDown() = server.stop()

    private fun openList() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        list = controller.get().openTab(R.id.navigation_sms)
        waitUntil { rows.adapter!!.itemCount == 2 }
    }

    private fun row(position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun sheet(tag: String) = list.childFragmentManager.findFragmentByTag(tag) as AddSmsBottomSheetFragment

    private fun clickDialogButton(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listShowsTheServersRowsNewestFirst() {
        openList()
        assertEquals(listOf("01711", "Cash In Tk 100", "PENDING", "BKASH"),
            listOf(R.id.tvSender, R.id.tvBody, R.id.tvStatus, R.id.tvMethod).map { text(row(0), it) })
        assertEquals("16216", text(row(1), R.id.tvSender))
    }

    @Test
    fun searchMatchesTrxIdMethodSenderAndMessage() {
        openList()
        val search = list.requireView().findViewById<SearchView>(R.id.searchView)
        for ((query, sender) in listOf("trx2" to "16216", "bkash" to "01711", "1621" to "16216", "cash in" to "01711")) {
            search.setQuery(query, false)
            waitUntil { shownSenders == listOf(sender) }
        }
        search.setQuery("nothing like this", false)
        waitUntil { rows.adapter!!.itemCount == 0 }
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(rows.visibility, list.requireView().findViewById<View>(R.id.layoutNoData).visibility))
        search.setQuery("", false)
        waitUntil { rows.adapter!!.itemCount == 2 && rows.visibility == View.VISIBLE }
    }

    @Test
    fun refreshRunsEvery30SecondsOnlyWhileShown() {
        openList()
        server.addRow("TRX3", "300", "Rocket", "pending", "${LocalDate.now()} 11:00:00", "01811", "Cash In Tk 300")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        waitUntil { rows.adapter!!.itemCount == 3 }

        controller.pause()
        server.addRow("TRX4", "400", "Upay", "pending", "${LocalDate.now()} 12:00:00", "01911", "Cash In Tk 400")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // Time for a load and its list diff, had one been started.
        repeat(5) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(3, rows.adapter!!.itemCount)
    }

    @Test
    fun failedLoadClearsTheList() {
        openList()
        server.stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        waitUntil { rows.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, list.requireView().findViewById<View>(R.id.layoutNoData).visibility)
    }

    @Test
    fun noConnectionDialogRetryReloads() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        openList()
        assertEquals("Connection Error", shownDialogTitle())
        server.addRow("TRX3", "300", "Rocket", "pending", "${LocalDate.now()} 11:00:00", "01811", "Cash In Tk 300")
        await<DashboardResponse> { ApiManager(RuntimeEnvironment.getApplication()).fetchData(true, it) }
        assertEquals(2, rows.adapter!!.itemCount)
        clickDialogButton(R.id.btnDelete)
        waitUntil { rows.adapter!!.itemCount == 3 }
    }

    @Test
    fun addSendsSenderAndMessageThenReloads() {
        openList()
        list.requireView().findViewById<View>(R.id.btnAddList).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val view = sheet("AddPaymentBottomSheet").requireView()
        assertEquals("Add SMS", text(view, R.id.tvSheetTitle))
        view.findViewById<TextView>(R.id.etSenderName).text = "01555"
        view.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("Please enter the sender and the message", ShadowToast.getTextOfLatestToast())

        view.findViewById<TextView>(R.id.etMessage).text = "Cash In Tk 500"
        view.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { shownDialogTitle() == "Success" && rows.adapter!!.itemCount == 3 }
        assertEquals(listOf("01555", "Cash In Tk 500"), server.rows().last().let { listOf(it["sender_name"], it["message"]) })
    }

    @Test
    fun editSendsTheChangedRowThenReloads() {
        openList()
        row(0).findViewById<View>(R.id.tvEdit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val view = sheet("EditPaymentBottomSheet").requireView()
        assertEquals(listOf("Edit SMS", "01711", "Cash In Tk 100"),
            listOf(R.id.tvSheetTitle, R.id.etSenderName, R.id.etMessage).map { text(view, it) })
        view.findViewById<TextView>(R.id.etMessage).text = "Cash In Tk 150"
        view.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { shownDialogTitle() == "Success" && (rows.adapter as SmsAdapter).currentList[0].message == "Cash In Tk 150" }
        assertEquals("Cash In Tk 150", server.rows().first()["message"])
    }

    @Test
    fun deleteAsksFirstAndCancelKeepsTheRow() {
        openList()
        row(0).findViewById<View>(R.id.tvDelete).performClick()
        assertEquals("Are you sure?", shownDialogTitle())
        clickDialogButton(R.id.btnClose)
        assertEquals(null, shownDialogTitle())
        assertEquals(2, server.rows().size)

        row(0).findViewById<View>(R.id.tvDelete).performClick()
        clickDialogButton(R.id.btnDelete)
        waitUntil { shownDialogTitle() == "Deleted" && rows.adapter!!.itemCount == 1 }
        assertEquals(listOf("TRX2"), server.rows().map { it["trx_id"] })
    }
}
