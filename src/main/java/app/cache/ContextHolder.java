/*
 * Bundles an Android Context, a Connector instance source and an initially empty raw HashMap into
 * one holder whose fields never get reassigned.
 */
package app.cache;

import android.content.Context;

import java.util.HashMap;

import app.connector.Connector;
import app.inject.InstanceSource;

public final class ContextHolder {
    public final HashMap entries = new HashMap();
    public final Context context;
    public final InstanceSource<Connector> loader;

    public ContextHolder(Context context, InstanceSource<Connector> loader) {

        this.context = context;
        this.loader = loader;
    }
}
