/*
 * Maps numeric error codes to enum constants through a lookup table built once when the class
 * initialises, so get(1004) yields FORBIDDEN.
 */
package app.error;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum ErrorCode {
    FORBIDDEN(1004),
    NO_AVAILABILITY(2011);

    private final int value;

    ErrorCode(final int value) {
        this.value = value;
    }

    /**
     * An unknown code, such as get(5), returns null rather than throwing, so callers must check
     * the result.
     */
    public static ErrorCode get(final int value) {
        return ENUM_MAP.get(value);
    }

    public int getValue() {
        return value;
    }

    private static final Map<Integer, ErrorCode> ENUM_MAP;

    static {
        Map<Integer, ErrorCode> map = new ConcurrentHashMap<>();
        for (ErrorCode instance : ErrorCode.values()) {
            map.put(instance.getValue(), instance);
        }
        ENUM_MAP = Collections.unmodifiableMap(map);
    }
}
