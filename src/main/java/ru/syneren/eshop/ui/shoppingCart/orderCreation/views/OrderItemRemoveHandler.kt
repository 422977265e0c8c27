package ru.syneren.eshop.ui.shoppingCart.orderCreation.views

import ru.syneren.eshop.domain.model.CartItem

/**
 * Passes a remove click on an item to the cart presenter.
 */
internal class OrderItemRemoveHandler(private val presenter: OrderCreationPresenter) : (CartItem) -> Unit {

    override fun invoke(item: CartItem) {
        // Forwards the item unchanged; the handler keeps no state of its own.
        presenter.cartPresenter.onRemoveClicked(item)
    }
}
