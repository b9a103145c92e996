/*
 * Provider that builds a new object from two other providers on every get call: selector 0 makes a
 * composite service from a config and a client, any other selector pairs two data sources.
 */
package unnamed;

public final class PairFactory implements Observer {
    public final int selector;
    public final InstanceSource first;
    public final InstanceProvider second;

    public PairFactory(InstanceProvider first, InstanceProvider second, int selector) {
        super();
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // Throws ClassCastException if the providers return other types.
                return new CompositeService((ServiceConfig)this.first.get(), (ServiceClient)this.second.get());
            default:
                return new PairedSource((DataSource)this.first.get(), (DataSource)this.second.get());
        }
    }
}
