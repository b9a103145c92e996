package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * A list of dictionaries, as the app's toDictionaryList functions return it. Declared in Java so
 * that its elements are platform-typed maps: any Map<String, ...> goes in, and the list passes
 * where a List<Map<String, Any>> is expected.
 */
public class DictionaryList extends ArrayList<Map<String, Object>> {
    public DictionaryList() {
        super();
    }
}
