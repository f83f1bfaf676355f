// Stand-in for dagger's Preconditions.checkNotNull under the name presenter.PresenterFragment uses.
package workflow

object Preconditions2 {
    fun <T> checkNotNull(reference: T?, errorMessageTemplate: String, errorMessageArg: Any): T =
        reference ?: throw NullPointerException(String.format(errorMessageTemplate, errorMessageArg))
}
