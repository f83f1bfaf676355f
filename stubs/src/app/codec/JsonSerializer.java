// Stand-in for the JSON writer that jwt.JwtClaims calls: delegates to nimbus-jose-jwt's JSONObjectUtils.
package app.codec;

import java.util.Map;

import com.nimbusds.jose.util.JSONObjectUtils;

public final class JsonSerializer {
    private JsonSerializer() {
    }

    public static String serialize(Map<String, ?> map) {
        return JSONObjectUtils.toJSONString(map);
    }
}
