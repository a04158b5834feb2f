// Stand-in for the ads plugin that hosts the native-ad renderers: the app registers them by id,
// and once an ad has loaded the plugin asks the renderer under that id for the ad's view.
package plugin

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdRenderers {
    interface Renderer {
        fun createAdView(nativeAd: NativeAd?, extras: Map<String, Any>): NativeAdView
    }

    private val renderers = HashMap<String, Renderer>()

    fun register(id: String, renderer: Renderer) {
        renderers[id] = renderer
    }

    fun createAdView(id: String, nativeAd: NativeAd?, extras: Map<String, Any>): NativeAdView =
        renderers.getValue(id).createAdView(nativeAd, extras)
}
