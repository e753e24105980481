/*
 * Holds JWT claims in insertion order and renders them as a JSON string, reading the aud claim
 * either as one string or as a list of strings. equals and hashCode depend only on the claim map.
 * toString reuses getAudience, so both agree on which aud lists are valid, and adds its own
 * handling for a single-string aud.
 */
package app.jwt;

import jsonutil.InlineContentLambda;
import jsonutil.JsonArrays;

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

import mapping.JsonMapper;

public final class JwtClaims implements Serializable {
    /**
     * The seven standard registered claim names, built once in the static block and exposed
     * read-only.
     */
    public static final Set<String> REGISTERED_CLAIM_NAMES;

    public final LinkedHashMap<String, Object> claims = new LinkedHashMap<String, Object>();

    /**
     * Copies the entries into this object's own map, so later changes to the argument map do not
     * reach it; the values themselves are shared, not copied.
     */
    public JwtClaims(final LinkedHashMap<String, Object> map) {
        claims.putAll(map);
    }

    /**
     * Returns null when aud is absent or null, and otherwise an unmodifiable list of its strings.
     * A string aud is not a List, so the cast fails and becomes a ParseException; a list such as
     * ["a", 5] fails the same way at its second element.
     */
    public final List<String> getAudience() throws ParseException {
        List<Object> list = null;

        if (claims.get("aud") != null) {

            try {
                list = (List<Object>) claims.get("aud");
            } catch (ClassCastException e) {
                throw new ParseException("The aud claim is not a list / JSON array", 0);
            }
        }

        String[] a = null;

        if (list != null) {
            a = new String[list.size()];

            for (int i = 0; i < a.length; i++) {
                try {
                    a[i] = (String) list.get(i);
                } catch (ClassCastException e) {
                    throw new ParseException("The aud claim is not a list / JSON array of strings", 0);
                }
            }
        }

        return a != null ? Collections.unmodifiableList(Arrays.asList(a)) : null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JwtClaims)) return false;
        JwtClaims jwtClaims = (JwtClaims) o;
        return Objects.equals(claims, jwtClaims.claims);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(claims);
    }

    @Override
    public final String toString() {
        JsonMapper mapper = InlineContentLambda.mapper;
        // Output goes into a HashMap, so the JSON key order need not follow the claims' insertion
        // order.
        Map<String, Object> out = new HashMap<>();

        for (Map.Entry<String, Object> en : claims.entrySet()) {

            // A Date of 90500 milliseconds is written as 90, since the integer division drops the
            // fraction.
            if (en.getValue() instanceof Date) {
                Date date = (Date) en.getValue();
                // Dates are written as seconds since the epoch
                out.put(en.getKey(), date.getTime() / 1000L);
            } else if ("aud".equals(en.getKey())) {
                List<String> aud;

                // A string aud becomes a one-element list because getAudience would reject it, and
                // a malformed aud becomes an empty list instead of an error, so toString does not
                // fail on it.
                if (claims.get("aud") instanceof String)
                    aud = Collections.singletonList((String) claims.get("aud"));
                else {
                    try {
                        aud = getAudience();

                        if (aud == null)
                            aud = Collections.emptyList();

                    } catch (ParseException e) {
                        aud = Collections.emptyList();
                    }
                }

                // An empty aud is left out; one value is written as a plain string and two or more
                // as an array, so ["x"] becomes "x" while ["x", "y"] stays an array.
                if (aud != null && !aud.isEmpty()) {
                    if (aud.size() == 1) {
                        out.put("aud", aud.get(0));
                    } else {
                        int marker = JsonArrays.marker;
                        List<Object> array = new ArrayList<>();
                        array.addAll(aud);
                        out.put("aud", array);
                    }
                }

            } else {
                // Null-valued claims are dropped rather than written as JSON null.
                if (en.getValue() != null) {
                    out.put(en.getKey(), en.getValue());
                }
            }
        }

        return InlineContentLambda.toJsonString(out);
    }

    static {
        Set<String> set = new HashSet<String>();

        set.add("iss");
        set.add("sub");
        set.add("aud");
        set.add("exp");
        set.add("nbf");
        set.add("iat");
        set.add("jti");

        REGISTERED_CLAIM_NAMES = Collections.unmodifiableSet(set);
    }
}
