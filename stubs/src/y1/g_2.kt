// Stand-ins for minified Jetpack Compose ui-unit values (packed two-float Velocity-like values) that
// app.ui.compose.FlingConsumer names as parameter types; no member of them is called in the first commit.
package y1

@JvmInline
value class g_2(val packedValue: Long)

@JvmInline
value class i_2(val packedValue: Long)
