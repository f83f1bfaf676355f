// Stand-in for a minified process-wide configuration singleton (getInstance only).
package config;

public final class SharedConfig {
    private static final SharedConfig INSTANCE = new SharedConfig();

    private SharedConfig() {
    }

    public static SharedConfig getInstance() {
        return INSTANCE;
    }
}
