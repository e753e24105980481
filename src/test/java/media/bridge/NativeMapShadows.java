/*
 * Lets WritableNativeMap values built by module code be read back in JVM tests. Writes land in a
 * LinkedHashMap held by the shadow, and ReadableNativeMap's import methods hand back that map's
 * keys, values and derived types in insertion order. The two loader shadows make static
 * initialization do nothing, so the map classes can be loaded and constructed at all.
 */
package media.bridge;

import com.facebook.react.bridge.ReactNativeJniCommonSoLoader;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableNativeMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.LinkedHashMap;

/**
 * Robolectric shadows for React Native's native maps, whose entries live in a JNI library that
 * can't load on the JVM: a map keeps its entries in Java instead. Tests that use them list these
 * shadows and instrument com.facebook.react.bridge and com.facebook.jni.
 */
public final class NativeMapShadows {
    /**
     * Private, so the class serves only as a namespace for the shadows.
     */
    private NativeMapShadows() {
    }

    /** fbjni's base class: its static initializer would load the native library. */
    @Implements(className = "com.facebook.jni.HybridData", isInAndroidSdk = false)
    public static class ShadowHybridData {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    /**
     * Makes staticInit do nothing, alongside HybridData's initializer, so the map classes can
     * initialize on the JVM.
     */
    @Implements(value = ReactNativeJniCommonSoLoader.class, isInAndroidSdk = false)
    public static class ShadowJniLoader {
        @Implementation
        public static void staticInit() {
        }
    }

    @Implements(value = ReadableNativeMap.class, isInAndroidSdk = false)
    public static class ShadowReadableNativeMap {
        /**
         * Storage for each map instance. WritableNativeMap extends ReadableNativeMap, so its
         * shadow inherits this field, and puts and reads use the same map.
         */
        final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();

        /**
         * The three import methods must stay aligned by index: the i-th key, value and type
         * describe one entry, which LinkedHashMap's fixed iteration order ensures while the map is
         * unchanged.
         */
        @Implementation
        protected String[] importKeys() {
            return entries.keySet().toArray(new String[0]);
        }

        @Implementation
        protected Object[] importValues() {
            return entries.values().toArray();
        }

        @Implementation
        protected Object[] importTypes() {
            // Any value that is not null, a String, a Boolean or a nested map is typed Number,
            // which covers the doubles stored by putInt and putDouble.
            return entries.values().stream().map(v -> v == null ? ReadableType.Null : v instanceof String ? ReadableType.String : v instanceof Boolean ? ReadableType.Boolean : v instanceof ReadableNativeMap ? ReadableType.Map : ReadableType.Number).toArray();
        }
    }

    @Implements(value = WritableNativeMap.class, isInAndroidSdk = false)
    public static class ShadowWritableNativeMap extends ShadowReadableNativeMap {
        @Implementation
        public void putString(String key, String value) {
            entries.put(key, value);
        }

        @Implementation
        public void putInt(String key, int value) {
            // Ints are stored as doubles, so putInt with 30 keeps 30.0, and the value is typed
            // Number like any double.
            entries.put(key, (double) value);
        }

        @Implementation
        public void putDouble(String key, double value) {
            entries.put(key, value);
        }

        @Implementation
        public void putBoolean(String key, boolean value) {
            entries.put(key, value);
        }

        @Implementation
        public void putMap(String key, ReadableMap value) {
            // The map is stored by reference, so later changes to it show through, and importTypes
            // types it as Map only when it is a ReadableNativeMap.
            entries.put(key, value);
        }

        @Implementation
        public void putNull(String key) {
            // A null value is typed Null by importTypes.
            entries.put(key, null);
        }
    }
}
