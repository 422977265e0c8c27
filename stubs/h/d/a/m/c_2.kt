// Stand-in for an input-mask library's text watcher, named as PhoneEditText calls it.
package h.d.a.m

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import h.d.a.b_2
import h.d.a.f_2

class c_2(private val mask: f_2) : TextWatcher {
    private var formatting = false

    fun b(textView: TextView) = textView.addTextChangedListener(this)

    fun b(): b_2 = mask

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(text: Editable) {
        if (formatting) return
        formatting = true
        val formatted = mask.format(text)
        if (formatted != text.toString()) text.replace(0, text.length, formatted)
        formatting = false
    }
}
