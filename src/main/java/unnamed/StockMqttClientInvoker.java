/*
 * Defers one of four stock MQTT client operations on a fixed topic list until invoke() is called;
 * the kind code chooses subscribe, unsubscribe, resubscribe or publish.
 */
package unnamed;

import com.alvelia.stock.StockMqttClient;

import java.util.List;

public final class StockMqttClientInvoker implements ResultSupplier {
    // Selects which client operation this supplier runs.
    public final int kind;
    public final StockMqttClient client;
    public final List topics;

    public StockMqttClientInvoker(StockMqttClient stockMqttClient, List list, int i) {
        this.kind = i;
        this.client = stockMqttClient;
        this.topics = list;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        List list = this.topics;
        // Any kind other than 0, 1 or 2, including negatives, publishes.
        switch (this.kind) {
            case 0:
                return StockMqttClient.subscribeTopics(this.client, list);
            case 1:
                return StockMqttClient.unsubscribeTopics(this.client, list);
            case 2:
                return StockMqttClient.resubscribeTopics(this.client, list);
            default:
                return StockMqttClient.publishTopics(this.client, list);
        }
    }
}
