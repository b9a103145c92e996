/*
 * Builds a new client handle each time apply is called. A ClientConnection is made from the stored
 * context and connector and wrapped in a ClientHandle, and the shared mutable flag is set to true
 * to record that a client was created.
 */
package unnamed;

import java.util.function.Function;

public final class ClientFactoryFunction implements Function {

    public final ClientContext context;

    public final ServiceConnector connector;

    public final MutableFlag createdFlag;

    public ClientFactoryFunction(ClientContext clientContext, ServiceConnector serviceConnector, MutableFlag mutableFlag) {
        this.context = clientContext;
        this.connector = serviceConnector;
        this.createdFlag = mutableFlag;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument is cast to String before anything else, so a value of any other type throws
        // ClassCastException.
        String str = (String) obj;
        ClientConnection connection = new ClientConnection(this.context, this.connector);
        ClientHandle handle = new ClientHandle(connection);
        this.createdFlag.value = true;
        return handle;
    }
}
