package com.alvelia.stock

import java.io.IOException

// Signals that a network request was refused, not sent, while running under tests.
class NetworkRefusedForTestsException(url: String) :
    IOException("Network refused under tests: the request was not sent ($url).")
