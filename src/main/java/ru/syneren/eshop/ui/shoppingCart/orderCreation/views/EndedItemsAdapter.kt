/*
 * Backs the cart list. updateItems swaps in a new list and notifies observers, and each row built
 * by getView sends its item to one of the three handlers given at construction.
 */
package ru.syneren.eshop.ui.shoppingCart.orderCreation.views

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import ru.syneren.eshop.domain.model.CartItem
import ru.syneren.eshop.ui.utils.format.formatPrice

/**
 * Rows of the ended items: name, count and price, then the +, − and ✕ buttons.
 */
internal class EndedItemsAdapter(
    private val addHandler: (CartItem) -> Unit,
    private val changeHandler: (CartItem) -> Unit,
    private val removeHandler: (CartItem) -> Unit
) : BaseAdapter() {
    private var items: List<CartItem> = emptyList()

    fun updateItems(items: List<CartItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    /**
     * Ids are positions, so an id does not follow its item when the list changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * convertView is ignored, so a new row is built on every call.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = items[position]
        val context = parent.context
        fun button(label: String, click: () -> Unit) = Button(context).apply {
            text = label
            setOnClickListener { click() }
        }
        return LinearLayout(context).apply {
            // Shows the unit price, not price times count.
            addView(TextView(context).apply { text = "${item.name} × ${item.count}  ${item.price.formatPrice()}" })
            // The row's children sit at 0 text, 1 +, 2 − and 3 ✕, and MainActivityTest clicks them
            // by these indexes.
            addView(button("+") { addHandler(item) })
            // Sends count minus one, so a count of 1 becomes 0 and the row goes away, as
            // MainActivityTest checks.
            addView(button("−") { changeHandler(item.copy(count = item.count - 1)) })
            addView(button("✕") { removeHandler(item) })
        }
    }
}
