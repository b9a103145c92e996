/*
 * Wraps a single item of any type, exposed read-only.
 */
package com.alvelia.stock

class Notification(val item: Any)
