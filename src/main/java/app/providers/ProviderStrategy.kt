/*
 * One class implements several unrelated callback interfaces, and the integer type given to the
 * constructor picks which variant a caller holds. Seven shared instances, types 1 to 7, sit in the
 * companion object. Only getSdkKey reads type. The other overrides ignore it: they build a fresh
 * one-element extractor array, score codecs by name, read the installer package, dispose a
 * callback, return a completed null task, or drop an event.
 */
package app.providers

import android.content.Context
import android.net.Uri
import c7.Extractor
import c7.ExtractorsFactory
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.smartlook.SdkKeyResolver
import com.smartlook.SdkKeyStore
import com.smartlook.sdk.smartlook.Smartlook
import hd.LibraryVersionFactory
import kd.Disposable
import kd.EventDispatcher
import ri.Observer
import si.Event
import java.util.Collections

class ProviderStrategy(@JvmField val type: Int) : ExtractorsFactory,
    MediaCodecUtil.ScoreProvider<Any?>,
    LibraryVersionFactory.Callback,
    SuccessContinuation<Any?, Any?>,
    EventDispatcher.Callback,
    SdkKeyResolver.Listener,
    Observer.Subscriber {

    fun createDefaultProviders(): Array<Extractor> {
        // A new array and a new reader are built on every call, so no two calls return the same
        // extractor instance.
        return arrayOf(ReadObserverSnapshot(0, null, null, Collections.emptyList()))
    }

    // SdkKeyResolver.Listener
    override fun getSdkKey(): String {
        return when (type) {
            // Type 5 reads the key from SdkKeyStore, and every other type, including 1 to 4, 6 and
            // 7, reads it from Smartlook.
            5 -> SdkKeyStore.getSdkKey()
            else -> Smartlook.getSdkKey()
        }
    }

    // Observer.Subscriber
    override fun acceptEvent(event: Event) {
    }

    companion object {
        @JvmField
        val KIND_1 = ProviderStrategy(1)

        @JvmField
        val KIND_2 = ProviderStrategy(2)

        @JvmField
        val KIND_3 = ProviderStrategy(3)

        @JvmField
        val KIND_4 = ProviderStrategy(4)

        @JvmField
        val KIND_5 = ProviderStrategy(5)

        @JvmField
        val KIND_6 = ProviderStrategy(6)

        @JvmField
        val KIND_7 = ProviderStrategy(7)
    }

    // LibraryVersionFactory.Callback
    override fun getInstallerPackage(context2: Any?): String {
        // The argument must be a Context, or the cast throws ClassCastException.
        val context = context2 as Context
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        // When the package manager records no installer, the result is an empty string; otherwise
        // the name goes through FirebaseCommonRegistrar.safeValue.
        return installerPackageName?.let { FirebaseCommonRegistrar.safeValue(it) } ?: ""
    }

    // EventDispatcher.Callback
    override fun dispose(callback: Any?, disposable: Any?) {
        (callback as Disposable).dispose()
    }

    // ExtractorsFactory
    override fun createExtractors(uri: Uri?, responseHeaders: Map<*, *>?): Array<Extractor> {
        return createDefaultProviders()
    }

    // MediaCodecUtil.ScoreProvider
    override fun getScore(codec2: Any?): Int {
        val codec = codec2 as MediaCodecInfo
        // For example, OMX.google.h264.decoder scores 1 and any codec whose name has another
        // prefix scores 0.
        return if (codec.name.startsWith("OMX.google")) 1 else 0
    }

    // SuccessContinuation
    override fun then(task: Any?): Task<Any?> {
        // The task argument is ignored, and the continuation completes at once with a null result.
        return Tasks.forResult(null)
    }
}
