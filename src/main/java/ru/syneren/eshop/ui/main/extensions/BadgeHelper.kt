package ru.syneren.eshop.ui.main.extensions

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.syneren.eshop.ui.main.views.BadgeTextView

/**
 * Set badge count
 *
 * Replaces the badge of the menu item at [position]; no badge is shown when [count] is not positive.
 */
fun BottomNavigationView.setBadgeCount(position: Int, count: Int) {
    // The first child must be the menu view; any other child type makes this cast throw.
    val bottomNavigationMenuView =
        getChildAt(0) as BottomNavigationMenuView
    // An out-of-range position is ignored instead of throwing.
    if (position < 0 || position >= bottomNavigationMenuView.childCount) return
    val badge = BadgeTextView(context).apply {
        text = "$count"
    }
    val menuItem = bottomNavigationMenuView.getChildAt(position) as BottomNavigationItemView
    // Only the first badge found is removed, so each call replaces the badge it added before
    // instead of stacking another.
    for (i in 0 until menuItem.childCount) {
        val possibleBadge = menuItem.getChildAt(i)
        if (possibleBadge is BadgeTextView) {
            menuItem.removeView(possibleBadge)
            break
        }
    }
    // A zero or negative count leaves the item without a badge, since the old one is already gone.
    if (count > 0) menuItem.addView(badge)
}
