/*
 * Builds a compact native ad view. It inflates a fixed layout, wires the layout's child views into
 * the ad view's asset slots, fills each slot from the ad's fields and then binds the ad. Each
 * optional asset is checked for null, and its view is hidden or shown: INVISIBLE keeps the view's
 * space in the layout, while GONE collapses it. The asset views must be assigned before
 * setNativeAd is called, because the SDK reads those slots when the ad is bound.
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
 * Views are created through the inflater passed in by the caller, so they take on that inflater's
 * context.
 */
class CompactNativeAdRenderer(private val inflater: LayoutInflater) : NativeAdRenderers.Renderer {

    override fun createAdView(nativeAd: NativeAd?, extras: Map<String, Any>): NativeAdView {
        // Inflated with no parent, so the returned view is unattached and the caller must add it
        // to a container.
        val adView: NativeAdView = inflater.inflate(R.layout.include_compact_app_install, null) as NativeAdView
        adView.mediaView =
            adView.findViewById(R.id.ad_media_content)
        adView.headlineView =
            adView.findViewById(R.id.ad_title)
        adView.bodyView =
            adView.findViewById(R.id.ad_description)
        adView.callToActionView =
            adView.findViewById(R.id.ad_action_bt)
        adView.iconView =
            adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView =
            adView.findViewById(R.id.ad_stars)
        adView.advertiserView =
            adView.findViewById(R.id.ad_author)

        (adView.headlineView as TextView).setText(nativeAd?.headline)
        adView.mediaView?.setMediaContent(nativeAd?.mediaContent)

        // A missing body is hidden with INVISIBLE rather than GONE, so the views around it keep
        // their positions.
        if (nativeAd?.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd?.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        // Only the icon is removed with GONE, which lets neighbouring views take its space when
        // the ad has no icon.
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

        // The rating arrives as a Double, for example 4.5, and is converted to 4.5f for the
        // RatingBar.
        if (nativeAd?.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating.toFloat()
        }

        // With an advertiser present the view is made visible and shows its name.
        val advertiser: String? = nativeAd?.advertiser
        if (advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            adView.advertiserView?.visibility = View.VISIBLE
            (adView.advertiserView as TextView).text = advertiser
        }

        // A null ad skips binding and leaves a view that has been laid out but not registered with
        // the SDK.
        if (nativeAd != null) {
            adView.setNativeAd(nativeAd)
        }

        return adView
    }

}
