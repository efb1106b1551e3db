/*
 * Feeds a pager three fixed tabs, each a fragment paired with its title string resource. The
 * fragments are created once for each adapter, and the titles are read through the given
 * resources. The pages are counted and indexed straight from that list.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.content.res.Resources
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import co.uk.velmelin.vcare.emar.v2.R

class VitalsDetailsPagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val resources: Resources
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages: List<Pair<Int, Fragment>> = listOf(
        R.string.vitals to VitalsPageScreen(),
        R.string.patient_board to PatientBoardPageScreen(),
        R.string.general to GeneralPageScreen()
    )

    override fun getCount() = pages.size

    override fun getItem(position: Int) = pages[position].second

    override fun getPageTitle(position: Int): CharSequence = resources.getString(pages[position].first)

    // The pages are made anew with each adapter and removed in removeTabPage, so none is kept to restore
    override fun saveState(): Parcelable? = null

    /**
     * Detaches every page fragment still added, in one transaction. It commits at once and allows
     * state loss, so it does not throw after the host has saved its state.
     */
    fun removeTabPage() {
        val transaction = fragmentManager.beginTransaction()
        pages.forEach { if (it.second.isAdded) transaction.remove(it.second) }
        transaction.commitNowAllowingStateLoss()
    }
}
