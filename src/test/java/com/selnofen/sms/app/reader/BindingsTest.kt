package com.selnofen.sms.app.reader

import androidx.appcompat.app.AppCompatActivity
import com.selnofen.sms.app.reader.databinding.*
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // An activity in the app theme: activity_main's NavHostFragment needs a FragmentActivity.
        val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater
        val bindings = listOf(
            ActivitySplashBinding.inflate(inflater), ActivitySetupBinding.inflate(inflater),
            ActivityMainBinding.inflate(inflater), FragmentHomeBinding.inflate(inflater),
            FragmentSmsListBinding.inflate(inflater), FragmentDeveloperBinding.inflate(inflater),
            ItemSmsBinding.inflate(inflater), LayoutAddSmsBottomSheetBinding.inflate(inflater),
            DialogAddSmsBinding.inflate(inflater), DialogDeleteConfirmBinding.inflate(inflater)
        )
        bindings.forEach { assertNotNull(it.root) }
    }
}
