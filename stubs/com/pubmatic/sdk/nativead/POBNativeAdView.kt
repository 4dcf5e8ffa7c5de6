// Stand-in for the PubMatic OpenWrap SDK's POBNativeAdView: not the real SDK. A plain FrameLayout.
package com.pubmatic.sdk.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class POBNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
