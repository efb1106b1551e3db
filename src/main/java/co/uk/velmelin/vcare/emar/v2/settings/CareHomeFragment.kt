/*
 * Shows a care home's name, email, phone and address on a settings screen. The caller sets the
 * four public fields. onCreateView inflates the binding, and onViewCreated then copies the fields
 * into the bound views.
 */
package co.uk.velmelin.vcare.emar.v2.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.uk.velmelin.vcare.emar.v2.databinding.SettingsCarehomeScreenBinding
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit

class CareHomeFragment : Fragment() {

  private lateinit var binding: SettingsCarehomeScreenBinding

  /**
   * These are read only once, in onViewCreated. Set them before the view is created, because later
   * changes do not appear until the view is rebuilt.
   */
  var name: String = ""
  var email: String = ""
  var phone: String = ""
  var address: String = ""

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The binding is stored here because onViewCreated runs next and needs it initialised.
    binding = SettingsCarehomeScreenBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.careHomeName.setValueText(name)
    binding.careHomeEmail.setValueText(email)
    binding.careHomePhone.setValueText(phone)
    binding.careHomeAddress.setValueText(address)
  }

  companion object {
    /**
     * Returns a new fragment whose four fields are still empty strings.
     */
    fun newInstance(emarUnit: EMARUnit?): CareHomeFragment {
      val fragment = CareHomeFragment()
      fragment.isAdded
      return fragment
    }
  }
}
