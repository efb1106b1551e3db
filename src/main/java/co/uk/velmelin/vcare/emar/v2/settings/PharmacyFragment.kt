/*
 * Shows a pharmacy's name, email, phone and address on a settings screen. Values come from the
 * public fields, which are copied into the bound views once the view exists. The flow matches the
 * care home screen: inflate in onCreateView, then fill in onViewCreated.
 */
package co.uk.velmelin.vcare.emar.v2.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.uk.velmelin.vcare.emar.v2.databinding.SettingsPharmacyScreenBinding
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit

/**
 * A simple [Fragment] subclass.
 * Use the [PharmacyFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PharmacyFragment : Fragment() {

  private lateinit var binding: SettingsPharmacyScreenBinding

  /**
   * Empty by default. Assign before onViewCreated runs, since that is the only place these values
   * reach the views.
   */
  var name: String = ""
  var email: String = ""
  var phone: String = ""
  var address: String = ""

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated without attaching to the container, because the fragment manager adds the root view
    // itself.
    binding = SettingsPharmacyScreenBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * Runs after onCreateView, so the binding is already initialised here.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.pharmacyName.setValueText(name)
    binding.pharmacyEmail.setValueText(email)
    binding.pharmacyPhone.setValueText(phone)
    binding.pharmacyAddress.setValueText(address)
  }

  companion object {
    @JvmStatic
    fun newInstance(emarUnit: EMARUnit?): PharmacyFragment {
      val fragment = PharmacyFragment()
      println(emarUnit)
      return fragment
    }
  }
}
