/*
 * Context extensions that each show a one-button alert with a fixed title, both through
 * showOkDialog.
 */
package ru.syneren.eshop.ui.common.dialogs.order

import android.app.AlertDialog
import android.content.Context
import ru.eshop.ribadomoi.R

/**
 * Tells that the order is accepted, with [message] when one is given.
 */
fun Context.showOrderAcceptedDialog(message: String? = null) = showOkDialog(R.string.orderAcceptedDialog_title, message)

fun Context.showOrderSuccessDialog() = showOkDialog(R.string.orderSuccessDialog_title, null)

private fun Context.showOkDialog(title: Int, message: String?) {
    // With no listener the OK button only closes the dialog; a null message shows none.
    AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
}
