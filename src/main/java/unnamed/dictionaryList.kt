/*
 * Constructs and returns a new DictionaryList each time it is called.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun dictionaryList(): DictionaryList = DictionaryList()
