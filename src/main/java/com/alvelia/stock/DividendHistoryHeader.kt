/*
 * Declares an empty class with no properties and no constructor parameters.
 */
package com.alvelia.stock

class DividendHistoryHeader
