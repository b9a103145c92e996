package unnamed;

import com.beust.klaxon.JsonBase;
import com.beust.klaxon.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's dictionary: string keys, any values, in insertion order, encoded as a klaxon JSON object.
 * Declared in Java so that its values are platform-typed: callers put nullable values into it and
 * pass it where a Map<String, Any> or a Map<String, Any?> is expected.
 */
public class ChartDictionary extends LinkedHashMap<String, Object> implements JsonBase {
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
        return toJsonString(prettyPrint, false);
    }

    @Override
    public String toJsonString(boolean prettyPrint, boolean canonical) {
        return new JsonObject(this).toJsonString(prettyPrint, canonical);
    }

    @Override
    public void appendJsonString(Appendable result, boolean prettyPrint, boolean canonical) {
        new JsonObject(this).appendJsonString(result, prettyPrint, canonical);
    }

    @Override
    public void appendJsonStringImpl(Appendable result, boolean prettyPrint, boolean canonical, int level) {
        new JsonObject(this).appendJsonStringImpl(result, prettyPrint, canonical, level);
    }

    public String toJson(boolean prettyPrint) {
        return toJsonString(prettyPrint);
    }

    /** Stores the date as an Int timestamp in seconds, as read back with Util.dictionaryInt + dateFromTimestamp. */
    public void setDateAsInt(String key, java.util.Date date) {
        put(key, (int) (date.getTime() / 1000L));
    }
}
