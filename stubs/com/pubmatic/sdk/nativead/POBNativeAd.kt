// Stand-in for the PubMatic OpenWrap SDK's POBNativeAd: not the real SDK. Rendering hands back the
// template it was given as the ad view.
package com.pubmatic.sdk.nativead

import com.pubmatic.sdk.nativead.views.POBNativeTemplateView

class POBNativeAd {
    var adView: POBNativeAdView? = null
        private set

    fun renderAd(templateView: POBNativeTemplateView, listener: POBNativeAdListener) {
        adView = templateView
        listener.onNativeAdRendered(this)
    }

    fun destroy() {
        adView = null
    }
}
