/*
 * Builds the extended native ad view from its own layout, following the same steps as the compact
 * renderer: inflate, assign the asset slots, fill or hide each asset depending on whether the ad
 * supplies it, then bind the ad. In this layout the body collapses with GONE when it is absent. A
 * present star rating is both set and made visible explicitly.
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
 * Keeps only the inflater and creates a fresh view on every call, so no state carries over between
 * calls.
 */
class ExtendedNativeAdRenderer(private val inflater: LayoutInflater) : NativeAdRenderers.Renderer {

    override fun createAdView(nativeAd: NativeAd?, extras: Map<String, Any>): NativeAdView {
        // No parent is given, so the caller attaches the returned view itself.
        val adView: NativeAdView = inflater.inflate(R.layout.include_extended_app_install, null) as NativeAdView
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

        // GONE here lets the layout close up the body's space, unlike the INVISIBLE used for the
        // call to action.
        if (nativeAd?.body == null) {
            adView.bodyView?.visibility = View.GONE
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

        // The drawable comes from the ad's icon image; when there is no icon, the view is removed
        // from the layout with GONE.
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

        // A rating Double such as 3.5 becomes 3.5f on the RatingBar; with no rating, the bar keeps
        // its space but is INVISIBLE.
        if (nativeAd?.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        // Read once into a local, so the null check and the text assignment use the same value.
        val advertiser: String? = nativeAd?.advertiser
        if (advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            adView.advertiserView?.visibility = View.VISIBLE
            (adView.advertiserView as TextView).text = advertiser
        }

        // setNativeAd comes last so the SDK sees every asset view assigned above; a null ad leaves
        // the view unbound.
        if (nativeAd != null) {
            adView.setNativeAd(nativeAd)
        }

        return adView
    }

}
