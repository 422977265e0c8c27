/*
 * Builds a small circular counter label. Its colours, text size and FrameLayout layout params are
 * all fixed in the constructor, so a caller only sets the text and adds it to a parent.
 */
package ru.syneren.eshop.ui.main.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import org.jetbrains.anko.b_2

/**
 * Red round badge with a white count, laid out for a bottom navigation item.
 */
class BadgeTextView(context: Context) : AppCompatTextView(context) {
    init {
        // Calling mutate() gives the drawable its own state, so the red tint does not touch other
        // drawables.
        this.background = DrawableCompat.wrap(ShapeDrawable(OvalShape())).mutate().apply {
            DrawableCompat.setTint(this, Color.RED)
        }
        this.setTextColor(Color.WHITE)
        this.gravity = Gravity.CENTER
        this.textSize = 12.0f
        // Width and height come from the same call with the same argument, so they are equal and
        // the oval draws as a circle.
        layoutParams = FrameLayout.LayoutParams(
            b_2.b(context, 16),
            b_2.b(context, 16)
        ).apply {
            topMargin = b_2.b(context, 4)
            leftMargin = b_2.b(context, 10)
            // The badge is centred horizontally at the top of its parent, then shifted right by
            // the left margin and down by the top margin.
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        }
    }
}
