/*
 * Holds JWT claims in an insertion-ordered map and renders them as JSON. toString turns Date
 * values into whole seconds, writes a single audience as a bare value, drops null values and empty
 * or malformed audiences, then passes an intermediate HashMap to JsonSerializer. getAudience reads
 * aud as a list of strings and throws ParseException otherwise, and toString falls back on it
 * whenever aud is not a String. Equality and hash code depend only on the claim map.
 */
package jwt;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.codec.JsonSerializer;

public final class JwtClaims implements Serializable {
    public static final Set<String> STANDARD_CLAIM_NAMES;
    public final LinkedHashMap<String, Object> claims;

    static {
        HashSet hashSet = new HashSet();
        hashSet.add("iss");
        hashSet.add("sub");
        hashSet.add("aud");
        hashSet.add("exp");
        hashSet.add("nbf");
        hashSet.add("iat");
        hashSet.add("jti");
        STANDARD_CLAIM_NAMES = Collections.unmodifiableSet(hashSet);
    }

    /**
     * Copies the given entries into a new map, so later changes to the argument map do not alter
     * these claims.
     */
    private JwtClaims(Map<String, Object> map) {
        this.claims = new LinkedHashMap<>();
        this.claims.putAll(map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JwtClaims)) {
            return false;
        }
        JwtClaims jwtClaims = (JwtClaims) obj;
        return Objects.equals(this.claims, jwtClaims.claims);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.claims);
    }

    public final Object getAudienceValue() {
        return this.claims.get("aud");
    }

    @Override
    public final String toString() {
        HashMap map = new HashMap();
        for (Map.Entry<String, Object> entry : this.claims.entrySet()) {
            if (entry.getValue() instanceof Date) {
                Date date = (Date) entry.getValue();
                // Integer division drops the milliseconds: a getTime() of 1500999 is written as
                // 1500.
                map.put(entry.getKey(), Long.valueOf(date.getTime() / 1000));
            } else if ("aud".equals(entry.getKey())) {
                Object audienceValue = getAudienceValue();
                List arrayList;
                if (audienceValue instanceof String) {
                    arrayList = Collections.singletonList((String) audienceValue);
                } else {
                    try {
                        arrayList = getAudience();
                    } catch (ParseException e) {
                        // A malformed aud is swallowed here, so toString never throws and aud is
                        // simply left out of the output.
                        arrayList = null;
                    }
                    if (arrayList == null) {
                        arrayList = Collections.emptyList();
                    }
                }
                if (arrayList != null && !arrayList.isEmpty()) {
                    // One audience is written as a bare value, so a list holding only a becomes a,
                    // while two or more are copied into a new list.
                    if (arrayList.size() == 1) {
                        map.put("aud", arrayList.get(0));
                    } else {
                        ArrayList arrayList2 = new ArrayList();
                        arrayList2.addAll(arrayList);
                        map.put("aud", arrayList2);
                    }
                }
            } else if (entry.getValue() != null) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return JsonSerializer.serialize(map);
    }

    public final List<String> getAudience() throws ParseException {
        String[] audience;
        // A missing or null aud yields null rather than an empty list.
        if (getAudienceValue() == null) {
            audience = null;
        } else {
            List listFromJSONArray;
            try {
                // A value that is not a List, such as a single String, fails this cast and is
                // reported as a ParseException.
                listFromJSONArray = (List) getAudienceValue();
            } catch (ClassCastException unused) {
                throw new ParseException("The aud claim is not a list / JSON array", 0);
            }
            int size = listFromJSONArray.size();
            audience = new String[size];
            for (int i = 0; i < size; i++) {
                try {
                    audience[i] = (String) listFromJSONArray.get(i);
                } catch (ClassCastException unused) {
                    throw new ParseException("The aud claim is not a list / JSON array of strings", 0);
                }
            }
        }
        if (audience == null) {
            return null;
        }
        // The result is unmodifiable and wraps a newly built array, so callers cannot change it.
        return Collections.unmodifiableList(Arrays.asList(audience));
    }
}
