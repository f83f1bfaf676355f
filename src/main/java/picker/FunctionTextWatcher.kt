/*
 * Adapts TextWatcher to a lambda: each onTextChanged passes the current text to ld, while the
 * before and after callbacks do nothing.
 */
package picker

import android.text.Editable
import android.text.TextWatcher

class FunctionTextWatcher(@JvmField val ld: (CharSequence) -> Unit) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        ld.invoke(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
