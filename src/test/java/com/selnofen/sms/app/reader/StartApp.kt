/*
 * Drives the app's first-run path against a local SmsServer seeded with one pending bKash row
 * dated now. Each activity is built from the Intent the previous one started, read through its
 * Robolectric shadow, so each step depends on the one before it having launched the next screen.
 * waitUntil from TestSupport keeps idling the main looper until the expected state appears or ten
 * seconds pass.
 */
package com.selnofen.sms.app.reader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.selnofen.sms.app.reader.ui.MainActivity
import com.selnofen.sms.app.reader.ui.SetupActivity
import com.selnofen.sms.app.reader.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import smsserver.SmsServer
import java.io.File
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The README's start command, not a test (the test run leaves it out): starts the server stand-in
 * on a free loopback port, then the launcher activity under Robolectric, connects through setup as
 * a user would, and writes a screenshot of the screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val server = SmsServer("demo-key")
        // The row's created_at uses the server's own timestamp pattern, so the server's text-based
        // newest-first sort and its date-based counts both handle this row.
        val now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        server.addRow("8N7A6D5C", "500.00", "bKash", "pending", now, "bKash", "You have received Tk 500.00 from 01711000000.")
        println("Server stand-in: ${server.url()} (API key demo-key)")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the main looper's clock by two seconds so that work the splash posted with a
        // delay can run before its started Intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val setup = Robolectric.buildActivity(SetupActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        setup.findViewById<EditText>(R.id.etDbUrl).setText(server.url())
        setup.findViewById<EditText>(R.id.etApiKey).setText("demo-key")
        setup.findViewById<View>(R.id.btnConnect).performClick()
        // The Intent read next is only taken once setup is finishing, after its connect request
        // has returned.
        waitUntil { setup.isFinishing }

        // visible() attaches the window, so the decor view is laid out and has a nonzero size for
        // the bitmap.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(setup).nextStartedActivity).setup().visible().get()
        waitUntil { main.findViewById<TextView>(R.id.tvConnTitle).text == "Connected" }
        val screen = main.window.decorView
        // The screen set by the qualifiers is 360 by 640 dp, and xhdpi doubles that, so the bitmap
        // is 720 by 1280 pixels.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The relative path resolves against the JVM's working directory, and mkdirs creates any
        // folders that are missing.
        val file = File("target/screenshots/home.png").absoluteFile
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect, and use closes the stream after
        // writing.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
        server.stop()
    }
}
