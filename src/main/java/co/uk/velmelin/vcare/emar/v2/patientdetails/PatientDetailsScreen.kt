/*
 * Shows one patient's details and keeps them in step with a view model. onCreateView inflates the
 * binding, then onViewCreated builds the view model through the injected factory, observes its
 * live data and wires the back and edit buttons, so the binding must exist before any other method
 * touches it. Each PatientDetailsData emission rewrites every header and value row. Between
 * onStart and onStop the fragment is on the default EventBus, and on tablets each
 * ServiceUserDetailsMessageEvent hands its patient to the view model. onDestroy clears observers
 * and the fragment's ViewModelStore.
 */
package co.uk.velmelin.vcare.emar.v2.patientdetails

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.PatientDetailsScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.eventbus.ServiceUserDetailsMessageEvent
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.utils.showImageInDialog
import co.uk.velmelin.vcare.emar.v2.utils.grayOut
import co.uk.velmelin.vcare.emar.v2.utils.isTablet
import co.uk.velmelin.vcare.emar.v2.utils.dateFullFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import org.joda.time.Years
import timber.log.Timber
import javax.inject.Inject

class PatientDetailsScreen : BaseFragment() {

    /**
     * Injected before onViewCreated uses it; onDestroy checks isInitialized so teardown still
     * works if injection never ran.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PatientDetailsScreenViewModel>

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so every later access finds it
     * set.
     */
    private lateinit var binding : PatientDetailsScreenBinding

    lateinit var viewModel: PatientDetailsScreenViewModel


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = PatientDetailsScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes the nav controller and the root view, which is set once onCreateView has
        // returned.
        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(
                                         PatientDetailsScreenViewModel::class.java,
                                         findNavController(),
                                         this.view)

        // Every emission rebinds all fields, so values that turn null in a later emission clear
        // their rows rather than keeping old text.
        observe(viewModel.live, {
            setPatientDetails(it)
        })

        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        binding.patientEditButton.setOnClickListener { viewModel.showEditPatientScreen() }
    }

    private fun setPatientDetails(patientData: PatientDetailsData) {
        val patient = patientData.patient
        // Patient may be null; then text rows get null or an empty string and the age row gets
        // null from ageYearsOld.
        val birthday = patient?.birthDate

        binding.patientName.text = patient?.fullName
        binding.patientAge.text = ageYearsOld(birthday = birthday, resources = resources)
        binding.patientGender.text = patient?.sex

        binding.patientPlacement.valueText = patient?.roomNumber ?: ""
        binding.patientBirthday.valueText = birthday?.toString(dateFullFormat) ?: ""
        binding.patientAllergies.valueText = patient?.allergies ?: ""
        binding.patientNHSNumberPhone.valueText = patient?.nhsNumber ?: ""
        binding.patientNHSNumberTablet.valueText = patient?.nhsNumber ?: ""
        binding.patientAbout.valueText = patient?.notes ?: ""
        binding.patientGeneralPractitioner.valueText = patient?.gpName
        binding.patientGPPhone.valueText = patient?.generalPractitioner?.phoneNumber ?: ""
        binding.patientHospital.valueText = ""

        // Compared with true because the flag is nullable; a null patient or null flag leaves the
        // header colours unchanged.
        if (patient?.isInactiveOrDeceased == true) {
            grayOutHeader()
        }

        imageLoader.loadImage(binding.patientAvatar, patient?.imageId, R.drawable.avatar_placeholder, patient?.localImagePath)
        // The click reads the image id and local path from the same data this bind used, so the
        // dialog shows the same picture as the avatar.
        binding.patientAvatar.setOnClickListener {
            requireContext().showImageInDialog(patientData.patient?.imageId, R.drawable.avatar_placeholder, patientData.patient?.localImagePath, imageLoader)
        }
    }

    private fun grayOutHeader() {
        binding.patientName.setTextColor(ContextCompat.getColor(requireContext(), R.color.inactive))
        binding.patientAvatar.grayOut()
    }

    /**
     * Register EventBus on start
     */
    override fun onStart() {
        super.onStart()
        // Runs after onViewCreated, so viewModel is already set when onMessageEvent is called;
        // onStop unregisters, keeping each register paired with one unregister across restarts.
        EventBus.getDefault().register(this)
    }

    /**
     * Unregister EventBus on stop
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * On Message Event. Use this event to receive data through EventBus pub sub system.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ServiceUserDetailsMessageEvent) {
        try {
            // Phone layouts ignore the event, so only tablets update the patient this way.
            if (resources.isTablet) {
                println("tablet")
                viewModel.updatePatient(event.patient)
            }
        } catch (e: Exception) {
            // Any failure in the update is logged and swallowed, so an event never crashes the
            // main thread.
            Timber.e("PatientDetailsScreen-EventBus: ", e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Guards cover a fragment destroyed before onViewCreated or injection finished, where
        // reading the lateinit fields would throw.
        if (::viewModel.isInitialized) viewModel.clearObservers()
        if (::viewModelFactory.isInitialized) viewModelStore.clear()
    }
}

/**
 * Builds the age line from a birthday, using whole years up to now; a birthday one day short of 30
 * years ago gives 29. Null birthday gives null.
 */
internal fun ageYearsOld(birthday: DateTime?, resources: Resources): String? {
    if (birthday == null) return null

    val now = DateTime()
    val age = Years.yearsBetween(birthday, now).years

    // The string resource takes two arguments, the age as text and the birthday formatted with
    // dateFullFormat.
    return resources.getString(R.string.years_old, age.toString(), birthday.toString(dateFullFormat) ?: "")
}
