/*
 * CartPresenter holds no list of its own. Each action reads the current items back from the
 * receiving callback, builds a new list and hands it to showItems. showItems then writes the list,
 * its total and whether continuing is allowed. Confirming empties the cart and then picks an alert
 * by the receiving type it reads back.
 */
package ru.syneren.eshop.presentation.shoppingCart

import ru.syneren.eshop.domain.model.CartItem
import ru.syneren.eshop.domain.model.ReceivingType
import ru.syneren.eshop.presentation.shoppingCart.orderCreation.OrderCreationCallback
import ru.syneren.eshop.presentation.shoppingCart.orderCreation.OrderReceivingCallback

/**
 * Cart logic; the list and the receiving type are read back from [receivingCallback].
 */
class CartPresenter(
    private val receivingCallback: OrderReceivingCallback,
    private val creationCallback: OrderCreationCallback
) {
    fun showCart(receivingType: ReceivingType, items: List<CartItem>) {
        receivingCallback.setReceivingType(receivingType)
        showItems(items)
    }

    /**
     * A name that is not in the list is not added, since only existing entries are replaced.
     */
    fun onAddClicked(item: CartItem) = onChangeClicked(item.copy(count = item.count + 1))

    /**
     * The item takes the place of the one with its name; at a count of 0 or less it leaves the list.
     */
    fun onChangeClicked(item: CartItem) = showItems(
        receivingCallback.getEndedItems().mapNotNull { if (it.name == item.name) item.takeIf { item.count > 0 } else it }
    )

    /**
     * Drops every entry with that name; a name that is not in the list leaves the list as it was.
     */
    fun onRemoveClicked(item: CartItem) = showItems(receivingCallback.getEndedItems().filter { it.name != item.name })

    fun onConfirmClicked() {
        receivingCallback.setLoading(true)
        showItems(emptyList())
        receivingCallback.setLoading(false)
        // PICKUP and UNDEFINED both get the success alert.
        if (receivingCallback.getReceivingType() == ReceivingType.COURIER_DELIVERY) creationCallback.showWorkTimeAlert()
        else creationCallback.showSuccessAlert()
    }

    private fun showItems(items: List<CartItem>) {
        receivingCallback.setEndedItems(items)
        // Sums price times count, e.g. 45.5×2 + 80×1 = 171; an empty list gives 0.
        receivingCallback.setTotalPrice(items.fold(0f) { sum, item -> sum + item.price * item.count })
        // Continuing is allowed only while at least one item remains.
        receivingCallback.setContinueEnabled(items.isNotEmpty())
    }
}
