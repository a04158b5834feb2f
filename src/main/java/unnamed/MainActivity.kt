package unnamed

import android.app.Activity
import android.os.Bundle
import plugin.NativeAdRenderers

/** The app's start: registers the three native-ad renderers with the ads plugin. */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These ids are the keys createAdView looks up later, so callers must use the same
        // strings.
        NativeAdRenderers.register("extended", ExtendedNativeAdRenderer(layoutInflater))
        NativeAdRenderers.register("compact", CompactNativeAdRenderer(layoutInflater))
        NativeAdRenderers.register("minimal", MinimalNativeAdRenderer(layoutInflater))
    }

}
