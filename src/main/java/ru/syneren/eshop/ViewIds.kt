/*
 * Gathers four of the order screen's view ids under one object; OrderCreationPresenter finds the
 * continue button through it.
 */
package ru.syneren.eshop

import ru.eshop.ribadomoi.R

/**
 * Ids of the order screen's views.
 */
object ViewIds {
    val endedCatalogItemsTitleView = R.id.endedCatalogItemsTitleView
    val selectAnotherShopView = R.id.selectAnotherShopView
    val continueView = R.id.continueView
    val endedTotalPriceView = R.id.endedTotalPriceView
}
