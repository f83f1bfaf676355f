/*
 * Single-method callback taking velocities and consumed amounts, returning a Long.
 */
package app.ui.compose

import y1.g_2
import y1.i_2

internal fun interface FlingConsumer {
    fun consume(
        lastVelocity: g_2,
        consumed: Long,
        velocityRemaining: i_2,
        consumedVelocity: Long,
    ): Long
}
