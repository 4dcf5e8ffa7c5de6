// Stand-in for the PubMatic OpenWrap SDK's POBNativeTemplateView: not the real SDK.
package com.pubmatic.sdk.nativead.views

import android.content.Context
import android.util.AttributeSet
import com.pubmatic.sdk.nativead.POBNativeAdView

open class POBNativeTemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    POBNativeAdView(context, attrs)
