// Stand-in for the Google Mobile Ads SDK's NativeAd (an ad service, not rebuilt here): a loaded
// ad's assets, each of which may be absent, under the short names that the renderers call.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

class NativeAd(
    private val advertiser: String? = null,
    private val body: String? = null,
    private val callToAction: String? = null,
    private val headline: String? = null,
    private val icon: Image? = null,
    private val mediaContent: MediaContent? = null,
    private val price: String? = null,
    private val starRating: Double? = null,
    private val store: String? = null,
) {
    fun b() = advertiser
    fun c() = body
    fun d() = callToAction
    fun e() = headline
    fun f() = icon
    fun g() = mediaContent
    fun h() = price
    fun j() = starRating
    fun k() = store

    /** An image asset; `a()` is its drawable. */
    class Image(private val drawable: Drawable) {
        fun a() = drawable
    }
}
