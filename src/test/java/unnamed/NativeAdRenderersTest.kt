/*
 * Checks, under Robolectric, the views that the three registered renderers build through the
 * plugin's registry. With a full ad, the wired slots must show the same values and instances, and
 * the minimal layout must leave body, advertiser and media unwired. With only a headline, missing
 * slots are hidden by each layout's rule, and a null ad must give an unbound view. Every test
 * starts MainActivity first so the ids resolve. The two assertion helpers nest: the full check
 * adds body, advertiser and media to the four shared slots.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import plugin.NativeAdRenderers

@RunWith(RobolectricTestRunner::class)
class NativeAdRenderersTest {
    private val icon = ColorDrawable(Color.RED)
    private val media = ColorDrawable(Color.BLUE)
    /**
     * Positional arguments follow the constructor: advertiser ACME, body Body, call to action
     * Install, headline Title, then icon, media, price Free, stars 4.5 and store Store.
     */
    private val fullAd = NativeAd(
        "ACME", "Body", "Install", "Title", NativeAd.Image(icon), MediaContent(media), "Free", 4.5, "Store"
    )

    @Before
    fun startApp() {
        // Registration happens only in onCreate, so each test needs this before any lookup.
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun adView(id: String, ad: NativeAd?) = NativeAdRenderers.createAdView(id, ad, emptyMap())

    /**
     * Fails the test with a cast error when the slot is unwired or not a TextView.
     */
    private fun text(view: View?) = (view as TextView).text.toString()

    /**
     * The !! also makes each given slot required: a null one fails before its visibility is read.
     */
    private fun assertShown(vararg views: View?) = views.forEach { assertEquals(View.VISIBLE, it!!.visibility) }

    /** The slots that all three renderers wire: headline, call to action, icon and stars. */
    private fun assertWiredSlotsShowFullAd(view: NativeAdView) {
        assertSame(fullAd, view.nativeAd)
        assertEquals("Title", text(view.headlineView))
        assertEquals("Install", text(view.callToActionView))
        assertSame(icon, (view.iconView as ImageView).drawable)
        // 4.5 converts to float exactly, so a zero tolerance is used.
        assertEquals(4.5f, (view.starRatingView as RatingBar).rating, 0f)
        assertShown(view.headlineView, view.callToActionView, view.iconView, view.starRatingView)
    }

    private fun assertEverySlotShowsFullAd(view: NativeAdView) {
        assertWiredSlotsShowFullAd(view)
        assertEquals("Body", text(view.bodyView))
        assertEquals("ACME", text(view.advertiserView))
        assertSame(media, view.mediaView!!.drawable)
        assertShown(view.bodyView, view.advertiserView, view.mediaView)
    }

    @Test
    fun extendedViewShowsEveryAsset() = assertEverySlotShowsFullAd(adView("extended", fullAd))

    @Test
    fun compactViewShowsEveryAssetWithTheAdvertiserName() = assertEverySlotShowsFullAd(adView("compact", fullAd))

    @Test
    fun minimalViewWiresOnlyHeadlineCallToActionIconAndStars() {
        val view = adView("minimal", fullAd)
        assertWiredSlotsShowFullAd(view)
        assertNull(view.bodyView)
        assertNull(view.advertiserView)
        assertNull(view.mediaView)
    }

    @Test
    fun missingAssetsCollapseOrKeepTheirSpaceByEachLayoutsRule() {
        val ad = NativeAd(headline = "Title")
        // Extended expects an empty body to collapse (GONE) and compact to keep its space
        // (INVISIBLE); minimal is left out since it wires no body or advertiser.
        for ((id, body) in listOf("extended" to View.GONE, "compact" to View.INVISIBLE)) {
            val view = adView(id, ad)
            assertEquals(id, body, view.bodyView!!.visibility)
            assertEquals(id, View.GONE, view.iconView!!.visibility)
            for (slot in listOf(view.callToActionView, view.starRatingView, view.advertiserView)) {
                assertEquals(id, View.INVISIBLE, slot!!.visibility)
            }
        }
    }

    @Test
    fun nullAdGivesUnboundViewWithOptionalSlotsHidden() {
        for (id in listOf("extended", "compact", "minimal")) {
            val view = adView(id, null)
            assertNull(id, view.nativeAd)
            assertEquals(id, View.GONE, view.iconView!!.visibility)
            assertEquals(id, View.INVISIBLE, view.callToActionView!!.visibility)
            assertEquals(id, View.INVISIBLE, view.starRatingView!!.visibility)
        }
    }
}
