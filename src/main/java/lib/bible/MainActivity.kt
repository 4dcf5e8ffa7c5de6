/*
 * Sets the main layout and starts LockScreenService in the foreground. It also keeps ad dialogs
 * per placement, so a dialog that preloadAd loaded early is the one showNativeAd shows.
 */
package lib.bible

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import lib.bible.monitoring.LockScreenService
import lib.page.core.BaseActivity2
import lib.page.core.ad.interstitial.AdDialog

/**
 * Launcher: shows MainFragment (activity_main holds it) and starts the lock-screen service.
 */
class MainActivity : BaseActivity2() {

    // Ads loaded ahead for a placement; showNativeAd takes one before making a new dialog.
    private val preloaded = mutableMapOf<String, AdDialog>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // ContextCompat uses startForegroundService on Android 8 and later and startService before
        // that.
        ContextCompat.startForegroundService(this, Intent(this, LockScreenService::class.java))
    }

    fun showNativeAd(placement: String, onClose: () -> Unit) {
        (preloaded.remove(placement) ?: AdDialog.newInstance(placement)).showAd(this, onClose)
    }

    fun preloadAd(placement: String) {
        // A second call for the same placement replaces the dialog stored before.
        preloaded[placement] = AdDialog.newInstance(placement).also { it.preload(this) }
    }
}
