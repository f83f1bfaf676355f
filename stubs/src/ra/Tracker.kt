// Stand-in for a minified Firebase component (ra.Tracker) that CalrotixApplication takes from the default app
// (la.Bootstrap) and starts. The collection service behind it is not served here: start() only checks that the app
// it belongs to is still alive.
package ra

import la.d_2

class Tracker(private val app: d_2) {

    fun start() = app.a()
}
