package app.datemap

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.calrotix.app.R

class TermsLinkifier {

    /**
     * One callback for each of the two clickable parts of the text.
     */
    interface TermsClickListener {
        fun onClickTPrivacyPolicy()
        fun onClickTermsAndConditions()
    }

    companion object {

        /**
         * Builds the terms and privacy policy text and makes the terms and the privacy policy
         * parts clickable.
         *
         * @param context The context needed to get proper strings for terms and privacy policy.
         * @param termsAndPrivacyTextView The TextView that will be linked.
         * @param linkHighlightColor The color of links.
         * @param callback The callback notified when a link is clicked.
         */
        fun createLinkableTexts(
            context: Context,
            termsAndPrivacyTextView: TextView,
            @ColorInt linkHighlightColor: Int,
            callback: TermsClickListener
        ) {
            val termsAndPrivacy = context.getString(R.string.welcome_terms_and_policy_text)
            val termsOfUse = context.getString(R.string.welcome_terms_text)
            val privacyPolicy = context.getString(R.string.welcome_policy_text)
            val andText = context.getString(R.string.welcome_and_text)

            // The four strings are joined by single spaces. Each linked part is then located by
            // searching this text.
            termsAndPrivacyTextView.text = "$termsAndPrivacy $termsOfUse $andText $privacyPolicy"
            addTermsAndConditions(
                termsOfUse,
                termsAndPrivacyTextView,
                linkHighlightColor,
                callback
            )
            // This runs after the terms link is applied. It rebuilds the spannable from text that
            // already carries that span, so both links survive.
            addPrivacyPolicy(
                privacyPolicy,
                termsAndPrivacyTextView,
                linkHighlightColor,
                callback
            )
        }

        /**
         * Add terms and conditions to terms and privacy policy textView.
         *
         * @param termsOfUse The text to be linked.
         * @param termsAndPrivacyTextView The TextView that will be linked.
         * @param highlightColor The color of links.
         * @param callback The callback notified when the link is clicked.
         */
        private fun addTermsAndConditions(
            termsOfUse: String,
            termsAndPrivacyTextView: TextView,
            @ColorInt highlightColor: Int,
            callback: TermsClickListener
        ) {
            val termsAndConditionsClickListener = TermsConditionsSpan(
                callback,
                highlightColor
            )
            applySpannable(termsAndConditionsClickListener, termsOfUse, termsAndPrivacyTextView)

        }

        /**
         * Add privacy policy to terms and privacy policy textView.
         *
         * @param privacyPolicy The text to be linked.
         * @param termsAndPrivacyTextView The TextView that will be linked.
         * @param highlightColor The color of links.
         * @param callback The callback notified when the link is clicked.
         */
        private fun addPrivacyPolicy(
            privacyPolicy: String,
            termsAndPrivacyTextView: TextView,
            @ColorInt highlightColor: Int,
            callback: TermsClickListener
        ) {
            val privacyPolicyClickListener = PrivacyPolicySpan(
                callback,
                highlightColor
            )
            applySpannable(privacyPolicyClickListener, privacyPolicy, termsAndPrivacyTextView)

        }

        /**
         * Add TermsLinkClickListener to proper TextSpan
         *
         * @param termsLinkClickListener The listener that makes links clickable.
         * @param clickableText The text to be linked.
         * @param termsAndPrivacyTextView The TextView that will be linked.
         */
        private fun applySpannable(
            termsLinkClickListener: ClickableSpan,
            clickableText: String,
            termsAndPrivacyTextView: TextView
        ) {
            val spannable = SpannableString(termsAndPrivacyTextView.text)
            // indexOf returns the first occurrence. If clickableText also appears earlier, for
            // example inside the leading sentence, that earlier part is linked instead. If it is
            // absent, the start is -1 and setSpan throws.
            val startSelection = termsAndPrivacyTextView.text.toString().indexOf(clickableText)
            val endSelection = startSelection + clickableText.length
            spannable.setSpan(
                termsLinkClickListener, startSelection, endSelection,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Removes the coloured background that otherwise appears while a link is pressed.
            termsAndPrivacyTextView.highlightColor = Color.TRANSPARENT
            // ClickableSpan.onClick only receives taps when the TextView uses LinkMovementMethod.
            termsAndPrivacyTextView.movementMethod = LinkMovementMethod.getInstance()
            // SPANNABLE keeps the stored text a Spanned, so the next applySpannable call sees the
            // spans added so far.
            termsAndPrivacyTextView.setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Class defining color and BOLD typeFace of TextSpan and calling Terms and Conditions view
     * when clicking at TextSpan.
     */
    private class TermsConditionsSpan(
        private val callback: TermsClickListener,
        @ColorInt private val highlightColor: Int
        ) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Links are marked by colour and bold only, not by underline.
            ds.isUnderlineText = false
            ds.color = highlightColor
            ds.typeface = Typeface.DEFAULT_BOLD
        }
        override fun onClick(view: View) {
            callback.onClickTermsAndConditions()
        }
    }

    /**
     * Class defining color and BOLD typeFace of TextSpan and calling Privacy Policy view when
     * clicking at TextSpan.
     */
    private class PrivacyPolicySpan(
        private val callback: TermsClickListener,
        @ColorInt private val highlightColor: Int
        ) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Same styling as TermsConditionsSpan, so both links look alike.
            ds.isUnderlineText = false
            ds.color = highlightColor
            ds.typeface = Typeface.DEFAULT_BOLD
        }
        override fun onClick(view: View) {
            callback.onClickTPrivacyPolicy()
        }
    }
}
