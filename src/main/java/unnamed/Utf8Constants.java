/*
 * Holds a zero flags constant and looks up the UTF-8 charset at class load.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Utf8Constants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Charset.forName("UTF-8");
    }
}
