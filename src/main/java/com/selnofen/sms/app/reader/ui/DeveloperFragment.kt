package com.selnofen.sms.app.reader.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import com.selnofen.sms.app.reader.R
import com.selnofen.sms.app.reader.databinding.FragmentDeveloperBinding

/**
 * Who made the app and how to reach them.
 */
class DeveloperFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDeveloperBinding.inflate(inflater, container, false)
        binding.btnBack.setOnClickListener {
            NavHostFragment.findNavController(this).popBackStack(R.id.navigation_home, false)
        }
        binding.btnTelegram.setOnClickListener { open(TELEGRAM_URL) }
        binding.btnWhatsapp.setOnClickListener { open(WHATSAPP_URL) }
        return binding.root
    }

    private fun open(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        // Placeholders: the maker's own contact links are not part of this code.
        const val TELEGRAM_URL = "https://t.me/selnofen"
        const val WHATSAPP_URL = "https://wa.me/"
    }
}
