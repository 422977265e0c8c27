/*
 * Holds the cart screen's state for CartPresenter. The presenter writes each value through a
 * setter and reads the items and the receiving type back through getters, and it builds every
 * change from getEndedItems, so that getter has to give back what setEndedItems last got.
 */
package ru.syneren.eshop.presentation.shoppingCart.orderCreation

import ru.syneren.eshop.domain.model.CartItem
import ru.syneren.eshop.domain.model.ReceivingType

/**
 * What the cart presenter shows and reads back.
 */
interface OrderReceivingCallback {
    fun setReceivingType(receivingType: ReceivingType)
    fun getReceivingType(): ReceivingType
    fun setContinueEnabled(enabled: Boolean)
    fun isContinueEnabled(): Boolean
    fun setLoading(loading: Boolean)
    fun isLoading(): Boolean
    fun setTotalPrice(price: Float)
    fun getTotalPrice(): Float
    fun setEndedItems(endedItems: List<CartItem>)
    fun getEndedItems(): List<CartItem>
}
