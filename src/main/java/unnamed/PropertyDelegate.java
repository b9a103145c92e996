package unnamed;

public interface PropertyDelegate extends KCallableDelegate, Continuation2 {
    Object get(Object thisRef);

    Object getDelegate(Object property);

    PropertyGetter getGetter();
}
