/*
 * Builds the minimal native ad view from its own layout. Only the headline, call to action, icon
 * and star rating slots are wired before they are filled from the ad and the ad is bound. Each of
 * these assets is shown or hidden depending on whether the ad supplies it. The steps for media,
 * body, price, store and advertiser go through null-safe calls, so they take effect only when
 * those slots hold a view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import plugin.NativeAdRenderers
import resources.R

/**
 * Holds nothing but the inflater, so one instance can render many ads.
 */
class MinimalNativeAdRenderer(private val inflater: LayoutInflater) : NativeAdRenderers.Renderer {

    override fun createAdView(nativeAd: NativeAd?, extras: Map<String, Any>): NativeAdView {
        val adView: NativeAdView = inflater.inflate(R.layout.include_minimal_app_install, null) as NativeAdView

        // Four slots are assigned, and only these views are registered with the ad when it is
        // bound.
        adView.headlineView =
            adView.findViewById(R.id.ad_title)
        adView.callToActionView =
            adView.findViewById(R.id.ad_action_bt)
        adView.iconView =
            adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView =
            adView.findViewById(R.id.ad_stars)

        (adView.headlineView as TextView).setText(nativeAd?.headline)
        adView.mediaView?.setMediaContent(nativeAd?.mediaContent)

        if (nativeAd?.body == null) {
            if (adView.bodyView != null) {
                adView.bodyView!!.visibility = View.INVISIBLE
            }
        }

        if (nativeAd?.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        // With no icon, the view is removed from the layout by GONE; otherwise its drawable is set
        // and it is shown.
        if (nativeAd?.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd?.price == null) {
            if (adView.priceView != null) {
                adView.priceView!!.visibility = View.INVISIBLE
            }
        } else {
            if (adView.priceView != null) {
                adView.priceView!!.visibility = View.VISIBLE
            }
        }

        if (nativeAd?.store == null) {
            if (adView.storeView != null) {
                adView.storeView!!.visibility = View.INVISIBLE
            }
        } else {
            if (adView.storeView != null) {
                adView.storeView!!.visibility = View.VISIBLE
            }
        }

        // A rating such as 4.0 is passed to the RatingBar as 4.0f; with no rating, the bar keeps
        // its space but is INVISIBLE.
        if (nativeAd?.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating.toFloat()
        }

        if (nativeAd?.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            adView.advertiserView?.visibility = View.VISIBLE
        }

        // Binding comes after all slots are assigned; a null ad returns the view without binding.
        if (nativeAd != null) {
            adView.setNativeAd(nativeAd)
        }

        return adView
    }

}
