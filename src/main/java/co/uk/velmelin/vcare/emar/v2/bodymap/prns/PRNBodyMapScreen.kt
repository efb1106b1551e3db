/*
 * Renders an editable body map for a PRN medication: taps on the image add points, the points are
 * listed below, the view can switch between front and back, a witness can be added with a password
 * or PIN, and the result is submitted. onCreateView inflates the binding and starts network
 * observation. onViewCreated gets an activity-scoped view model, reads navigation arguments,
 * restores any saved points, wires the state observer and click handlers, then measures the image
 * after layout and asks the view model to load data. Every state emission redraws the whole
 * screen, and user input goes back to the view model. onSaveInstanceState stores points divided by
 * the current screen ratios so they can be reloaded at another size.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.BaseFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapPoint
import co.uk.velmelin.vcare.emar.v2.databinding.BodyMapScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessPickerItem
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import co.uk.velmelin.vcare.emar.v2.utils.setTextIfChanged
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import kotlin.math.ceil
import timber.log.Timber

class PRNBodyMapScreen : BaseFragment() {

    /**
     * Mirrors screenData.selectedWitnessItem from the latest emission; it is read only when the
     * add-witness button is clicked.
     */
    private var selectedWitness: WitnessPickerItem? = null
    /**
     * Created in onCreateView, registered in onViewCreated and removed in onDestroyView, so it
     * lives only as long as the fragment's view.
     */
    private var authorizationStatusListener: NavController.OnDestinationChangedListener? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PRNBodyMapViewModel>

    @Inject
    lateinit var networkObserver: NetworkObserver

    @Inject
    lateinit var managerAuthorizationRegistry: ManagerAuthorizationRegistry

    /**
     * Copy of the latest emitted witness list, kept so the spinner's selected position can be
     * mapped back to an item; it stays empty until the first emission.
     */
    private var witnessList: List<WitnessPickerItem> = emptyList()

    /**
     * Taken from a ViewModelProvider scoped to the activity, so several callbacks check
     * isInitialized because they can run before onViewCreated assigns it.
     */
    lateinit var viewModel: PRNBodyMapViewModel

    private lateinit var binding: BodyMapScreenBinding

    /**
     * Adapter for the RecyclerView to display a list of points on the body map.
     */
    private var adapter: PRNBodyMapPointsAdapter? = null

    /**
     * Bundle keys for the saved points array and the front/back side flag.
     */
    val pointsKey = "currentPointsKey"
    val sideKey = "isFrontBodyKey"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = BodyMapScreenBinding.inflate(inflater, container, false)

        // On every navigation destination change, submits if the authorization registry reports
        // PRN records, but only once both lateinit fields are set.
        authorizationStatusListener = NavController.OnDestinationChangedListener { _, _, _ ->
            if (::managerAuthorizationRegistry.isInitialized && ::viewModel.isInitialized && managerAuthorizationRegistry.hasPRNRecords()) {
                viewModel.onSubmitClicked()
            }
        }

        // Observation starts before the view model exists, so statuses that arrive earlier are
        // dropped rather than forwarded.
        observe(networkObserver) {
            if (::viewModel.isInitialized) {
                viewModel.onNetworkStatusChange(it)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        // The non-null assertion relies on onCreateView having already assigned the listener.
        navController.addOnDestinationChangedListener(authorizationStatusListener!!)

        viewModel = getAndSetupViewModel(ViewModelProvider(requireActivity(), viewModelFactory), PRNBodyMapViewModel::class.java, navController, binding.bodyMapRoot)
        // args must be assigned before setEditMode reads args.isEditMode, and the observer later
        // reads args.isEditMode for the undo button.
        viewModel.args = navArgs<PRNBodyMapScreenArgs>().value
        viewModel.setEditMode(viewModel.args.isEditMode)
        viewModel.getEnableFeaturesData()

        // Runs before initViewModelObserver so the adapter already exists when the first emission
        // calls submitList.
        initViews()

        // Points are restored only when the bundle holds the key; otherwise null is passed to
        // loadData. API 33 and above use the typed getter.
        @Suppress("DEPRECATION")
        val points = if (savedInstanceState?.containsKey(pointsKey) == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelableArray(pointsKey, BodyMapPoint::class.java)?.toList()
            } else {
                savedInstanceState.getParcelableArray(pointsKey)?.toList() as List<BodyMapPoint>
            }
        } else null

        // With no saved state, the screen opens on the front body.
        val isFrontBody = if (savedInstanceState?.containsKey(sideKey) == true) {
            savedInstanceState.getBoolean(sideKey)
        } else true

        // Sets the add-witness button state from current data before the first emission arrives.
        isAddWitnessBtnEnable(viewModel.data.witnessRequiresLogin)

        initViewModelObserver()
        setOnClicks()
        // Called after the observer and listeners are in place, so the state produced by loadData
        // is rendered.
        setScreenDimensionsAndLoadData(points, isFrontBody)

        // Bound to viewLifecycleOwner, so the callback is removed with the view; back simply pops
        // the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
    }


    /**
     * With login required, the button is enabled only if the password or PIN field is visible and
     * holds non-whitespace text, and a field that is not visible counts as empty. Without login
     * the button is always enabled. For example, a password of "  " and an empty PIN leaves it
     * disabled.
     */
    private fun isAddWitnessBtnEnable(witnessRequiresLogin: Boolean) {
        if (witnessRequiresLogin) {
            val isPwdNotEmpty: Boolean = if (binding.dialogWitnessPassword.isVisible) {
                "${binding.dialogWitnessPassword.text}".trim().isNotEmpty()
            } else {
                false
            }
            val isPinNotEmpty: Boolean = if (binding.dialogWitnessPin.isVisible) {
                "${binding.dialogWitnessPin.text}".trim().isNotEmpty()
            } else {
                false
            }
            val isButtonEnable = isPwdNotEmpty || isPinNotEmpty
            binding.dialogAddWitness?.isClickable = isButtonEnable
            binding.dialogAddWitness?.isActivated = isButtonEnable
            binding.dialogAddWitness?.isFocusable = isButtonEnable
            binding.dialogAddWitness?.isEnabled = isButtonEnable
        } else {
            binding.dialogAddWitness?.isClickable = true
            binding.dialogAddWitness?.isActivated = true
            binding.dialogAddWitness?.isFocusable = true
            binding.dialogAddWitness?.isEnabled = true
        }
    }

    private fun initViewModelObserver() {
        observe(viewModel.live) { screenData ->
            if (!screenData.networkAvailable) {
                Toast.makeText(requireContext(), getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show()
            }

            binding.medicationName.text = screenData.medication?.medicationDrugName

            binding.undoButton.visibility = if (viewModel.args.isEditMode) View.VISIBLE else View.GONE
            binding.pointsOnBackWarning.visibility = if (screenData.showBackWarning) View.VISIBLE else View.GONE
            binding.dialogDrugControlledDrug.visibility = if (screenData.medication?.isControlledDrug == true) View.VISIBLE else View.GONE
            binding.dialogDrugNMT.visibility = if (screenData.medication?.nonMedicatedTopical == true) View.VISIBLE else View.GONE
            binding.dialogDrugMT.visibility = if (screenData.medication?.medicatedTopical == true) View.VISIBLE else View.GONE
            binding.drugRowHighRiskDrug.visibility = if (screenData.medication?.isHighRisk == true) View.VISIBLE else View.GONE
            binding.drugRowCovertDrug.visibility = if (screenData.medication?.isCovert == true) View.VISIBLE else View.GONE
            binding.allLocationsMandatoryWarning.visibility = if (screenData.medication?.currentMedicationBodyMap?.allPointsMandatory == true) View.VISIBLE else View.GONE
            binding.adhocPossibilityWarning.visibility = if (screenData.medication?.currentMedicationBodyMap?.allowAdhoc == true) View.VISIBLE else View.GONE

            binding.bodyMapImage.setImageBitmap(screenData.mutableBitmap)
            binding.dosageInstruction.text = screenData.dosageInstructions

            // The placeholder hides only when both bodyMapData and currentBodyMapPoints are
            // non-empty. The list is submitted only when bodyMapData is non-empty; otherwise the
            // adapter keeps its previous list.
            binding.emptyListPlaceholder.visibility = if (!screenData.bodyMapData.isEmpty() && !screenData.currentBodyMapPoints.isEmpty()) View.GONE else View.VISIBLE
            if (screenData.bodyMapData.isNotEmpty()) {
                adapter?.submitList(screenData.currentBodyMapPoints)
            }

            binding.witnessButtonLayout.visibility = if (screenData.isAddingWitness) View.VISIBLE else View.GONE
            // The witness name row shows only when a name exists and no witness is being added.
            binding.dialogDrugWitnessNameLayout.visibility = if (screenData.isAddingWitness || screenData.witnessName.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.dialogDrugWitnessName.setText(screenData.witnessName ?: "")

            binding.dialogWitnessErrorLabel.visibility = if (screenData.witnessError != null) View.VISIBLE else View.GONE
            binding.dialogWitnessErrorLabel.text = screenData.witnessError?.let { getString(it) }

            // The witness auth error shows only when there is an error, login is required, and
            // either the B2C flag is on or this is a secondary login exit.
            binding.txtWitnessError.visibility = if ((FeatureFlags.isB2CAuthLoginFeatureEnabled() || screenData.isSecondaryLoginExit) && screenData.witnessAuthError != null && screenData.witnessRequiresLogin) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Branch order matters: the two PIN-not-set cases are checked first. For example, with
            // B2C on, a secondary exit and status Locked, the pin_locked string is shown; with B2C
            // off, no secondary exit and status NotSet, witness_pin_set_desc is shown; otherwise
            // the raw witnessAuthError is shown.
            binding.txtWitnessError.text = when {
                FeatureFlags.isB2CAuthLoginFeatureEnabled() && screenData.isSecondaryLoginExit && screenData.isWitnessPinSet == WitnessAuthStatus.NotSet.status -> getString(R.string.error_witness_pin_set_desc)
                !FeatureFlags.isB2CAuthLoginFeatureEnabled() && !screenData.isSecondaryLoginExit && screenData.isWitnessPinSet == WitnessAuthStatus.NotSet.status -> getString(R.string.witness_pin_set_desc)
                FeatureFlags.isB2CAuthLoginFeatureEnabled() && screenData.isSecondaryLoginExit -> if (screenData.isWitnessPinSet == WitnessAuthStatus.Locked.status) getString(R.string.pin_locked) else screenData.witnessAuthError
                else -> screenData.witnessAuthError
            }

            binding.txtAuthError.visibility = if (screenData.error != null) View.VISIBLE else View.GONE
            binding.txtAuthError.text = screenData.error?.let { getString(it) }

            // Chooses the credential field. With B2C on, a secondary exit shows only the PIN and
            // otherwise only the password. With B2C off, the PIN shows only on a secondary exit
            // with a PIN status other than NotSet. When no login is required, both fields are
            // hidden.
            if (screenData.witnessRequiresLogin && FeatureFlags.isB2CAuthLoginFeatureEnabled()
            ) {
                if (screenData.isSecondaryLoginExit) {
                    binding.dialogWitnessPasswordLayout.visibility = View.GONE
                    binding.dialogWitnessPinLayout.visibility = View.VISIBLE
                } else {
                    binding.dialogWitnessPasswordLayout.visibility = View.VISIBLE
                    binding.dialogWitnessPinLayout.visibility = View.GONE
                }
            } else if (screenData.witnessRequiresLogin && !FeatureFlags.isB2CAuthLoginFeatureEnabled()) {
                if (screenData.isSecondaryLoginExit && screenData.isWitnessPinSet != WitnessAuthStatus.NotSet.status) {
                    binding.dialogWitnessPasswordLayout.visibility = View.GONE
                    binding.dialogWitnessPinLayout.visibility = View.VISIBLE
                } else {
                    binding.dialogWitnessPasswordLayout.visibility = View.VISIBLE
                    binding.dialogWitnessPinLayout.visibility = View.GONE
                }
            } else {
                binding.dialogWitnessPasswordLayout.visibility = if (screenData.witnessRequiresLogin) View.VISIBLE else View.GONE
                binding.dialogWitnessPinLayout.visibility = if (screenData.witnessRequiresLogin) View.VISIBLE else View.GONE

            }

            // Under B2C, a secondary exit disables the PIN unless its status is Set, which covers
            // both NotSet and Locked. Under the old login, only Locked disables it.
            val isPinDisableForB2CAuthLogin = (FeatureFlags.isB2CAuthLoginFeatureEnabled()
                    && screenData.isSecondaryLoginExit && screenData.isWitnessPinSet != WitnessAuthStatus.Set.status)
            val isLockedForOldAuthLogin = (!FeatureFlags.isB2CAuthLoginFeatureEnabled()
                    && screenData.isSecondaryLoginExit && screenData.isWitnessPinSet == WitnessAuthStatus.Locked.status)

            // Reads the visibility just set above, so the PIN layout is disabled only when it is
            // shown in this emission.
            val isPinFieldDisable =
                binding.dialogWitnessPinLayout.isVisible && (isPinDisableForB2CAuthLogin || isLockedForOldAuthLogin)
            isPinFieldEnable(!isPinFieldDisable)

            // Re-evaluated here because field visibility may have changed in this emission.
            isAddWitnessBtnEnable(screenData.witnessRequiresLogin)
            binding.dialogAddWitnessButton.visibility = if (screenData.witnessName.isNullOrEmpty() && !screenData.isAddingWitness) View.VISIBLE else View.GONE
            // The warning needs both a message resource and its arguments and is hidden while
            // adding a witness. customErrorAdditional is appended after a space when present.
            binding.customWarning.visibility = if (screenData.customError == null || screenData.customErrorArgs == null || screenData.isAddingWitness) View.GONE else View.VISIBLE
            binding.customWarning.text = if (screenData.customError != null && screenData.customErrorArgs != null) {
                getString(screenData.customError!!, screenData.customErrorArgs!!) + (screenData.customErrorAdditional?.let { " $it" } ?: "")
            } else ""

            // Stored before the spinner list is submitted so onItemSelected positions index the
            // same list.
            witnessList = screenData.witnessList
            binding.witnessSelector.submitList(screenData.witnessList)


            binding.dialogWitnessCredentialsLayout.visibility = if (screenData.isAddingWitness) View.VISIBLE else View.GONE
            binding.dialogWitnessLogin.setTextIfChanged(screenData.witnessLogin)
            selectedWitness = screenData.selectedWitnessItem

            // Labels carry the per-side point counts. The active side gets white text on the
            // filled background, and the other side gets the missed colour on the inverse
            // background.
            val isFront = screenData.isFrontBody
            binding.frontBodyButton.text = getString(R.string.front_body, screenData.frontBodyPointsCount)
            binding.backBodyButton.text = getString(R.string.back_body, screenData.backBodyPointsCount)
            if (isFront) {
                binding.frontBodyButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.frontBodyButton.setBackgroundResource(R.drawable.button_remove_background_rounded)
                binding.backBodyButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.missed))
                binding.backBodyButton.setBackgroundResource(R.drawable.button_remove_background_rounded_inverse)
            } else {
                binding.frontBodyButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.missed))
                binding.frontBodyButton.setBackgroundResource(R.drawable.button_remove_background_rounded_inverse)
                binding.backBodyButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.backBodyButton.setBackgroundResource(R.drawable.button_remove_background_rounded)
            }
        }
    }

    private fun initViews() {
        // Sets the image height to 90% of the screen height, truncated. For example, 2000 gives
        // 180000 / 100 = 1800, and 1999 gives 1799.1, which becomes 1799.
        binding.bodyMapImage.layoutParams.height = (ceil((getScreenHeight() * 90).toDouble()) / 100).toInt()
        // The adapter is given the view model directly.
        adapter = PRNBodyMapPointsAdapter(viewModel)
        binding.bodyMapPointsRecycler.adapter = adapter
        binding.bodyMapPointsRecycler.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
    }

    /**
     * Sets all four interaction flags on the PIN layout together, so it is either fully usable or
     * fully inert.
     */
    private fun isPinFieldEnable(isEnable: Boolean) {
        binding.dialogWitnessPinLayout.isFocusable = isEnable
        binding.dialogWitnessPinLayout.isClickable = isEnable
        binding.dialogWitnessPinLayout.isActivated = isEnable
        binding.dialogWitnessPinLayout.isEnabled = isEnable
    }

    private fun setOnClicks() {
        // Only ACTION_UP adds a point, using view-local pixel coordinates. The callback selects
        // the returned position and scrolls to it unless it is -1. Returning true consumes every
        // touch on the image.
        binding.bodyMapImage.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                val x = motionEvent.x
                val y = motionEvent.y
                viewModel.addPoint(requireContext(), x, y) { position ->
                    adapter?.selectItem(position)
                    if (position != -1) {
                        binding.bodyMapPointsRecycler.smoothScrollToPosition(position)
                    }
                }
            }
            true
        }

        // Tapping outside the image clears the list selection, since -1 selects nothing.
        binding.bodyMapRoot.setOnClickListener {
            adapter?.selectItem(-1)
        }

        binding.cancelButton.setOnClickListener { viewModel.navigator.navigateBackTo(R.id.marDetailsScreen) }
        binding.saveButton.setOnClickListener { viewModel.onSubmitClicked() }
        binding.undoButton.setOnClickListener { viewModel.onUndoButtonClicked() }
        binding.frontBodyButton.setOnClickListener { viewModel.switchBody(true) }
        binding.backBodyButton.setOnClickListener { viewModel.switchBody(false) }
        // Adding a witness starts only when the current data reports the network as available.
        binding.dialogAddWitnessButton.setOnClickListener {
            if (viewModel.data.networkAvailable) {
                viewModel.startAddWitness(true)
            } else {
                Toast.makeText(requireActivity(), getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show()
            }
        }
        // Leaves witness-adding mode, then recomputes the button state from the current field
        // contents.
        binding.dialogCancelWitness.setOnClickListener {
            viewModel.startAddWitness(false)
            isAddWitnessBtnEnable(viewModel.data.witnessRequiresLogin)
        }
        binding.dialogWitnessLogin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Pushes each login edit to the view model, then re-checks the add-witness button.
            override fun afterTextChanged(edit: Editable?) {
                viewModel.changeLoginText(edit?.toString())
                isAddWitnessBtnEnable(viewModel.data.witnessRequiresLogin)
            }
        })

        binding.dialogWitnessPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Password and PIN are mutually exclusive: typing in one clears the other, so at most
            // one is filled when add-witness is clicked.
            override fun afterTextChanged(p0: Editable?) {
                binding.dialogWitnessPin.text?.clear()
                isAddWitnessBtnEnable(viewModel.data.witnessRequiresLogin)
            }
        })

        binding.dialogWitnessPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                binding.dialogWitnessPassword.text?.clear()
                isAddWitnessBtnEnable(viewModel.data.witnessRequiresLogin)
            }
        })

        // Sends the trimmed password and PIN along with the witness last selected from state.
        binding.dialogAddWitness.setOnClickListener {
            val password = binding.dialogWitnessPassword.text.toString().trim()
            val pin = binding.dialogWitnessPin.text.toString().trim()
            viewModel.addWitness(password, pin, selectedWitness)
        }

        // Tapping a filled witness name reopens witness-adding mode; tapping an empty one does
        // nothing.
        binding.dialogDrugWitnessName.setOnClickListener {
            if ((it as TextInputEditText).text.toString().isNotEmpty()) viewModel.startAddWitness(true)
        }

        // The empty check guards against indexing before the first list arrives; the button state
        // is refreshed on every selection.
        binding.witnessSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (witnessList.isNotEmpty()) {
                    viewModel.selectWitness(witnessList[position])
                }
                isAddWitnessBtnEnable(viewModel.data.witnessRequiresLogin)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }

    /**
     * Posted so the code runs after layout, when the image height is known. Width is derived as
     * height * 0.393, and the ratios compare against 700 and 275. For example, a height of 1400
     * gives a width of 550.2, a height ratio of 2.0 and a width ratio of about 2.0007. Data loads
     * only after the dimensions are set.
     */
    private fun setScreenDimensionsAndLoadData(points: List<BodyMapPoint>?, isFrontBody: Boolean) {
        binding.bodyMapImage.post {
            val screenHeight = binding.bodyMapImage.height.toDouble()
            val screenWidth = screenHeight * 0.393
            viewModel.setScreenDimensions(ScreenDimensions(screenHeight, screenWidth, screenHeight / 700, screenWidth / 275))
            viewModel.loadData(points, isFrontBody)
        }
    }

    /**
     * The view model is activity-scoped and outlives this fragment, so its data is cleared here
     * when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        adapter = null
        if (::viewModel.isInitialized) {
            viewModel.clearData()
        }
        super.onDestroy()
    }

    /**
     * Removing the listener stops destination changes from triggering submit after this view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        authorizationStatusListener?.let {
            findNavController().removeOnDestinationChangedListener(it)
        }
    }
    /**
     * Divides each coordinate by the current ratio, falling back to 1.0 when no dimensions are
     * set, so the points can be reloaded at another size. For example, x = 400 with a width ratio
     * of 2.0 is saved as 200. Any exception is logged and the state is simply not saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            if (::viewModel.isInitialized) {
                val widthRatio = viewModel.data.screenDimensions?.widthRatio ?: 1.0
                val heightRatio = viewModel.data.screenDimensions?.heightRatio ?: 1.0
                val killSafePoints = viewModel.data.bodyMapPoints.map {
                    it.copy(xCoordinate = it.xCoordinate / widthRatio, yCoordinate = (it.yCoordinate / heightRatio) - 0)
                }
                outState.putParcelableArray(pointsKey, killSafePoints.toTypedArray())
                outState.putBoolean(sideKey, viewModel.data.isFrontBody)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * API 30 and above read the bottom of the current window bounds; older versions use
     * displayMetrics.heightPixels.
     */
    private fun getScreenHeight(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().windowManager.currentWindowMetrics.bounds.bottom
        } else {
            resources.displayMetrics.heightPixels
        }
    }
}
