// Stand-in for the PubMatic OpenWrap SDK's POBNativeAdLoader: not the real SDK. Ad services are not
// rebuilt: a load is answered later on the main looper with one ad that has no assets of its own.
package com.pubmatic.sdk.nativead

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.pubmatic.sdk.nativead.datatype.POBNativeTemplateType

/**
 * Every constructor argument is ignored, unlike the SDK, which builds its ad request from them.
 */
class POBNativeAdLoader(
    context: Context,
    publisherId: String,
    profileId: Int,
    adUnitId: String,
    templateType: POBNativeTemplateType
) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: POBNativeAdLoaderListener? = null

    fun setAdLoaderListener(listener: POBNativeAdLoaderListener?) {
        this.listener = listener
    }

    fun loadAd() {
        handler.post { listener?.onAdReceived(this, POBNativeAd()) }
    }

    /** Drops a pending answer and the listener. */
    fun destroy() {
        handler.removeCallbacksAndMessages(null)
        listener = null
    }
}
