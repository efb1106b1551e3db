/*
 * Decides which screen to show before the main screen, based on configuration data passed in the
 * launching intent: a mandatory update prompt, an optional or expired-version prompt, a service
 * warning, or a direct jump to MainActivity. onCreate reads the extra, sets default texts and the
 * grace image, then branches on whether the current version exists and is supported. Each view
 * helper sets the same buttons, texts and image through the shared binding. The update button
 * starts an immediate in-app update flow with request code 123. onResume restarts a flow this app
 * already began, and onActivityResult either shows a toast or opens MainActivity.
 */
package co.uk.velmelin.vcare.emar.v2.appupdate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import co.uk.velmelin.vcare.emar.v2.MainActivity
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.apiconfiguration.ApiConfigurationData
import co.uk.velmelin.vcare.emar.v2.databinding.ActivityAppUpdateBinding
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import timber.log.Timber

class AppUpdateActivity : AppCompatActivity() {

    /***
     *  Update type 1 (immediate): the Play update flow is shown full screen
     *  and the new version is installed when the flow completes.
     */
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Fixed to IMMEDIATE, so the check in onResume always passes and every flow started here is
     * the full-screen kind described above.
     */
    private val updateType = AppUpdateType.IMMEDIATE

    private lateinit var binding: ActivityAppUpdateBinding
    /**
     * Stays null when the extra is absent or the cast throws. In that case every view helper and
     * the OK button do nothing, because each runs inside apiConfigData?.apply.
     */
    private var apiConfigData: ApiConfigurationData? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            if (intent != null) {
                // The extra is read twice: the first read only tests for presence and the second
                // casts. A cast failure from another Parcelable type is caught and logged, leaving
                // apiConfigData null.
                if (intent.getParcelableExtra<Parcelable>("API_CONFIG_DATA") != null) {
                    apiConfigData =
                        intent.getParcelableExtra<Parcelable>("API_CONFIG_DATA") as ApiConfigurationData
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Both version lines are set before the branch, so they show even when no configuration
        // arrived. txtCurrentVersion is hidden again below once data exists.
        binding.txtCurrentVersion.text = getString(R.string.current_app_version_dec,"1.5.1.prod")
        binding.txtAppVersion.text = getString(R.string.emar_version_dec,"1.5.1.prod")
        apiConfigData?.apply {

            // These defaults apply whenever data exists, and the branch helpers then override
            // them. Example: exists true, supported true and warning enabled ends on the
            // service-warning view with only OK visible.
            binding.imgAppUpgradeStatus.setImageResource(R.drawable.app_upgrade_grace)
            binding.btnOk.visibility = View.GONE
            binding.txtCurrentVersion.visibility = View.GONE
            val isCurrentVersionExists = isCurrentVersionExists
            val isCurrentVersionStatusSupported = isCurrentVersionStatusSupported

            // Because this compares with false rather than negating, a null value for the
            // existence flag, if the property allows one, takes the else branch. In that branch, a
            // null supported flag leads to the non-support view, since it only matches true.
            if (isCurrentVersionExists==false){
                mandatoryAppUpdateViewEnable()
            }else{
                if (isCurrentVersionStatusSupported==true)
                    checkForServiceWarningStatus()
                else
                    showVersionNonSupportUpdateView()
            }
        }

        binding.btnContinueWorking.setOnClickListener {
            openMainScreen()
        }

        binding.btnOk.setOnClickListener {
            onClickBtnOK()
        }

        // Created while onCreate runs, before any click or onResume can use it, so the listener
        // lambdas and onResume see an initialised manager.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        binding.btnUpdate.setOnClickListener {

            // The success listener starts the flow with request code 123. onActivityResult does
            // not check requestCode, so it handles the result by resultCode alone.
            appUpdateManager!!.appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo!!,
                        updateType,
                        this@AppUpdateActivity,
                        123
                    )
                }
        }
    }

    /**
     * True opens the main screen and false ends the process. A null flag does nothing, so the user
     * stays on the warning view.
     */
    private fun onClickBtnOK() {
        apiConfigData?.apply {
            if (isAllowLoginForServiceWarning == true) {
                openMainScreen()
            } else {
                if (isAllowLoginForServiceWarning == false) {
                    System.exit(0)
                }
            }
        }
    }

    private fun showVersionNonSupportUpdateView() {
        apiConfigData?.apply {
            // A null version entry makes status null, which takes the non-"unsupported" path:
            // Continue Working shown, the normal new-version text, the app-version colour and the
            // grace image.
            val getCurrentVersionData = getCurrentVersionData

            val currentVersionSupportStatus = getCurrentVersionData?.status
            binding.btnUpdate.visibility = View.VISIBLE
            // Only the exact string "unsupported" hides Continue Working, so the user can only
            // update. Any other status still lets them continue to the main screen.
            if (currentVersionSupportStatus == "unsupported") {
                binding.btnContinueWorking.visibility = View.GONE
            } else {
                binding.btnContinueWorking.visibility = View.VISIBLE
            }
            binding.btnOk.visibility = View.GONE


            binding.txtNewVersion.text = if (currentVersionSupportStatus == "unsupported")
                getString(R.string.new_app_version_expired_dec) else getString(R.string.new_app_version_dec)

            // The server message is used, trimmed, when present; otherwise the generic upgrade
            // text is shown.
            binding.txtVersionUpgradeDesc.text = getCurrentVersionData?.message?.trim() ?: getString(R.string.app_upgrade_dec)

            val colorId = if (currentVersionSupportStatus == "unsupported")
                ContextCompat.getColor(this@AppUpdateActivity, R.color.red)
            else ContextCompat.getColor(this@AppUpdateActivity, R.color.color_app_version)

           binding.txtNewVersion.setTextColor(colorId)

            val drawableId = if (currentVersionSupportStatus == "unsupported")
                R.drawable.app_upgrade_expired else R.drawable.app_upgrade_grace

            binding.imgAppUpgradeStatus.setImageResource(drawableId)

        }
    }
    //if warning status exist for new supported version
    private fun checkForServiceWarningStatus() {
        // A true warning flag shows the warning view, while false or null falls to the else
        // branch. There, the main screen opens only when isAppUpdateScreenNotRequired is false.
        // When it is true, the activity keeps the defaults set in onCreate.
        apiConfigData?.apply {
            if (isShowWarningForServiceEnable == true) {
                showServiceWarningView()
            } else {
                if (!isAppUpdateScreenNotRequired!!) {
                    openMainScreen()
                }

            }
        }
        }

        /**
         * finish removes this activity, so pressing Back in MainActivity does not return to this
         * screen.
         */
        private fun openMainScreen() {
        val mainActivityIntent = Intent(this@AppUpdateActivity, MainActivity::class.java)
        startActivity(mainActivityIntent)
        finish()
        }

    // # display service warning view
    private fun showServiceWarningView() {
        apiConfigData?.apply {
            binding.btnUpdate.visibility = View.GONE
            binding.btnContinueWorking.visibility = View.GONE
            binding.btnOk.visibility = View.VISIBLE
            // Header and message come from the configuration when non-null, trimmed; otherwise
            // string resources are used.
            binding.txtNewVersion.text = serviceWarningHeader?.trim() ?: getString(R.string.notification)
            binding.txtVersionUpgradeDesc.text = serviceWarningMsg?.trim() ?: getString(R.string.app_upgrade_service_dec)
            try {
                // If setting app_service_outage throws, app_service_outage_img is set instead.
                binding.imgAppUpgradeStatus.setImageResource(R.drawable.app_service_outage)
            }
            catch (e: Exception) {
                binding.imgAppUpgradeStatus.setImageResource(R.drawable.app_service_outage_img)
            }
        }
    }

    private fun mandatoryAppUpdateViewEnable() {
        apiConfigData?.apply {
            binding.btnUpdate.visibility = View.VISIBLE
            binding.btnContinueWorking.visibility = View.GONE
            binding.btnOk.visibility = View.GONE
            binding.txtNewVersion.text = getString(R.string.new_app_version_expired_dec)
            binding.txtNewVersion.setTextColor(ContextCompat.getColor(this@AppUpdateActivity, R.color.red))

            // Uses the message of the first versionSupport entry whose status is "unsupported". A
            // null response, null list, no match or null message falls back to
            // app_upgrade_expired_dec. Example: entries A with another status and B with
            // "unsupported" give B's message.
            val message = configApiResponse?.versionSupport?.filter {
                it.status == "unsupported"
            }?.firstOrNull()?.message ?: getString(R.string.app_upgrade_expired_dec)

            binding.txtVersionUpgradeDesc.text = message.trim()
            binding.imgAppUpgradeStatus.setImageResource(R.drawable.app_upgrade_expired)

        }

    }

    override fun onResume() {
        super.onResume()
        // Restarts only a flow this app already began, reported as
        // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, such as when the user returns mid-update. With
        // no update running, nothing happens.
        if(updateType == AppUpdateType.IMMEDIATE) {
            // Checks that the platform will allow the specified type of update.
            appUpdateManager!!.appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo!!.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        // If an in-app update is already running, resume the update.
                        appUpdateManager!!.startUpdateFlowForResult(
                            appUpdateInfo!!,
                            updateType,
                            this@AppUpdateActivity,
                            123
                        )
                    }
                }
        }
    }

   /**
    * Checked in order: RESULT_CANCELED, then the in-app update failure code, then anything else
    * that is not RESULT_OK. Each of these shows a toast and leaves the user here to try the update
    * button again. Only RESULT_OK opens MainActivity and finishes this screen.
    */
   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(applicationContext, "Update is cancelled!Please update the app again.", Toast.LENGTH_LONG).show()
        } else if(resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
            Toast.makeText(applicationContext, "Something went wrong!!Please update the app again.", Toast.LENGTH_LONG).show()
        }else if (resultCode!= Activity.RESULT_OK) {
            Toast.makeText(applicationContext, "Something went wrong!!Please try again.", Toast.LENGTH_LONG).show()
        }else {
            val it = Intent(this@AppUpdateActivity, MainActivity::class.java)
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK;
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            startActivity(it)
            finish()
        }
    }
}
