/*
 * Starts the app under Robolectric so its renderers are registered, then asks the plugin for each
 * renderer's view of one ad. For each child slot it prints the slot's id name, its visibility and
 * what it shows.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import plugin.NativeAdRenderers

/** The README's example: starts the app and prints the view that each renderer builds for one ad. */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun printAdViews() {
        // Setup runs onCreate, which registers the three renderers; without it the registry's
        // getValue throws for every id.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Price and store are left null, so only the other seven assets are set.
        val ad = NativeAd(
            advertiser = "ACME", body = "A puzzle game for two.", callToAction = "Install", headline = "Puzzle Duo",
            icon = NativeAd.Image(ColorDrawable(Color.RED)), mediaContent = MediaContent(ColorDrawable(Color.BLUE)),
            starRating = 4.5,
        )
        for (id in listOf("extended", "compact", "minimal")) {
            val view = NativeAdRenderers.createAdView(id, ad, emptyMap())
            println("$id view, bound to the ad: ${view.nativeAd === ad}")
            for (i in 0 until view.childCount) {
                val slot = view.getChildAt(i)
                // Any value other than VISIBLE or INVISIBLE prints as GONE.
                val visibility = when (slot.visibility) {
                    View.VISIBLE -> "VISIBLE"
                    View.INVISIBLE -> "INVISIBLE"
                    else -> "GONE"
                }
                val shows = when (slot) {
                    is RatingBar -> "rating ${slot.rating}"
                    is TextView -> "\"${slot.text}\""
                    else -> ""
                }
                // Names each child by the entry name of its resource id as declared in the layout.
                println("  ${slot.resources.getResourceEntryName(slot.id)}: $visibility $shows")
            }
        }
    }
}
