// Stand-in for an input-mask library's slots, named as PhoneEditText calls them.
package h.d.a.l

/**
 * A slot that holds the [fixed] character, or takes one digit when it is null.
 */
class d_2(val fixed: Char?) {
    var interpreter = i { it }
    val tags = HashSet<Int>()

    fun a(interpreter: i) {
        this.interpreter = interpreter
    }

    fun a(tag: Int) {
        tags.add(tag)
    }
}

object a_2 {
    fun a(character: Char) = d_2(character)

    fun b() = d_2(null)
}

/**
 * Turns a typed character into the one the slot reads.
 */
fun interface i {
    fun a(character: Char?): Char?
}
