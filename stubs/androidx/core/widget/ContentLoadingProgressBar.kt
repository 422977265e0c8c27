// Stand-in for AndroidX Core's ContentLoadingProgressBar: shows and hides at once.
package androidx.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class ContentLoadingProgressBar(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {
    /**
     * Shows at once, whereas AndroidX's waits 500 ms before showing and then keeps it shown for at
     * least 500 ms.
     */
    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
