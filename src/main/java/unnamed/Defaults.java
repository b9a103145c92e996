package unnamed;

public abstract class Defaults {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // Reading the field makes sure SharedConstants is initialized first.
        int unused = SharedConstants.VALUE;
    }
}
