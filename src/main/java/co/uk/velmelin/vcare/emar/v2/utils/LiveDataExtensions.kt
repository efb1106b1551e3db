/*
 * Operators that build a new LiveData from a source by wrapping it in a MediatorLiveData, which
 * relays values only while the result is observed.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map

/**
 * Values that fail the predicate are dropped, so the result keeps its last passing value.
 */
fun <T> LiveData<T>.filter(predicate: (T) -> Boolean): LiveData<T> = MediatorLiveData<T>().apply {
    addSource(this@filter) {
        if (predicate(it)) {
            value = it
        }
    }
}

fun <T, R> LiveData<T>.mapWithInitial(mapper: (T) -> R): LiveData<R> = MediatorLiveData<R>().apply {
    // Seeds the result with the source's current value, so new observers see a mapped value at
    // once. A null source value gives null without calling mapper.
    val initialValue = this@mapWithInitial.value
    value = if (initialValue != null) mapper(initialValue) else null
    addSource(this@mapWithInitial) {
        value = mapper(it)
    }
}

/**
 * Each emission from either source overwrites the result, so the latest one wins.
 */
fun <T> LiveData<T>.merge(liveData: LiveData<T>): LiveData<T> = MediatorLiveData<T>().apply {
    addSource(this@merge) {
        value = it
    }
    addSource(liveData) {
        value = it
    }
}

fun <T, R> LiveData<T>.mapNotNull(mapper: (T) -> R): LiveData<R> = MediatorLiveData<R>().apply {
    addSource(this@mapNotNull) {
        val element = mapper(it)
        if (element != null) {
            value = element
        }
    }
}

/**
 * The cast holds because null values never pass the filter.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T?>.filterNotNull(): LiveData<T> = filter { it != null } as LiveData<T>


/**
 * transform runs for each value only while the Unit result is observed.
 */
fun <X> LiveData<X>.forEach(transform: (X) -> Unit): LiveData<Unit> = this.map { transform(it) }
