package com.selnofen.sms.app.reader

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selnofen.sms.app.reader.ui.DeveloperFragment
import com.selnofen.sms.app.reader.ui.HomeFragment
import com.selnofen.sms.app.reader.ui.MainActivity
import com.selnofen.sms.app.reader.ui.SetupActivity
import com.selnofen.sms.app.reader.ui.SmsListFragment
import com.selnofen.sms.app.reader.ui.SplashActivity
import com.selnofen.sms.app.reader.utils.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import smsserver.SmsServer
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager(app)
    private var server: SmsServer? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    private fun openHome(): Pair<MainActivity, View> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to activity.findViewById(R.id.homeScrollView)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun splashOpensSetupWithoutKeyAndMainWithOne() {
        for ((key, next) in listOf(null to SetupActivity::class.java, KEY to MainActivity::class.java)) {
            if (key != null) prefs.saveCredentials("http://127.0.0.1:1", key)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(next.name, shadowOf(splash).nextStartedActivity.component!!.className)
            assertTrue(splash.isFinishing)
        }
    }

    @Test
    fun setupRefusesEmptyFieldsAndWrongKeysAndSavesTheRightOne() {
        val running = SmsServer(KEY).also { server = it }
        val setup = Robolectric.buildActivity(SetupActivity::class.java).setup().get()
        val connect = setup.findViewById<View>(R.id.btnConnect)
        setup.findViewById<EditText>(R.id.etDbUrl).setText(running.url())
        connect.performClick()
        assertEquals("Please enter the server URL and the API key", ShadowToast.getTextOfLatestToast())

        setup.findViewById<EditText>(R.id.etApiKey).setText("wrong")
        connect.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid API key" }
        assertNull(prefs.getApiKey())
        assertNull(shadowOf(setup).nextStartedActivity)

        setup.findViewById<EditText>(R.id.etApiKey).setText(KEY)
        connect.performClick()
        waitUntil { setup.isFinishing }
        assertEquals(listOf(running.url(), KEY), listOf(prefs.getDbUrl(), prefs.getApiKey()))
        assertEquals(MainActivity::class.java.name, shadowOf(setup).nextStartedActivity.component!!.className)
    }

    @Test
    fun bottomNavigationSwitchesScreens() {
        server = connectedServer()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.openTab<Fragment>(R.id.navigation_sms) is SmsListFragment)
        assertTrue(main.openTab<Fragment>(R.id.navigation_developer) is DeveloperFragment)
        assertTrue(main.openTab<Fragment>(R.id.navigation_home) is HomeFragment)
    }

    @Test
    fun homeShowsTheDashboardAndTheConnection() {
        val today = LocalDate.now()
        server = connectedServer {
            it.addRow("T1", "50", "bKash", "completed", "${today.minusDays(2)} 09:00:00", "bKash", "Cash in 50")
            it.addRow("T2", "70", "Nagad", "pending", "$today 10:00:00", "Nagad", "Cash in 70")
        }
        val (_, home) = openHome()
        waitUntil { home.text(R.id.tvConnTitle) == "Connected" }
        assertEquals(listOf("Today: 1", "Total: 2", "Pending: 1", "Completed: 1"),
            listOf(R.id.tvTodaySms, R.id.tvTotalSms, R.id.tvPendingSms, R.id.tvCompletedSms).map { home.text(it) })
        assertEquals(listOf("Nagad", "Cash in 70"), listOf(home.text(R.id.tvRecentSender), home.text(R.id.tvRecentBody)))

        server!!.stop()
        val (_, offline) = openHome()
        waitUntil { offline.text(R.id.tvConnTitle) == "Not connected" }
    }

    @Test
    fun homeCardsAskForSmsPermissionAndBatteryExemption() {
        server = connectedServer()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val home = main.findViewById<View>(R.id.homeScrollView)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cardPermission).visibility)
        main.findViewById<View>(R.id.btnGrantPermission).performClick()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        assertEquals(View.GONE, home.findViewById<View>(R.id.cardPermission).visibility)

        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.cardBattery).visibility)
        home.findViewById<View>(R.id.btnFixBattery).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, intent.action)
        assertEquals("package:" + app.packageName, intent.dataString)
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, true)
        controller.pause().resume()
        assertEquals(View.GONE, home.findViewById<View>(R.id.cardBattery).visibility)
    }

    @Test
    fun logoutForgetsTheKeyAndOpensSetup() {
        server = connectedServer()
        val (main, home) = openHome()
        home.findViewById<View>(R.id.btnLogoutHome).performClick()
        assertNull(prefs.getApiKey())
        assertEquals(SetupActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun developerOpensItsLinksAndGoesBackHome() {
        server = connectedServer()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val developer = main.openTab<DeveloperFragment>(R.id.navigation_developer).requireView()
        for ((button, url) in listOf(R.id.btnTelegram to DeveloperFragment.TELEGRAM_URL, R.id.btnWhatsapp to DeveloperFragment.WHATSAPP_URL)) {
            developer.findViewById<View>(button).performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(listOf(Intent.ACTION_VIEW, url), listOf(intent.action, intent.dataString))
        }
        developer.findViewById<View>(R.id.btnBack).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.navigation_home, navHost.navController.currentDestination!!.id)
        assertEquals(R.id.navigation_home, main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
    }
}
