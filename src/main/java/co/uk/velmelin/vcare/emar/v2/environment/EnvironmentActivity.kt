/*
 * Lets the user choose which backend the app talks to, then starts LauncherActivity and closes
 * itself. There are four routes: a typed environment prefix, a staging button, a production button
 * behind a confirmation dialog, and a custom set of four API base URLs. Each route records the
 * choice through SharedPreferencesModule.setAppEnvironment and sets a global configuration before
 * launching. The custom URLs are also saved under four keys in a private preferences file, and
 * onCreate reads them back into the inputs. The custom-URL panel and the default panel take turns
 * being visible.
 */
package co.uk.velmelin.vcare.emar.v2.environment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import co.uk.velmelin.vcare.emar.v2.LauncherActivity
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import co.uk.velmelin.vcare.emar.v2.config.AVAILABLE_ENVIRONMENTS
import co.uk.velmelin.vcare.emar.v2.config.BaseApisURLConfiguration
import co.uk.velmelin.vcare.emar.v2.config.CustomPrefixBaseApisConfiguration
import co.uk.velmelin.vcare.emar.v2.config.AppBaseURLConfiguration
import co.uk.velmelin.vcare.emar.v2.config.PickedEnvironmentConfiguration
import co.uk.velmelin.vcare.emar.v2.databinding.ActivityEnvironmentBinding
import co.uk.velmelin.vcare.emar.v2.databinding.CustomProductionEnvWarningDialogBinding

import timber.log.Timber

class EnvironmentActivity : AppCompatActivity() {

    /**
     * Set in onCreate; touching it earlier throws because it is lateinit.
     */
    private lateinit var binding: ActivityEnvironmentBinding
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * These four keys are shared by the save handler and fillCustomEnvInputs, so renaming one
     * orphans values saved under the old key.
     */
    private val authApiBaseUrlKey = "authApiBaseUrl"
    private val vitalsApiBaseUrlKey = "vitalsApiBaseUrl"
    private val apiBaseUrlKey = "apiBaseUrl"
    private val consultationsApiBaseUrlKey = "consultationsApiBaseUrl"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnvironmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The same private file is written by the custom save handler and read by
        // fillCustomEnvInputs.
        sharedPreferences = getSharedPreferences("co.uk.velmelin.vcare.emar.v2.global", Context.MODE_PRIVATE)

        // Prefills the prefix box so pickEnvironment has a value unless the user clears it.
        binding.environmentValue.setText("uat1")

        binding.environmentPickButton.setOnClickListener {
            pickEnvironment()
        }

        binding.saveCustomEnvironmentButton.setOnClickListener {
            val authApiBaseUrl = binding.authApiBaseUrlInput.text.trim().toString()
            if (authApiBaseUrl.isEmpty() || !authApiBaseUrl.endsWith("/")) {
                Toast.makeText(this, "Auth Api base url is wrong.", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            val vitalsApiBaseUrl = binding.vitalsApiBaseUrlInput.text.trim().toString()
            if (vitalsApiBaseUrl.isEmpty() || !vitalsApiBaseUrl.endsWith("/")) {
                Toast.makeText(this, "Vitals Api base url is wrong.", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            val emarApiBaseUrl = binding.apiBaseUrlInput.text.trim().toString()
            if (emarApiBaseUrl.isEmpty() || !emarApiBaseUrl.endsWith("/")) {
                Toast.makeText(this, "EMAR Api base url is wrong.", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            val consultationsApiBaseUrl = binding.consultationsApiBaseUrlInput.text.trim().toString()
            if (consultationsApiBaseUrl.isEmpty() || !consultationsApiBaseUrl.endsWith("/")) {
                Toast.makeText(this, "Consultations Api base url is wrong.", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            // apply() writes asynchronously, which is why the in-memory configuration is also
            // assigned directly below.
            SharedPreferencesModule().setAppEnvironment(this, "CUSTOM_ENVIRONMENT")
            sharedPreferences.edit().apply {
                putString(authApiBaseUrlKey, authApiBaseUrl)
                putString(vitalsApiBaseUrlKey, vitalsApiBaseUrl)
                putString(apiBaseUrlKey, emarApiBaseUrl)
                putString(consultationsApiBaseUrlKey, consultationsApiBaseUrl)
                apply()
            }

            // Unlike the other routes, this one sets AppBaseURLConfiguration rather than
            // PickedEnvironmentConfiguration, so the running process uses the new URLs at once.
            AppBaseURLConfiguration = BaseApisURLConfiguration(authApiBaseUrl, vitalsApiBaseUrl, emarApiBaseUrl, consultationsApiBaseUrl)
            val intent = Intent(this, LauncherActivity::class.java)
            startActivity(intent)
            // Finishing removes this screen from the back stack after the launcher starts.
            finish()
        }

        binding.environmentProdButton.setOnClickListener {
            // Production is never selected directly; only a correct entry in the dialog switches
            // to it.
            showWarningDialog()
        }

        binding.environmentStagingButton.setOnClickListener {
            // The staging configuration is looked up by key in AVAILABLE_ENVIRONMENTS, and "STG"
            // is also the name stored as the app environment.
            PickedEnvironmentConfiguration = AVAILABLE_ENVIRONMENTS["STG"]
            SharedPreferencesModule().setAppEnvironment(this, "STG")
            val intent = Intent(this, LauncherActivity::class.java)
            startActivity(intent)
            finish()
        }


        // Cancel only swaps panel visibility; whatever was typed stays in the inputs.
        binding.cancelCustomEnvironmentButton.setOnClickListener {
            binding.customEnvironmentPick.visibility = View.GONE
            binding.defaultEnvironmentPick.visibility = View.VISIBLE
        }

        binding.environmentCustomButton.setOnClickListener {
            binding.customEnvironmentPick.visibility = View.VISIBLE
            binding.defaultEnvironmentPick.visibility = View.GONE
        }

        // Runs after the listeners are set, so the inputs show the last saved custom URLs before
        // the user interacts.
        fillCustomEnvInputs()
    }

    /**
     * Builds the confirmation dialog from its own binding and wires its buttons before showing it.
     * A wrong entry keeps the dialog open with a toast.
     */
    private fun showWarningDialog() {
        val builder = AlertDialog.Builder(this)
        val prodAlertBinding = CustomProductionEnvWarningDialogBinding.inflate(layoutInflater)
        builder.setView(prodAlertBinding.root)
        val alertProdWarningDialog = builder.create()
        // Tapping outside does not close the dialog; only Cancel or a correct submit dismisses it.
        alertProdWarningDialog.setCanceledOnTouchOutside(false)
        prodAlertBinding.textViewDialogTitle.text = getString(R.string.prod_env_alert)
        prodAlertBinding.btnCancel.setOnClickListener {
            alertProdWarningDialog.dismiss()
        }
        prodAlertBinding.btnSubmit.setOnClickListener {
            // The entry is trimmed, so surrounding spaces do not affect the match, and an empty
            // entry gets a different message from a wrong one.
            if (prodAlertBinding.loginUserPassword.text.trim().isEmpty()) {
                Toast.makeText(this, "Please enter the password", Toast.LENGTH_SHORT).show()
            } else if (prodAlertBinding.loginUserPassword.text.trim().isNotEmpty()) {
                // Typed confirmation phrase required before switching to production
                if (prodAlertBinding.loginUserPassword.text.trim().toString() == "riskaccepted") {
                    // The configuration and the stored environment are set before the launcher
                    // starts, and the dialog is dismissed before finish().
                    PickedEnvironmentConfiguration = AVAILABLE_ENVIRONMENTS["PROD"]
                    SharedPreferencesModule().setAppEnvironment(this, "PROD")
                    val intent = Intent(this, LauncherActivity::class.java)
                    startActivity(intent)
                    alertProdWarningDialog.dismiss()
                    finish()
                } else {
                    Toast.makeText(this, "Please enter the valid password", Toast.LENGTH_SHORT).show()
                }
            }
        }
        if (alertProdWarningDialog.isShowing) {
            alertProdWarningDialog.dismiss()
        }
        alertProdWarningDialog.show()
    }

    /**
     * Uses the trimmed prefix as both the stored environment name and the argument to
     * CustomPrefixBaseApisConfiguration; for example, "uat1" yields
     * CustomPrefixBaseApisConfiguration("uat1"). Any exception is caught and logged, leaving the
     * user on this screen.
     */
    private fun pickEnvironment() {
        try {
            val environmentPrefix = binding.environmentValue.text.trim().toString()
            if (environmentPrefix.isNotEmpty()) {
                PickedEnvironmentConfiguration = CustomPrefixBaseApisConfiguration(environmentPrefix)
                SharedPreferencesModule().setAppEnvironment(this, environmentPrefix)
                val intent = Intent(this, LauncherActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                Toast.makeText(this, "Environment prefix can not be empty!", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("Pick pickEnvironment : ${e.printStackTrace()}")
        }
    }

    /**
     * A missing key returns null, which skips the let, so that input keeps its layout default.
     */
    private fun fillCustomEnvInputs() {
        sharedPreferences.getString(authApiBaseUrlKey, null)?.let {
            binding.authApiBaseUrlInput.setText(it)
        }
        sharedPreferences.getString(vitalsApiBaseUrlKey, null)?.let {
            binding.vitalsApiBaseUrlInput.setText(it)
        }
        sharedPreferences.getString(apiBaseUrlKey, null)?.let {
            binding.apiBaseUrlInput.setText(it)
        }
        sharedPreferences.getString(consultationsApiBaseUrlKey, null)?.let {
            binding.consultationsApiBaseUrlInput.setText(it)
        }
    }
}
