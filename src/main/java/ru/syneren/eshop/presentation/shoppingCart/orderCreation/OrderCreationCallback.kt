/*
 * CartPresenter calls the work-time alert after confirming courier delivery, and the success alert
 * otherwise.
 */
package ru.syneren.eshop.presentation.shoppingCart.orderCreation

/**
 * Alerts shown once an order is taken.
 */
interface OrderCreationCallback {
    fun showWorkTimeAlert()
    fun showSuccessAlert()
}
