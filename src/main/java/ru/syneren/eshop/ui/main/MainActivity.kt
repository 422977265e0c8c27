/*
 * Builds the order screen from a deep link. It inflates the layout, wires an
 * OrderCreationPresenter to it and keeps the cart's badge in step with the adapter. It then parses
 * the link's query into a receiving type and items and passes them to showCart.
 */
package ru.syneren.eshop.ui.main

import android.app.Activity
import android.database.DataSetObserver
import android.os.Bundle
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.eshop.ribadomoi.R
import ru.syneren.eshop.domain.model.CartItem
import ru.syneren.eshop.domain.model.ReceivingType
import ru.syneren.eshop.ui.main.extensions.setBadgeCount
import ru.syneren.eshop.ui.main.extensions.splitQuery
import ru.syneren.eshop.ui.shoppingCart.orderCreation.views.OrderCreationPresenter
import java.net.URI

/**
 * The start: the order screen, opened from `eshop://cart?receivingType=...&item=<name>:<price>:<count>`.
 */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_main, null)
        setContentView(root)
        val presenter = OrderCreationPresenter(root)
        val navigation = root.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        navigation.inflateMenu(R.menu.bottom_navigation)
        // The observer is registered before showCart, so the first list already sets the badge.
        presenter.endedItemsAdapter.registerDataSetObserver(object : DataSetObserver() {
            // The cart is the menu's only item, at position 0.
            override fun onChanged() = navigation.setBadgeCount(0, presenter.endedItemsAdapter.count)
        })
        val query = URI(intent.dataString ?: "").splitQuery()
        // Only the first value counts; a name outside ReceivingType makes valueOf throw.
        val receivingType = query["receivingType"]?.firstOrNull()?.let { ReceivingType.valueOf(it) } ?: ReceivingType.UNDEFINED
        // A value like Bread:45.5:2 gives CartItem(Bread, 45.5, 2). Fewer than three parts or a
        // bad number throws, and parts past the third are dropped.
        val items = query["item"].orEmpty().map { item ->
            val (name, price, count) = item.split(":")
            CartItem(name, price.toFloat(), count.toInt())
        }
        presenter.cartPresenter.showCart(receivingType, items)
    }
}
