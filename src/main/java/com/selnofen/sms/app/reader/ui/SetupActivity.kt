package com.selnofen.sms.app.reader.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.selnofen.sms.app.reader.databinding.ActivitySetupBinding
import com.selnofen.sms.app.reader.utils.ApiManager
import com.selnofen.sms.app.reader.utils.PreferenceManager

/**
 * Asks for the server URL and API key; saves them once the server accepts the key.
 */
class SetupActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySetupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnConnect.setOnClickListener { connect() }
    }

    private fun connect() {
        val dbUrl = binding.etDbUrl.text.toString().trim()
        val apiKey = binding.etApiKey.text.toString().trim()
        if (dbUrl.isEmpty() || apiKey.isEmpty()) {
            Toast.makeText(this, "Please enter the server URL and the API key", Toast.LENGTH_SHORT).show()
            return
        }
        ApiManager(this).connect(dbUrl, apiKey) { response ->
            runOnUiThread {
                if (response?.status == "success") {
                    PreferenceManager(this).saveCredentials(dbUrl, response.data?.apiKey ?: apiKey)
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                } else {
                    Toast.makeText(this, response?.message ?: "Could not reach the server", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
