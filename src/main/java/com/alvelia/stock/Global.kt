/*
 * A shared Klaxon instance and default JSON parser; klaxonParser refers to the same parser object.
 */
package com.alvelia.stock

import com.beust.klaxon.Klaxon
import com.beust.klaxon.Parser

val klaxon = Klaxon()

val klaxonDefaultParser: Parser = Parser.default()

val klaxonParser = klaxonDefaultParser
