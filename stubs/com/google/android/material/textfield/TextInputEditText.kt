// Stand-in for Material Components' TextInputEditText: a plain EditText.
package com.google.android.material.textfield

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/**
 * A plain EditText, whereas Material's builds on AppCompatEditText.
 */
open class TextInputEditText(context: Context, attrs: AttributeSet?) : EditText(context, attrs)
