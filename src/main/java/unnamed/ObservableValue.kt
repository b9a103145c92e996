package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** A value holder that starts out unset. */
open class ObservableValue {
    var data: Any? = NOT_SET
        protected set

    // Counts the values set so far (-1 while unset); each observer remembers the last count it saw.
    private var version = -1
    private val observerList = mutableListOf<OwnerObserver>()

    /**
     * Calls block with the value each time one is set while owner is at least started; a value set
     * while owner was stopped is delivered once owner starts again, and an owner that is destroyed
     * drops its block. A value set before observing is delivered too, but never the unset state.
     */
    fun observe(owner: LifecycleOwner, block: (Any?) -> Unit) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val observer = OwnerObserver(owner, block)
        observerList.add(observer)
        owner.lifecycle.addObserver(observer)
    }

    protected fun dataChanged() {
        version++
        observerList.toList().forEach { it.considerNotify() }
    }

    private inner class OwnerObserver(val owner: LifecycleOwner, val block: (Any?) -> Unit) : LifecycleEventObserver {
        var lastVersion = -1

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                observerList.remove(this)
                source.lifecycle.removeObserver(this)
                return
            }
            considerNotify()
        }

        fun considerNotify() {
            if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
            if (lastVersion >= version) return
            lastVersion = version
            block(data)
        }
    }

    companion object {
        /** What data holds before a value is set. */
        val NOT_SET: Any = Any()
    }
}
