package com.selnofen.sms.app.reader

import com.selnofen.sms.app.reader.data.ApiResponse
import com.selnofen.sms.app.reader.data.AuthData
import com.selnofen.sms.app.reader.data.CommonResponse
import com.selnofen.sms.app.reader.data.DashboardResponse
import com.selnofen.sms.app.reader.utils.ApiManager
import com.selnofen.sms.app.reader.utils.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import smsserver.SmsServer
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ApiManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: SmsServer
    private lateinit var api: ApiManager

    @Before
    fun setUp() {
        server = connectedServer()
        api = ApiManager(app)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun connectAcceptsTheServersKeyOnly() {
        val ok = await<ApiResponse<AuthData>> { api.connect(server.url(), KEY, it) }!!
        assertEquals("success", ok.status)
        assertEquals(KEY, ok.data!!.apiKey)
        val refused = await<ApiResponse<AuthData>> { api.connect(server.url(), "wrong", it) }!!
        assertEquals("error", refused.status)
        assertEquals("Invalid API key", refused.message)
        assertNull(await<ApiResponse<AuthData>> { api.connect("http://127.0.0.1:1", KEY, it) })
    }

    @Test
    fun dashboardCountsRowsNewestFirst() {
        val today = LocalDate.now()
        server.addRow("T1", "50", "bKash", "completed", "$today 10:00:00", "bKash", "Cash in 50")
        server.addRow("T2", "70", "Nagad", "pending", "${today.minusDays(3)} 10:00:00", "Nagad", "Cash in 70")
        server.addRow("T3", "90", "Rocket", "pending", "${today.minusDays(40)} 10:00:00", "Rocket", "Cash in 90")
        val dashboard = await<DashboardResponse> { api.fetchData(true, it) }!!
        assertEquals(1, dashboard.statistics!!.today!!.total)
        assertEquals(2, dashboard.statistics!!.last_7_days!!.total)
        val month = dashboard.statistics!!.last_30_days!!
        assertEquals(listOf(2, 1, 1), listOf(month.total, month.pending, month.completed))
        assertEquals(listOf("T1", "T2", "T3"), dashboard.smsDetails!!.map { it.trxid })
    }

    @Test
    fun fetchDataAnswersFromTheLastDashboardUnlessForced() {
        server.addRow("T1", "50", "bKash", "pending", "${LocalDate.now()} 10:00:00", "bKash", "Cash in 50")
        assertEquals(0, await<DashboardResponse> { api.fetchData(false, it) }!!.smsDetails!!.size)
        assertEquals(1, await<DashboardResponse> { api.fetchData(true, it) }!!.smsDetails!!.size)
        server.stop()
        assertNull(await<DashboardResponse> { api.fetchData(true, it) })
    }

    @Test
    fun addEditAndDeleteChangeTheServersRows() {
        assertEquals("success", await<CommonResponse> { api.uploadSmsToDatabase("bKash", "Cash in 100", it) }!!.status)
        val row = server.rows().single()
        assertEquals(listOf("bKash", "Cash in 100", "pending"), listOf(row["sender_name"], row["message"], row["status"]))
        val id = row["id"] as Int

        val edited = await<CommonResponse> { api.editPayment(id, "Nagad", "Cash in 200", it) }!!
        assertEquals(id.toString(), edited.updatedId)
        assertEquals("Nagad", server.rows().single()["sender_name"])

        val deleted = await<CommonResponse> { api.deletePayment(id, it) }!!
        assertEquals(id.toString(), deleted.deletedId)
        assertEquals(0, server.rows().size)
    }

    @Test
    fun unknownIdAndWrongKeyAreErrors() {
        val edit = await<CommonResponse> { api.editPayment(99, "a", "b", it) }!!
        assertEquals(listOf("error", "No SMS with id 99"), listOf(edit.status, edit.message))
        assertEquals("error", await<CommonResponse> { api.deletePayment(99, it) }!!.status)

        PreferenceManager(app).saveCredentials(server.url(), "wrong")
        val add = await<CommonResponse> { api.uploadSmsToDatabase("bKash", "x", it) }!!
        assertEquals(listOf("error", "Invalid API key"), listOf(add.status, add.message))
        assertEquals(0, server.rows().size)
        assertEquals("error", await<DashboardResponse> { api.fetchData(true, it) }!!.status)
    }
}
