package ru.syneren.eshop.domain.model

/**
 * An item of the cart; the name tells items apart.
 */
data class CartItem(val name: String, val price: Float, val count: Int)
