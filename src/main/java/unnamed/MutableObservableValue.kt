/*
 * Makes ObservableValue settable; data is stored before dataChanged so observers read the new
 * value.
 */
package unnamed

class MutableObservableValue : ObservableValue() {
    fun setValue(value: Any?) {
        data = value
        dataChanged()
    }
}
