/*
 * Ties the order screen's views to the cart logic. It caches view lookups and creates the adapter
 * and a CartPresenter whose helpers get this presenter. In init it attaches the adapter to the
 * list and the confirm handler to the continue button.
 */
package ru.syneren.eshop.ui.shoppingCart.orderCreation.views

import android.view.View
import android.widget.ListView
import androidx.core.widget.ContentLoadingProgressBar
import ru.eshop.ribadomoi.R
import ru.syneren.eshop.ViewIds
import ru.syneren.eshop.presentation.shoppingCart.CartPresenter

/**
 * Joins the order screen's views under [view] to the cart presenter.
 */
internal class OrderCreationPresenter(val view: View) {
    /**
     * Declared first because later initializers and init call findCachedViewById, and Kotlin runs
     * them top to bottom. getOrPut treats a stored null as absent, so a missing view is searched
     * again on each call.
     */
    private val viewCache = HashMap<Int, View?>()

    /**
     * Finds the view once and keeps it.
     */
    fun findCachedViewById(id: Int): View? = viewCache.getOrPut(id) { view.findViewById(id) }

    val loadingView get() = findCachedViewById(R.id.loadingView) as ContentLoadingProgressBar

    val endedItemsAdapter =
        EndedItemsAdapter(OrderItemAddHandler(this), OrderItemChangeHandler(this), OrderItemRemoveHandler(this))

    val cartPresenter = CartPresenter(OrderReceivingView(this), WorkTimeAlertPresenter(this))

    init {
        (findCachedViewById(R.id.endedItemsView) as ListView).adapter = endedItemsAdapter
        val confirmHandler = OrderConfirmHandler(this)
        // If the continue view is not found, no click listener is set.
        findCachedViewById(ViewIds.continueView)?.setOnClickListener { confirmHandler() }
    }
}
