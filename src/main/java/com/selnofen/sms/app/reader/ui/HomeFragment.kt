package com.selnofen.sms.app.reader.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selnofen.sms.app.reader.R
import com.selnofen.sms.app.reader.data.DashboardResponse
import com.selnofen.sms.app.reader.databinding.FragmentHomeBinding
import com.selnofen.sms.app.reader.utils.ApiManager
import com.selnofen.sms.app.reader.utils.PreferenceManager

/**
 * Dashboard: the server's counts and latest SMS, the connection state, the SMS-permission and
 * battery cards, and log out.
 */
class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!

    private val smsPermissions = arrayOf(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS)
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { updateCards() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnGrantPermission.setOnClickListener { permissionLauncher.launch(smsPermissions) }
        binding.btnFixBattery.setOnClickListener {
            startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + requireContext().packageName)))
        }
        binding.btnLogoutHome.setOnClickListener {
            PreferenceManager(requireContext()).clear()
            startActivity(Intent(requireContext(), SetupActivity::class.java))
            requireActivity().finish()
        }

        // The dashboard is always asked anew, so the connection state is the server's of now.
        ApiManager(requireContext()).fetchData(true) { response ->
            activity?.runOnUiThread { if (_binding != null) showDashboard(response) }
        }
    }

    override fun onResume() {
        super.onResume()
        updateCards()
    }

    private fun showDashboard(response: DashboardResponse?) {
        val network = (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork
        val connected = network != null && response?.status == "success"
        binding.tvConnTitle.text = if (connected) "Connected" else "Not connected"
        binding.tvConnDesc.text = if (connected) "The server is answering" else "Check the network, the server URL and the API key"
        binding.ivConnIcon.setColorFilter(if (connected) Color.parseColor("#43A047") else Color.parseColor("#E53935"))
        binding.lottieStatus.setAnimation(if (connected) R.raw.ok else R.raw.no_internet)
        binding.lottieStatus.playAnimation()
        if (!connected || response == null) return

        val stats = response.statistics
        binding.tvTodaySms.text = "Today: ${stats?.today?.total ?: 0}"
        binding.tvTotalSms.text = "Total: ${stats?.last_30_days?.total ?: 0}"
        binding.tvPendingSms.text = "Pending: ${stats?.last_30_days?.pending ?: 0}"
        binding.tvCompletedSms.text = "Completed: ${stats?.last_30_days?.completed ?: 0}"
        val latest = (response.data ?: response.smsDetails)?.firstOrNull()
        binding.tvRecentSender.text = latest?.let { it.senderName ?: it.trxid ?: "Unknown" } ?: "No SMS yet"
        binding.tvRecentBody.text = latest?.message ?: ""
    }

    private fun updateCards() {
        val context = _binding?.root?.context ?: return
        binding.cardPermission.visibility = if (smsPermissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }) View.GONE else View.VISIBLE
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        binding.cardBattery.visibility =
            if (power.isIgnoringBatteryOptimizations(context.packageName)) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
