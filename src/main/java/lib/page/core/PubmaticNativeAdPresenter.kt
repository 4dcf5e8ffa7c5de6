package lib.page.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.nativead.POBNativeAd
import com.pubmatic.sdk.nativead.POBNativeAdListener
import com.pubmatic.sdk.nativead.POBNativeAdLoader
import com.pubmatic.sdk.nativead.POBNativeAdLoaderListener
import com.pubmatic.sdk.nativead.POBNativeAdView
import com.pubmatic.sdk.nativead.datatype.POBNativeTemplateType
import com.pubmatic.sdk.nativead.views.POBNativeTemplateView
import java.net.MalformedURLException
import java.net.URL
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.databinding.LayoutPubmaticNativeFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions

/**
 * Shows an OpenWrap native ad (medium template) inside an AdDialog. Loading is asynchronous, and
 * the view only becomes usable after the render callback has stored it.
 */
class PubmaticNativeAdPresenter(context: BaseActivity2, dialog: AdDialog, duration: Long, action: String) : InterstitialAction(context, dialog, duration, action) {
    private val tag = "NativeStandardActivity"

    // OpenWrap publisher and profile ids.
    private val publisherId: String = "YOUR_PUBLISHER_ID"
    private val profileId: Int = 0
    private var adView: POBNativeAdView? = null

    var adLoader: POBNativeAdLoader? = null

    private var nativeAd: POBNativeAd? = null


    /**
     * Destroys the ad and its loader. adView is not cleared here.
     */
    override fun show() {
        CLog.d("Destory")
        nativeAd?.destroy()
        adLoader?.destroy()
    }

    /**
     * A missing "ad_unit_id" key fails straight away through dialog.onLoadFail, and no request is
     * made. SDK logging is set to All on every load.
     */
    override fun applyConfig(adModel: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("Load Start : $this")
        adModel.keySet["ad_unit_id"]?.let {
            OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.All)

            // Provides Native OpenWrap Native Ad Loader.
            adLoader = POBNativeAdLoader(activity, publisherId, profileId, it, POBNativeTemplateType.MEDIUM)

            // Creates and sets application info associated with ad request.
            val applicationInfo = POBApplicationInfo()
            // If the store URL is malformed, the error is only printed and the application info is
            // still applied, just without a store URL.
            try {
                // Provides OpenWrap Store URL.
                applicationInfo.storeURL = URL("https://play.google.com/store/apps/details?id=${activity.packageName}")
            } catch (exception: MalformedURLException) {
                exception.printStackTrace()
            }
            // This is global SDK state, so it is set before loadAd for the request to carry it.
            OpenWrapSDK.setApplicationInfo(applicationInfo)

            // Sets load listener.
            adLoader?.setAdLoaderListener(AdLoaderListener(adModel))
            // The result comes back through AdLoaderListener: failures go to dialog.onLoadFail,
            // and success leads to rendering.
            adLoader?.loadAd()
        } ?: run {
            dialog.onLoadFail(adModel)
        }
    }

    /**
     * 광고가 로드가 되었는지 여부 , 로드 후 사용가능하다면 true
     */
    override fun isLoaded(): Boolean {
        // A received ad is not enough; this stays false until onNativeAdRendered has stored the
        // view.
        return adView != null
    }

    /**
     * 실제 로드가 가능한지 , 사용 가능한지 테스트 이후 호출

     * @param container 컨테이너
     */
    override fun attachTo(container: ViewGroup) {
        // Does nothing before rendering. Adding the same view to a second parent throws
        // IllegalStateException, because a View can have only one parent.
        CLog.e("showNative Admob : $adView")
        adView?.let {
            container.addView(it)
        }

    }

    override fun applyConfigTo(adModel: FirebaseOpenAdConfig.KeysetModel, container: ViewGroup) {
    }

    fun setAdView(adView: POBNativeAdView?) {
        this.adView = adView
    }


    fun setNativeAd(nativeAd: POBNativeAd?) {
        this.nativeAd = nativeAd
    }

    /**
     * The layout root must be a POBNativeAdMediumTemplateView, otherwise the binding throws
     * ClassCastException.
     */
    private fun inflateTemplateView(): POBNativeTemplateView {
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val binding = LayoutPubmaticNativeFullBinding.inflate(layoutInflater)

        val nativeAdTemplateView = binding.root

        // Sets ad ad icon.
        nativeAdTemplateView.setAdIcon(binding.adIcon)
        // Sets ad main image.
        nativeAdTemplateView.setMainImage(binding.mainImage)
        // Sets ad title.
        nativeAdTemplateView.setTitle(binding.title)
        // Sets ad description.
        nativeAdTemplateView.setDescription(binding.description)
        // Sets ad image.
        nativeAdTemplateView.setIconImage(binding.iconImage)
        // Sets ad cta text.
        nativeAdTemplateView.setCta(binding.ctaText)

        with(ViewExtensions) {
            // The click is throttled so repeated taps don't dismiss twice. Dismissing with state
            // loss allowed also works after the state has been saved.
            binding.adClose.onThrottleClick {
                dialog.dismissAllowingStateLoss()
            }
        }

        return nativeAdTemplateView
    }

    private inner class AdLoaderListener(private val adModel: FirebaseOpenAdConfig.KeysetModel) : POBNativeAdLoaderListener {

        // Ad Loaded callback
        override fun onAdReceived(nativeAdLoader: POBNativeAdLoader, nativeAd: POBNativeAd) {
            CLog.d(tag, "Ad Received")
            // Sets an ad event listener to get call backs for respective events.
            setNativeAd(nativeAd)
            // Each render gets a freshly inflated template, and the view is only captured once
            // rendering succeeds.
            nativeAd.renderAd(inflateTemplateView(), AdEventListener())
        }

        // Ad Fail to load callback
        override fun onFailedToLoad(nativeAdLoader: POBNativeAdLoader, error: POBError) {
            CLog.e(tag, error.toString())
            dialog.onLoadFail(adModel)
        }
    }

    private inner class AdEventListener : POBNativeAdListener {
        // Ad recorded Impression callback
        override fun onNativeAdImpression(nativeAd: POBNativeAd) {
            CLog.d(tag, "Ad recorded Impression")
        }

        // Ad AdView callback
        override fun onNativeAdRendered(nativeAd: POBNativeAd) {
            CLog.d(tag, "Ad Rendered")
            // Stores the view used by isLoaded and attachTo.
            setNativeAd(nativeAd)
            setAdView(nativeAd.adView)
        }

        // Ad Rendering fail callback
        override fun onNativeAdRenderingFailed(nativeAd: POBNativeAd, error: POBError) {
            // Rendering failure is only logged. adView stays null, so isLoaded stays false and the
            // dialog is not told.
            CLog.e(tag, error.toString())
        }

        // Callback when ad clicked.
        override fun onNativeAdClicked(nativeAd: POBNativeAd) {
            CLog.d(tag, "Ad Clicked")
        }

        // Callback when ad clicked with specific asset id.
        override fun onNativeAdClicked(nativeAd: POBNativeAd, assetId: String) {
            CLog.d(tag, "Ad clicked for asset id - $assetId")
        }

        // Ad opened callback.
        override fun onNativeAdOpened(nativeAd: POBNativeAd) {
            CLog.d(tag, "Ad Opened")
        }

        // Ad closed callback.
        override fun onNativeAdClosed(nativeAd: POBNativeAd) {
            CLog.d(tag, "Ad Closed")
        }

        // Ad leaving application callback.
        override fun onNativeAdLeavingApplication(nativeAd: POBNativeAd) {
            CLog.d(tag, "App Leaving")
        }
    }
}
