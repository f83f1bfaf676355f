// Stand-in for the Firestore SQLite schema role: the database that the schema's statements run on.
package common;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseSchema {
    public final SQLiteDatabase db;

    public DatabaseSchema(SQLiteDatabase db) {
        this.db = db;
    }
}
