package com.calrotix.app.core.utils.views.verificationcode

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A numeric field for a six-figure verification code: it takes no more figures than that, reports
 * each change and, once all the figures are in, the completed code.
 */
class VerificationCodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs), VerificationCodeView {

    private var listener: VerificationCodeView.VerificationCodeListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(FIGURES))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener?.onVerCodeChanged(s, start, before, count)
                if (s != null && s.length == FIGURES) listener?.onInputCompleted(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun setOnVerificationCodeChangedListener(listener: VerificationCodeView.VerificationCodeListener?) {
        this.listener = listener
    }

    private companion object {
        const val FIGURES = 6
    }
}
