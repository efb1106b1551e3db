/*
 * Fragment that shows a login form, either username and password or Azure B2C depending on a
 * feature flag, and then a care-home unit picker once the view model says a unit must be chosen.
 * onCreateView inflates the binding, gets the LoginViewModel from the injected factory, forwards
 * network status changes to it and registers the three buttons with the view lifecycle.
 * onViewCreated restores the typed email, wires the views and subscribes to the view model's live
 * data, which drives the unit list, which layout is visible, the update version dialog and the
 * progress bar. Taps go to the view model, and both login paths first check
 * viewModel.data.networkAvailable. onDestroy disposes the buttons, removes observers and clears
 * the view model store.
 */
package co.uk.velmelin.vcare.emar.v2.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.BaseFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.DialogAppAccessDeniedBinding
import co.uk.velmelin.vcare.emar.v2.databinding.LoginScreenBinding
import co.uk.velmelin.vcare.emar.v2.databinding.UpdateVersionDialogBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.login.selectcarehome.UnitPickerItem
import co.uk.velmelin.vcare.emar.v2.login.selectcarehome.setSelectionIfChanged
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import co.uk.velmelin.vcare.emar.v2.utils.hideKeyboard
import co.uk.velmelin.vcare.emar.v2.utils.setLoadingIndicatorVisible
import co.uk.velmelin.vcare.emar.v2.utils.submitList
import co.uk.velmelin.vcare.emar.v2.utils.updateLifecycleObserver
import co.uk.velmelin.vcare.emar.v2.vitals.ApplicationMode
import javax.inject.Inject
import timber.log.Timber

class LoginScreen : BaseFragment() {

    /**
     * Must be injected before onCreateView, which builds the ViewModelProvider from it; onDestroy
     * clears the store only if this was set.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LoginViewModel>

    /**
     * Assigned in onCreateView; setupDataObserver, onResume and onDestroy check isInitialized
     * before touching it.
     */
    lateinit var viewModel: LoginViewModel

    lateinit var binding: LoginScreenBinding

    @Inject
    lateinit var networkObserver: NetworkObserver

    /**
     * Replaced with a new builder on every call to showUserNotAllowedDialog.
     */
    private lateinit var alertDialogUserAppAccess: AlertDialog.Builder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        binding = LoginScreenBinding.inflate(inflater, container, false)
        // The typed password stays out of the saved state, which Android may keep outside the app.
        binding.loginUserPassword.isSaveEnabled = false

        viewModel = getAndSetupViewModel(
            ViewModelProvider(this, viewModelFactory),
            LoginViewModel::class.java, findNavController(), binding.root
        )

        observe(networkObserver) {
            viewModel.onNetworkStatusChange(it)
        }

        // for any button if an observer is added then it needs to be removed, the dispose() calls
        // will remove all internal observers
        viewLifecycleOwner.lifecycle.addObserver(binding.loginButton)
        viewLifecycleOwner.lifecycle.addObserver(binding.azureB2CLoginButton)
        viewLifecycleOwner.lifecycle.addObserver(binding.careHomeLayout.selectCarehomeButton)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This key must match the one written in onSaveInstanceState, or the typed email is lost
        // on recreation. The password is not saved, so it is typed again.
        if (savedInstanceState != null) {
            try {
                // A missing key gives null, and setText(null) leaves the field empty.
                val etUsernameValue = savedInstanceState.getString("etUsernameValue")
                binding.loginUsername.setText(etUsernameValue)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // shared with the data observer below for the update version dialog
        val alertDialog = AlertDialog.Builder(view.context).create()
        // Runs after viewModel is assigned in onCreateView, so the isInitialized check in
        // setupDataObserver passes here.
        setupETDropDownList()
        setupButtons()
        // The same literal goes into the outdated-version message in showUpdateVersionDialog; keep
        // the two in step.
        binding.appVersionCode.text = "Version name: 1.5.1.prod"
        // With a null or empty device ID the layout's own text stays.
        if (!App.deviceID.isNullOrEmpty()) {
            binding.aboutDeviceId.text = "${getString(R.string.device_id)}: ${App.deviceID}"
        }
        // Shared by the live observer and the spinner listener below; each emission replaces it,
        // so the listener indexes the same list the spinner was given.
        var unitList: List<UnitPickerItem> = listOf()

        observe(viewModel.azureB2CData) {
            // Both flags are nullable; only true and true starts the fetch, while any null or
            // false does nothing.
            if (it.first == true && it.second == true) {
                viewModel.fetchDataUsingB2CToken()
            }
        }

        // Each false emission opens a new access-denied dialog.
        observe(viewModel.isAppLoginAllowedForCurrentUser) { isAppLoginAllowedForCurrentUser ->
            if (!isAppLoginAllowedForCurrentUser) {
                showUserNotAllowedDialog()
            }
        }

        observe(viewModel.live) { data ->

            unitList = data.getAvailableUnitsToSelect() ?: listOf()
            // A null unit list from the data becomes an empty list, which empties the spinner.
            binding.careHomeLayout.carehomeSelector.submitList(unitList)
            binding.careHomeLayout.carehomeSelector.setSelectionIfChanged(data.getSelectedUnitIndex())
            // Exactly one of the two layouts is visible: shouldSelectCarehome true shows the unit
            // picker, while false or null shows the login form.
            binding.loginBaseLayout.isVisible = data.shouldSelectCarehome != true
            binding.careHomeLayout.loginSelectCarehomeLayout.isVisible =
                data.shouldSelectCarehome == true
            // showUpdateVersionDialog reports back through updateVersionDialogShown once the
            // dialog is up.
            if (data.showUpdateVersionDialog && !alertDialog.isShowing) {
                showUpdateVersionDialog(
                    data.appStoreURL, data.forceUpgrade, data.unitId,
                    data.applicationMode, alertDialog
                )
            }

            // hide the progress bar once loading is done
            if (!data.isLoading) {
                // This observer only hides the bar; a later emission with isLoading true does not
                // show it again.
                binding.progressBar.isGone = true
            }
        }

        observe(viewModel.observeDatabaseChanges()) {
            LOG.debug("observeDatabaseChanges")
        }

        binding.careHomeLayout.carehomeSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner can report a position outside the loaded units; indexing past the
                // list would throw.
                if (position in unitList.indices) {
                    viewModel.selectEMARUnit(unitList[position])
                }
            }

            // Nothing happens when the selection is cleared, so the view model keeps its last
            // selected unit.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                return
            }
        }

        binding.careHomeLayout.selectCarehomeButton.setOnClickListener {
            viewModel.proceedWithSelectedEMARUnit()
            binding.careHomeLayout.selectCarehomeButton.updateLifecycleObserver(this.lifecycle)
        }

        // Focus is cleared and the keyboard hidden before logging out.
        binding.careHomeLayout.logOutButton.setOnClickListener {
            clearFocusAndHideKeyboard()
            viewModel.logout()
        }
    }

    private fun showUserNotAllowedDialog() {
        alertDialogUserAppAccess = AlertDialog.Builder(requireContext())
        val dialogBinding = DialogAppAccessDeniedBinding.inflate(LayoutInflater.from(requireContext()))

        alertDialogUserAppAccess.setView(dialogBinding.root)
        val alertDialog = alertDialogUserAppAccess.create()
        // With touch-outside cancelling off, the OK button or Back closes the dialog.
        alertDialog.setCanceledOnTouchOutside(false)

        dialogBinding.btnOk.setOnClickListener{
            alertDialog.dismiss()
        }
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Reuses the dialog from onViewCreated and sets a fresh view on each call;
     * setCancelable(false) means only the buttons close it.
     */
    fun showUpdateVersionDialog(
        appStoreURL: String?,
        forceUpgrade: Boolean?,
        unitId: Int?,
        applicationMode: ApplicationMode?,
        alertDialog: AlertDialog
    ) {
        val binding = UpdateVersionDialogBinding.inflate(layoutInflater)
        binding.updateDialogInstruction.text = getString(R.string.current_app_version_outdated, "1.5.1.prod")
        alertDialog.setView(binding.root)
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        // A forced upgrade hides the close button, leaving only the update button, which opens the
        // store but does not dismiss the dialog. A null forceUpgrade counts as not forced.
        binding.closeUpdateDialogButton.isGone = forceUpgrade == true
        binding.closeUpdateDialogButton.setOnClickListener {
            alertDialog.dismiss()
            // If unitId or applicationMode is null the dialog just closes with no navigation.
            // Otherwise EMAR mode opens MAR status, community mode opens vitals details and any
            // other mode opens vitals.
            if (unitId != null && applicationMode != null) {
                if (applicationMode.isEMARMode()) {
                    viewModel.navigateToMARStatusScreen(unitId)
                } else if (applicationMode.isCommunityMode()) {
                    // In community mode serviceUserId must be non-null, or the !! throws a
                    // NullPointerException.
                    viewModel.navigateToVitalsDetailsScreen(unitId, applicationMode.serviceUserId!!)
                } else if (!applicationMode.isEMARMode()) {
                    viewModel.navigateToVitalsScreen(unitId)
                }

            }
        }

        binding.updateDialogButton.setOnClickListener {
            val packageName = activity?.packageName
            // A null appStoreURL falls back to the Play Store details page for this app's package
            // name.
            val appStoreUrl = appStoreURL ?: "https://play.google.com/store/apps/details?id=$packageName"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUrl))
            startActivity(intent)
        }
        alertDialog.show()
        viewModel.updateVersionDialogShown()
    }

    private fun setupETDropDownList() {
        // Starts empty; setupDataObserver fills it from lastUsedUsernames on each emission.
        val loginUserEmailAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.select_dialog_item)

        binding.loginUsername.setAdapter(loginUserEmailAdapter)

        binding.loginUsername.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // showDropDown opens a popup window, which needs the field attached to a window.
                if (ViewCompat.isAttachedToWindow(binding.loginUsername)) {
                    binding.loginUsername.showDropDown()
                }
            }
        }

        // The focus listener fires only when focus changes, so a tap on an already focused field
        // reopens the list through this listener.
        binding.loginUsername.setOnClickListener {
            if (ViewCompat.isAttachedToWindow(binding.loginUsername)) {
                binding.loginUsername.showDropDown()
            }
        }
        // subscribe to updates to lastUsedUsernames
        setupDataObserver(loginUserEmailAdapter)
    }

    /**
     * A second observer on viewModel.live next to the one in onViewCreated, so both run on each
     * emission. If viewModel is not yet set nothing subscribes and the suggestions stay empty.
     */
    private fun setupDataObserver(loginUserEmailAdapter: ArrayAdapter<String>) {
        if (::viewModel.isInitialized) {
            observe(viewModel.live) { data ->
                if (::binding.isInitialized) {
                    loginUserEmailAdapter.submitList(data.lastUsedUsernames)
                    try {
                        // Both login buttons show the same loading state, taken from
                        // data.isLoading.
                        binding.loginButton.setLoadingIndicatorVisible(data.isLoading)
                        binding.azureB2CLoginButton.setLoadingIndicatorVisible(data.isLoading)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e("Custom login Button Error: ${Unit}")
                    }
                }
            }
        }
    }

    /**
     * Only the username is saved; the password field has saving turned off in onCreateView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // State can be saved for a fragment whose view was never created; the key is then
            // absent and onViewCreated reads null.
            if (::binding.isInitialized) {
                // Restored in onViewCreated from the same key.
                outState.putString(
                    "etUsernameValue",
                    binding.loginUsername.text.toString()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e)
        }
    }

    private fun setupButtons() {

        binding.loginButton.saveInitialState()
        binding.azureB2CLoginButton.saveInitialState()
        binding.careHomeLayout.selectCarehomeButton.saveInitialState()

        // The flag decides which login block is shown, and exactly one of the two is visible.
        if (FeatureFlags.isB2CAuthLoginFeatureEnabled()) {
            binding.baseOldLogin.isVisible = false
            binding.baseAzureB2CLogin.isVisible = true
        } else {
            binding.baseOldLogin.isVisible = true
            binding.baseAzureB2CLogin.isVisible = false
        }

        binding.azureB2CLoginButton.setOnClickListener {
            // When offline, a toast is shown and no sign-in starts.
            if (viewModel.data.networkAvailable) {
                clearFocusAndHideKeyboard()
                val activity = requireActivity()
                viewModel.loginViaAzureB2C(activity)
                binding.azureB2CLoginButton.updateLifecycleObserver(this.lifecycle)
            } else {
                Toast.makeText(requireContext(), R.string.error_no_internet, Toast.LENGTH_LONG).show()
            }
        }

        // binding onClick listener to the login button
        binding.loginButton.setOnClickListener {
            if (viewModel.data.networkAvailable) {
                clearFocusAndHideKeyboard()
                // Empty fields give empty strings; the nullable types reach loginViaApi unchanged.
                val username = binding.loginUsername.text?.toString()
                val password = binding.loginUserPassword.text?.toString()
                viewModel.loginViaApi(
                    username,
                    password,
                    binding.loginRememberMe.isChecked
                )
                binding.loginButton.updateLifecycleObserver(this.lifecycle)
            } else {
                Toast.makeText(requireContext(), R.string.error_no_internet, Toast.LENGTH_LONG).show()
            }
        }

        binding.loginForgotPassword.setOnClickListener {
            val forgotPasswordLink = viewModel.getForgotPasswordLink()

            // Ensure the URL is properly formatted
            val validUrl = if (forgotPasswordLink.startsWith("http://") || forgotPasswordLink.startsWith("https://")) {
                forgotPasswordLink
            } else {
                "http://$forgotPasswordLink"
            }

            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(validUrl))
            // resolveActivity checks for a handler before launch, and the catch covers a handler
            // that is gone by the time startActivity runs.
            if (browserIntent.resolveActivity(requireContext().packageManager) != null) {
                try {
                    startActivity(browserIntent)
                } catch (e: ActivityNotFoundException) {
                    Timber.tag("IntentError").e(e, "Activity not found")
                    Toast.makeText(requireContext(), "No application can handle this request.", Toast.LENGTH_SHORT).show()
                }
            } else {
                // Log an error if no application can handle the intent
                Timber.tag("IntentError").e("No browser found to handle the intent")
                Toast.makeText(requireContext(), "No browser application found.", Toast.LENGTH_SHORT).show()
            }
        }

        // A tap on the background closes the keyboard.
        binding.loginRoot.setOnClickListener {
            clearFocusAndHideKeyboard()
        }
    }

    /**
     * Reads binding, so it can only run after onCreateView. If the fragment has no activity, the
     * keyboard stays up but focus is still cleared.
     */
    private fun clearFocusAndHideKeyboard() {

        // hide the keyboard and remove focus from the input elements
        activity?.hideKeyboard()
        binding.loginUsername.clearFocus()
        binding.loginUserPassword.clearFocus()
        binding.loginRememberMe.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        clearFocusAndHideKeyboard()
        if (::viewModel.isInitialized) {
            // Called on every resume, not just the first.
            viewModel.getDeviceKey()
        }
    }

    /**
     * This is the fragment's onDestroy, not onDestroyView; every block checks isInitialized
     * because creation may have stopped before the field was set.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::binding.isInitialized) {
            binding.loginButton.dispose()
            binding.azureB2CLoginButton.dispose()
            binding.careHomeLayout.selectCarehomeButton.dispose()
            binding.loginButton.updateLifecycleObserver(this.lifecycle)
            binding.azureB2CLoginButton.updateLifecycleObserver(this.lifecycle)
            binding.careHomeLayout.selectCarehomeButton.updateLifecycleObserver(this.lifecycle)
        }
        if (::viewModel.isInitialized) {
            // These remove observers registered with the fragment itself as owner, not with
            // viewLifecycleOwner.
            viewModel.isAzureSignInDone.removeObservers(this)
            viewModel.isAzureB2CTokenReceived.removeObservers(this)
            viewModel.b2cAuthResult.removeObservers(this)
            viewModel.azureB2CData.removeObservers(this)
            viewModel.isAppLoginAllowedForCurrentUser.removeObservers(this)
            viewModel.clearObservers()
        }
        if (::viewModelFactory.isInitialized) {
            // Clearing the fragment's ViewModelStore calls onCleared on the view models it holds.
            viewModelStore.clear()
        }
        if (::networkObserver.isInitialized) {
            // Removes observers on the network observer that are owned by this fragment.
            networkObserver.removeObservers(this)
        }
    }
}
