// Stand-in for Anko's dimension helper, named as the code calls it.
package org.jetbrains.anko

import android.content.Context

object b_2 {
    /**
     * [dp] density-independent pixels in whole pixels.
     */
    fun b(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).toInt()
}
