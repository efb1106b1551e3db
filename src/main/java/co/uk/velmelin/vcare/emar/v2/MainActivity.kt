/*
 * Hosts the app's single navigation graph and side drawer, and decides where a session starts and
 * when it ends. onCreate either hands off to the environment picker or injects dependencies,
 * inflates the layout and calls openLoginScreen. openLoginScreen picks the start screen from the
 * stored application mode, wires navigation listeners and creates the view model, then calls
 * setupViewModel to keep the drawer menu in step with the view model's data. Later, onResume,
 * onSaveInstanceState and the pausedAt field force a logout after a cold start or a long pause.
 * The logout menu item, the unsynced-data dialog and EventBus IP-block events all lead into
 * vm.logout.
 */
package co.uk.velmelin.vcare.emar.v2

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.work.WorkManager
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsScreenFragmentTracker
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsTracker
import co.uk.velmelin.vcare.emar.v2.config.AppBaseURLConfiguration
import co.uk.velmelin.vcare.emar.v2.databinding.ActivityMainBinding
import co.uk.velmelin.vcare.emar.v2.databinding.CustomOfflineSyncDialogBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.drawer.DrawerHeader
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfigValue
import co.uk.velmelin.vcare.emar.v2.environment.EnvironmentActivity
import co.uk.velmelin.vcare.emar.v2.eventbus.MessageEvent
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.http.IP_ADDRESS_NOT_ALLOWED
import co.uk.velmelin.vcare.emar.v2.http.IP_ADDRESS_NOT_ALLOWED_ERROR_CODE
import co.uk.velmelin.vcare.emar.v2.mvvm.SelectNavigationMenuOnDestinationChangeListener
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import co.uk.velmelin.vcare.emar.v2.session.UserSession
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader
import co.uk.velmelin.vcare.emar.v2.session.isAuthenticated
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.fullDateWithHourFormat
import co.uk.velmelin.vcare.emar.v2.utils.DialogManager
import co.uk.velmelin.vcare.emar.v2.utils.DialogViewModel
import co.uk.velmelin.vcare.emar.v2.utils.hideKeyboard
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import com.google.firebase.perf.FirebasePerformance
import dagger.android.AndroidInjection
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import org.joda.time.DateTime.now
import org.joda.time.LocalDate
import timber.log.Timber
import javax.inject.Inject

class MainActivity : BaseActivity() {

    /**
     * Set in openLoginScreen; reading it before that throws, as with any lateinit property.
     */
    lateinit var navController: NavController
    private val LOG = getLogger(javaClass)
    private var _binding: ActivityMainBinding? = null
    /**
     * Non-null view of _binding; it throws if read on the environment-picker path in onCreate,
     * where nothing is inflated.
     */
    private val binding get() = _binding!!
    /**
     * Created in openLoginScreen by getAndSetupViewModel; later code reads its data and live
     * streams.
     */
    lateinit var vm: MainActivityViewModel

    @Inject
    lateinit var networkObserver: NetworkObserver

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var userSessionReader: UserSessionReader

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MainActivityViewModel>

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Time the activity last went to the background, or the time restored from saved state;
     * onResume treats null as a fresh start.
     */
    private var pausedAt: DateTime? = null
    /**
     * Set only by a logout with no unsynced records, so that a following IP-blocked event can
     * finish that logout.
     */
    private var isLogoutBtnClicked: Boolean = false
    /**
     * Builder created once per openLoginScreen and reused by every showAlertForUnSyncedData call
     * to build a new dialog.
     */
    private lateinit var alertOfflineDataSyncDialog: AlertDialog.Builder
    /**
     * Looks the controller up again on every read rather than using the cached navController
     * field.
     */
    private val navigationController: NavController
        private get() = findNavController(R.id.main_nav_host)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the display awake for as long as this activity's window is shown.
        window
            .addFlags(
                WindowManager.LayoutParams
                    .FLAG_KEEP_SCREEN_ON
            )

        val sharedPreferences = SharedPreferencesModule().getAppEnvironment(this)
        // Firebase trace that spans this onCreate; it is stopped at the end of the method.
        val appStartTrace = FirebasePerformance.getInstance().newTrace("app_startup")
        appStartTrace.start()
        // The environment picker opens only when the build enables it, no base URL configuration
        // is set, and the stored environment is not the custom one; that path skips injection and
        // layout inflation entirely.
        if (BuildConfig.enableEnvironmentPicker && AppBaseURLConfiguration == null && !sharedPreferences.equals(
                "CUSTOM_ENVIRONMENT"
            )
        ) {
            super.onCreate(savedInstanceState)
            openCustomEnvironmentScreen()
        } else {
            // Dagger Android injection runs before super.onCreate so the injected fields are ready
            // before any restored fragments are created.
            AndroidInjection.inject(this)
            super.onCreate(savedInstanceState)
            _binding = ActivityMainBinding.inflate(layoutInflater)
            setContentView(binding.root)
            openLoginScreen()
        }
        // Runs on both paths, so pausedAt is restored before the first onResume reads it.
        restoreSavedInstanceState(savedInstanceState)

        // Back closes an open drawer first; otherwise it finishes the activity instead of popping
        // the navigation back stack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawers()
                } else {
                    finish()
                }
            }
        })

        // Each emission pairs a showing flag with an optional error; true shows the IP-blocked
        // dialog and false dismisses it.
        dialogViewModel.isDialogShowing.observe(this, Observer { (first, second) ->
            val dialogShowing = first
            val errorObject = second

            // The server's message is used when present; otherwise a default string is used.
            var errorMessage = errorObject?.errorMessage ?: getString(R.string.outside_the_allowed_ip_zone_default)
            if (dialogShowing) {
                val unSyncedRecords = vm.data

                // The message switches to the unsynced-data text only when a user with a unit is
                // signed in and at least one offline record is pending.
                if (userSession.authenticatedUser.value != null && userSession.authenticatedUser.value?.unitId != null && unSyncedRecords.offlineTotalRecordsCount > 0) {
                    errorMessage = getString(R.string.outside_the_allowed_ip_zone_unsynced_data)
                }
                val dialogTitle = getString(R.string.ip_address_not_allowed)
                DialogManager.showIPAccessDeniedDialog(this, dialogViewModel, dialogTitle, errorMessage)
            } else {
                DialogManager.dismissDialog()
            }
        })

        appStartTrace.stop()
    }

    /**
     * Delivered on the main thread and only between onStart and onStop, while this activity is
     * registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Acts only when the response code and the error code both mark an IP block; the error
        // code is compared case-insensitively.
        if (event.responseCode == IP_ADDRESS_NOT_ALLOWED && event.errorResponse.errorCode.equals(IP_ADDRESS_NOT_ALLOWED_ERROR_CODE, ignoreCase = true)) {
            dialogViewModel.showDialog(event.errorResponse)
            // If this event follows a logout click, the flag is cleared and the activity finishes,
            // but only when no offline records remain to upload.
            if (isLogoutBtnClicked) {
                isLogoutBtnClicked = false
                if (vm.data.offlineTotalRecordsCount <= 0) {
                    vm.logoutForIPBlocked()
                    finish()
                }
            }
        }
    }

    fun openCloseNavigationDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Builds the navigation graph with a start screen chosen from the session, attaches
     * destination listeners, creates the view model and starts all drawer observers.
     */
    private fun openLoginScreen() {
        alertOfflineDataSyncDialog = AlertDialog.Builder(this)
        val navigationView = binding.mainNavigationView
        val mainNavDestinationListener = SelectNavigationMenuOnDestinationChangeListener(navigationView)
        navController = findNavController(R.id.main_nav_host)

        val navGraph = navController.navInflater.inflate(
                R.navigation
                    .main_navigation
            )

        val applicationMode = userSession.getApplicationMode()
        val startForUnitScreen: NavDirections
        // A signed-in session with a known mode starts on that unit's home screen; anything else
        // starts on login.
        if (userSessionReader.isAuthenticated && applicationMode != null) {
            // unitId is passed into every unit-level direction so the start fragment gets it as an
            // argument.
            val unitId = userSessionReader.authenticatedUser.value!!.unitId
            val marStatusScreenDirection: NavDirections =
                MainNavigationDirections.showMARStatusScreenGlobal(unitId)
            val vitalsScreenDirection =
                MainNavigationDirections.showVitalsScreenGlobal(unitId)
            val vitalsDetailsScreenDirection =
                MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId,
                    applicationMode.serviceUserId?.toString(),
                    LocalDate.now())
            // EMAR mode opens MAR status, community mode opens vitals details for the mode's
            // service user on today's date, and every other mode ends up on the vitals screen,
            // because the inner EMAR check repeats one that has already failed.
            startForUnitScreen = if (applicationMode.isEMARMode()) {
                marStatusScreenDirection
            } else if (applicationMode.isCommunityMode()) {
                vitalsDetailsScreenDirection
            } else {
                if (applicationMode.isEMARMode()) {
                    marStatusScreenDirection
                }else {
                     vitalsScreenDirection
                }
            }
        } else {
            startForUnitScreen = MainNavigationDirections.showLoginScreenGlobal()
        }

        // The global action is looked up in the inflated graph; its target becomes the start
        // destination and its arguments become the start arguments. If the graph lacks the action,
        // the !! throws.
        val navDestination = navGraph.getAction(startForUnitScreen.actionId)
        val startDestinationId = navDestination!!.destinationId
        navGraph.setStartDestination(startDestinationId)
        navController.setGraph(navGraph, startForUnitScreen.arguments)
        navController.addOnDestinationChangedListener(mainNavDestinationListener)
        navController.addOnDestinationChangedListener(
            AnalyticsScreenFragmentTracker(
                analyticsTracker,
                this
            )
        )
        // Listeners run on every destination change: menu highlight, analytics screen tracking,
        // keyboard hiding and drawer locking.
        navController.addOnDestinationChangedListener(HideSoftKeyboardChangeListener(this))
        navController.addOnDestinationChangedListener(
            LockAndCloseDrawerOnDestinationMatching(binding.drawerLayout) { id: Int ->
                !topLevelDestinationIds.contains(id) && id != R.id.vitalsDetailsScreen
            }
        )

        // Drawer taps go through onOptionsItemSelected, so logout and navigation share one path;
        // the drawer closes only when the tap was handled.
        binding.mainNavigationView.setNavigationItemSelectedListener { menuItem: MenuItem ->
            val onDestinationSelected = onOptionsItemSelected(menuItem)
            if (onDestinationSelected) {
                binding.drawerLayout.closeDrawers()
            }
            onDestinationSelected
        }

        // Shows the menu icon in place of the up arrow, so the home button can open the drawer.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_menu)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // The view model is built through the injected factory and given the controller and the
        // content view it works with.
        vm = getAndSetupViewModel(
                ViewModelProvider(this, viewModelFactory),
                MainActivityViewModel::class.java,
                navController, findViewById(android.R.id.content)
            )

        // Connectivity changes are forwarded to the view model, which exposes them through live as
        // networkAvailable.
        observe(networkObserver) { isAvailable: Boolean -> vm.onNetworkStatusChange(isAvailable) }
        setupViewModel()

        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {
                // Opening the drawer refreshes the witness PIN status, which the isWitnessPinSet
                // observer in setupViewModel then shows.
                vm.getWitnessPinStatus()
            }

            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerStateChanged(newState: Int) {
                // SETTLING while the drawer is not yet open means it is starting to open, so the
                // keyboard is hidden before it covers the content.
                if (newState == DrawerLayout.STATE_SETTLING) {
                    if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        binding.drawerLayout.hideKeyboard()
                    }
                }
            }
        })
    }

    private fun openCustomEnvironmentScreen() {
        // The environment screen replaces this activity; finish removes it from the back stack.
        startActivity(Intent(this, EnvironmentActivity::class.java))
        finish()
    }

    private fun restoreSavedInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // The saved value is the time string written by onSaveInstanceState; a blank or
            // missing value leaves pausedAt null, which onResume treats as a fresh start.
            val pausedAtToCheck = savedInstanceState.getString(PAUSED_AT_KEY_FOR_INSTANCE_STATE, "")
            pausedAt = if (pausedAtToCheck.isNotBlank()) {
                DateTime.parse(pausedAtToCheck, fullDateWithHourFormat)
            } else {
                null
            }
            LOG.debug("Restored from instance state pausedAt: $pausedAt")
        }
    }

    /**
     * Closes the drawer, runs a non-initial logout, then calls setupViewModel again so the drawer
     * observers run against the post-logout state.
     */
    private fun clickOnLogOut() {
        binding.drawerLayout.closeDrawers()
        vm.logout(false)
        setupViewModel()
    }


    /**
     * Warns that offline records are still pending before logout. The user either waits for
     * connectivity (move to internet) or accepts the risk and logs out.
     */
    private fun showAlertForUnSyncedData() {
        val unSyncedRecords = vm.data
        var isMoveToIntentBtnChecked = false
        val offlineUnSyncBinding = CustomOfflineSyncDialogBinding.inflate(layoutInflater)
        alertOfflineDataSyncDialog.setView(offlineUnSyncBinding.root)
        val alertDialog = alertOfflineDataSyncDialog.create()
        alertDialog.setCanceledOnTouchOutside(false)

        val unitConfig: UnitConfigValue? = unSyncedRecords.unitConfig?.configValue

        // The accept-the-risk option is hidden only when the unit config explicitly disallows
        // continuing; a missing config leaves it visible.
        if (unitConfig?.allowContinueAfterWarning == false) offlineUnSyncBinding.radioRiskOfLoosingData.visibility =
            View.GONE else offlineUnSyncBinding.radioRiskOfLoosingData.visibility = View.VISIBLE

        offlineUnSyncBinding.txtDesc.text =
            getString(R.string.offline_data_sync_desc, unSyncedRecords.offlineTotalRecordsCount)

        // Visibility here comes from the inflated layout's defaults. If proceed or cancel starts
        // visible, the understand button is hidden and proceed, cancel and the radio group are
        // shown; if both start hidden, only the understand button shows.
        val isBtnProceedVisible = offlineUnSyncBinding.btnProceed.visibility == View.VISIBLE
        val isBtnCancelVisible = offlineUnSyncBinding.btnCancel.visibility == View.VISIBLE

        offlineUnSyncBinding.btnUnderStand.visibility =
            if (!isBtnProceedVisible && !isBtnCancelVisible) View.VISIBLE else View.GONE
        val isBtnUnderStandVisible = offlineUnSyncBinding.btnUnderStand.visibility == View.VISIBLE
        offlineUnSyncBinding.btnProceed.visibility =
            if (!isBtnUnderStandVisible) View.VISIBLE else View.GONE
        offlineUnSyncBinding.btnCancel.visibility =
            if (!isBtnUnderStandVisible) View.VISIBLE else View.GONE

        offlineUnSyncBinding.radioGrpOfflineSycn.visibility =
            if (!isBtnUnderStandVisible) View.VISIBLE else View.GONE

        // Proceed starts disabled and is enabled only once a radio option is chosen.
        enableProceedBtn(false, offlineUnSyncBinding)

        offlineUnSyncBinding.radioGrpOfflineSycn.setOnCheckedChangeListener { _, checkedId ->
            isMoveToIntentBtnChecked = checkedId == R.id.radioMoveToInternet

            if (offlineUnSyncBinding.radioMoveToInternet.isChecked) {
                offlineUnSyncBinding.txtDesc.text =
                    getString(
                        R.string.offline_data_sync_desc,
                        unSyncedRecords.offlineTotalRecordsCount
                    )
            }

            val isRadioGroupChecked =
                offlineUnSyncBinding.radioMoveToInternet.isChecked || offlineUnSyncBinding.radioRiskOfLoosingData.isChecked

            enableProceedBtn(isRadioGroupChecked, offlineUnSyncBinding)
        }

        offlineUnSyncBinding.btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        offlineUnSyncBinding.imgCloseBtn.setOnClickListener {
            alertDialog.dismiss()
        }

        offlineUnSyncBinding.imgCloseBtn.setOnClickListener {
            alertDialog.dismiss()
        }

        offlineUnSyncBinding.btnUnderStand.setOnClickListener {
            alertDialog.dismiss()
        }

        // With move to internet chosen, the dialog stays open and follows vm.live. Each emission
        // switches between the uploading view (network available) and the still-offline view with
        // the record count. Any other choice dismisses the dialog and logs out.
        offlineUnSyncBinding.btnProceed.setOnClickListener {
            if (isMoveToIntentBtnChecked) {
                observe(vm.live) {
                    if (it.networkAvailable) {
                        // data processing UI
                        offlineUnSyncBinding.imageWarningSign.setImageResource(R.drawable.ic_data_processing)
                        offlineUnSyncBinding.txtTitle.text = getString(R.string.pending_data_processing)
                        offlineUnSyncBinding.txtDesc.text = getString(R.string.data_upload_to_server)
                        offlineUnSyncBinding.btnUnderStand.visibility = View.VISIBLE
                        offlineUnSyncBinding.btnProceed.visibility = View.GONE
                        offlineUnSyncBinding.btnCancel.visibility = View.GONE
                        offlineUnSyncBinding.radioGrpOfflineSycn.visibility = View.GONE

                    } else {
                        //Radio group default UI
                        offlineUnSyncBinding.imageWarningSign.setImageResource(R.drawable.ic_warning_sign)
                        offlineUnSyncBinding.txtTitle.text = getString(R.string.pending_offline_data)
                        offlineUnSyncBinding.txtDesc.text = getString(
                            R.string.device_still_offline,
                            unSyncedRecords.offlineTotalRecordsCount
                        )
                        offlineUnSyncBinding.btnUnderStand.visibility = View.GONE
                        offlineUnSyncBinding.btnProceed.visibility = View.VISIBLE
                        offlineUnSyncBinding.btnCancel.visibility = View.VISIBLE
                        offlineUnSyncBinding.radioGrpOfflineSycn.visibility = View.VISIBLE
                        offlineUnSyncBinding.radioGrpOfflineSycn.visibility = View.VISIBLE
                    }
                }
            } else {
                alertDialog.dismiss()
                clickOnLogOut()
            }
        }
        // A freshly created dialog is not yet showing, so this dismiss has no effect before show.
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Sets alpha, clickable, enabled, activated and focusable together, so the button looks and
     * acts the same: 1.0 alpha when enabled, 0.5 when not.
     */
    private fun enableProceedBtn(
        isRadioGroupChecked: Boolean,
        offlineUnSyncBinding: CustomOfflineSyncDialogBinding
    ) {
        offlineUnSyncBinding.btnProceed.setAlpha(if (isRadioGroupChecked) 1f else 0.5f)
        offlineUnSyncBinding.btnProceed.setClickable(isRadioGroupChecked)
        offlineUnSyncBinding.btnProceed.setEnabled(isRadioGroupChecked)
        offlineUnSyncBinding.btnProceed.setActivated(isRadioGroupChecked)
        offlineUnSyncBinding.btnProceed.setFocusable(isRadioGroupChecked)
    }

    /**
     * Binds the drawer menu to the view model: witness PIN badges, witness group visibility,
     * header user, titles and which screens are listed.
     */
    private fun setupViewModel() {
        val menu = binding.mainNavigationView.menu
        val witnessMenu = menu.findItem(R.id.nav_witness_login)
        val witnessActionView = witnessMenu.actionView
        // The action views may be absent, so every use of them below is null-safe.
        val witnessPinStatusIcon = witnessActionView?.findViewById<ImageView>(R.id.witnessPinStatusIcon)

        val witnessSetupMenu = menu.findItem(R.id.witnessPinSetupScreen)
        val witnessSetupView = witnessSetupMenu.actionView
        val witnessSetupStatus = witnessSetupView?.findViewById<AppCompatTextView>(R.id.witnessPinStatus)

        observe(vm.isWitnessPinSet) { state ->
            state?.let { pinState ->
                val isIconVisible = pinState == WitnessAuthStatus.NotSet.status || pinState == WitnessAuthStatus.Locked.status
                witnessPinStatusIcon?.apply {
                    visibility = if (isIconVisible) View.VISIBLE else View.GONE
                    setOnClickListener {
                        displayPopup(this, pinState)
                    }
                }
                witnessSetupStatus?.apply {
                    visibility = if (isIconVisible) View.VISIBLE else View.GONE
                }
                witnessSetupStatus?.text = when (pinState) {
                    WitnessAuthStatus.NotSet.status -> getString(R.string.pending_setup)
                    WitnessAuthStatus.Locked.status -> getString(R.string.unlock)
                    else -> ""
                }
            }
        }

        observe(vm.live) { it ->
            val witnessMenuEnable = (FeatureFlags.isB2CAuthLoginFeatureEnabled() && it.isSecondaryLoginExit) || (!FeatureFlags.isB2CAuthLoginFeatureEnabled() && it.isSecondaryLoginExit)
            binding.mainNavigationView.menu.setGroupVisible(R.id.nav_witness_menu, witnessMenuEnable)
        }

        // Each unit user emission refreshes the view model, sets the drawer header user, renames
        // the service-user list from preferences and sets the footer title.
        observe(vm.drawerViewModel.getCurrentUnitUser()) { unitUser: UnitUser ->

                vm.refresh()

                (binding
                    .mainNavigationView
                    .getHeaderView(0) as DrawerHeader)
                    .authenticatedUnitUser = unitUser
                val applicationMode = unitUser.applicationMode
                val marStatusScreenMenuItem =
                    binding.mainNavigationView.menu.findItem(R.id.marStatusScreen)
                val vitalsScreenMenuItem =
                    binding.mainNavigationView.menu.findItem(R.id.vitalsScreen)
                val serviceUsersListScreen =
                    binding.mainNavigationView.menu.findItem(R.id.patientsListScreen)
                serviceUsersListScreen.title = SharedPreferencesModule().getGlobalServiceUserDisplayName()
                val versionMenuItem =
                    binding.mainNavigationView.menu.findItem(R.id.nav_footer_app_version)
                versionMenuItem.title = "1.5.1.prod"
                val witnessLoginMenuItem =
                    binding.mainNavigationView.menu.findItem(R.id.nav_witness_login)

                // The witness login title is rebuilt as a span over its whole length so it renders
                // in the bold text appearance.
                val spanStyle = SpannableStringBuilder(witnessLoginMenuItem.title)
                spanStyle.setSpan(
                    TextAppearanceSpan(
                        this@MainActivity,
                        R.style.TextAppearance_LatoBold
                    ),
                    0, spanStyle.length, 0
                )
                witnessLoginMenuItem.title = spanStyle
                // In vitals mode, MAR status and the service-user list follow EMAR mode while
                // vitals stays visible. Outside vitals mode all three are shown. A null mode
                // leaves the items as they were.
                if (applicationMode != null) {
                    if (applicationMode.vitalsMode) {
                        marStatusScreenMenuItem.isVisible = applicationMode.isEMARMode()
                        serviceUsersListScreen.isVisible = applicationMode.isEMARMode()
                        vitalsScreenMenuItem.isVisible = applicationMode.vitalsMode
                    } else {
                        marStatusScreenMenuItem.isVisible = true
                        serviceUsersListScreen.isVisible = true
                        vitalsScreenMenuItem.isVisible = true
                    }
                }
        }
    }

    /**
     * Shows a one-off info popup next to the tapped witness badge. The text matches the status, or
     * is empty for other statuses.
     */
    fun displayPopup(view: ImageView, witnessStatus: Int) {
        val infoText = when(witnessStatus) {
            WitnessAuthStatus.NotSet.status -> getString(R.string.info_witness_setup)
            WitnessAuthStatus.Locked.status -> getString(R.string.info_witness_locked)
            else -> ""
        }

        val inflater = layoutInflater
        val popupView = inflater.inflate(R.layout.custom_popup_layout, null)
        popupView.findViewById<TextView>(R.id.textInfo)!!.text = infoText
        // Wrap-content size with focusable set to true, so the popup takes input focus while it is
        // open.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // The offsets move the popup by -220 and -10 pixels from the anchor's lower-left corner.
        popupWindow.showAsDropDown(
            view, -220, -10
        )
    }

    /**
     * Like clickOnLogOut but without closing the drawer; it passes the flag through, so onResume
     * can tell a fresh-start logout (true) from a timeout logout (false).
     */
    private fun logoutAndClear(initialLogout: Boolean) {
        vm.logout(initialLogout)
        setupViewModel()
    }

    override fun onPause() {
        super.onPause()
        // This timestamp is what the one-hour timeout in onResume measures from.
        pausedAt = now()
        // Hides the IP-blocked dialog while the activity is in the background; the state lives in
        // dialogViewModel.
        dialogViewModel.dismissDialog()
    }

    override fun onResume() {
        super.onResume()
        // Offline record observers are started on every resume; the vitals ones only when a user
        // is signed in and a mode is set.
        observe(vm.observeOfflineRecordsChanges()) {
            LOG.debug("observeOfflineRecordsChanges")
        }

        observe(vm.observeOfflinePRNRecordsChanges()) {
            LOG.debug("observeOfflinePRNRecordsChanges")
        }

        val applicationMode = userSession.getApplicationMode()
        if (userSession.isAuthenticated && applicationMode != null) {
            observe(vm.observeOfflineVitalRecordsChanges()) {
                LOG.debug("observeOfflineVitalRecordsChanges")
            }

            observe(vm.observeVitalChanges()) {
                LOG.debug("observeVitalChanges")
            }
        }

        val authenticatedPrincipal = userSessionReader.authenticatedPrincipal.value
        val rememberMe = authenticatedPrincipal?.rememberMe
        // Community mode with remember-me set is exempt from both automatic logouts below.
        val isOnVitalUnit =
            (applicationMode != null && applicationMode.isCommunityMode() && rememberMe == true)
        // A null pausedAt means a fresh start with no restored state, so the session is cleared at
        // once unless the exemption applies.
        if (pausedAt == null && !isOnVitalUnit) {
            logoutAndClear(true)
        } else {
            val isLoggedOut = !userSessionReader.isAuthenticated
            val currentDestinationId = navigationController.currentDestination?.id
            // With no current destination, the user counts as off the login screen, so a
            // logged-out session is sent to login.
            val notOnLoginScreen = if (currentDestinationId != null) {
                currentDestinationId != R.id.loginScreen
            } else {
                true
            }

            if (isLoggedOut && notOnLoginScreen) {
                navigationController.navigate(R.id.showLoginScreenGlobal)
            }

            // Log out after more than an hour in the background
            pausedAt?.let {
                // Example: paused 90 minutes ago, so now is after pausedAt plus one hour and a
                // timeout logout runs; at 30 minutes it does not.
                if (now().isAfter(it.plusHours(1))) {
                    if (!isOnVitalUnit) {
                        logoutAndClear(false)
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // Stores the save time, not pausedAt, in the same format that
            // restoreSavedInstanceState parses; any error is logged and the save still completes.
            val pausedAtCurrent = now().toString(fullDateWithHourFormat)
            outState.putString(
                PAUSED_AT_KEY_FOR_INSTANCE_STATE,
                pausedAtCurrent
            )
            LOG.debug("Saving to instance state pausedAt: $pausedAtCurrent")
        } catch (crashException: Exception) {
            Timber.e(crashException)
            crashException.printStackTrace()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return navigationController.navigateUp()
    }


    /**
     * Logout and navigation items both come through here, from the toolbar and from the drawer
     * listener.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.nav_footer_logout) {

            val unSyncedRecords = vm.data

            // Pending offline records open the warning dialog instead of logging out. Otherwise
            // logout runs and the flag is set so a following IP-blocked event can finish the
            // activity.
            if (unSyncedRecords.offlineTotalRecordsCount > 0) {
                showAlertForUnSyncedData()
            } else {
                clickOnLogOut()
                isLogoutBtnClicked = true
            }
            super.onOptionsItemSelected(item)

        } else if (!vm.onNavDestinationSelected(item)) {
            super.onOptionsItemSelected(item)

        } else {
            true
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to the started state and matched by unregister in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the IP-blocked dialog state when the activity is destroyed.
        dialogViewModel.dismissDialog()
    }

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the save time as a formatted string.
         */
        const val PAUSED_AT_KEY_FOR_INSTANCE_STATE = "PAUSED_AT_KEY_FOR_INSTANCE_STATE"

    }

    /**
     * Activity-scoped view model, so the dialog state survives configuration changes.
     */
    private val dialogViewModel: DialogViewModel by viewModels()
}
