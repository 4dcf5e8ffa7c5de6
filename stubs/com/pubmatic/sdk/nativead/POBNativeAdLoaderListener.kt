// Stand-in for the PubMatic OpenWrap SDK's POBNativeAdLoaderListener: not the real SDK.
package com.pubmatic.sdk.nativead

import com.pubmatic.sdk.common.POBError

interface POBNativeAdLoaderListener {
    fun onAdReceived(nativeAdLoader: POBNativeAdLoader, nativeAd: POBNativeAd)

    fun onFailedToLoad(nativeAdLoader: POBNativeAdLoader, error: POBError)
}
