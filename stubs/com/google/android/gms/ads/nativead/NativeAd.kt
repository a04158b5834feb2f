// Stand-in for the Google Mobile Ads SDK's NativeAd (an ad service, not rebuilt here): a loaded
// ad's assets, each of which may be absent.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

class NativeAd(
    val advertiser: String? = null,
    val body: String? = null,
    val callToAction: String? = null,
    val headline: String? = null,
    val icon: Image? = null,
    val mediaContent: MediaContent? = null,
    val price: String? = null,
    val starRating: Double? = null,
    val store: String? = null,
) {
    /** An image asset. */
    class Image(val drawable: Drawable)
}
