/*
 * Mutable pair holding an integer key and a text value.
 */
package com.alvelia.stock

class IntTextItem(var key:Int, var text:String)
