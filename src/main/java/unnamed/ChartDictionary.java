package unnamed;

import com.beust.klaxon.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's dictionary: string keys, any values, in insertion order. Declared in Java so that its
 * values are platform-typed: callers put nullable values into it and pass it where a
 * Map<String, Any> or a Map<String, Any?> is expected.
 */
public class ChartDictionary extends LinkedHashMap<String, Object> {
    public ChartDictionary() {
        super();
    }

    public ChartDictionary(Map<String, ?> entries) {
        super(entries);
    }

    public static ChartDictionary from() {
        return new ChartDictionary();
    }

    public static ChartDictionary from(Map<String, ?> entries) {
        return new ChartDictionary(entries);
    }

    /** JSON text of the entries, indented when prettyPrint is set. */
    public String toJsonString(boolean prettyPrint) {
        return new JsonObject(this).toJsonString(prettyPrint, false);
    }

    public String toJson(boolean prettyPrint) {
        return toJsonString(prettyPrint);
    }

    /** Stores the date as an Int timestamp in seconds, as read back with Util.dictionaryInt + dateFromTimestamp. */
    public void setDateAsInt(String key, java.util.Date date) {
        put(key, (int) (date.getTime() / 1000L));
    }

    public String a(boolean prettyPrint) {
        return toJsonString(prettyPrint);
    }
}
