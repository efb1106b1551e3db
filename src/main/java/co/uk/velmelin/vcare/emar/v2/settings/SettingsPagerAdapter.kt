/*
 * Supplies the settings pager with three tabs, creating the care home, pharmacy and user details
 * fragments and their titles; only the visible fragment is resumed.
 */
package co.uk.velmelin.vcare.emar.v2.settings

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.user.UnitUser

/**
 * The three settings tabs: care home, pharmacy and user details.
 */
class SettingsPagerAdapter(
    fragmentManager: FragmentManager,
    private val emarUnit: EMARUnit,
    private val currentUnitUser: UnitUser?,
    private val context: Context?,
    private val lifecycle: Lifecycle
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Its size sets the page count, so adding a tab means adding a title here and a case in
     * getItem.
     */
    private val titles = intArrayOf(
        R.string.settings_tab_care_home,
        R.string.settings_tab_pharmacy,
        R.string.settings_tab_user_details
    )

    override fun getCount(): Int = titles.size

    /**
     * Any position above 1 yields the user details screen.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> CareHomeFragment.newInstance(emarUnit)
        1 -> PharmacyFragment.newInstance(emarUnit)
        else -> UserDetailsScreen.newInstance(currentUnitUser)
    }

    /**
     * Null when no context was given.
     */
    override fun getPageTitle(position: Int): CharSequence? = context?.getString(titles[position])
}
