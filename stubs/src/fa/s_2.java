// Stand-in for a minified map builder with an expected size (a_2(size), c = put, a = build): delegates to the served
// dagger.internal.MapBuilder.
package fa;

import dagger.internal.MapBuilder;
import java.util.Map;

public final class s_2 {
    private s_2() {
    }

    public static final class a_2<K, V> {
        private final MapBuilder<K, V> builder;

        public a_2(int expectedSize) {
            builder = MapBuilder.newMapBuilder(expectedSize);
        }

        public a_2<K, V> c(K key, V value) {
            builder.put(key, value);
            return this;
        }

        public Map<K, V> a() {
            return builder.build();
        }
    }
}
