/*
 * Full-screen dialog form that pushes each edit to a patient's fields into
 * ManagePatientDetailsScreenViewModel and redraws itself from the view model's live state. Input
 * flows one way, through the text and spinner listeners into the view model's change methods.
 * State flows back through the single live observer, which writes into the same fields that report
 * edits. The view binding exists only between onCreateView and onDestroyView.
 */
package co.uk.velmelin.vcare.emar.v2.managepatient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.ManagePatientDetailsScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.images.ImageCompressor
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.images.MediaFileStorage
import co.uk.velmelin.vcare.emar.v2.utils.setTextIfChanged
import javax.inject.Inject

/**
 * Form for adding a service user (null patientId) or editing one; saving is left to the view model.
 */
class ManagePatientDetailsScreen : BaseDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ManagePatientDetailsScreenViewModel>

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var mediaFileStorage: MediaFileStorage

    lateinit var viewModel: ManagePatientDetailsScreenViewModel

    /**
     * _binding is non-null only between onCreateView and onDestroyView. Reading binding outside
     * that window throws IllegalStateException through checkNotNull, for example from a callback
     * that arrives late.
     */
    private var _binding: ManagePatientDetailsScreenBinding? = null
    private val binding get() = checkNotNull(_binding)

    // The picked image is copied to a temp file (compressed if large) before the view model gets its path.
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        val file = mediaFileStorage.createTempImageFile()
        requireContext().contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        // Only a file path reaches the view model; the content URI is not kept.
        viewModel.changeImage(ImageCompressor.getCompressedImageFile(file, mediaFileStorage).absolutePath)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ManagePatientDetailsScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart, once the dialog's window exists, so the form fills the
        // screen instead of wrapping its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(
            ManagePatientDetailsScreenViewModel::class.java,
            findNavController(),
            view
        )
        binding.editPatientBirthDate.onViewCreated(this, viewLifecycleOwner)

        with(binding) {
            // Each field forwards its text on every change; it?.toString() passes null when the
            // Editable is null.
            editPatientName.doAfterTextChanged { viewModel.changeName(it?.toString()) }
            editPatientSurname.doAfterTextChanged { viewModel.changeSurname(it?.toString()) }
            editPatientRoom.doAfterTextChanged { viewModel.changeRoom(it?.toString()) }
            editPatientNHS.doAfterTextChanged { viewModel.changeNHSNumber(it?.toString()) }
            editPatientAllergies.doAfterTextChanged { viewModel.changeAllergies(it?.toString()) }
            editPatientAbout.doAfterTextChanged { viewModel.changeAbout(it?.toString()) }
            editPatientGeneralPractitionerName.doAfterTextChanged { viewModel.changeGeneralPractitionerName(it?.toString()) }
            editPatientGeneralPractitionerAddress.doAfterTextChanged { viewModel.changeGeneralPractitionerAddress(it?.toString()) }
            editPatientGeneralPractitionerPostCode.doAfterTextChanged { viewModel.changeGeneralPractitionerPostCode(it?.toString()) }
            editPatientGeneralPractitionerPhoneNumber.doAfterTextChanged { viewModel.changeGeneralPractitionerPhoneNumber(it?.toString()) }
            // Spinners report a position, not an item; the index refers to the list last submitted
            // from the state. Android can also fire onItemSelected when a list is first set, so a
            // position can arrive without a user choice.
            editPatientGender.onItemSelected { viewModel.changeGender(it) }
            editPatientWard.onItemSelected { viewModel.changeWard(it) }

            backButton.setOnClickListener { findNavController().navigateUp() }
            // Validation happens in submit; any problems come back as the error fields of the live
            // state drawn below.
            finishButton.setOnClickListener { viewModel.submit() }
            editPatientAvatarButton.setOnClickListener { pickImage.launch("image/*") }
            removePatientAvatarButton.setOnClickListener { viewModel.changeImage(null) }
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // binding is never read after it is cleared.
        viewModel.live.observe(viewLifecycleOwner) { state ->
            val patient = state.patientChanges
            with(binding) {
                // Each field that reports edits above is written back with setTextIfChanged rather
                // than setText, because that field's doAfterTextChanged would pass any write back
                // to the view model.
                editPatientName.setTextIfChanged(patient.firstName)
                editPatientSurname.setTextIfChanged(patient.lastName)
                editPatientRoom.setTextIfChanged(patient.roomNumber)
                editPatientNHS.setTextIfChanged(patient.nhsNumber)
                editPatientAllergies.setTextIfChanged(patient.allergies)
                editPatientAbout.setTextIfChanged(patient.notes)
                editPatientGeneralPractitionerName.setTextIfChanged(patient.gpName)
                editPatientGeneralPractitionerAddress.setTextIfChanged(patient.gpAddress)
                editPatientGeneralPractitionerPostCode.setTextIfChanged(patient.generalPractitioner?.postCode)
                editPatientGeneralPractitionerPhoneNumber.setTextIfChanged(patient.generalPractitioner?.phoneNumber)

                // The list is submitted again only when its size differs from the spinner's count,
                // for example 0 items before loading and 3 after. Ordinary state updates therefore
                // leave the adapter and the selection alone.
                if (editPatientGender.count != state.genderList.size) editPatientGender.submitList(state.genderList)
                editPatientGender.selectIfChanged(state.selectedGenderItemIndex)
                if (editPatientWard.count != state.wardList.size) editPatientWard.submitList(state.wardList)
                editPatientWard.selectIfChanged(state.selectedWardItemIndex)
                editPatientBirthDate.viewModel = state.birthdayPickerViewModel

                editPatientNameContainer.error = state.firstNameError?.let(::getString)
                editPatientSurnameContainer.error = state.lastNameError?.let(::getString)
                editPatientGenderContainer.error = state.genderError?.let(::getString)
                editPatientWardContainer.error = state.wardError?.let(::getString)
                editPatientNHSContainer.error = state.nhsNumberError?.let(::getString)
                // The birthday error has no input container, so it is a separate text view; GONE
                // leaves no empty gap when there is no error.
                birthdayError.text = state.birthdayError?.let(::getString)
                birthdayError.visibility = if (state.birthdayError != null) View.VISIBLE else View.GONE

                // Both the stored imageId and a just-picked localImagePath are passed with the
                // placeholder; ImageLoader decides which is shown.
                imageLoader.loadImage(editPatientAvatar, patient.imageId, R.drawable.avatar_placeholder, patient.localImagePath)
            }
        }
        viewModel.loadData()
    }

    /**
     * Only the position reaches the callback; onNothingSelected is ignored, so losing the
     * selection does not notify the view model.
     */
    private fun Spinner.onItemSelected(action: (Int) -> Unit) {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = action(position)
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    /**
     * Negative indexes leave the current selection as is, and an equal position skips a redundant
     * setSelection.
     */
    private fun Spinner.selectIfChanged(position: Int) {
        if (position >= 0 && position != selectedItemPosition) setSelection(position)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check is needed because the fragment can be destroyed before onViewCreated assigned
        // the view model.
        if (::viewModel.isInitialized) viewModel.clearObservers()
    }
}
