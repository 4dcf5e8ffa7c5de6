/*
 * Drives one native ad from load to close. preload walks the keysets through loadNext, which
 * builds one presenter per keyset and schedules poll. poll turns that presenter's load into
 * onLoaded, or its timeout into onLoadFail. showAd stores onClose, then ends, presents, or leaves
 * presenting to onLoaded. Dismissal and exhausted keysets both lead into end, which releases the
 * presenter and runs onClose.
 */
package lib.page.core.ad.interstitial

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import lib.page.core.AppOpenEvent
import lib.page.core.BaseActivity2
import lib.page.core.PubmaticNativeAdPresenter
import lib.page.core.R
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig
import org.greenrobot.eventbus.EventBus

/**
 * Native ad for one placement: tries the placement's keysets in turn, each through a
 * PubmaticNativeAdPresenter, shows itself once an ad has rendered, and runs the caller's onClose once
 * when it ends (closed, or every keyset failed). With postsAppOpenEvents it posts AppOpenEvents:
 * 1 loaded, 2 showing, 3 dismissed, 0 failed after the last keyset, 4 nothing configured.
 */
class AdDialog : DialogFragment() {
    /**
     * Read from the arguments on every access, giving an empty string when the key is absent.
     * requireArguments throws for an instance not built through newInstance.
     */
    private val placement: String
        get() = requireArguments().getString(ARG_PLACEMENT, "")
    private val postsAppOpenEvents: Boolean
        get() = requireArguments().getBoolean(ARG_APP_OPEN)

    private var adActivity: BaseActivity2? = null
    private var keysets: List<FirebaseOpenAdConfig.KeysetModel> = emptyList()
    /**
     * -1 means loading has not started. loadNext advances it before each keyset, so it always
     * indexes the current presenter's keyset.
     */
    private var index = -1
    private var presenter: PubmaticNativeAdPresenter? = null
    private var loadStart = 0L
    private var loaded = false
    private var failed = false
    private var onClose: (() -> Unit)? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Checks the current presenter every POLL_INTERVAL ms. With a duration of 5000 ms, that gives
     * about 50 checks before the keyset is given up.
     */
    private val poll: Runnable = object : Runnable {
        override fun run() {
            // A run left over after release cleared the presenter stops here and does not
            // reschedule.
            val current = presenter ?: return
            when {
                current.isLoaded() -> onLoaded()
                SystemClock.uptimeMillis() - loadStart >= current.duration -> onLoadFail(keysets[index])
                else -> handler.postDelayed(this, POLL_INTERVAL)
            }
        }
    }

    /** Starts loading the placement's keysets; later calls only change the activity it shows on. */
    fun preload(activity: BaseActivity2) {
        adActivity = activity
        if (index >= 0) return
        keysets = FirebaseOpenAdConfig.getKeysets(placement)
        loadNext()
    }

    /** Shows the ad once it has rendered (loading first if needed); onClose runs once when this ends. */
    fun showAd(activity: BaseActivity2, onClose: () -> Unit) {
        // Stored before preload so that, with no keysets, the end reached inside loadNext already
        // runs it. The failed branch below then finds onClose cleared.
        this.onClose = onClose
        preload(activity)
        // With neither flag set the ad is still loading, and onLoaded presents it because onClose
        // is now set.
        when {
            failed -> end()
            loaded -> present()
        }
    }

    /** The keyset could not give an ad: the next one is tried, or this ends. */
    fun onLoadFail(keyset: FirebaseOpenAdConfig.KeysetModel) {
        loadNext()
    }

    /** The host saw the ad come on screen (AppOpenEvent state 2): the impression is logged. */
    fun onAdShow() {
        EventLogger.sendEventLog("ad_show_$placement")
    }

    private fun loadNext() {
        release()
        index++
        val keyset = keysets.getOrNull(index)
        // Getting null past the end means every keyset was tried. With two keysets, the third call
        // reaches index 2 and gets null.
        if (keyset == null) {
            failed = true
            post(if (keysets.isEmpty()) 4 else 0)
            end()
            return
        }
        val next = PubmaticNativeAdPresenter(adActivity!!, this, DURATION, placement)
        presenter = next
        loadStart = SystemClock.uptimeMillis()
        handler.postDelayed(poll, POLL_INTERVAL)
        next.applyConfig(keyset)
    }

    private fun onLoaded() {
        loaded = true
        post(1)
        // Without showAd the loaded ad waits; showAd later sees loaded and presents it.
        if (onClose != null) present()
    }

    private fun present() {
        show(adActivity!!.supportFragmentManager, placement)
    }

    private fun release() {
        handler.removeCallbacks(poll)
        presenter?.show()
        presenter = null
    }

    /**
     * Clearing onClose before the call makes it run once, even when end is reached again, as from
     * showAd's failed branch.
     */
    private fun end() {
        release()
        onClose?.let {
            onClose = null
            it()
        }
    }

    private fun post(state: Int) {
        if (postsAppOpenEvents) EventBus.getDefault().post(AppOpenEvent(state))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ads_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ad goes into ads_container of the layout inflated above, so the layout must have
        // that id.
        presenter?.attachTo(view.findViewById<FrameLayout>(R.id.ads_container)!!)
        post(2)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted before end, so listeners see state 3 before onClose runs.
        post(3)
        end()
    }

    companion object {
        private const val ARG_PLACEMENT = "placement"
        private const val ARG_APP_OPEN = "posts_app_open_events"
        private const val DURATION = 5000L
        private const val POLL_INTERVAL = 100L

        /**
         * The options travel in the fragment arguments, which the platform keeps when it recreates
         * the fragment.
         */
        fun newInstance(placement: String, postsAppOpenEvents: Boolean = false): AdDialog = AdDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_PLACEMENT, placement)
                putBoolean(ARG_APP_OPEN, postsAppOpenEvents)
            }
        }
    }
}
