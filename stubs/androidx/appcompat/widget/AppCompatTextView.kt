// Stand-in for AndroidX AppCompat's AppCompatTextView: a plain TextView.
package androidx.appcompat.widget

import android.content.Context
import android.widget.TextView

/**
 * This stub has only a context constructor, unlike AppCompat's, which also takes attributes for
 * XML inflation.
 */
open class AppCompatTextView(context: Context) : TextView(context)
