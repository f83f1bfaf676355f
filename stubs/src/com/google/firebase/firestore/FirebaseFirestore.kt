// Stand-in for com.google.firebase.firestore (Firestore is not served here): in-memory documents, one store per
// app (la.d_2). Listeners get the current snapshot on the main looper when they register and after each change.
// set on a DocumentReference is the write API that tests and a backend stand-in in the same JVM call so the
// app's listeners fire. toObject maps a document onto the app's model classes through Gson (fields,
// @SerializedName, enums by name), with GeoPoint fields as they are and Timestamp values in the
// {"_seconds", "_nanoseconds"} form, through the app's own FirestoreTimestampTypeAdapter.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.calrotix.app.core.api.utils.FirestoreTimestampTypeAdapter
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import la.d_2
import java.util.Date

class FirebaseFirestore(@Suppress("UNUSED_PARAMETER") app: d_2) {

    internal val documents = HashMap<String, Map<String, Any?>>()
    internal val listeners = HashMap<String, MutableList<EventListener<DocumentSnapshot>>>()
    private val main = Handler(Looper.getMainLooper())

    fun collection(collectionPath: String): CollectionReference {
        require(collectionPath.isNotEmpty() && collectionPath.trim('/').split('/').size % 2 == 1) {
            "Invalid collection reference. Collection references must have an odd number of segments: $collectionPath"
        }
        return CollectionReference(this, collectionPath.trim('/'))
    }

    internal fun snapshot(path: String): DocumentSnapshot =
        synchronized(this) { DocumentSnapshot(path.substringAfterLast('/'), documents[path]) }

    internal fun write(path: String, doc: Map<String, Any?>): Task<Void> {
        val notify = synchronized(this) {
            documents[path] = doc
            listeners[path]?.toList().orEmpty()
        }
        for (listener in notify) dispatch(path, listener)
        return Tasks.forResult(null)
    }

    internal fun dispatch(path: String, listener: EventListener<DocumentSnapshot>) {
        main.post {
            val active = synchronized(this) { listeners[path]?.contains(listener) == true }
            if (active) listener.onEvent(snapshot(path), null)
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseFirestore = d_2.d().b(FirebaseFirestore::class.java)

        internal val gson: Gson = GsonBuilder()
            .registerTypeAdapter(Timestamp::class.java, FirestoreTimestampTypeAdapter().nullSafe())
            .create()

        /** Values as Firestore stores them: dates become Timestamps, maps are copied. */
        internal fun normalize(value: Any?): Any? = when (value) {
            is Date -> Timestamp(value)
            is Map<*, *> -> value.entries.associate { (k, v) -> k.toString() to normalize(v) }
            is List<*> -> value.map { normalize(it) }
            else -> value
        }
    }
}

class CollectionReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    fun document(documentPath: String): DocumentReference {
        require(documentPath.isNotEmpty()) { "Provided document path must not be empty." }
        return DocumentReference(firestore, "$path/${documentPath.trim('/')}")
    }
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        synchronized(firestore) { firestore.listeners.getOrPut(path) { ArrayList() }.add(listener) }
        firestore.dispatch(path, listener)
        return ListenerRegistration { synchronized(firestore) { firestore.listeners[path]?.remove(listener) } }
    }

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(firestore.snapshot(path))

    /** Replaces the whole document. */
    fun set(data: Map<String, Any?>): Task<Void> {
        @Suppress("UNCHECKED_CAST")
        val doc = FirebaseFirestore.normalize(data) as Map<String, Any?>
        return firestore.write(path, doc)
    }
}

class DocumentSnapshot internal constructor(val id: String, private val data: Map<String, Any?>?) {

    fun exists(): Boolean = data != null

    fun get(field: String): Any? =
        field.split('.').fold(data as Any?) { value, key -> (value as? Map<*, *>)?.get(key) }

    fun <T> toObject(valueType: Class<T>): T? =
        data?.let { FirebaseFirestore.gson.fromJson(FirebaseFirestore.gson.toJsonTree(it), valueType) }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : com.google.firebase.FirebaseException(message)

/** A latitude/longitude pair, as Firestore stores locations. */
class GeoPoint(val latitude: Double, val longitude: Double) {
    init {
        require(latitude in -90.0..90.0) { "Latitude must be in the range of [-90, 90]" }
        require(longitude in -180.0..180.0) { "Longitude must be in the range of [-180, 180]" }
    }

    override fun equals(other: Any?): Boolean = other is GeoPoint && other.latitude == latitude && other.longitude == longitude

    override fun hashCode(): Int = latitude.hashCode() * 31 + longitude.hashCode()

    override fun toString(): String = "GeoPoint { latitude=$latitude, longitude=$longitude }"
}
