package unnamed

import com.neovisionaries.ws.client.WebSocketAdapter

typealias c45 = WebSocketAdapter
