// Stand-in for an input-mask library's mask, named as PhoneEditText calls it.
package h.d.a

import h.d.a.l.d_2

class f_2 private constructor(private val slots: Array<d_2>) : b_2 {
    private val values = arrayOfNulls<Char>(slots.size)
    private var terminated = false

    /**
     * When [terminated], characters typed after the last slot is filled are refused.
     */
    fun a(terminated: Boolean) {
        this.terminated = terminated
    }

    /**
     * The text to show for [input]; fixed slots after the last slot that took a character are left out.
     */
    fun format(input: CharSequence): String {
        var shown = 0
        var slot = 0
        var position = 0
        while (position < input.length && slot < slots.size) {
            val fixed = slots[slot].fixed
            val character = slots[slot].interpreter.a(input[position])
            if (fixed != null) {
                values[slot++] = fixed
                if (character == fixed) {
                    position++
                    shown = slot
                }
            } else if (character in '0'..'9') {
                values[slot++] = character
                position++
                shown = slot
            } else position++
        }
        values.fill(null, shown, values.size)
        val text = values.take(shown).joinToString("")
        return if (!terminated && shown == slots.size) text + input.subSequence(position, input.length) else text
    }

    override fun v() = values.filterIndexed { index, character -> character != null && 14779 !in slots[index].tags }
        .joinToString("")

    companion object {
        fun a(slots: Array<d_2>) = f_2(slots)
    }
}
