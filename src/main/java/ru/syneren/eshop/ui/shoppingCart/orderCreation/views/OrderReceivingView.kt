/*
 * Implements the order receiving callback by pairing each setter with a private field. A setter
 * first updates the presenter's cached views, its loading view or its ended items adapter, then
 * stores the value, and the matching getter returns that stored value. Until a setter runs, the
 * getters return the defaults: UNDEFINED, not loading, zero price, no ended items and continue
 * enabled. The views are changed only by setters, so they keep their layout state until then.
 */
package ru.syneren.eshop.ui.shoppingCart.orderCreation.views

import android.view.View
import android.widget.TextView

import ru.eshop.ribadomoi.R
import ru.syneren.eshop.ViewIds
import ru.syneren.eshop.domain.model.CartItem
import ru.syneren.eshop.domain.model.ReceivingType
import ru.syneren.eshop.presentation.shoppingCart.orderCreation.OrderReceivingCallback
import ru.syneren.eshop.ui.utils.format.formatPrice

/**
 * Shows the receiving type, the ended items and their total price, and keeps the shown values.
 */
class OrderReceivingView internal constructor(private val presenter: OrderCreationPresenter) : OrderReceivingCallback {
    override fun setReceivingType(receivingType: ReceivingType) {
        (presenter.findCachedViewById(ViewIds.endedCatalogItemsTitleView) as TextView).setText(
            when (receivingType) {
                ReceivingType.COURIER_DELIVERY -> R.string.shoppingCart_deliveryEndedTitle
                // UNDEFINED shares the pickup title, so only courier delivery gets the delivery
                // title.
                ReceivingType.PICKUP, ReceivingType.UNDEFINED -> R.string.shoppingCart_pickupEndedTitle
            }
        )
        (presenter.findCachedViewById(ViewIds.selectAnotherShopView) as TextView).visibility = when (receivingType) {
            // The link to pick another shop shows only for pickup; UNDEFINED hides it, as courier
            // delivery does.
            ReceivingType.PICKUP -> View.VISIBLE
            ReceivingType.COURIER_DELIVERY, ReceivingType.UNDEFINED -> View.GONE
        }
        this.receivingType = receivingType
    }

    override fun getReceivingType(): ReceivingType {
        return receivingType
    }

    /**
     * A disabled continue view is set to GONE and removed from the layout, not greyed out.
     */
    override fun setContinueEnabled(enabled: Boolean) {
        (presenter.findCachedViewById(ViewIds.continueView) as TextView).visibility = if (enabled) View.VISIBLE else View.GONE
        continueEnabled = enabled
    }

    override fun isContinueEnabled() = continueEnabled

    override fun setLoading(loading: Boolean) {
        if (loading) presenter.loadingView.show() else presenter.loadingView.hide()
        this.loading = loading
    }

    override fun isLoading() = loading

    /**
     * The view shows the formatted price, while getTotalPrice returns the raw float.
     */
    override fun setTotalPrice(price: Float) {
        (presenter.findCachedViewById(ViewIds.endedTotalPriceView) as TextView).text = price.formatPrice()
        totalPrice = price
    }

    override fun getTotalPrice() = this.totalPrice

    override fun setEndedItems(endedItems: List<CartItem>) {
        // The adapter receives the same list reference that getEndedItems returns later.
        presenter.endedItemsAdapter.updateItems(endedItems)
        this.endedItems = endedItems
    }

    override fun getEndedItems() = endedItems

    private var receivingType: ReceivingType = ReceivingType.UNDEFINED

    private var loading: Boolean = false

    private var totalPrice: Float = 0f

    private var endedItems: List<CartItem> = emptyList()

    private var continueEnabled = true
}
