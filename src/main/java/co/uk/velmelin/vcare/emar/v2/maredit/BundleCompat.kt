package co.uk.velmelin.vcare.emar.v2.maredit

import android.os.Bundle

// Reads an argument of the given type, however it was put in the bundle.
@Suppress("DEPRECATION")
fun <T> Bundle.getParcelableCompat(clazz: Class<T>, key: String): T? =
    get(key)?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }

@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Bundle.getParcelableArrayListCompat(clazz: Class<T>, key: String): ArrayList<T>? =
    get(key) as? ArrayList<T>
