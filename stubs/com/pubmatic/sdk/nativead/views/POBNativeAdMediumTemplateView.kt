// Stand-in for the PubMatic OpenWrap SDK's POBNativeAdMediumTemplateView: not the real SDK. It only
// keeps the asset views the app hands it.
package com.pubmatic.sdk.nativead.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

class POBNativeAdMediumTemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    POBNativeTemplateView(context, attrs) {
    var adIconView: ImageView? = null
        private set
    var mainImageView: ImageView? = null
        private set
    var titleView: TextView? = null
        private set
    var descriptionView: TextView? = null
        private set
    var iconImageView: ImageView? = null
        private set
    var ctaView: TextView? = null
        private set

    fun setAdIcon(view: ImageView) {
        adIconView = view
    }

    fun setMainImage(view: ImageView) {
        mainImageView = view
    }

    fun setTitle(view: TextView) {
        titleView = view
    }

    fun setDescription(view: TextView) {
        descriptionView = view
    }

    fun setIconImage(view: ImageView) {
        iconImageView = view
    }

    fun setCta(view: TextView) {
        ctaView = view
    }
}
