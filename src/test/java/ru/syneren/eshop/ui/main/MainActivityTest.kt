package ru.syneren.eshop.ui.main

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import ru.eshop.ribadomoi.R
import ru.syneren.eshop.ui.main.extensions.setBadgeCount
import ru.syneren.eshop.ui.main.views.BadgeTextView
import ru.syneren.eshop.ui.shoppingCart.orderCreation.views.PhoneEditText
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so the link is parsed before
     * any check.
     */
    private fun start(query: String) = Robolectric.buildActivity(
        MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("eshop://cart?$query"))
    ).setup().get()

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun MainActivity.visibility(id: Int) = findViewById<View>(id)!!.visibility

    /**
     * Builds fresh rows from the adapter rather than reading the on-screen ones; their buttons
     * still call the adapter's handlers.
     */
    private fun MainActivity.rows() = findViewById<ListView>(R.id.endedItemsView)!!.let { list ->
        (0 until list.adapter.count).map { list.adapter.getView(it, null, list) as ViewGroup }
    }

    /**
     * Button index 1 is +, 2 is − and 3 is ✕, as the rows are laid out.
     */
    private fun MainActivity.click(row: Int, button: Int) = rows()[row].getChildAt(button).performClick()

    private fun MainActivity.badge(): String? {
        val item = (findViewById<ViewGroup>(R.id.bottomNavigationView)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        // Looks in the first item's view only, and gives null when that view holds no
        // BadgeTextView.
        return (0 until item.childCount).map { item.getChildAt(it) }.filterIsInstance<BadgeTextView>().singleOrNull()?.text?.toString()
    }

    private fun latestDialog() = shadowOf(ShadowAlertDialog.getLatestAlertDialog())

    @Test
    fun showsPickupCartFromDeepLink() {
        // Gives the total 45.5×2 + 80×1 = 171 and a badge of 2, which counts rows, not pieces.
        val activity = start("receivingType=PICKUP&item=Bread:45.5:2&item=Milk:80:1")
        assertEquals(activity.getString(R.string.shoppingCart_pickupEndedTitle), activity.text(R.id.endedCatalogItemsTitleView))
        assertEquals(View.VISIBLE, activity.visibility(R.id.selectAnotherShopView))
        assertEquals(listOf("Bread × 2  45,50 ₽", "Milk × 1  80,00 ₽"), activity.rows().map { (it.getChildAt(0) as TextView).text.toString() })
        assertEquals("171,00 ₽", activity.text(R.id.endedTotalPriceView))
        assertEquals(View.VISIBLE, activity.visibility(R.id.continueView))
        assertEquals("2", activity.badge())
    }

    @Test
    fun rowButtonsChangeTheCartAndBadge() {
        val activity = start("item=Bread:45.5:2&item=Milk:80:1")
        // Rows are fetched again for each click, so each handler gets the current item. + makes
        // Bread 3, − brings it back to 2, and − on Milk drops it at 0, leaving 45.5×2 = 91.
        activity.click(0, 1)
        activity.click(0, 2)
        activity.click(1, 2)
        assertEquals("Bread × 2  45,50 ₽", (activity.rows().single().getChildAt(0) as TextView).text.toString())
        assertEquals("91,00 ₽", activity.text(R.id.endedTotalPriceView))
        assertEquals("1", activity.badge())
        // A badge on another position must leave the first item's badge unchanged.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.setBadgeCount(1, 5)
        assertEquals("1", activity.badge())
        // Removing the last item empties the cart, which hides the continue button and the badge.
        activity.click(0, 3)
        assertEquals(View.GONE, activity.visibility(R.id.continueView))
        assertNull(activity.badge())
    }

    @Test
    fun confirmForCourierShowsWorkTimeMessage() {
        val activity = start("receivingType=COURIER_DELIVERY&item=Bread:45.5:2")
        assertEquals(activity.getString(R.string.shoppingCart_deliveryEndedTitle), activity.text(R.id.endedCatalogItemsTitleView))
        assertEquals(View.GONE, activity.visibility(R.id.selectAnotherShopView))
        // The expected message follows the time in GMT+03:00. From 20:31 (1231 minutes) it is the
        // after-hours message, up to 8:55 (535) the before-hours one, and otherwise the in-hours
        // one; 9:00 gives 540, which is in hours.
        val moscow = Calendar.getInstance(TimeZone.getTimeZone("GMT+03:00"))
        val minutes = moscow.get(Calendar.HOUR_OF_DAY) * 60 + moscow.get(Calendar.MINUTE)
        val expected = when {
            minutes >= 20 * 60 + 31 -> R.string.shoppingCart_successAlertAfterWorkTimeBody
            minutes <= 8 * 60 + 55 -> R.string.shoppingCart_successAlertBeforeWorkTimeBody
            else -> R.string.shoppingCart_successAlertInWorkTimeBody
        }
        activity.findViewById<View>(R.id.continueView)!!.performClick()
        // Confirming clears the rows and ends with the loading view gone.
        assertEquals(0, activity.rows().size)
        assertEquals(View.GONE, activity.visibility(R.id.loadingView))
        assertEquals(activity.getString(R.string.orderAcceptedDialog_title), latestDialog().title.toString())
        assertEquals(activity.getString(expected), latestDialog().message.toString())
    }

    @Test
    fun confirmWithoutReceivingTypeShowsSuccess() {
        val activity = start("item=Bread:45.5:2")
        assertEquals(View.GONE, activity.visibility(R.id.selectAnotherShopView))
        activity.findViewById<View>(R.id.continueView)!!.performClick()
        // Without a receiving type the success dialog shows, and it has no message.
        assertEquals(activity.getString(R.string.orderSuccessDialog_title), latestDialog().title.toString())
        assertTrue(latestDialog().message.isNullOrEmpty())
    }

    @Test
    fun phoneFieldMasksInput() {
        val phone = start("").findViewById<PhoneEditText>(R.id.phoneEditText)!!
        "8916a12345678".forEach { phone.text!!.append(it) }
        // Characters are appended one at a time, so the mask runs after each. The letter and both
        // 8s are absent from the result, which keeps ten digits.
        assertEquals("+7 (916) 123-45-67", phone.text.toString())
        assertEquals("+79161234567", phone.unformattedText)
        // Ten bare digits set at once get the same formatting.
        phone.setText("9161234567")
        assertEquals("+7 (916) 123-45-67", phone.text.toString())
    }
}
