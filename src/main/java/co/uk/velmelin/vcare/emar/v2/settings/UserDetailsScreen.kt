/*
 * A settings fragment shows the current user's name and email and offers several actions: backing
 * up two SQLite databases into the app's files directory, clearing data after a confirmation
 * dialog, forgetting saved NC150 and BM57 Bluetooth devices, dumping logcat to a file, and
 * toggling a stored-logs preference. newInstance copies the user's fields into properties and
 * arguments, and onViewCreated then displays them. onViewCreated also builds the view model,
 * forwards network changes to it, calls sync, and redraws button visibility from each state the
 * view model emits in live. A backup goes from backup through a permission check to
 * proceedWithBackup, which names the target files and hands them to the view model. onDestroy
 * removes the observers and clears the view models.
 */
package co.uk.velmelin.vcare.emar.v2.settings

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.BaseFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import co.uk.velmelin.vcare.emar.v2.databinding.ConfirmClearDataDialogBinding
import co.uk.velmelin.vcare.emar.v2.databinding.SettingsUserDetailsScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import java.io.File
import java.io.IOException
import javax.inject.Inject
import org.joda.time.LocalDate

class UserDetailsScreen : BaseFragment() {

    companion object {
        /**
         * Request code passed to requestPermissions in backup and matched in
         * onRequestPermissionsResult; results with any other code are ignored there.
         */
        const val PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 12345

        /**
         * A freshly constructed fragment is never added, so the block runs whenever
         * currentUnitUser is non-null. With a null user, no arguments are set and the three fields
         * stay empty.
         */
        @JvmStatic
        fun newInstance(currentUnitUser: UnitUser?): UserDetailsScreen = UserDetailsScreen().apply {
            if (!isAdded) {
                if (currentUnitUser != null) {
                    // orEmpty turns null names into empty strings, so the properties and the
                    // bundle always hold non-null values.
                    firstName = currentUnitUser.firstName.orEmpty()
                    lastName = currentUnitUser.lastName.orEmpty()
                    email = currentUnitUser.email.orEmpty()
                    // kept in the arguments too, which Android gives back to the fragment it recreates
                    arguments = bundleOf("firstName" to firstName, "lastName" to lastName, "email" to email)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView, so onViewCreated and the live observer depend on that having run
     * first.
     */
    private lateinit var binding: SettingsUserDetailsScreenBinding

    @Inject
    lateinit var networkObserver: NetworkObserver

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UserDetailsScreenViewModel>

    /**
     * Set in onViewCreated; onDestroy checks isInitialized because the fragment can be destroyed
     * without a view ever being created.
     */
    lateinit var viewModel: UserDetailsScreenViewModel

    /**
     * Fallbacks used only when the arguments lack the matching key.
     */
    var firstName = ""

    var lastName = ""

    var email = ""

    private lateinit var writeExternalStorageToIntent: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingsUserDetailsScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These fields must be set before the view exists. They are shown once here and are not
        // refreshed from the view model. A recreated fragment has them only in its arguments.
        binding.userFirstName.setValueText(arguments?.getString("firstName") ?: firstName)
        binding.userLastName.setValueText(arguments?.getString("lastName") ?: lastName)
        binding.userEmail.setValueText(arguments?.getString("email") ?: email)

        viewModel = getAndSetupViewModel(
            ViewModelProvider(this, viewModelFactory),
            UserDetailsScreenViewModel::class.java,
            findNavController(),
            this.view
        )

        // Every connectivity change is forwarded; the result comes back through live as
        // networkAvailable and drives enableClearButton.
        observe(networkObserver) { isOnline ->
            viewModel.onNetworkStatusChange(isOnline)
        }

        viewModel.sync()

        // Initial state is set before the change listener below is attached, so this assignment
        // does not write the preference back.
        binding.switchStoreLogs.isChecked = SharedPreferencesModule().getGlobalStoreLogsKey()

        observe(viewModel.live) {
            binding.progressBar.visibility = if (it.isLoading) View.VISIBLE else View.GONE
            // Clear data appears only when isEMARMode() is true. The device buttons need it to be
            // false and the saved device to be non-empty. For example, a null applicationMode
            // makes all three comparisons false and hides every button.
            binding.clearDataButton.visibility =
                if (it.applicationMode?.isEMARMode() == true) View.VISIBLE else View.GONE
            binding.clearNC150DeviceButton.visibility = if (it.applicationMode?.isEMARMode() == false &&
                !it.savedNC150BtDevice.isNullOrEmpty()
            ) View.VISIBLE else View.GONE
            binding.clearBM57DeviceButton.visibility = if (it.applicationMode?.isEMARMode() == false &&
                !it.savedBM57BtDevice.isNullOrEmpty()
            ) View.VISIBLE else View.GONE

            // Runs on every emitted state, even while the clear button is hidden.
            enableClearButton(binding.clearDataButton, it.networkAvailable)
        }

        binding.backupDataButton.setOnClickListener {
            backup()
        }
        // A single dialog is created per view; the isShowing check stops a second tap from
        // rebuilding it while it is open.
        val alertDialog = AlertDialog.Builder(requireContext()).create()
        binding.clearDataButton.setOnClickListener {
            if (!alertDialog.isShowing) {
                showConfirmDeleteDialog(alertDialog)
            }
        }

        binding.clearBM57DeviceButton.setOnClickListener {
            viewModel.clearBM57BtDevice()
        }
        binding.clearNC150DeviceButton.setOnClickListener {
            viewModel.clearNC150BtDevice()
        }

        //LOGS
        binding.shareLogs.visibility = View.VISIBLE
        binding.shareLogs.setOnClickListener {
            writeLogs()
        }

        // Each toggle writes the preference, storing true or false to match isChecked.
        binding.switchStoreLogs.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                SharedPreferencesModule().setGlobalStoreLogsKey(true)
            } else {
                SharedPreferencesModule().setGlobalStoreLogsKey(false)
            }
        }


    }

    /**
     * logcat -d -f starts a separate process that writes the log so far to the file and exits.
     * The toast shows once that process has started, not when the file is complete. If no
     * external documents directory is available, nothing happens.
     */
    private fun writeLogs() {
        val myDir: File? = App.instance.applicationContext
            .getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        if (myDir != null) {
            // getExternalFilesDir creates myDir itself; mkdir creates only the one missing
            // subfolder beneath it.
            val folder = File(myDir.absolutePath + "/camascopelogs")

            if (!folder.exists()) {
                folder.mkdir()
            }
            // The same file name is used on every call.
            val file = File(folder, "sharelogcatData.txt")

            try {
                Runtime.getRuntime().exec(arrayOf("logcat", "-d", "-f", file.toString()))
                Toast.makeText(requireContext(), R.string.log_file_stored, Toast.LENGTH_LONG).show()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun shareLogs() {
        val path = File(App.instance.filesDir, "camascope_logs_html_file")
        val filePath = path.toString() + "/camascope_logs.html"
        val intent = Intent(Intent.ACTION_SEND)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra(Intent.EXTRA_STREAM, filePath)
        intent.type = "multipart/"
        startActivity(intent)
    }

    /**
     * Gives the button a full or half-faded look and matching tint, and turns clicks and focus on
     * or off together.
     */
    private fun enableClearButton(buttonView: Button, isEnable: Boolean) {
        buttonView.alpha = if (isEnable) 1f else .5f
        // mutate gives this button its own drawable, so the tint does not spread to other views
        // sharing the same background.
        buttonView.background.mutate().setTint(
            if (isEnable) ContextCompat.getColor(requireContext(), R.color.primary)
            else ContextCompat.getColor(requireContext(), R.color.disable_button)
        )
        buttonView.isClickable = isEnable
        buttonView.isEnabled = isEnable
        buttonView.isActivated = isEnable
        buttonView.isFocusable = isEnable
    }

    private fun showConfirmDeleteDialog(alertDialog: AlertDialog) {
        // This local binding shadows the fragment's field. Each showing inflates a fresh layout,
        // replaces the dialog's view and attaches new listeners.
        val binding = ConfirmClearDataDialogBinding.inflate(layoutInflater)
        alertDialog.setView(binding.root)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        // The dialog is dismissed before clearData starts, so it does not stay open while the data
        // is cleared.
        binding.okButton.setOnClickListener {
            alertDialog.dismiss()
            viewModel.clearData()
        }

        binding.cancelButton.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    private fun backup() {
        // Without the storage permission this requests it, and onRequestPermissionsResult runs the
        // backup.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
            )
        } else {
            proceedWithBackup()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The backup writes only to the app's own files directory, which needs no storage
        // permission, so it goes on whatever the answer (Android 13 and later never grant it).
        if (requestCode == PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {
            proceedWithBackup()
        }
    }

    private fun proceedWithBackup() {
        // Sources are the app database and the WorkManager database file kept in noBackupFilesDir.
        val emarDbPath = requireContext().getDatabasePath("database.sqlite").absolutePath
        val workDbPath = File(requireContext().noBackupFilesDir, "androidx.work.workdb").absolutePath
        // If filesDir is not writable, the error is shown through the view model, path becomes
        // null and the let block below copies nothing.
        val path = if (!requireContext().filesDir.canWrite()) {
            viewModel.showBackupError()
            null
        } else {
            requireContext().filesDir
        }
        path?.let {
            val unitId = viewModel.data.unitId
            val actorId = viewModel.data.userId
            // Both ids must be present for them to go into the name; if either is null, the
            // id-less names are used. For actor 7 and unit 3, the file is emar_backup_7_3_
            // followed by today's ISO date and .db.
            val emarFileName = if (actorId != null && unitId != null) {
                "emar_backup_${actorId}_${unitId}_${LocalDate()}.db"
            } else {
                "emar_backup_${LocalDate()}.db"
            }
            val workdbFileName = if (actorId != null && unitId != null) {
                "workdb_emar_backup_${actorId}_${unitId}_${LocalDate()}.db"
            } else {
                "workdb_emar_backup${LocalDate()}.db"
            }
            val workBackupFile = File(path, workdbFileName)
            val emarBackupFile = File(path, emarFileName)
            // Both source paths and both target files are handed to the view model, which does the
            // copy.
            viewModel.backup(emarDbPath, workDbPath, emarBackupFile, workBackupFile)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration happens in onCreate so the launcher exists before the fragment is started.
        // Its callback continues with the backup only on RESULT_OK.
        writeExternalStorageToIntent =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    proceedWithBackup()
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each teardown step is guarded because a lateinit property may be unset if injection or
        // onViewCreated never ran.
        if (this::viewModel.isInitialized) {
            viewModel.clearObservers()
        }
        if (this::viewModelFactory.isInitialized) {
            // Clears the view models held in this fragment's store.
            viewModelStore.clear()
        }
        if (this::networkObserver.isInitialized) {
            networkObserver.removeObservers(this)
        }
    }
}
