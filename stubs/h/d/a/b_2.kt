// Stand-in for an input-mask library's mask type, named as PhoneEditText calls it.
package h.d.a

interface b_2 {
    /**
     * The filled slots' characters, separators (tag 14779) left out.
     */
    fun v(): String
}
