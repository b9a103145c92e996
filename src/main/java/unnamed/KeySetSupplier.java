package unnamed;

/**
 * Combines the keys of one of the holder's maps with the matching keys of the source.
 */
public final class KeySetSupplier implements ResultSupplier {
    public final int kind;
    public final MapHolder holder;
    public final KeySource source;

    public KeySetSupplier(MapHolder mapHolder, KeySource keySource, int i) {
        this.kind = i;
        this.holder = mapHolder;
        this.source = keySource;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        int i = this.kind;
        KeySource keySource = this.source;
        MapHolder mapHolder = this.holder;
        switch (i) {
            case 0:
                return SetOpsKt.combine(mapHolder.firstMap.keySet(), (Iterable) keySource.firstKeys());
            default:
                return SetOpsKt.combine(mapHolder.secondMap.keySet(), (Iterable) keySource.secondKeys());
        }
    }
}
