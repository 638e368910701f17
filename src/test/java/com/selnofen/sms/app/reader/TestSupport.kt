package com.selnofen.sms.app.reader

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selnofen.sms.app.reader.data.DashboardResponse
import com.selnofen.sms.app.reader.ui.MainActivity
import com.selnofen.sms.app.reader.utils.ApiManager
import com.selnofen.sms.app.reader.utils.PreferenceManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import smsserver.SmsServer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** Runs an async ApiManager call and waits for what it hands its callback. */
fun <T> await(call: ((T?) -> Unit) -> Unit): T? {
    val result = CompletableFuture<T?>()
    call { result.complete(it) }
    return result.get(10, TimeUnit.SECONDS)
}

/** Runs the main looper until [done] holds, while network threads answer. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

const val KEY = "key-1"

/** The server stand-in with [KEY], saved as setup would save it, and ApiManager's last dashboard taken from it. */
fun connectedServer(seed: (SmsServer) -> Unit = {}): SmsServer {
    val server = SmsServer(KEY)
    seed(server)
    PreferenceManager(RuntimeEnvironment.getApplication()).saveCredentials(server.url(), KEY)
    await<DashboardResponse> { ApiManager(RuntimeEnvironment.getApplication()).fetchData(true, it) }
    return server
}

/** Shows [tab] through the bottom navigation and returns the fragment it shows. */
fun <T : Fragment> MainActivity.openTab(tab: Int): T {
    findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = tab
    shadowOf(Looper.getMainLooper()).idle()
    @Suppress("UNCHECKED_CAST")
    return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as T
}

/** The title of the dialog shown last, when it is still showing. */
fun shownDialogTitle(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    ?.findViewById<TextView>(R.id.tvDeleteTitle)?.text?.toString()
