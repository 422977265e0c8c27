package ru.syneren.eshop.ui.shoppingCart.orderCreation.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * Phone number field with the mask +7 (___) ___-__-__.
 */
class PhoneEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {

    /**
     * Null until init runs; mask and unformattedText read through it.
     */
    private var phoneWatcher: h.d.a.m.c_2? = null

    private fun applyRawNumberType() {
        // Only the keyboard changes, to digits with a sign key; the text itself is formatted by
        // the watcher.
        setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED)
    }

    /**
     *  Mask Watcher
     *
     */
    init {
        applyRawNumberType()

        // The watcher is built from PHONE_SLOTS and attached to this field in init, so every
        // instance is masked from creation.
        val phoneMask = h.d.a.f_2.a(PHONE_SLOTS)
        phoneMask.a(true)
        phoneWatcher = h.d.a.m.c_2(phoneMask)
        phoneWatcher?.b(this)
    }

    /**
     * Unformatted text, or an empty string when there is no mask
     */
    val unformattedText: String
        get() = mask?.v() ?: ""

    /**
     * Mask of the installed watcher
     */
    val mask: h.d.a.b_2?
        get() = phoneWatcher?.b()

    /**
     * PHONE_SLOTS follows the mask one character at a time: 18 entries, with b() at each of the 10
     * underscore positions.
     */
    companion object {
        // Slots of +7 (___) ___-__-__; the separators carry tag 14779, and an 8 typed in place of the 7 is read as 7.
        private val PHONE_SLOTS: Array<h.d.a.l.d_2> = arrayOf(
            h.d.a.l.a_2.a('+'),
            h.d.a.l.a_2.a('7').apply {
                // Only '8' is mapped to '7'; any other character and null pass through unchanged.
                a(h.d.a.l.i { character -> character?.let { if (it == '8') '7' else it } })
            },
            h.d.a.l.a_2.a(' ').apply { a(14779) },
            h.d.a.l.a_2.a('(').apply { a(14779) },
            h.d.a.l.a_2.b(),
            h.d.a.l.a_2.b(),
            h.d.a.l.a_2.b(),
            h.d.a.l.a_2.a(')').apply { a(14779) },
            h.d.a.l.a_2.a(' ').apply { a(14779) },
            h.d.a.l.a_2.b(),
            h.d.a.l.a_2.b(),
            h.d.a.l.a_2.b(),
            h.d.a.l.a_2.a('-').apply { a(14779) },
            h.d.a.l.a_2.b(),
            h.d.a.l.a_2.b(),
            h.d.a.l.a_2.a('-').apply { a(14779) },
            h.d.a.l.a_2.b(),
            h.d.a.l.a_2.b()
        )
    }
}
