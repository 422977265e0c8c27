package ru.syneren.eshop.ui.shoppingCart.orderCreation.views

import ru.syneren.eshop.domain.model.CartItem

/**
 * Passes an add click on an item to the cart presenter.
 */
internal class OrderItemAddHandler(private val presenter: OrderCreationPresenter) : (CartItem) -> Unit {

    override fun invoke(item: CartItem) {
        // Forwards the item unchanged; the handler holds no state.
        presenter.cartPresenter.onAddClicked(item)
    }
}
