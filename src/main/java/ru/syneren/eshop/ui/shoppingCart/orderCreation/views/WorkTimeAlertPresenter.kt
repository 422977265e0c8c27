/*
 * Implements the order creation callback by showing dialogs through the presenter's view context.
 * It shows either a success dialog or an accepted dialog whose text depends on the time of day.
 * The time-based choice needs all three message strings to be non-empty; otherwise the accepted
 * dialog is called with no message argument.
 */
package ru.syneren.eshop.ui.shoppingCart.orderCreation.views

import java.util.Calendar
import java.util.TimeZone

import ru.eshop.ribadomoi.R
import ru.syneren.eshop.presentation.shoppingCart.orderCreation.OrderCreationCallback
import ru.syneren.eshop.ui.common.dialogs.order.showOrderAcceptedDialog
import ru.syneren.eshop.ui.common.dialogs.order.showOrderSuccessDialog

/**
 * Shows the alerts once an order is taken.
 */
class WorkTimeAlertPresenter internal constructor(private val presenter: OrderCreationPresenter) : OrderCreationCallback {

    /**
     * Picks the alert message by the current Moscow time (UTC+3); without messages the default alert is shown.
     */
    override fun showWorkTimeAlert() {
        val messageAfterWorkTimes = presenter.view.context.getString(R.string.shoppingCart_successAlertAfterWorkTimeBody)
        val messageBeforeWorkTimes = presenter.view.context.getString(R.string.shoppingCart_successAlertBeforeWorkTimeBody)
        val messageInWorkTimes = presenter.view.context.getString(R.string.shoppingCart_successAlertInWorkTimeBody)
        if (messageAfterWorkTimes.isNotEmpty() && messageBeforeWorkTimes.isNotEmpty() && messageInWorkTimes.isNotEmpty()) {
            // Setting the raw offset on a UTC zone gives fixed wall-clock hours with no
            // daylight-saving shifts.
            val timeZoneMSK = TimeZone.getTimeZone("UTC").apply {
                rawOffset = 3 * 3600 * 1000
            }
            val calendar = Calendar.getInstance(timeZoneMSK)
            // Counts seconds since midnight from hours and minutes only, so 21:10 gives 76200 and
            // the seconds within a minute are ignored.
            val seconds = calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60
            // Ranges are tried in order and both bounds are inclusive. 08:55 (32100) still counts
            // as before work time, 08:56 (32160) through 20:30 (73800) get the in-work message,
            // and 20:31 (73860) counts as after.
            when (seconds) {
                // from 20:31 to midnight
                in (20 * 3600 + 31 * 60)..86400 -> presenter.view.context.showOrderAcceptedDialog(messageAfterWorkTimes)
                // from midnight to 08:55
                in 0..(8 * 3600 + 55 * 60) -> presenter.view.context.showOrderAcceptedDialog(messageBeforeWorkTimes)
                else -> presenter.view.context.showOrderAcceptedDialog(messageInWorkTimes)
            }
        } else presenter.view.context.showOrderAcceptedDialog()
    }

    /**
     * The success dialog is shown no matter what the time is.
     */
    override fun showSuccessAlert() {
        presenter.view.context.showOrderSuccessDialog()
    }
}
