package co.uk.velmelin.vcare.emar.v2

/**
 * Items are the same when listIdSelector gives equal ids; contents compare with equals.
 */
fun <T : Any> DelegatedIdDiffer(listIdSelector: (T) -> Any?): DelegatedDiffer<T> =
    DelegatedDiffer { first, second -> listIdSelector(first) == listIdSelector(second) }

fun <T : Any> EqualityItemsDiffer(): DelegatedDiffer<T> = DelegatedDiffer()
