/*
 * Sends a session event through a transport obtained from the injected provider each time a
 * publish happens. The event is encoded as JSON, and a transformer built with this publisher
 * converts it.
 */
package unnamed;

public final class SessionEventPublisher {

    public final TransportFactoryProvider transportFactory;

    public SessionEventPublisher(TransportFactoryProvider transportFactory) {
        // The getClass() call rejects a null provider when the object is built, rather than on the
        // first publish.
        transportFactory.getClass();
        this.transportFactory = transportFactory;
    }

    public final void publishSession(SessionEvent sessionEvent) {
        EventTransportFactory factory = (EventTransportFactory) this.transportFactory.get();
        EventEncoding encoding = new EventEncoding("json");
        SessionEventTransformer transformer = new SessionEventTransformer(this);
        ((EventTransportFactoryImpl) factory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer).schedule(new TransportEvent(sessionEvent, Level2.DEFAULT, null), new SwitchedCallback(18));
    }
}
