package co.uk.velmelin.vcare.emar.v2.mvvm

fun <T : Any> BaseViewModelData<T>.setData(update: T.() -> T) {
    data = data.update()
}
