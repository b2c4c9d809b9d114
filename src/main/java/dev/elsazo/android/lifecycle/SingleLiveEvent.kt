/*
 * LiveData for one-shot events, gated by a flag that setValue raises and the first delivery
 * clears.
 */
package dev.elsazo.android.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hands each value set after creation to one observer, once.
 */
class SingleLiveEvent<T>(initial: T?) : MutableLiveData<T>() {

    /**
     * True from a setValue until the first wrapped observer consumes that value.
     */
    private val pending = AtomicBoolean(false)

    init {
        // pending is initialized above, so a non-null initial value is also delivered once, to the
        // first observer.
        if (initial != null) value = initial
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // compareAndSet lets one observer take each value; other observers, and re-delivery on
        // resume, get nothing.
        super.observe(owner, Observer<T> { if (pending.compareAndSet(true, false)) observer.onChanged(it) })
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
