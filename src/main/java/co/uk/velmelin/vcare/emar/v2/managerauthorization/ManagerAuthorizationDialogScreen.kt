/*
 * Shows a dialog where a second user picks a login from a dropdown and enters either a password or
 * a PIN, then reports the outcome to the previous back stack entry under "isAuthorized".
 * onCreateDialog builds the binding and view model, wires the observers and listeners, calls
 * loadData and returns the dialog. Each emission of viewModel.live redraws the suggestions, error
 * texts, which of the password and PIN layouts is shown, and whether the PIN field and authorize
 * button are enabled. Cancel, close, dismiss and destroy each call dispose and
 * updateLifecycleObserver on the authorize view.
 */
package co.uk.velmelin.vcare.emar.v2.managerauthorization

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.ManagerAuthorizationDialogScreenBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogTitleBarBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.images.MediaFileStorage
import co.uk.velmelin.vcare.emar.v2.maredit.setContentWithSizeFactorAdjustedLayout
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import co.uk.velmelin.vcare.emar.v2.utils.hideKeyboard
import co.uk.velmelin.vcare.emar.v2.utils.setLoadingIndicatorVisible
import co.uk.velmelin.vcare.emar.v2.utils.setTextIfChanged
import co.uk.velmelin.vcare.emar.v2.utils.submitList
import co.uk.velmelin.vcare.emar.v2.utils.updateLifecycleObserver
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger

import javax.inject.Inject

/**
 * A dialog fragment whose UI is built entirely in onCreateDialog, so there is no onCreateView
 * content.
 */
class ManagerAuthorizationDialogScreen : BaseDialogFragment(), HasViewLifecycleOwner {

    private val LOG = getLogger(javaClass)

    /**
     * The injected fields must be set before onCreateDialog, which reads networkObserver and
     * viewModelFactory directly.
     */
    @Inject
    lateinit var mediaFileStorage: MediaFileStorage

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ManagerAuthorizationScreenViewModel>

    @Inject
    lateinit var networkObserver: NetworkObserver

    /**
     * Assigned in onCreateDialog; onDestroy checks isInitialized before using it.
     */
    lateinit var viewModel: ManagerAuthorizationScreenViewModel

    /**
     * Assigned in onCreateDialog and read by every listener, the observer and onDestroy.
     */
    lateinit var binding: ManagerAuthorizationDialogScreenBinding

    /**
     * Returns the fragment itself, so LiveData observed from onCreateDialog is tied to the
     * fragment's own lifecycle, not to a fragment view.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner {
        return this
    }

    /**
     * The super<HasViewLifecycleOwner> form runs that supertype's observe implementation.
     */
    override fun <T> observe(data: LiveData<T>, function: (T) -> Unit) =
        super<HasViewLifecycleOwner>.observe(data, function)

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The lambda reads viewModel only when it runs, and lifecycle-bound LiveData delivers only
        // once the owner is started, which is after the assignment below.
        observe(networkObserver) {
            viewModel.onNetworkStatusChange(it)
        }

        binding = ManagerAuthorizationDialogScreenBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        // Binds the title bar views contained in the same root, which gives access to the close
        // button used further down.
        val dialogBinding = TakeDialogTitleBarBinding.bind(binding.root)

        viewModel = getAndSetupViewModel(
            viewModelProvider = ViewModelProvider(this, viewModelFactory),
            targetViewModelClass = ManagerAuthorizationScreenViewModel::class.java,
            navController = findNavController(),
            snackBarMessengerAnchorView = binding.snackBarAnchorView
        )

        // The authorize view is registered as a lifecycle observer here; later handlers call
        // dispose and updateLifecycleObserver on it.
        binding.dialogAuthorize.saveInitialState()
        viewLifecycleOwner.lifecycle.addObserver(binding.dialogAuthorize)

        // Holds the login suggestions. It is filled from authorizedUsersList on each emission,
        // attached to the login field, and cleared on cancel, close, authorize and dismiss.
        val adapter =
            ArrayAdapter<String>(
                binding.dialogAuthorizeLogin.context,
                android.R.layout.select_dialog_item
            )

        // Enables the authorize button when the password field or the PIN field is visible and
        // holds non-blank text. isVisible reads each field's own visibility flag. For example, a
        // password of " abc " trims to "abc" and enables the button, while a PIN of "   " trims to
        // empty and does not.
        fun isAuthorizeLoginEnable() {
            val isEnable = (binding.dialogAuthorizePassword.isVisible &&
                    binding.dialogAuthorizePassword.text.toString().trim().isNotEmpty())
            val pinEnable = binding.dialogAuthPin.isVisible &&
                    binding.dialogAuthPin.text.toString().trim().isNotEmpty()

            binding.dialogAuthorize.apply {
                isClickable = isEnable || pinEnable
                isActivated = isEnable || pinEnable
                isFocusable = isEnable || pinEnable
                isEnabled = isEnable || pinEnable
            }
        }

        // Called before any data arrives, so the button starts disabled while both fields are
        // empty.
        isAuthorizeLoginEnable()

        observe(viewModel.live) { current: ManagerAuthorizationScreenData ->
            if (!current.networkAvailable) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_no_internet), Toast.LENGTH_SHORT
                ).show()
            }
            adapter.submitList(current.authorizedUsersList)
            binding.dialogAuthorizeLogin.setTextIfChanged(current.login)
            binding.dialogAuthorize.setLoadingIndicatorVisible(current.isLoading)

            // Visible only with the B2C flag on or a secondary login. Then, with no
            // witnessAuthError, it shows only when the login is non-blank and isWitnessPinSet is
            // null; with an error it always shows.
            binding.txtAuthPinError.isVisible = if (FeatureFlags.isB2CAuthLoginFeatureEnabled() ||
                current.isSecondaryLoginExit
            ) {
               if (current.witnessAuthError == null) (binding.dialogAuthorizeLogin.text?.trim()
                    ?.isNotEmpty() == true && current.isWitnessPinSet == null) else true
            } else {
                false
            }

            // The first matching case wins. NotSet or null shows a PIN-setup description. A
            // secondary login with Locked shows pin_locked. Otherwise witnessAuthError is used,
            // which may be null.
            binding.txtAuthPinError.text = when {
                current.isWitnessPinSet == WitnessAuthStatus.NotSet.status || current.isWitnessPinSet == null -> {
                    if (current.isSecondaryLoginExit) getString(R.string.error_witness_pin_set_desc) else getString(
                        R.string.witness_pin_set_desc
                    )
                }

                current.isSecondaryLoginExit -> {
                    if (current.isWitnessPinSet == WitnessAuthStatus.Locked.status) {
                        getString(R.string.pin_locked)
                    } else {
                        current.witnessAuthError
                    }
                }

                else -> {
                    current.witnessAuthError
                }
            }

            // error holds a string resource id, resolved with getString; null hides the text and
            // clears it.
            binding.txtAuthError.isVisible = current.error != null
            binding.txtAuthError.text = current.error?.let(::getString)

            //for preventing two layout visible . one for each login
            binding.apply {
                // The PIN layout shows when the flag is on with a secondary login, or when the
                // flag is off with a secondary login whose status is not NotSet. Every other case
                // shows the password layout.
                when {
                    FeatureFlags.isB2CAuthLoginFeatureEnabled() && current.isSecondaryLoginExit -> {
                        dialogAuthorizePasswordLayout.isVisible = false
                        dialogAuthPinLayout.isVisible = true
                    }

                    !FeatureFlags.isB2CAuthLoginFeatureEnabled() && !current.isSecondaryLoginExit -> {
                        dialogAuthorizePasswordLayout.isVisible = true
                        dialogAuthPinLayout.isVisible = false
                    }

                    !FeatureFlags.isB2CAuthLoginFeatureEnabled() && current.isSecondaryLoginExit -> {
                        if (current.isWitnessPinSet == WitnessAuthStatus.NotSet.status) {
                            dialogAuthorizePasswordLayout.isVisible = true
                            dialogAuthPinLayout.isVisible = false
                        } else {
                            dialogAuthorizePasswordLayout.isVisible = false
                            dialogAuthPinLayout.isVisible = true
                        }
                    }
                    else -> {
                        dialogAuthorizePasswordLayout.isVisible = true
                        dialogAuthPinLayout.isVisible = false
                    }
                }
            }

            // for disabling the pin field
            val shouldDisableLogin = FeatureFlags.isB2CAuthLoginFeatureEnabled()
                    && current.isSecondaryLoginExit
                    && current.isWitnessPinSet != WitnessAuthStatus.Set.status

            // With the flag off, the PIN field is disabled only when the status is Locked; the
            // flag-on rule above disables it for any status but Set.
            val shouldDisableLogin2 = !FeatureFlags.isB2CAuthLoginFeatureEnabled()
                    && current.isSecondaryLoginExit
                    && current.isWitnessPinSet == WitnessAuthStatus.Locked.status

            // Reads the PIN layout visibility set just above, so this must run after the
            // visibility block.
            isPinFieldEnable((!(binding.dialogAuthPinLayout.isVisible &&
                    (shouldDisableLogin || shouldDisableLogin2))))

            // for enable user click flow
            isAuthorizeLoginEnable()

        }

        // Typing a password clears the PIN, and the PIN watcher below does the reverse, so the two
        // credentials are not both filled.
        binding.dialogAuthorizePassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(password: Editable?) {
                binding.dialogAuthPin.text?.clear()
                isAuthorizeLoginEnable()
            }
        })

        binding.dialogAuthPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(pin: Editable?) {
                binding.dialogAuthorizePassword.text?.clear()
                isAuthorizeLoginEnable()
            }
        })

        // Clears both secret fields as soon as the login text changes.
        binding.dialogAuthorizeLogin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.dialogAuthorizePassword.text?.clear()
                binding.dialogAuthPin.text?.clear()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Also clears both secret fields after each login change, then forwards the new login to
        // the view model and re-checks the button.
        binding.dialogAuthorizeLogin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {

                binding.dialogAuthorizePassword.text?.clear()
                binding.dialogAuthPin.text?.clear()

                // s can be null, so changeLogin may receive null.
                viewModel.changeLogin(s?.toString())
                isAuthorizeLoginEnable()
            }
        })

        // The caller reads "isAuthorized" from its own back stack entry. Cancel and close both
        // report false, as does leaving the dialog with back (onCancel).
        binding.dialogCancel.setOnClickListener {
            navController.previousBackStackEntry
                ?.savedStateHandle?.set("isAuthorized", false)
            // "isAuthorized" is written before the view model is cancelled and the authorize view
            // disposed.
            viewModel.cancel()
            binding.dialogAuthorize.dispose()
            adapter.clear()
            binding.dialogAuthorize.updateLifecycleObserver(lifecycle)
        }

        // Sets "isAuthorized" to true before validateAuth runs; onCancel overwrites it with false
        // if the dialog is then left with back.
        binding.dialogAuthorize.setOnClickListener {
            navController.previousBackStackEntry
                ?.savedStateHandle?.set("isAuthorized", true)
            // hide keyboard
            activity?.let { it.hideKeyboard() }

            // Reads the view model's current data instead of waiting for a new emission. When
            // offline, only a toast is shown.
            if (viewModel.data.networkAvailable) {
                // Sends all three trimmed values; after the mutual clearing, usually one of
                // password and PIN is empty.
                viewModel.validateAuth(
                    binding.dialogAuthorizeLogin.text.toString().trim(),
                    binding.dialogAuthorizePassword.text.toString().trim(),
                    binding.dialogAuthPin.text.toString().trim()
                )
                adapter.clear()
                binding.dialogAuthorize.updateLifecycleObserver(lifecycle)

            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_no_internet), Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The close button runs the same steps as cancel.
        dialogBinding.dialogCloseButton.setOnClickListener {
            navController.previousBackStackEntry
                ?.savedStateHandle?.set("isAuthorized", false)
            viewModel.cancel()

            binding.dialogAuthorize.dispose()
            adapter.clear()
            binding.dialogAuthorize.updateLifecycleObserver(lifecycle)
        }

        binding.dialogAuthorizeLogin.setAdapter(adapter)
        // Opens the suggestion dropdown on focus, so logins appear before anything is typed.
        binding.dialogAuthorizeLogin.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.dialogAuthorizeLogin.showDropDown()
        }

        // Called after every observer and listener is attached.
        viewModel.loadData()

        // The content is set through the size-factor layout helper rather than
        // Dialog.setContentView.
        return Dialog(requireContext()).also { dialog ->
            dialog.setContentWithSizeFactorAdjustedLayout(binding.root)
            // Dismissing the dialog runs the same cleanup as cancel and close, but without setting
            // "isAuthorized" (onCancel sets it when the dialog is left with back).
            dialog.setOnDismissListener {
                binding.dialogAuthorize.updateLifecycleObserver(lifecycle)
                adapter.clear()
                binding.dialogAuthorize.dispose()
            }
        }
    }

    /**
     * Leaving the dialog with back reports false, as cancel and close do, so a tap on authorize
     * that was never validated is not read as an authorization.
     */
    override fun onCancel(dialog: DialogInterface) {
        // super.onCancel runs first, then false is written for the caller.
        super.onCancel(dialog)
        navController.previousBackStackEntry
            ?.savedStateHandle?.set("isAuthorized", false)
    }

    /**
     * Sets focusable, clickable, activated and enabled together on the PIN layout, not on the
     * field inside it.
     */
    private fun isPinFieldEnable(isEnable: Boolean) {
        binding.dialogAuthPinLayout.apply {
            isFocusable = isEnable
            isClickable = isEnable
            isActivated = isEnable
            isEnabled = isEnable
        }
    }

    /**
     * Clears the view model's observers and the fragment's ViewModelStore, but only for the
     * lateinit fields that were initialized, then disposes the authorize view and dismisses with
     * state loss allowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::viewModel.isInitialized) {
            viewModel.clearObservers()
        }

        if (::viewModelFactory.isInitialized) {
            viewModelStore.clear()
        }

        binding.dialogAuthorize.dispose()
        binding.dialogAuthorize.updateLifecycleObserver(lifecycle)
        dismissAllowingStateLoss()
    }

}
