// Stand-in for the PubMatic OpenWrap SDK's POBNativeAdListener: not the real SDK.
package com.pubmatic.sdk.nativead

import com.pubmatic.sdk.common.POBError

interface POBNativeAdListener {
    fun onNativeAdImpression(nativeAd: POBNativeAd)

    fun onNativeAdRendered(nativeAd: POBNativeAd)

    fun onNativeAdRenderingFailed(nativeAd: POBNativeAd, error: POBError)

    fun onNativeAdClicked(nativeAd: POBNativeAd)

    fun onNativeAdClicked(nativeAd: POBNativeAd, assetId: String)

    fun onNativeAdOpened(nativeAd: POBNativeAd)

    fun onNativeAdClosed(nativeAd: POBNativeAd)

    fun onNativeAdLeavingApplication(nativeAd: POBNativeAd)
}
