package com.alvelia.stock

/** A post of the app's own community feed (Fina); the class is Post. */
typealias FinaPost = Post
