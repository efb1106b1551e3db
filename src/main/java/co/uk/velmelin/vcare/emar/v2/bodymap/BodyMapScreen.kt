/*
 * Shows a body map image on which taps become points through the view model, lists those points,
 * and runs an optional witness step (pick a witness, then a password or PIN) before submitting.
 * onCreateView inflates the layout and prepares a navigation listener and a network observer.
 * onViewCreated then gets the activity-scoped view model, applies the navigation args, and wires
 * the adapter, click handlers and the live-state observer. After the image is measured, it loads
 * data, using points restored from saved state when there are any. Each emitted state redraws
 * nearly the whole screen, and saved points are divided by the current size ratios so they can be
 * reloaded at another image size.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import co.uk.velmelin.vcare.emar.v2.BaseFragment
import co.uk.velmelin.vcare.emar.v2.R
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

class BodyMapScreen : BaseFragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is created.
     */
    lateinit var binding: BodyMapScreenBinding
    /**
     * Assigned in onViewCreated, which is why callbacks that can fire earlier check isInitialized
     * first.
     */
    lateinit var viewModel: BodyMapViewModel
    /**
     * Nullable because onDestroy drops it, so every use goes through ?. and becomes a no-op after
     * destruction.
     */
    var adapter: BodyMapPointsAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<BodyMapViewModel>

    @Inject
    lateinit var networkObserver: NetworkObserver

    @Inject
    lateinit var managerAuthorizationRegistry: ManagerAuthorizationRegistry

    /**
     * Created in onCreateView, added in onViewCreated and removed in onDestroyView; it runs on
     * every destination change of the nav controller, including the return to this screen.
     */
    private var authorizationStatusListener: NavController.OnDestinationChangedListener? = null

    /**
     * Mirrors selectedWitnessItem from the latest emitted state and is what the add-witness click
     * passes to the view model.
     */
    private var selectedWitness: WitnessPickerItem? = null

    /**
     * Bundle keys shared by onSaveInstanceState and the restore code in onViewCreated; changing
     * one side without the other loses the restored points or side.
     */
    val pointsKey = "currentPointsKey"
    val sideKey = "isFrontBodyKey"

    /**
     * Local copy of the latest witness list, used to turn a selector position into an item; it
     * stays empty until the first state arrives.
     */
    private var witnessList: List<WitnessPickerItem> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root itself.
        binding = BodyMapScreenBinding.inflate(inflater, container, false)
        // Submit once manager authorization records exist after navigating back here
        authorizationStatusListener =
            NavController.OnDestinationChangedListener { _, _, _ ->
                if (!::managerAuthorizationRegistry.isInitialized || !::viewModel.isInitialized) return@OnDestinationChangedListener

                // Records present after a destination change re-run the same submit path as the
                // save button.
                if (managerAuthorizationRegistry.hasRecords()) viewModel.onSubmitClicked()
            }


        // Network changes can arrive before onViewCreated assigns the view model; those are not
        // forwarded.
        observe(networkObserver) { isConnected ->
            if (this::viewModel.isInitialized) {
                viewModel.onNetworkStatusChange(isConnected)
            }
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registration happens before the view model exists, which relies on the guard inside the
        // listener.
        findNavController().addOnDestinationChangedListener(authorizationStatusListener!!)
        // Scoped to the activity, so the same instance and its data outlive this fragment;
        // onDestroy clears that data for this reason.
        viewModel =
            getAndSetupViewModel(
                ViewModelProvider(requireActivity(), viewModelFactory),
                BodyMapViewModel::class.java,
                findNavController(),
                binding.bodyMapRoot,
            )

        // Args must be set before the observer runs, because it reads args.isEditMode to show the
        // undo button.
        viewModel.args = navArgs<BodyMapScreenArgs>().value
        viewModel.setEditMode(viewModel.args.isEditMode)

        viewModel.getEnableFeaturesData()

        // initViews builds the adapter from viewModel, so it must come after the assignment above.
        initViews()

        // Null on a first open, so loadData gets no existing points; API 33+ uses the typed
        // getter, older versions the deprecated untyped one with a cast.
        val allBodyPoints =
            if (savedInstanceState != null && savedInstanceState.containsKey(pointsKey)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelableArray(pointsKey, BodyMapPoint::class.java)?.toList()
                } else {
                    @Suppress("DEPRECATION", "UNCHECKED_CAST")
                    savedInstanceState.getParcelableArray(pointsKey)?.toList() as List<BodyMapPoint>
                }
            } else {
                null
            }
        // With no saved side, the front of the body is shown first.
        val isFrontBody =
            if (savedInstanceState != null && savedInstanceState.containsKey(sideKey)) {
                savedInstanceState.getBoolean(sideKey)
            } else {
                true
            }

        setOnClicks()
        // Sets the add-witness button state from the current data before any state emission
        // arrives.
        isAddWitnessBtnEnable(viewModel.data.witnessRequiresLogin)

        initViewModelObserver()

        // Loading waits until the image has a measured height.
        setScreenDimensionsAndLoadData(allBodyPoints, isFrontBody)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back only pops this screen and does not call the cancel path used by the
                    // cancel button.
                    findNavController().popBackStack()
                }
            },
        )
    }


    private fun initViews() {
        // Image height is 90 percent of the screen height in integer maths, e.g. 2000 px gives
        // 180000 / 100 = 1800 and 2001 px gives 180090 / 100 = 1800.
        binding.bodyMapImage.layoutParams.height =
            ceil((getScreenHeight() * 90).toDouble()).toInt() / 100

        adapter = BodyMapPointsAdapter(viewModel)
        binding.bodyMapPointsRecycler.adapter = adapter

        binding.bodyMapPointsRecycler.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL,
            ),
        )
    }

    /**
     * With login required, the button works only when a credential field whose own visibility flag
     * is VISIBLE holds non-blank text. A PIN of "  " trims to empty and leaves it disabled.
     * Without login, the button is always enabled.
     */
    private fun isAddWitnessBtnEnable(witnessRequiresLogin: Boolean) {
        if (witnessRequiresLogin) {
            val isWitnessTextPresent =
                (
                    binding.dialogWitnessPassword.visibility == View.VISIBLE &&
                        binding.dialogWitnessPassword.text.toString().trim().isNotEmpty()
                ) ||
                    (
                        binding.dialogWitnessPin.visibility == View.VISIBLE &&
                            binding.dialogWitnessPin.text.toString().trim().isNotEmpty()
                    )
            binding.dialogAddWitness.apply {
                isClickable = isWitnessTextPresent
                isActivated = isWitnessTextPresent
                isFocusable = isWitnessTextPresent
                isEnabled = isWitnessTextPresent
            }
        } else {
            binding.dialogAddWitness.apply {
                isClickable = true
                isActivated = true
                isFocusable = true
                isEnabled = true
            }
        }
    }

    private fun initViewModelObserver() {
        // Each emission redraws every bound view below from the full state, not only the parts
        // that changed.
        observe(viewModel.live) { bodyMapLive ->

            // Show a toast if no internet
            if (!bodyMapLive.networkAvailable) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_no_internet),
                    Toast.LENGTH_SHORT,
                ).show()
            }

            // Medication may be null; every flag checked below compares with true, so a null
            // medication hides those rows.
            bodyMapLive.medication.let { medication ->
                binding.medicationName.text = medication?.medicationDrugName
                // Show the undo button only for edit mode
                binding.undoButton.visibility =
                    if (viewModel.args.isEditMode) View.VISIBLE else View.GONE

                // All body map warnings are hidden while a witness is being added.
                binding.pointsOnBackWarning.visibility =
                    if (bodyMapLive.showBackWarning && !bodyMapLive.isAddingWitness) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.allLocationsMandatoryWarning.visibility =
                    if (medication?.currentMedicationBodyMap?.allPointsMandatory == true && !bodyMapLive.isAddingWitness) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.adhocPossibilityWarning.visibility =
                    if (medication?.currentMedicationBodyMap?.allowAdhoc == true && !bodyMapLive.isAddingWitness) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // Uses the same condition as the mandatory-locations warning, so the two are shown
                // and hidden together.
                binding.customWarning.visibility =
                    if (medication?.currentMedicationBodyMap?.allPointsMandatory == true && !bodyMapLive.isAddingWitness) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.dosageInstruction.text = bodyMapLive.dosageInstructions

                binding.dialogDrugControlledDrug.visibility =
                    if (medication?.isControlledDrug == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.dialogDrugNMT.visibility =
                    if (medication?.nonMedicatedTopical == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.dialogDrugMT.visibility =
                    if (medication?.medicatedTopical == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.drugRowHighRiskDrug.visibility =
                    if (medication?.isHighRisk == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.drugRowCovertDrug.visibility =
                    if (medication?.isCovert == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // The placeholder shows when either the map data or the current side's points are
                // empty.
                binding.emptyListPlaceholder.visibility =
                    if (bodyMapLive.bodyMapData.isNotEmpty() && bodyMapLive.currentBodyMapPoints.isNotEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                // With empty bodyMapData the adapter is not updated and keeps whatever list it
                // last had.
                if (bodyMapLive.bodyMapData.isNotEmpty()) {
                    adapter?.submitList(bodyMapLive.currentBodyMapPoints)
                }

                binding.witnessButtonLayout.visibility =
                    if (bodyMapLive.isAddingWitness) View.VISIBLE else View.GONE

                binding.dialogDrugWitnessNameLayout.visibility =
                    if (!bodyMapLive.isAddingWitness && !bodyMapLive.witnessName.isNullOrEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.dialogDrugWitnessName.setText(bodyMapLive.witnessName ?: "")
                // witnessError is a string resource id, resolved here only when present.
                binding.dialogWitnessErrorLabel.visibility =
                    if (bodyMapLive.witnessError != null) View.VISIBLE else View.GONE
                binding.dialogWitnessErrorLabel.text = bodyMapLive.witnessError?.let { getString(it) }

                val isB2CAuthLoginFeatureEnabled = FeatureFlags.isB2CAuthLoginFeatureEnabled
                // An auth error is shown only when login is required and an error exists, and
                // either the B2C flag is on or the secondary login exit is set.
                binding.txtWitnessError.visibility =
                    if ((isB2CAuthLoginFeatureEnabled || bodyMapLive.isSecondaryLoginExit) && bodyMapLive.witnessAuthError != null && bodyMapLive.witnessRequiresLogin) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // The first matching branch wins. Flag on, secondary exit and PIN NotSet gives the
                // set-PIN error; flag on, secondary exit and Locked gives pin_locked; flag off, no
                // exit and NotSet gives the set-PIN description; anything else shows
                // witnessAuthError.
                binding.txtWitnessError.text = when {
                    isB2CAuthLoginFeatureEnabled && bodyMapLive.isSecondaryLoginExit && bodyMapLive.isWitnessPinSet == WitnessAuthStatus.NotSet.status -> {
                        getString(R.string.error_witness_pin_set_desc)
                    }

                    !isB2CAuthLoginFeatureEnabled && !bodyMapLive.isSecondaryLoginExit && bodyMapLive.isWitnessPinSet == WitnessAuthStatus.NotSet.status -> {
                        getString(R.string.witness_pin_set_desc)
                    }

                    isB2CAuthLoginFeatureEnabled && bodyMapLive.isSecondaryLoginExit -> {
                        if (bodyMapLive.isWitnessPinSet == WitnessAuthStatus.Locked.status) getString(
                            R.string.pin_locked
                        ) else bodyMapLive.witnessAuthError
                    }

                    else -> bodyMapLive.witnessAuthError
                }
                // error is also a resource id, resolved only when non-null.
                binding.txtAuthError.visibility =
                    if (bodyMapLive.error != null) View.VISIBLE else View.GONE
                binding.txtAuthError.text = bodyMapLive.error?.let { getString(it) }
                // The add-witness entry button shows only when no witness name is held and no
                // witness entry is open.
                binding.dialogAddWitnessButton.visibility =
                    if (bodyMapLive.witnessName.isNullOrEmpty() && !bodyMapLive.isAddingWitness) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                // Kept in step with the selector's list so positions from onItemSelected index the
                // same items.
                witnessList = bodyMapLive.witnessList
                binding.witnessSelector.submitList(bodyMapLive.witnessList)

                binding.dialogWitnessCredentialsLayout.visibility =
                    if (bodyMapLive.isAddingWitness) View.VISIBLE else View.GONE

                // Only one credential field is shown. With the flag on, the choice is PIN on a
                // secondary login exit and password otherwise. With the flag off, PIN is shown
                // only on a secondary exit with a PIN that is not NotSet.
                if (bodyMapLive.witnessRequiresLogin) {
                    if (isB2CAuthLoginFeatureEnabled) {
                        if (bodyMapLive.isSecondaryLoginExit) {
                            binding.dialogWitnessPasswordLayout.visibility = View.GONE
                            binding.dialogWitnessPinLayout.visibility = View.VISIBLE
                        } else {
                            binding.dialogWitnessPasswordLayout.visibility = View.VISIBLE
                            binding.dialogWitnessPinLayout.visibility = View.GONE
                        }
                    } else {
                        if (bodyMapLive.isSecondaryLoginExit && bodyMapLive.isWitnessPinSet != WitnessAuthStatus.NotSet.status) {
                            binding.dialogWitnessPasswordLayout.visibility = View.GONE
                            binding.dialogWitnessPinLayout.visibility = View.VISIBLE
                        } else {
                            binding.dialogWitnessPasswordLayout.visibility = View.VISIBLE
                            binding.dialogWitnessPinLayout.visibility = View.GONE
                        }
                    }
                } else {
                    // In this branch witnessRequiresLogin is false, so both layouts end up GONE.
                    binding.dialogWitnessPasswordLayout.visibility =
                        if (bodyMapLive.witnessRequiresLogin) View.VISIBLE else View.GONE
                    binding.dialogWitnessPinLayout.visibility =
                        if (bodyMapLive.witnessRequiresLogin) View.VISIBLE else View.GONE
                }

                // The PIN is disabled with the flag on, a secondary exit and a PIN status other
                // than Set, or with the flag off, a secondary exit and a Locked PIN. The disable
                // applies only while the PIN layout is visible.
                val isPinFieldDisable = (isB2CAuthLoginFeatureEnabled &&
                        bodyMapLive.isSecondaryLoginExit &&
                        bodyMapLive.isWitnessPinSet != WitnessAuthStatus.Set.status) ||
                        (!isB2CAuthLoginFeatureEnabled &&
                                bodyMapLive.isSecondaryLoginExit &&
                                bodyMapLive.isWitnessPinSet == WitnessAuthStatus.Locked.status)
                isPinFieldEnable(
                    !(binding.dialogWitnessPinLayout.visibility == View.VISIBLE && isPinFieldDisable),
                )

                // Re-evaluated after the visibility changes above, because the enablement check
                // reads field visibility.
                isAddWitnessBtnEnable(bodyMapLive.witnessRequiresLogin)

                // The login field's watcher sends each edit to changeLoginText, so this write-back
                // receives the field's own edits on the next emission.
                binding.dialogWitnessLogin.setTextIfChanged(bodyMapLive.witnessLogin)

                selectedWitness = bodyMapLive.selectedWitnessItem

                val isFrontBody = bodyMapLive.isFrontBody

                // Each side's button label carries that side's point count.
                binding.frontBodyButton.text =
                    getString(R.string.front_body, bodyMapLive.frontBodyPointsCount)

                binding.backBodyButton.text =
                    getString(R.string.back_body, bodyMapLive.backBodyPointsCount)

                // The active side gets white text on the filled background and the other side the
                // inverse style; the two branches mirror each other.
                if (isFrontBody) {
                    binding.frontBodyButton.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white,
                        ),
                    )
                    binding.frontBodyButton.setBackgroundResource(R.drawable.button_remove_background_rounded)
                    binding.backBodyButton.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.missed,
                        ),
                    )
                    binding.backBodyButton.setBackgroundResource(R.drawable.button_remove_background_rounded_inverse)
                } else {
                    binding.frontBodyButton.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.missed,
                        ),
                    )
                    binding.frontBodyButton.setBackgroundResource(R.drawable.button_remove_background_rounded_inverse)
                    binding.backBodyButton.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white,
                        ),
                    )
                    binding.backBodyButton.setBackgroundResource(R.drawable.button_remove_background_rounded)
                }

                // The image shows the state's bitmap, which reflects the points drawn for the
                // current side.
                binding.bodyMapImage.setImageBitmap(bodyMapLive.mutableBitmap)
            }
        }
    }

    /**
     * Changes the state of the PIN layout container, not the inner edit field directly.
     */
    private fun isPinFieldEnable(enable: Boolean) {
        binding.dialogWitnessPinLayout.apply {
            isFocusable = enable
            isClickable = enable
            isActivated = enable
            isEnabled = enable
        }
    }

    private fun setOnClicks() {
        // Only ACTION_UP adds a point, at coordinates in the image view's pixels. The callback
        // returns the selected row, where -1 means none, and scrolling happens only for a real
        // row.
        binding.bodyMapImage.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val x = event.x
                val y = event.y

                viewModel.addPoint(requireContext(), x, y) { selectedPosition ->
                    adapter?.selectItem(selectedPosition)
                    if (selectedPosition != -1) {
                        binding.bodyMapPointsRecycler.smoothScrollToPosition(selectedPosition)
                    }
                }
            }
            // Returning true consumes the whole gesture so the image keeps receiving its events
            // through to ACTION_UP.
            true
        }

        // Dismiss selection when touched outside points
        binding.bodyMapRoot.setOnClickListener {
            adapter?.selectItem(-1)
        }

        binding.cancelButton.setOnClickListener {
            // Cancel goes back to the MAR details screen rather than just popping this one.
            viewModel.navigator.navigateBackTo(R.id.marDetailsScreen)
        }

        binding.saveButton.setOnClickListener {
            viewModel.onSubmitClicked()
        }

        binding.undoButton.setOnClickListener {
            viewModel.onUndoButtonClicked()
        }

        binding.frontBodyButton.setOnClickListener {
            viewModel.switchBody(true)
        }

        binding.backBodyButton.setOnClickListener {
            viewModel.switchBody(false)
        }

        binding.dialogAddWitnessButton.setOnClickListener {
            // Checks the last known network state held in data before opening witness entry.
            if (viewModel.data.networkAvailable) {
                viewModel.startAddWitness(true)
            } else {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.error_no_internet),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }

        binding.dialogCancelWitness.setOnClickListener {
            // Closes witness entry, then re-checks the button because field visibility may have
            // changed.
            viewModel.startAddWitness(false)
            isAddWitnessBtnEnable(viewModel.data.witnessRequiresLogin)
        }

        binding.dialogWitnessLogin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each login edit goes to the view model, and the button is re-checked right
                // after.
                viewModel.changeLoginText(s?.toString())
                isAddWitnessBtnEnable(viewModel.data.witnessRequiresLogin)
            }
        })

        binding.dialogWitnessPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Password and PIN exclude each other: typing a password empties the PIN.
                binding.dialogWitnessPin.text?.clear()
                isAddWitnessBtnEnable(viewModel.data.witnessRequiresLogin)
            }
        })

        binding.dialogWitnessPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Typing a PIN empties the password in turn, so after an edit normally only one
                // field holds text.
                binding.dialogWitnessPassword.text?.clear()
                isAddWitnessBtnEnable(viewModel.data.witnessRequiresLogin)
            }
        })

        binding.dialogAddWitness.setOnClickListener {
            // Both values are trimmed and both are sent; the view model receives the empty one as
            // well.
            val password = binding.dialogWitnessPassword.text.toString().trim()
            val pin = binding.dialogWitnessPin.text.toString().trim()
            viewModel.addWitness(
                password = password,
                pin = pin,
                selectedWitness = selectedWitness,
            )
        }

        binding.dialogDrugWitnessName.setOnClickListener {
            // Tapping the witness name reopens entry only when a name is present.
            if ((it as TextInputEditText).text.toString().isNotEmpty()) {
                viewModel.startAddWitness(true)
            }
        }

        binding.witnessSelector.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Changing the witness discards any credentials typed for the previous one.
                    binding.dialogWitnessPassword.text?.clear()
                    binding.dialogWitnessPin.text?.clear()

                    // The guard skips selection events that fire before the first state fills
                    // witnessList.
                    if (witnessList.isNotEmpty()) {
                        viewModel.selectWitness(witnessList[position])
                    }
                    isAddWitnessBtnEnable(viewModel.data.witnessRequiresLogin)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
    }

    /**
     * Posted so it runs after layout, when the image height is known; 400 is used if the height is
     * still 0.
     */
    private fun setScreenDimensionsAndLoadData(
        existingPoint: List<BodyMapPoint>?,
        isFrontBody: Boolean,
    ) {
        binding.bodyMapImage.post {
            val height = binding.bodyMapImage.height.toDouble().takeIf { it > 0 } ?: 400.0
            // Ratios scale from a 700 by 275 reference; width is 0.393 times the height. A 1400 px
            // height gives heightRatio 2.0, width 550.2 and widthRatio 550.2 / 275 ≈ 2.0007.
            val heightRatio = height / 700
            val width = 0.393 * height
            val widthRatio = width / 275
            viewModel.setScreenDimensions(
                ScreenDimensions(
                    height,
                    width,
                    heightRatio,
                    widthRatio,
                ),
            )
            // Restored points arrive divided by the old ratios, so loadData receives them in
            // reference units.
            viewModel.loadData(existingPoint, isFrontBody)
        }
    }

    /**
     * The view model is activity-scoped, so its data is cleared here or it would carry into the
     * next visit.
     */
    override fun onDestroy() {
        adapter = null
        if (this::viewModel.isInitialized) {
            viewModel.clearData()
        }
        super.onDestroy()
    }

    /**
     * Points are saved divided by the current ratios. With widthRatio 2, x 400 is stored as 200.
     * Missing dimensions use 1.0 and store points unchanged. Any exception is logged instead of
     * thrown.
     */
    @Suppress("TooGenericExceptionCaught")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            if (this::viewModel.isInitialized) {
                val heightRatio = viewModel.data.screenDimensions?.heightRatio ?: 1.0
                val widthRatio = viewModel.data.screenDimensions?.widthRatio ?: 1.0

                outState.putParcelableArray(
                    pointsKey,
                    viewModel.data.bodyMapPoints.map {
                        it.copy(
                            xCoordinate = it.xCoordinate / widthRatio,
                            yCoordinate = (it.yCoordinate / heightRatio) - 0,
                        )
                    }.toTypedArray(),
                )
                outState.putBoolean(sideKey, viewModel.data.isFrontBody)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * On API 30 and above, the bottom of the current window bounds gives the height; older
     * versions use the display metrics height in pixels.
     */
    private fun getScreenHeight(): Int {
        val windowMetrics =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requireActivity().windowManager.currentWindowMetrics
            } else {
                null
            }

        return windowMetrics?.bounds?.bottom
            ?: resources.displayMetrics.heightPixels
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed with the view; onCreateView makes a new one when the view is
        // created again.
        authorizationStatusListener?.let { findNavController().removeOnDestinationChangedListener(it) }
    }
}
