package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

/**
 * Tells listeners whether the device is online: each listener gets the current state when it is
 * added, then every change.
 */
interface ConnectivityProvider {

    interface Listener {
        fun onStateChange(state: State)
    }

    sealed class State {
        object NotConnected : State()

        class Connected(val hasInternet: Boolean) : State()
    }

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    companion object {
        fun createProvider(context: Context): ConnectivityProvider = NetworkCallbackProvider(context)
    }

    private class NetworkCallbackProvider(context: Context) : ConnectivityProvider {
        private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        private val handler = Handler(Looper.getMainLooper())
        private val listeners = LinkedHashSet<Listener>()

        private val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = dispatch()

            override fun onLost(network: Network) = dispatch()
        }

        @Suppress("DEPRECATION")
        private val state: State
            get() {
                val info = manager.activeNetworkInfo ?: return State.NotConnected
                return State.Connected(info.isConnected)
            }

        override fun addListener(listener: Listener) {
            if (listeners.isEmpty()) manager.registerDefaultNetworkCallback(callback)
            listeners.add(listener)
            listener.onStateChange(state)
        }

        override fun removeListener(listener: Listener) {
            listeners.remove(listener)
            if (listeners.isEmpty()) manager.unregisterNetworkCallback(callback)
        }

        private fun dispatch() {
            handler.post {
                val current = state
                listeners.toList().forEach { it.onStateChange(current) }
            }
        }
    }
}
