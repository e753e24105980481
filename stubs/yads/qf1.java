// Stand-in for the ad SDK's ad response parser qf1 (not served): parses nothing.
package yads;

import java.util.ArrayList;

import org.json.JSONObject;

public final class qf1 {
    public static Object a(qf1 parser, ArrayList<?> out, JSONObject json, bf1 listener) {
        return kotlin.Unit.INSTANCE;
    }
}
