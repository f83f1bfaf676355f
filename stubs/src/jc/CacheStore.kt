// Stand-ins for the Firebase heart-beat component that jobfuture.ServiceRegistrar builds (firebase-common is not
// served): CacheStore keeps what it is made with (the context, the app's persistence key, the provider of the user
// agent publisher FocusHook and the deferred logger hd.Logger2); FocusHook is only a component key.
package jc

import android.content.Context
import javax.inject.Provider

interface FocusHook

class CacheStore(
    val context: Context,
    val key: String,
    val userAgent: Provider<FocusHook>,
    val logger: Provider<hd.Logger2?>
)
