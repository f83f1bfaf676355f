/*
 * Supplies the Gson instance from AppModule. The module method takes no inputs, so this factory
 * needs only the module.
 */
package app.di3;

import com.google.gson.Gson;
import dagger.internal.Factory;

public final class GsonFactory implements Factory<Gson> {
    private final AppModule module;

    public GsonFactory(AppModule module) {
        this.module = module;
    }

    /**
     * A null from the module is reported as a NullPointerException instead of being returned.
     */
    public static Gson providesGson(AppModule instance) {
        Gson gson = instance.providesGson();
        if (gson == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return gson;
    }

    @Override
    public Gson get() {
        return providesGson(module);
    }

    public static GsonFactory create(AppModule module) {
        return new GsonFactory(module);
    }
}
