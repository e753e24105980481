package mapping;

import com.nimbusds.jose.util.JSONObjectUtils;

import java.util.Map;

/** Writes JSON objects through nimbus-jose-jwt's JSON utilities. */
public final class JsonMapper {
    public String write(Map<String, ?> map) {
        return JSONObjectUtils.toJSONString(map);
    }
}
