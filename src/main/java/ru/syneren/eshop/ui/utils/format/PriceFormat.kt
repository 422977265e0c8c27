package ru.syneren.eshop.ui.utils.format

import java.util.Locale

/**
 * Price in roubles, e.g. "450,00 ₽".
 */
fun Float.formatPrice(): String = String.format(Locale("ru"), "%.2f ₽", this)
