// Stand-in for Material Components' bottom navigation: what BadgeHelper and MainActivity call.
package com.google.android.material.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

class BottomNavigationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val menuView = BottomNavigationMenuView(context).also { addView(it) }

    /**
     * Items hold only their title text, while Material's also show icons and keep a selectable
     * menu.
     */
    fun inflateMenu(menuRes: Int) {
        val menu = PopupMenu(context, this).apply { inflate(menuRes) }.menu
        for (i in 0 until menu.size()) {
            menuView.addView(BottomNavigationItemView(context).apply {
                addView(TextView(context).apply { text = menu.getItem(i).title })
            }, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}

class BottomNavigationMenuView(context: Context) : LinearLayout(context)

class BottomNavigationItemView(context: Context) : FrameLayout(context)
