// Stand-in for the Google Mobile Ads SDK's NativeAdView (an ad service, not rebuilt here): the
// root of an ad layout, holding the view of each asset slot and the ad bound to them.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class NativeAdView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var mediaView: MediaView? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var starRatingView: View? = null
    var advertiserView: View? = null
    var priceView: View? = null
    var storeView: View? = null

    var nativeAd: NativeAd? = null
        private set

    /**
     * This only stores the ad; the SDK's version also tracks clicks.
     */
    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
    }
}
