package unnamed

import com.neovisionaries.ws.client.WebSocketFrame

typealias e45 = WebSocketFrame
