/*
 * Only COURIER_DELIVERY changes the confirm alert; MainActivity uses UNDEFINED when the link names
 * no type.
 */
package ru.syneren.eshop.domain.model

/**
 * How the order is received.
 */
enum class ReceivingType {
    COURIER_DELIVERY,
    PICKUP,
    UNDEFINED
}
