// Stand-in for AndroidX Core's DrawableCompat: the platform's own tinting.
package androidx.core.graphics.drawable

import android.graphics.drawable.Drawable

object DrawableCompat {
    fun wrap(drawable: Drawable): Drawable = drawable

    fun setTint(drawable: Drawable, tint: Int) = drawable.setTint(tint)
}
