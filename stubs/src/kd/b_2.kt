// Stand-in for Firebase Storage (not served here) under the minified names app code uses: kd.b_2 =
// FirebaseStorage (a(app, gs-uri) = getInstance, d = bucket name), kd.h_2 = StorageReference, kd.v_2 = UploadTask,
// kd.d_2 = the download-URL task, kd.t_2 = the task executors, ld.g_2.c = parse a gs:// bucket URL. Objects are
// kept in memory per app and bucket; a download URL is gs://<bucket>/<path>. Tests read an upload back with
// objectBytesForTesting(url).
package kd

import android.app.Activity
import android.net.Uri
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import la.d_2 as FirebaseApp
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class b_2 private constructor(val d: String?) {

    internal val objects = HashMap<String, ByteArray>()

    /** The storage instances of one app, by bucket. */
    class Registry(@Suppress("UNUSED_PARAMETER") app: FirebaseApp) {
        internal val buckets = HashMap<String?, b_2>()
    }

    companion object {
        @JvmStatic
        fun a(app: FirebaseApp, url: Uri?): b_2 {
            require(url == null || url.scheme.equals("gs", ignoreCase = true)) { "Please use a gs:// URL for your Firebase Storage bucket." }
            val bucket = url?.authority ?: app.c.f
            val registry = app.b(Registry::class.java)
            return synchronized(registry) { registry.buckets.getOrPut(bucket) { b_2(bucket) } }
        }

        /** Test hook: the bytes stored at a download URL (gs://bucket/path) of the default app, or null. */
        @JvmStatic
        fun objectBytesForTesting(url: String): ByteArray? {
            val uri = Uri.parse(url)
            val storage = a(FirebaseApp.d(), Uri.parse("gs://" + uri.authority))
            return synchronized(storage) { storage.objects[uri.path.orEmpty().trim('/')] }
        }
    }
}

class StorageException(message: String, val httpResultCode: Int) : Exception(message)

class h_2(val storageUri: Uri, val storage: b_2) {
    val path: String
        get() = storageUri.path.orEmpty().trim('/')

    /** child(path) */
    fun a(pathString: String): h_2 {
        require(pathString.isNotEmpty()) { "childName cannot be null or empty" }
        val child = (path + "/" + pathString.trim('/')).trim('/').replace(Regex("/+"), "/")
        return h_2(storageUri.buildUpon().path("/$child").build(), storage)
    }
}

/** UploadTask: l(2) = move to the queued state, o() = run it on the storage executor, d = its completion listeners. */
class v_2(private val reference: h_2, private val file: Uri) {

    class Listeners internal constructor(private val task: Task<Any?>) {
        fun a(activity: Activity?, executor: Executor?, listener: OnCompleteListener<Any?>) {
            when {
                activity != null -> task.addOnCompleteListener(activity, listener)
                executor != null -> task.addOnCompleteListener(executor, listener)
                else -> task.addOnCompleteListener(listener)
            }
        }
    }

    private val source = TaskCompletionSource<Any?>()
    private var state = STATE_INITIAL
    val d = Listeners(source.task)

    @Synchronized
    fun l(newState: Int): Boolean {
        if (state != STATE_INITIAL || newState != STATE_QUEUED) return false
        state = newState
        return true
    }

    fun o() {
        t_2.c.execute {
            try {
                val bytes = File(requireNotNull(file.path) { "Only file uris can be uploaded" }).readBytes()
                synchronized(reference.storage) { reference.storage.objects[reference.path] = bytes }
                source.setResult(reference.storageUri)
            } catch (e: Exception) {
                source.setException(StorageException("An error occurred while uploading: ${e.message}", -2))
            }
        }
    }

    companion object {
        const val STATE_INITIAL = 1
        const val STATE_QUEUED = 2
    }
}

/** Resolves a reference's download URL into the source, or fails when no object is stored there. */
class d_2(private val reference: h_2, private val source: TaskCompletionSource<Uri>) : Runnable {
    override fun run() {
        val exists = synchronized(reference.storage) { reference.path in reference.storage.objects }
        if (exists) {
            source.setResult(Uri.Builder().scheme("gs").authority(reference.storage.d).path("/" + reference.path).build())
        } else {
            source.setException(StorageException("Object does not exist at location.", 404))
        }
    }
}

class t_2 private constructor() {
    companion object {
        @JvmField
        val a = t_2()

        @JvmField
        val c: Executor = Executors.newCachedThreadPool { r -> Thread(r, "storage").apply { isDaemon = true } }
    }
}
