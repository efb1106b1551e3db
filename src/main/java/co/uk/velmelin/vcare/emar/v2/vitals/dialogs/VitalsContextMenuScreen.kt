/*
 * Shows a searchable list of vital types in a dialog and opens the matching vital dialog when one
 * is picked. onCreateDialog gets the view model first, then wires the adapter, close button and
 * search field to it. The view model's live state feeds the adapter's list, and typing in the
 * search box sends the text back to the view model for filtering. On destroy, the observers and
 * the view model store are cleared.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.databinding.VitalsContextMenuScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.utils.hideKeyboard
import javax.inject.Inject
import org.slf4j.Logger

class VitalsContextMenuScreen : BaseDialogFragment(), HasViewLifecycleOwner {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VitalContextMenuScreenViewModel>
    lateinit var viewModel: VitalContextMenuScreenViewModel
    private val LOG: Logger = getLogger(javaClass)

    /**
     * Returns the fragment itself, so observers registered here follow the fragment's lifecycle;
     * this dialog is built in onCreateDialog and has no fragment view.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = VitalsContextMenuScreenBinding.inflate(layoutInflater)

        // The view model has to exist before setupUI, because the adapter and every listener there
        // call it.
        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(
            VitalContextMenuScreenViewModel::class.java,
            findNavController(),
            binding.root
        )

        setupUI(binding)

        return setupDialog(binding.root)
    }

    private fun setupUI(binding: VitalsContextMenuScreenBinding) {
        val adapter = VitalsContextMenuAdapter(viewModel)
        binding.vitalContextMenuRecycler.adapter = adapter
        binding.vitalsDialogCloseBtn.setOnClickListener {
            viewModel.dismiss()
        }

        binding.searchVital.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is passed on as null rather than as an empty string.
                viewModel.filterVitalDefinitionsBySearchTerm(s?.toString())
            }
        })

        observe(viewModel.live) {
            adapter.submitList(it.sortedVitalDefinitions)
        }
    }

    fun setupDialog(layout: View): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(layout)
        val dialog = builder.create()
        // The transparent window background lets only the inflated layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        layout.setOnClickListener {
            it.hideKeyboard()
        }

        // The window size is set on the built dialog after create(): full screen width and the
        // height of its content.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()

        // Both checks cover onDestroy running before onCreateDialog or injection, when reading an
        // unset lateinit property would throw.
        if (::viewModel.isInitialized)
            viewModel.clearObservers()

        if (::viewModelFactory.isInitialized) {
            viewModelStore.clear()
        }
    }
}
