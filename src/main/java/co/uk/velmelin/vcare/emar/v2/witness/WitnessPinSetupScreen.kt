/*
 * Runs a screen where the user enters a secondary PIN twice, checks both entries against stored
 * minimum and maximum lengths and against each other, and passes them to the view model only when
 * every check holds. Text watchers on both fields give feedback on length and match as the user
 * types. Each state emitted by the view model's live stream redraws the title texts, switches
 * between the set-up and success layouts, and sets the error text, the progress bar and an
 * offline-mode banner. Network status changes go to the view model, and the set-up button reads
 * that status when it is clicked. The binding is created in onCreateView, and every later callback
 * reads it.
 */
package co.uk.velmelin.vcare.emar.v2.witness

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseFragment
import co.uk.velmelin.vcare.emar.v2.MainActivity
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import co.uk.velmelin.vcare.emar.v2.databinding.WitnessPinSetupScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader
import co.uk.velmelin.vcare.emar.v2.utils.hideKeyboard
import co.uk.velmelin.vcare.emar.v2.utils.updateLifecycleObserver
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class WitnessPinSetupScreen : BaseFragment() {
    private lateinit var binding: WitnessPinSetupScreenBinding
    lateinit var viewModel: WitnessPinSetUpScreenViewModel

    @Inject lateinit var viewModelFactory: ViewModelFactory<WitnessPinSetUpScreenViewModel>
    @Inject lateinit var userSessionReader: UserSessionReader
    @Inject lateinit var networkObserver: NetworkObserver
    /**
     * Both limits are read once, when the fragment is built. The watchers and validateMinMaxDigit
     * use these fields, while the set-up click handler reads the limits again when it runs.
     */
    private val MIN_LENGTH = SharedPreferencesModule().getSecondaryPinMinLength()
    private val MAX_LENGTH = SharedPreferencesModule().getSecondaryPinMaxLength()
    /**
     * Holds the offline record count that was showing when the user closed the offline banner.
     * Null means the banner has not been closed since the last onResume.
     */
    private var currentOfflineModeRecordCount: Int? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here (false), because the fragment manager adds the returned
        // view to the container itself.
        binding = WitnessPinSetupScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        // The view model comes from a provider scoped to this fragment and built with the injected
        // factory, so it is kept across view re-creation while the fragment lives.
        viewModel = getAndSetupViewModel(
            ViewModelProvider(this, viewModelFactory),
            WitnessPinSetUpScreenViewModel::class.java,
            navController,
            view
        )
        binding.toolbar.setupWithNavController()
        binding.toolbar.setTitle(R.string.secondary_pin_setup)

        // Each network status goes to the view model, and the set-up click handler later reads it
        // back as viewModel.data.networkAvailable.
        observe(networkObserver) {
            viewModel.onNetworkStatusChange(it)
        }
        // The button is registered as an observer of the view lifecycle, not the fragment
        // lifecycle, so it follows each created view. Its initial state is saved only after that.
        viewLifecycleOwner.lifecycle.addObserver(binding.btnSetUp)
        binding.btnSetUp.saveInitialState()
        // Every emission redraws the whole screen from the data, so no earlier UI state carries
        // over except the field text and the errors set by the watchers.
        observe(viewModel.live) { data ->
            setupOfflineModeLayout(data)
            // Three title cases: success with Locked status shows the unlock-successful texts,
            // failure with Locked shows the locked texts, and any other status uses the set-up
            // texts. Only the first case sets txtSuccessMessage; the other two set the subtitle.
            if (data.isResponseSuccess && data.witnessStatus == WitnessAuthStatus.Locked.status) {
                binding.titleWitness.text = getString(R.string.unlock_pin_successful)
                binding.titleWitness.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_app_version))
                binding.txtSuccessMessage.text = getString(R.string.unlock_pin_successful_dec)
            } else if (!data.isResponseSuccess && data.witnessStatus == WitnessAuthStatus.Locked.status) {
                binding.titleWitness.text = getString(R.string.account_locked)
                binding.titleWitness.setTextColor(ContextCompat.getColor(requireContext(),R.color.red_primary))
                binding.subTitleWitness.text = getString(R.string.set_up_secondary_locked_pin_desc)
            } else {
                binding.titleWitness.text = getString(R.string.set_up_secondary_pin)
                binding.titleWitness.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_app_version))
                binding.subTitleWitness.text = getString(R.string.set_up_secondary_pin_desc)
            }
            if (data.isResponseSuccess) {
                binding.layoutSuccessResponse.visibility = VISIBLE
                binding.layoutWitnessPinSetUp.visibility = GONE
                // Both PIN fields are cleared once the success layout is shown, so the values
                // typed there do not stay in the hidden fields.
                binding.editPin.text.clear()
                binding.editRePin.text.clear()
            } else {
                binding.layoutSuccessResponse.visibility = GONE
                binding.layoutWitnessPinSetUp.visibility = VISIBLE
            }
            binding.txtErrormessage.text = data.error
            binding.txtErrormessage.visibility = if (data.error == null) GONE else VISIBLE
            // This observer only hides the progress bar and never shows it.
            if (!data.isLoading)
                binding.progressBar.visibility = GONE
        }
        binding.btnCancel.setOnClickListener {
            // Cancel and close do the same thing: they clear the success flag in the view model,
            // then navigate up.
            viewModel.updateResponseSuccess(false)
            findNavController().navigateUp()
        }
        binding.btnClose.setOnClickListener {
            viewModel.updateResponseSuccess(false)
            findNavController().navigateUp()
        }
        binding.btnSetUp.setOnClickListener {
            val minimumSecondaryPinDigit = SharedPreferencesModule().getSecondaryPinMinLength()
            val maximumSecondaryPinDigit = SharedPreferencesModule().getSecondaryPinMaxLength()
            clearFocusAndHideKeyboard()
            // When offline, only a toast appears, and no field checks run.
            if(viewModel.data.networkAvailable){
                val pin = binding.editPin.text.trim()
                val rePin = binding.editRePin.text.trim()
                // Only the first matching case runs, so at most one error is set per click. For
                // example, with limits 4 to 6, pin "12" and rePin "" give only the empty re-entry
                // error, because that case is checked before the length checks.
                when {
                    pin.isEmpty() -> {
                        binding.pinContainer.error = getString(R.string.error_pin_empty)
                    }
                    rePin.isEmpty() -> {
                        binding.rePinContainer.error = getString(R.string.error_repin_empty)
                    }
                    pin.length < minimumSecondaryPinDigit || pin.length > maximumSecondaryPinDigit -> {
                        binding.pinContainer.error =
                            resources.getString(
                                R.string.error_minimum_digit,
                                minimumSecondaryPinDigit,
                                maximumSecondaryPinDigit
                            )
                    }
                    rePin.length < minimumSecondaryPinDigit || rePin.length > maximumSecondaryPinDigit -> {
                        binding.rePinContainer.error = getString(
                            R.string.error_minimum_digit,
                            minimumSecondaryPinDigit,
                            maximumSecondaryPinDigit
                        )
                    }
                    pin.toString().trim() != rePin.toString().trim() -> {
                        binding.rePinContainer.error = getString(R.string.error_repin_mismatch)
                    }
                    // Reached only when both fields are non-empty, within the limits and equal.
                    // Both trimmed values then go to the view model.
                    pin.isNotEmpty() && rePin.isNotEmpty() && (pin.toString().trim() == rePin.toString().trim())  -> {
                        viewModel.onClickSetupButton(pin, rePin)
                        binding.btnSetUp.updateLifecycleObserver(this.lifecycle)
                    }
                }
            } else {
                Toast.makeText(requireContext(),R.string.error_no_internet, Toast.LENGTH_LONG).show()
            }
        }
        binding.editPin.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Sets the length error on every change. afterTextChanged checks the length
                    // again after it has updated the match state.
                    validateMinMaxDigit(binding.pinContainer, s.length)
                }
                // Editing the first field also refreshes the match state shown on the re-entry
                // container. For example, with rePin "1234", changing the pin to "123" puts a
                // mismatch error on the re-entry field.
                override fun afterTextChanged(s: Editable) {
                    val rePin = binding.editRePin.text.trim().toString()
                        when {
                            rePin.isNotEmpty() && rePin != s.toString().trim() -> {
                                binding.rePinContainer.error = getString(R.string.error_repin_mismatch)
                                binding.rePinContainer.helperText = ""
                            }
                            rePin.isNotEmpty() && rePin == s.toString().trim() -> {
                                val doneColor = ContextCompat.getColor(requireContext(),R.color.green_100)
                                binding.rePinContainer.helperText = getString(R.string.pin_match)
                                binding.rePinContainer.setHelperTextColor(
                                    ColorStateList.valueOf(doneColor)
                                )
                                binding.rePinContainer.error = null
                                // When the two values match, the re-entry field is tinted with the
                                // same green as the helper text.
                                binding.editRePin.backgroundTintList = ColorStateList.valueOf(doneColor)
                            }
                            else -> {
                                binding.rePinContainer.error = null
                                binding.rePinContainer.helperText = ""
                            }
                    }
                    // This length check only touches the first field's container, so it does not
                    // overwrite the match result on the re-entry container.
                    validateMinMaxDigit(binding.pinContainer, s.length)
                }
            }
        )
        binding.editRePin.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    validateMinMaxDigit(binding.rePinContainer, s.length)
                }
                // The length check comes first, so an out-of-range re-entry shows the length error
                // even when it equals the pin. For example, with limits 4 to 6, pin "123" and
                // re-entry "123" give the length error. The length check uses the untrimmed
                // length, while the comparison uses the trimmed text.
                override fun afterTextChanged(s: Editable) {
                    val pin = binding.editPin.text.trim().toString()
                    when {
                        (s.length < MIN_LENGTH || s.length > MAX_LENGTH) -> {
                            binding.rePinContainer.error = getString(R.string.error_minimum_digit, MIN_LENGTH, MAX_LENGTH)
                            binding.rePinContainer.helperText = ""
                        }
                        pin != s.toString().trim() -> {
                            binding.rePinContainer.error = getString(R.string.error_repin_mismatch)
                            binding.rePinContainer.helperText = ""
                        }
                        pin.isNotEmpty() && (pin == s.toString().trim()) -> {
                            val doneColor = ContextCompat.getColor(requireContext(),R.color.green_100)
                            binding.rePinContainer.helperText = getString(R.string.pin_match)
                            binding.rePinContainer.setHelperTextColor(
                                ColorStateList.valueOf(doneColor)
                            )
                            binding.rePinContainer.error = null
                            binding.editRePin.backgroundTintList = ColorStateList.valueOf(doneColor)
                        }
                        else -> {
                            binding.rePinContainer.helperText = ""
                            binding.rePinContainer.error = null
                        }
                    }
                }
            }
        )
    }

    /**
     * Sets or clears the length error on the given container. With limits 4 to 6, a count of 3 or
     * 7 sets the error, and 4 to 6 clears it. The count includes any spaces.
     */
    private fun validateMinMaxDigit(pinContainer: TextInputLayout, numChar: Int){
        if(numChar<MIN_LENGTH || numChar>MAX_LENGTH){
            pinContainer.error = getString(R.string.error_minimum_digit, MIN_LENGTH, MAX_LENGTH)
        }else{
            pinContainer.error = null
        }
    }
    /**
     * The keyboard is hidden only while an activity is attached. Then focus is cleared from both
     * fields.
     */
    private fun clearFocusAndHideKeyboard(){
        this.activity?.hideKeyboard()
        binding.editPin.clearFocus()
        binding.editRePin.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        clearFocusAndHideKeyboard()
        // Resets the dismissed count, so the offline banner can show again after the screen comes
        // back to the foreground.
        currentOfflineModeRecordCount = null
    }

    /**
     * The banner shows only when the network is unavailable and the offline record count differs
     * from the count at which it was last closed. For example, if it was closed at 3, a later
     * emission with 3 keeps it hidden, and one with 4 shows it again. The close listener is set
     * again on each emission and captures that emission's count.
     */
    private fun setupOfflineModeLayout(data: WitnessPinSetUpData){
        val networkAvailable = data.networkAvailable
        val totalOfflineRecords = data.offlineTotalRecordsCount
        // The offline banner stays hidden once dismissed, until the offline record count changes
        binding.aboutOfflineModeLayout.root.visibility = if (!networkAvailable && (currentOfflineModeRecordCount != totalOfflineRecords)) VISIBLE else GONE
        // A count of zero uses the no-record message. Any other count is formatted into the
        // message.
        if (totalOfflineRecords == 0) {
            binding.aboutOfflineModeLayout.offlineModeStatus.text = getString(R.string.you_are_in_offline_mode_no_record)
        }
        else {
            binding.aboutOfflineModeLayout.offlineModeStatus.text = getString(R.string.you_are_in_offline_mode_more_records_mar_detail, totalOfflineRecords)
        }
        binding.aboutOfflineModeLayout.offlineCloseButton.setOnClickListener {
            binding.aboutOfflineModeLayout.root.visibility = GONE
            currentOfflineModeRecordCount = totalOfflineRecords
        }
    }

    /**
     * onStart runs after onViewCreated, so this icon and listener take the place of any set by the
     * toolbar setup call there. The cast requires the host to be MainActivity and throws
     * otherwise.
     */
    override fun onStart() {
        super.onStart()
        binding.toolbar.setNavigationIcon(R.drawable.ic_menu)
        binding.toolbar.setNavigationOnClickListener { (activity as MainActivity).openCloseNavigationDrawer() }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The button is disposed of when its view goes away, matching the view-lifecycle
        // registration made in onViewCreated.
        binding.btnSetUp.dispose()
        binding.btnSetUp.updateLifecycleObserver(this.lifecycle)
    }
    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized checks stop this from throwing if the fragment is destroyed before
        // onViewCreated set the view model or before injection set the factory.
        if(::viewModel.isInitialized) viewModel.clearObservers()
        if (::viewModelFactory.isInitialized) viewModelStore.clear()
    }

}
