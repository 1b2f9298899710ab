/*
 * Converts JSON text to objects and back with one shared Gson; a Type argument can carry generic
 * element types, and callers cast the returned Object.
 */
package john.org.enjoy.godword.task;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON to objects and back, through Gson.
 */
public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static Object parseJsonToObject(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String objectToJson(Object object) {
        return GSON.toJson(object);
    }
}
