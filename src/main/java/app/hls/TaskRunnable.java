/*
 * Runs one of four jobs on a stored target, chosen by the kind set at construction. Kind 0
 * releases a StreamWrapper, kind 1 creates the target tables and their indexes through a schema's
 * database, kind 2 executes a SyncJob and then releases it, and any other kind calls b() on the
 * target. Each branch casts the target, so its type must match the kind.
 */
package app.hls;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import common.DatabaseSchema;

import jobs.SyncJob;

public final class TaskRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = kind;
        if (i == 0) {
            StreamWrapper streamWrapper = (StreamWrapper) this.target;
            // released is set before releaseNow runs, so the wrapper already counts as released
            // during the release itself.
            streamWrapper.released = true;
            streamWrapper.releaseNow();
        } else if (i != 1) {
            if (i != 2) {
                ((im.crisp.client.internal.utils.b_2.a_2) this.target).b();
                return;
            }

            SyncJob job = (SyncJob) target;
            try {
                job.execute();
            } finally {
                // release sits in the finally block, so it runs even when execute throws, and that
                // exception still propagates out of run().
                job.release();
            }
        } else {
            // Each table is created before its index, since query_targets needs targets and
            // document_targets needs target_documents. None of the statements uses IF NOT EXISTS,
            // so running kind 1 against a database that already holds these tables throws
            // SQLException.
            DatabaseSchema schema = (DatabaseSchema) this.target;
            // Every statement goes through SQLiteInstrumentation when the handle is an
            // SQLiteDatabase and is run directly otherwise; the SQL is the same on both paths.
            SQLiteDatabase database = schema.db;
            if (!(database instanceof SQLiteDatabase)) {
                database.execSQL(
                        "CREATE TABLE targets (target_id INTEGER PRIMARY KEY, canonical_id TEXT, snapshot_version_seconds INTEGER, snapshot_version_nanos INTEGER, resume_token BLOB, last_listen_sequence_number INTEGER,target_proto BLOB)");
            } else {
                SQLiteInstrumentation.execSQL(database,
                        "CREATE TABLE targets (target_id INTEGER PRIMARY KEY, canonical_id TEXT, snapshot_version_seconds INTEGER, snapshot_version_nanos INTEGER, resume_token BLOB, last_listen_sequence_number INTEGER,target_proto BLOB)");
            }
            SQLiteDatabase database2 = schema.db;
            if (!(database2 instanceof SQLiteDatabase)) {
                database2.execSQL("CREATE INDEX query_targets ON targets (canonical_id, target_id)");
            } else {
                SQLiteInstrumentation.execSQL(database2,
                        "CREATE INDEX query_targets ON targets (canonical_id, target_id)");
            }
            SQLiteDatabase database3 = schema.db;
            if (!(database3 instanceof SQLiteDatabase)) {
                database3.execSQL(
                        "CREATE TABLE target_globals (highest_target_id INTEGER, highest_listen_sequence_number INTEGER, last_remote_snapshot_version_seconds INTEGER, last_remote_snapshot_version_nanos INTEGER)");
            } else {
                SQLiteInstrumentation.execSQL(database3,
                        "CREATE TABLE target_globals (highest_target_id INTEGER, highest_listen_sequence_number INTEGER, last_remote_snapshot_version_seconds INTEGER, last_remote_snapshot_version_nanos INTEGER)");
            }

            SQLiteDatabase db = schema.db;
            if (!(db instanceof SQLiteDatabase)) {
                // The primary key on (target_id, path) lets one path belong to several targets but
                // appear only once per target.
                db.execSQL(
                        "CREATE TABLE target_documents (target_id INTEGER, path TEXT, PRIMARY KEY (target_id, path))");
            } else {
                SQLiteInstrumentation.execSQL(db,
                        "CREATE TABLE target_documents (target_id INTEGER, path TEXT, PRIMARY KEY (target_id, path))");
            }
            SQLiteDatabase db2 = schema.db;
            if (db2 instanceof SQLiteDatabase) {
                // The document_targets index leads with path, the reverse of the primary key
                // order, so rows can be found by path as well as by target.
                SQLiteInstrumentation.execSQL(db2,
                        "CREATE INDEX document_targets ON target_documents (path, target_id)");
            } else {
                db2.execSQL("CREATE INDEX document_targets ON target_documents (path, target_id)");
            }
        }
    }
}
