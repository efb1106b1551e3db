/*
 * Fragment whose view is one bare View built from the inflater's context, with no layout inflated
 * and nothing shown.
 */
package co.uk.velmelin.vcare.emar.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class BlankFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View(inflater.context)
    }
}
