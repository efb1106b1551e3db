package co.uk.velmelin.vcare.emar.v2.mvvm

import android.content.res.Resources
import androidx.annotation.StringRes

interface Messenger  {
    fun showError(labelProvider: LabelProvider)
    fun showToast(labelProvider: LabelProvider)
    fun showLoginScreen(labelProvider: LabelProvider)

    data class StringResProvider(
        @StringRes val stringResId: Int,
        val args: List<Any> = emptyList()
    ): LabelProvider {
        // args are spread as format arguments, so StringResProvider(id, listOf(3)) fills a "%d"
        // placeholder with 3.
        override fun translate(resources: Resources) = resources.getString(stringResId, *args.toTypedArray())
    }

    data class SimpleLabelProvider(val label: String): LabelProvider {
        override fun translate(resources: Resources) = label
    }

    /**
     * Text is produced only when Resources are passed in.
     */
    interface LabelProvider {
        fun translate(resources: Resources): String
    }
}
