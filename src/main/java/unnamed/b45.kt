package unnamed

import com.neovisionaries.ws.client.WebSocket

typealias b45 = WebSocket
