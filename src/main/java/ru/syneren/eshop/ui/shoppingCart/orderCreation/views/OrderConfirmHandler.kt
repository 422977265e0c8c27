package ru.syneren.eshop.ui.shoppingCart.orderCreation.views

/**
 * Passes a confirm click to the cart presenter.
 */
internal class OrderConfirmHandler(private val presenter: OrderCreationPresenter) : () -> Unit {

    override fun invoke() {
        // Forwards the click only; the handler holds no state.
        presenter.cartPresenter.onConfirmClicked()
    }
}
