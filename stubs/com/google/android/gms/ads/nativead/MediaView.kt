// Stand-in for the Google Mobile Ads SDK's media content and MediaView (an ad service, not rebuilt
// here): the view shows the content's main image.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

class MediaContent(val mainImage: Drawable)

class MediaView(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    /**
     * This shows only an image, never video.
     */
    fun setMediaContent(content: MediaContent?) = setImageDrawable(content?.mainImage)
}
