package com.selnofen.sms.app.reader.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.selnofen.sms.app.reader.databinding.ActivitySplashBinding
import com.selnofen.sms.app.reader.utils.PreferenceManager

/**
 * Launcher: shows the app name, then opens setup when no API key is saved, else the main screen.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)

        Handler(Looper.getMainLooper()).postDelayed({
            val next = if (PreferenceManager(this).getApiKey().isNullOrEmpty()) SetupActivity::class.java
            else MainActivity::class.java
            startActivity(Intent(this, next))
            finish()
        }, 1500)
    }
}
