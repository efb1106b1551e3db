/*
 * Shows a dialog for recording or editing a pain vital as two selectable groups: a pain level and
 * a body part. onCreateDialog inflates the binding and builds a VitalDialogScreenViewModel from
 * the injected factory and the nav controller. It then fills each group from the definition's
 * value definitions at index 0 and 1 and preselects any values held in an existing record. Button
 * taps, save and delete go to the view model, which asks the dialog to close through
 * closeDialogSingleLiveEvent. viewModelFactory must be injected before onCreateDialog runs.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.databinding.PainVitalDialogBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import javax.inject.Inject
import org.slf4j.Logger

class PainVitalDialog : BaseVitalDialog(), HasViewLifecycleOwner {

    /**
     * The dialog serves as its own lifecycle owner, so observers it registers follow the dialog's
     * lifecycle.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    lateinit var viewModel: VitalDialogScreenViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VitalDialogScreenViewModel>
    private val LOG = getLogger(this::class.java)

    private lateinit var binding: PainVitalDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = PainVitalDialogBinding.inflate(layoutInflater)
        val view = binding.root

        val navController = findNavController()
        // viewModel is assigned before any later step, because the title, both groups and
        // isEditMode all read vitalDefinition or vitalRecord from it.
        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(
            VitalDialogScreenViewModel::class.java,
            navController,
            view
        )

        // Only a true event dismisses the dialog; a false value is ignored.
        observe(viewModel.closeDialogSingleLiveEvent){
            if(!it){
                return@observe
            }
            this.dismiss()
        }

        setDialogToolbar(binding.root, viewModel.vitalDefinition?.vitalTypeName, R.drawable.pain_icon, false)
        setBaseOnClickListeners(binding.root)

        // The title uses the edit string when the view model holds a record and the new-record
        // string otherwise, with the vital type name in both.
        binding.painBlackTitle.text = if(isEditMode()) getString(R.string.edit_vital_record, viewModel.vitalDefinition?.vitalTypeName) else getString(R.string.new_vital_record, viewModel.vitalDefinition?.vitalTypeName)

        setPainLevel(viewModel.vitalDefinition, viewModel.vitalRecord)
        setBodyPart(viewModel.vitalDefinition, viewModel.vitalRecord)
        binding.painOverrideBtn.setOnClickListener { }

        return setupDialog(binding.root)
    }

    /**
     * Reads the value definition at index 0; when it has no selection definition, the group is
     * hidden and the method returns before setting labels or buttons.
     */
    private fun setPainLevel(vitalDefinition: VitalDefinition?, vitalRecord: VitalRecord?) {
        val painLevelSelectionDef = vitalDefinition?.valueDefinitions?.find { it.index == 0 }?.selectionDefinition

        binding.painLevelSelectableView.visibility = if (painLevelSelectionDef == null) View.GONE else View.VISIBLE
        painLevelSelectionDef ?: return

        val painValuesSelectionDefinition = painLevelSelectionDef.values
        val vitalName = vitalDefinition?.valueDefinitions?.find{it.index == 0}?.name
        binding.selectPainLevelLabel.text = vitalName

        binding.painLevelSelectableView.setupButtons(painValuesSelectionDefinition, painLevelSelectionDef.canSelectMultiple,
            { buttonSelected(it) },
            { buttonRemoved(it) })
        binding.painLevelSelectableView.setColored()

        // selected buttons
        vitalRecord?.values?.get(0)?.forEach {
            // Record values at index 0 are matched to button ids by converting through Float to
            // Int, so a stored 3.0 selects button id 3.
            binding.painLevelSelectableView.selectButtonById(it.toFloat().toInt())
        }
    }

    /**
     * Works like setPainLevel but uses index 1 of the definitions and record values, and does not
     * call setColored.
     */
    private fun setBodyPart(vitalDefinition: VitalDefinition?, vitalRecord: VitalRecord?) {
        val bodyPartSelectionDef = vitalDefinition?.valueDefinitions?.find { it.index == 1 }?.selectionDefinition

        binding.bodyPartSelectableView.visibility = if (bodyPartSelectionDef == null) View.GONE else View.VISIBLE
        bodyPartSelectionDef ?: return

        val bodyPartSelectionDefinition = bodyPartSelectionDef.values
        val vitalName = vitalDefinition?.valueDefinitions?.find{it.index == 1}?.name
        binding.selectBodyPartLabel.text = vitalName

        binding.bodyPartSelectableView.setupButtons(bodyPartSelectionDefinition, bodyPartSelectionDef.canSelectMultiple,
            { bodyPartSelected(it) },
            { bodyPartRemoved(it) })

        // selected buttons
        vitalRecord?.values?.get(1)?.forEach {
            binding.bodyPartSelectableView.selectButtonById(it.toFloat().toInt())
        }
    }

    /**
     * Each selection callback only forwards the button id to the matching view model method, which
     * keeps the selection state.
     */
    private fun buttonSelected(id: Int) {
        viewModel.painButtonSelected(id)
    }

    private fun buttonRemoved(id: Int) {
        viewModel.painButtonDeselected(id)
    }

    private fun bodyPartSelected(id: Int) {
        viewModel.bodyPartButtonSelected(id)
    }

    private fun bodyPartRemoved(id: Int) {
        viewModel.bodyPartButtonDeselected(id)
    }


    override fun recordBtnClicked() {

    }

    override fun cancelScanningBtnClicked() {

    }

    override fun onBluetoothEnabled() {

    }

    override fun saveBtnClicked(notes: String) {
        viewModel.saveVitalRecord(notes)
    }

    /**
     * Edit mode depends only on whether the view model holds an existing record.
     */
    override fun isEditMode(): Boolean {
        return viewModel.vitalRecord != null
    }

    override fun deleteBtnClicked() {
        viewModel.deleteVitalRecord(viewModel.vitalRecord)
    }

    /**
     * The isInitialized checks skip cleanup when the dialog is destroyed before injection or
     * before onCreateDialog assigned the view model. Clearing viewModelStore drops the view model
     * created with this dialog as its store owner.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(this::viewModel.isInitialized){
            viewModel.clearObservers()
        }
        if(this::viewModelFactory.isInitialized){
            viewModelStore.clear()
        }
    }
}
