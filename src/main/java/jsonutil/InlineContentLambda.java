package jsonutil;

import java.util.Map;

import mapping.JsonMapper;

/** JSON text of claim maps, as the JWT claims write themselves. */
public final class InlineContentLambda {
    /** The mapper that writes the text. */
    public static final JsonMapper mapper = new JsonMapper();

    private InlineContentLambda() {
    }

    public static String toJsonString(Map<String, ?> map) {
        return mapper.write(map);
    }
}
