/*
 * Immutable set of seven dialog options with value equality, so two instances built with the same
 * arguments are equal and hash alike. By default back press does not dismiss while a click outside
 * does, and full screen is off.
 */
package app.ui.compose

class DialogProperties(
    val dismissOnBackPress: Boolean = false,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val decorFitsSystemWindows: Boolean = true,
    val useFullScreenPadding: Boolean = true,
    val fullScreen: Boolean = false
) {
    /**
     * Checks identity, then type, then each property in declaration order, returning false at the
     * first mismatch; every property compared here also feeds hashCode, keeping equal instances at
     * equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogProperties) return false
        if (dismissOnBackPress != other.dismissOnBackPress) return false
        if (dismissOnClickOutside != other.dismissOnClickOutside) return false
        if (usePlatformDefaultWidth != other.usePlatformDefaultWidth) return false
        if (securePolicy != other.securePolicy) return false
        if (decorFitsSystemWindows != other.decorFitsSystemWindows) return false
        if (useFullScreenPadding != other.useFullScreenPadding) return false
        return fullScreen == other.fullScreen
    }

    // dismissOnClickOutside is hashed twice, the first time as the seed.
    override fun hashCode(): Int {
        var result = dismissOnClickOutside.hashCode()
        result = 31 * result + dismissOnBackPress.hashCode()
        result = 31 * result + dismissOnClickOutside.hashCode()
        result = 31 * result + usePlatformDefaultWidth.hashCode()
        result = 31 * result + securePolicy.hashCode()
        result = 31 * result + decorFitsSystemWindows.hashCode()
        result = 31 * result + useFullScreenPadding.hashCode()
        result = 31 * result + fullScreen.hashCode()
        return result
    }
}
