/*
 * Lets Gson convert Firebase Timestamp values to and from a JSON object with "_seconds" and
 * "_nanoseconds" fields. write emits both fields, and read rebuilds a Timestamp from whichever of
 * the two fields are present.
 */
package com.calrotix.app.core.api.utils

import com.google.firebase.Timestamp
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class FirestoreTimestampTypeAdapter : TypeAdapter<Timestamp>() {
    override fun write(out: JsonWriter, timestamp: Timestamp) {
        out.beginObject()
        out.name("_seconds").value(timestamp.seconds)
        out.name("_nanoseconds").value(timestamp.nanoseconds.toLong())
        out.endObject()
    }

    override fun read(`in`: JsonReader): Timestamp? {
        // A missing field stays zero, so {"_seconds": 5} reads as Timestamp(5, 0).
        var seconds: Long = 0
        var nanoseconds = 0

        `in`.beginObject()
        while (`in`.hasNext()) {
            val name = `in`.nextName()
            when (name) {
                "_seconds" -> seconds = `in`.nextLong()
                "_nanoseconds" -> nanoseconds = `in`.nextInt()
            }
        }
        `in`.endObject()

        return Timestamp(seconds, nanoseconds)
    }
}
