package com.selnofen.sms.app.reader.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

import com.selnofen.sms.app.reader.R
import com.selnofen.sms.app.reader.databinding.ActivityMainBinding

/**
 * Hosts Home, SMS and Developer; the bottom navigation switches between them.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Each tab replaces the one above Home, so Back from any tab returns to Home.
        val tabOptions = NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.navigation_home, false).build()
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            if (navController.currentDestination?.id != item.itemId) navController.navigate(item.itemId, null, tabOptions)
            true
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.bottomNavigation.menu.findItem(destination.id)?.isChecked = true
        }
    }
}
