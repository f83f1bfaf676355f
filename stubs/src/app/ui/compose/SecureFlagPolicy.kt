// Alias of Jetpack Compose's SecureFlagPolicy (served ui library), which the repo's app.ui.compose.DialogProperties
// names without an import.
package app.ui.compose

typealias SecureFlagPolicy = androidx.compose.ui.window.SecureFlagPolicy
