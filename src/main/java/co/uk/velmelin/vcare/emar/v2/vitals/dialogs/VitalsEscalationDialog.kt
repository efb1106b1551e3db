/*
 * Shows a patient's vitals risk in a dialog and lets the carer record whether an escalation
 * happened, which outcome was chosen and any notes, then passes these to the view model on save.
 * onCreateDialog inflates the binding, gets the view model, wires the views and observers, and
 * only then asks for data. Each emission of viewModel.live refills the outcome list and redraws
 * the patient header and risk banner. The chosen outcome and the Yes/No choice are kept in
 * fragment fields and handed over on save, while closing is driven by closeDialogSingleLiveEvent.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.VitalsEscalationDialogBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.maredit.addKeyboardVisibilityChangeListener
import co.uk.velmelin.vcare.emar.v2.maredit.setContentWithSizeFactorMatchLayout
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.patientslist.patientBirthdayText
import co.uk.velmelin.vcare.emar.v2.patientslist.patientRoomNumberText
import co.uk.velmelin.vcare.emar.v2.patientslist.patientWardNameText
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.utils.colorBlack
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable
import co.uk.velmelin.vcare.emar.v2.utils.grayOut
import co.uk.velmelin.vcare.emar.v2.utils.refreshColorFilter
import co.uk.velmelin.vcare.emar.v2.utils.showImageInDialog
import co.uk.velmelin.vcare.emar.v2.vitals.ServiceUserRiskOutComes
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRisk
import javax.inject.Inject
import org.slf4j.Logger

class VitalsEscalationDialog : BaseDialogFragment(), HasViewLifecycleOwner {

    private lateinit var binding: VitalsEscalationDialogBinding
    private val LOG: Logger = getLogger(javaClass)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VitalsEscalationDialogViewModel>

    lateinit var viewModel: VitalsEscalationDialogViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * -1 means no outcome chosen yet, and only outcome 10 makes the outcome notes field appear.
     */
    var outcomeIdSelected: Int = -1
    /**
     * Starts true to match the Yes radio button that initListeners checks.
     */
    private var isEscalationSelected =  true

    /**
     * Reports the fragment itself as the view lifecycle owner, so this owner lasts for the
     * fragment's whole lifecycle.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = VitalsEscalationDialogBinding.inflate(LayoutInflater.from(context))
        val root = binding.root
        // The view model must be assigned before initViews, because initViews registers observers
        // on viewModel.live.
        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(
            VitalsEscalationDialogViewModel::class.java,
            findNavController(),
            root
        )
        initViews()

        // A true event dismisses the dialog, and a false one is ignored.
        observe(viewModel.closeDialogSingleLiveEvent) {
            if (it) dismiss()
        }

        // The load is requested after the observers are registered, so its first result reaches
        // them.
        viewModel.loadData()
        return setupDialog(binding)
    }

    private fun initViews() {

        // One list is reused across emissions: it is cleared and refilled each time, then
        // resubmitted to the adapter's differ.
        val serviceUserRiskOutcomes = ArrayList<ServiceUserRiskOutComes>()

        binding.rvEscalationPath.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is declared before it is built so the click listener passed to its
        // constructor can refer back to it.
        var adapter: VitalEscalationAdapter? = null
        adapter = VitalEscalationAdapter(object : VitalEscalationItemClickListener {
            override fun onClick(outcomeId: Int, outcomeNotes: String) {
                // The refresh is posted to the RecyclerView's queue, so it runs after this click
                // callback has returned.
                binding.rvEscalationPath.post {
                   adapter!!.notifyDataSetChanged()
                }
                outcomeIdSelected = outcomeId
                isOutcomeEditTextVisible()
            }
        })
        binding.rvEscalationPath.adapter = adapter

        initListeners()

        observe(viewModel.live) {
            serviceUserRiskOutcomes.clear()
            serviceUserRiskOutcomes.addAll(it.serviceUserRiskOutComesList)
            adapter!!.differ.submitList(serviceUserRiskOutcomes)
            adapter!!.notifyDataSetChanged()

            // The absence is matched by comparing serviceUserId with the patient id converted to
            // Int, so a null patient matches no absence and null is passed.
            setupPatient(it.patient, it.absences.firstOrNull { absence ->
                absence.serviceUserId == it.patient?.id?.toInt()
            })
            setupRiskLevel(it.vital?.risk)
        }
    }
    /**
     * Any earlier error is cleared on every selection change. For example, choosing outcome 10
     * shows the notes field, and choosing 3 hides it.
     */
    private  fun isOutcomeEditTextVisible() {
        binding.outcomeMsgNotesTxt.error = null
        // Outcome 10 requires free-text notes
        binding.outcomeMsgNotesTxt.visibility =   when (outcomeIdSelected) {
            10 -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun initListeners() {

        binding.outcomeMsgNotesTxt.visibility = View.GONE
        binding.rgAddEscalationYes.isChecked = true
        // Choosing No hides the list and the notes and clears the error, but keeps
        // outcomeIdSelected. Switching back to Yes therefore restores the notes field if outcome
        // 10 was still selected.
        binding.rgEscalationOutcome.setOnCheckedChangeListener{ _, checkedId ->
            if(checkedId == R.id.rgAddEscalationNo){
                isEscalationSelected = false
                binding.rvEscalationPath.visibility = View.GONE
                binding.outcomeMsgNotesTxt.visibility = View.GONE
                binding.outcomeMsgNotesTxt.error = null
            }else{
                isEscalationSelected = true
                binding.rvEscalationPath.visibility = View.VISIBLE
                isOutcomeEditTextVisible()
            }
        }

        // requireArguments throws if the dialog was created without arguments, and the flag is
        // passed unchanged to onSaveBtnClicked.
        val isBackButtonPressed = requireArguments().getBoolean("backClicked", false)

        binding.btnSave.setOnClickListener {
            val escalationNotes =
                binding.escalationNotesTxt.text.trim().toString()
            val outcomeMsgNotes =
                binding.outcomeMsgNotesTxt.text.trim().toString()

            // The error shows when outcome 10 is selected and the trimmed notes are empty, for
            // example notes of "   " trim to "".
            binding.outcomeMsgNotesTxt.error = if (outcomeIdSelected == 10  && outcomeMsgNotes.isEmpty()){
                getString(R.string.escalation_other_note_error)
            }else{
                null
            }

            binding.outcomeMsgNotesTxt.requestFocus()

            // The arguments are, in order: the Yes/No choice, the escalation notes, the outcome
            // notes, the back flag and the selected outcome id.
            viewModel.onSaveBtnClicked(isEscalationSelected, escalationNotes, outcomeMsgNotes, isBackButtonPressed, outcomeIdSelected)
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.escalationBackBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun setupPatient(
        patient: Patient?,
        absence: ServiceUserAbsence?
    ) {

        binding.patientName.text = patient?.fullName

        binding.patientRoom.patientRoomNumberText(patient)

        binding.patientWard.patientWardNameText(patient)

        binding.patientBirthday.patientBirthdayText(patient)

        // The placeholder is set before loadImage so the avatar shows it until the loader replaces
        // it.
        binding.patientAvatar.setImageResource(R.drawable.avatar_placeholder)

        imageLoader.loadImage(
            binding.patientAvatar,
            patient?.imageId,
            placeholder = R.drawable.avatar_placeholder,
            patient?.localImagePath
        )

        binding.patientAvatar.setOnClickListener {
            requireContext().showImageInDialog(
                patient?.imageId,
                R.drawable.avatar_placeholder,
                patient?.localImagePath,
                imageLoader
            )
        }

        // An inactive or deceased patient grays out all four views. An absent patient resets only
        // the avatar and name, leaving room and ward as they were. Otherwise all four views are
        // reset.
        if (patient?.isInactiveOrDeceased == true) {
            grayOutItem()
        } else if (absence != null) {
            binding.patientAvatar.refreshColorFilter()
            binding.patientName.colorBlack()
        } else {
            binding.patientAvatar.refreshColorFilter()
            binding.patientName.colorBlack()
            binding.patientRoom.colorBlack()
            binding.patientWard.colorBlack()
        }

    }

    private fun grayOutItem() {
        binding.patientName.grayOut()
        binding.patientRoom.grayOut()
        binding.patientWard.grayOut()
        binding.patientAvatar.grayOut()
    }

    private fun setupRiskLevel(vitalRisk: VitalRisk?) {

        // newsScore may be null here and is formatted into the title string as it is.
        binding.escalationRiskLevelTitle.text =
            getString(R.string.patient_is_at_risk, vitalRisk?.newsScore)

        // The escalation message text is filled in but the view stays hidden.
        binding.escalationRiskLevelMessage.visibility = View.GONE
        binding.escalationRiskLevelMessage.text = vitalRisk?.escalationMessage
        // In community mode the escalation notes field is hidden.
        binding.escalationNotesTxt.visibility =  if (viewModel.isAppInCommunityMode()) View.GONE else View.VISIBLE
        binding.patientRiskLevel.setupRisk(vitalRisk)

        // A score of 1 picks blue and 2 picks yellow, while null or any other value, for example
        // 5, falls to red.
        val toolbarBg = when (vitalRisk?.newsScore) {
            1 -> {
                R.drawable.background_vital_blue_rounded_top
            }
            2 -> {
                R.drawable.background_vital_yellow_rounded_top
            }
            else -> {
                R.drawable.background_vital_red_rounded_top
            }
        }
        binding.escalationToolbarLayout.background =
            binding.escalationToolbarLayout.getDrawable(toolbarBg)

    }

    /**
     * Builds a plain Dialog sized by setContentWithSizeFactorMatchLayout and forwards each
     * keyboard open or close to the view model.
     */
    fun setupDialog(binding: VitalsEscalationDialogBinding): Dialog {
        val dialog = Dialog(requireContext())
        val root =
            binding.root
        dialog.setContentWithSizeFactorMatchLayout(root)
        root.addKeyboardVisibilityChangeListener { isOpen: Boolean ->
            viewModel.changeKeyboardVisibility(isOpen)
        }
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()

        // These isInitialized checks cover a fragment destroyed before onCreateDialog assigned the
        // view model or before injection filled in the factory.
        if (this::viewModel.isInitialized) {
            viewModel.clearObservers()
        }

        if (this::viewModelFactory.isInitialized) {
            // Clearing the fragment's viewModelStore clears the view models scoped to this
            // fragment.
            viewModelStore.clear()
        }
    }

}
