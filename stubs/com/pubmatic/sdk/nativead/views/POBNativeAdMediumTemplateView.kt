// Stand-in for the PubMatic OpenWrap SDK's POBNativeAdMediumTemplateView: not the real SDK. The
// stand-in ad has no assets of its own, so the asset views the app hands it keep the layout's content.
package com.pubmatic.sdk.nativead.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

class POBNativeAdMediumTemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    POBNativeTemplateView(context, attrs) {
    fun setAdIcon(view: ImageView) {}

    fun setMainImage(view: ImageView) {}

    fun setTitle(view: TextView) {}

    fun setDescription(view: TextView) {}

    fun setIconImage(view: ImageView) {}

    fun setCta(view: TextView) {}
}
