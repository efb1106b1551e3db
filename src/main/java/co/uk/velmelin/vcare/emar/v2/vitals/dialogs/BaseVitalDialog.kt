/*
 * Provides the shared behaviour of the vital-sign dialogs. It builds a transparent, full-width
 * AlertDialog around a subclass layout and wires the common toolbar, bottom-bar and scanning-bar
 * buttons to abstract hooks. It also swaps between the picker view and the scanning view. In
 * onCreate it registers two activity-result launchers, one for speech recognition and one for the
 * system prompt that enables Bluetooth, which the Activity Result API needs done before the
 * fragment starts. On every onStart it checks location and Bluetooth permissions, then either asks
 * once to turn Bluetooth on or calls onBluetoothEnabled.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH
import android.Manifest.permission.BLUETOOTH_ADMIN
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle

import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.VitalsDialogBottomLayoutBinding
import co.uk.velmelin.vcare.emar.v2.databinding.VitalsDialogScanningBottomLayoutBinding
import co.uk.velmelin.vcare.emar.v2.databinding.VitalsDialogScanningLayoutBinding
import co.uk.velmelin.vcare.emar.v2.databinding.VitalsDialogToolbarBinding
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.scanner.PermissionsChecker
import co.uk.velmelin.vcare.emar.v2.utils.hideKeyboard

import org.slf4j.Logger

import timber.log.Timber

/**
 * Purpose: Base dialog class of all vitals dialog classes. All vitals dialog classes should inherit from this class.
 */
abstract class BaseVitalDialog : BaseDialogFragment() {

    /**
     * Uses the runtime class of the concrete dialog, so log entries carry the subclass name rather
     * than BaseVitalDialog.
     */
    private val LOG = getLogger(this::class.java)

    /**
     * Hooks each subclass implements. recordBtnClicked fires from the toolbar record button, and
     * cancelScanningBtnClicked runs just before the dialog is dismissed. saveBtnClicked receives
     * the trimmed note text, and deleteBtnClicked runs only after the user confirms.
     */
    abstract fun recordBtnClicked()
    abstract fun cancelScanningBtnClicked()
    abstract fun saveBtnClicked(notes: String)
    abstract fun deleteBtnClicked()
    /**
     * Called from checkBluetoothEnabled when the adapter exists and is either on or has already
     * had one enable request made from this instance.
     */
    abstract fun onBluetoothEnabled()
    /**
     * Read in setBaseOnClickListeners to choose between showing the delete button (edit mode) and
     * the add-note button (otherwise).
     */
    abstract fun isEditMode(): Boolean

    private lateinit var layout: View
    private lateinit var speechToIntent: ActivityResultLauncher<Intent>
    private lateinit var enableBluetoothToIntent: ActivityResultLauncher<Intent>
    /**
     * Limits the system enable-Bluetooth prompt to one launch per fragment instance, because
     * onStart repeats the check on every start.
     */
    private var hasRequestedEnableBluetooth: Boolean = false


    /**
     * Runs the permission and Bluetooth check on every start, including when the user comes back
     * from the enable prompt or the settings.
     */
    override fun onStart() {
        super.onStart()
        requestNecessaryPermissionsAndRunBleScanIfGranted()
    }

    override val lifecycle: Lifecycle
        get() = super.lifecycle

    /**
     * Keeps the subclass layout and wraps it in an AlertDialog. The transparent window background
     * lets the layout's own background show, and tapping any bare part of the root view hides the
     * soft keyboard.
     */
    fun setupDialog(layout: View): Dialog {
        this.layout = layout
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(this.layout)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        this.layout.setOnClickListener {
            it.hideKeyboard()
        }
        // Applied to the created dialog's window so the width fills the screen while the height
        // follows the content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    companion object {

        //Speech To Notes Intent request code
        const val SPEECH_TO_NOTES_INTENT = 2222
        const val REQUEST_ENABLE_BT = 1111
    }

    /**
     * Sets listener for all button clicked events
     *
     */
    fun setBaseOnClickListeners(view: View) {

        // All three bindings bind to the same root, so the view passed in must contain the ids of
        // the toolbar, the bottom layout and the scanning bottom layout; a generated bind throws
        // if a required view is missing.
        val mToolbarBinding = VitalsDialogToolbarBinding.bind(view)
        val mBottomBinding = VitalsDialogBottomLayoutBinding.bind(view)
        val mScanningLayoutBinding = VitalsDialogScanningBottomLayoutBinding.bind(view)
        mToolbarBinding.vitalsDialogCloseBtn.setOnClickListener {
            dialog?.dismiss()
        }

        mBottomBinding.vitalsDialogCancelBtn.setOnClickListener {
            dialog?.dismiss()
        }

        mToolbarBinding.recordBtn.setOnClickListener {
            recordBtnClicked()
        }
        // The hook runs before the dismiss, so the subclass can stop its scan while the dialog
        // still exists.
        mScanningLayoutBinding.vitalsDialogScanningCancelBtn.setOnClickListener {
            cancelScanningBtnClicked()
            dialog?.dismiss()
        }

        mBottomBinding.vitalsDialogSaveBtn.setOnClickListener {
            // The note is trimmed before it is passed on, so a blank notes field gives an empty
            // string.
            val note = mBottomBinding.vitalsDialogNotesTxt.text.toString().trim()
            saveBtnClicked(note)
        }

        // sets handler for microphone speech button
        mBottomBinding.microphoneSpeechButton.setOnClickListener {
            val speechIntent: Intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            // Devices with no speech recogniser throw ActivityNotFoundException here. The error is
            // logged and a toast is shown instead of letting it crash.
            try {
                speechToIntent.launch(speechIntent)
            } catch (e: ActivityNotFoundException) {
                LOG.error(e.message)
                Timber.e(e.message)
                Toast.makeText(
                    requireContext(),
                    R.string.this_feature_is_not_available_on_your_device,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // The microphone button is hidden straight after its handler is set, so the handler is
        // reachable only if a subclass makes the button visible again.
        mBottomBinding.microphoneSpeechButton.visibility = View.GONE
        // sets handler for when add note button clicked
        mBottomBinding.vitalsDialogNotesBtn.apply {
            // The add-note button shows only outside edit mode. Tapping it reveals the notes field
            // and hides the button itself, and nothing here reverses that.
            visibility = if (!isEditMode()) View.VISIBLE else View.GONE
            setOnClickListener {
                mBottomBinding.vitalsDialogNotesLayout.visibility = View.VISIBLE
                mBottomBinding.vitalsDialogNotesBtn.visibility = View.GONE
            }
        }

        mBottomBinding.vitalsDialogDeleteBtn.apply {
            visibility = if (isEditMode()) View.VISIBLE else View.GONE
            setOnClickListener {
                // The delete hook is the confirm callback. The second lambda is empty, so
                // declining only closes the confirmation.
                VitalRecordDeletionDialog.showConfirmationDialog(requireContext(), { deleteBtnClicked() }, {})
            }
        }
    }

    /**
     * Sets the toolbar title, image and record button visibility of the vital dialog
     *
     */
    fun setDialogToolbar(
        view: View, title: String?,
        @DrawableRes image: Int, showRecordVitalButton: Boolean = true
    ) {
        val mToolbarBinding = VitalsDialogToolbarBinding.bind(view)
        // An explicit title wins. When it is null, the title comes from the concrete subclass, for
        // example a TemperatureVitalDialog gets the body_temperature string, and any subclass not
        // listed gets an empty title.
        mToolbarBinding.vitalsDialogTitle.text = title ?: when (this) {
            is AirAndOxygenVitalDialog -> getString(R.string.air_and_oxygen)
            is OxygenSaturationVitalDialog -> getString(R.string.oxygen_saturation)
            is BloodPressureVitalDialog -> getString(R.string.blood_pressure)
            is TemperatureVitalDialog -> getString(R.string.body_temperature)
            is HeartRateVitalDialog -> getString(R.string.heart_rate)
            is PainVitalDialog -> getString(R.string.pain)
            is ConsciousnessVitalDialog -> getString(R.string.consciousness)
            is RespirationRateVitalDialog -> getString(R.string.respiration_rate)
            else -> ""
        }
        mToolbarBinding.vitalsDialogTypeImage.setImageResource(image)
        // showRecordVitalButton defaults to true, so callers hide the record button only by
        // passing false.
        mToolbarBinding.recordBtn.visibility =
            if (showRecordVitalButton) View.VISIBLE
            else View.GONE
    }

    /**
     * Change the scanning layout view with respect to each transition
     *
     * @param isVisible: Boolean
     */
    fun showScanningLayout(view: View, isVisible: Boolean) {
        // When isVisible is true, the scanning layout and the scanning bottom bar show while the
        // picker and the normal bottom bar hide; when false, the reverse. The safe calls skip any
        // id the layout lacks.
        view.findViewById<View>(R.id.vitalsDialogScanningLayout)?.visibility = if (isVisible) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.vitalsDialogScanningBottomLayout)?.visibility = if (isVisible) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.vitalsDialogPickerLayout)?.visibility = if (!isVisible) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.vitalsDialogBottomLayout)?.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    /**
     *  Sets loading text for scanning
     *
     * @param message
     *
     */
    fun setScanningLayoutLoadingText(view: View, message: String) {
        // The view must contain the loadingText view of the scanning layout, or bind throws.
        val viewBinding = VitalsDialogScanningLayoutBinding.bind(view)
        viewBinding.loadingText.text = message
    }

    /**
     *  Checks bluetooth if all permissions are granted, otherwise asks for them.
     */
    private fun requestNecessaryPermissionsAndRunBleScanIfGranted() {
        // Asks for all four permissions together. Only when every one is granted does it go on to
        // the Bluetooth check; otherwise it asks for the missing ones and the check is not made in
        // this pass.
        val permissionsChecker = PermissionsChecker(
            requireContext(),
            listOf(
                ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION,
                BLUETOOTH, BLUETOOTH_ADMIN
            )
        )
        if (permissionsChecker.allPermissionsGranted())
            checkBluetoothEnabled()
        else
            permissionsChecker.ask() // Ask for the missing permissions
    }

    private fun checkBluetoothEnabled() {
        LOG.debug("checkBluetoothEnabled")
        // The adapter is null on devices without Bluetooth, and then nothing happens and
        // onBluetoothEnabled is never called.
        val bluetoothAdapter = (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        bluetoothAdapter?.let {
            // For example, on the first start with Bluetooth off, the flag is set and the prompt
            // is launched. On a later start with Bluetooth still off, the flag is already true, so
            // the else branch calls onBluetoothEnabled anyway.
            if (!it.isEnabled && !hasRequestedEnableBluetooth) {
                hasRequestedEnableBluetooth = true
                enableBluetoothToIntent.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            } else {
                LOG.debug("onBluetoothEnabled")
                onBluetoothEnabled()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The speech result is passed on only when it is RESULT_OK and carries data.
        val startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                handleSpeechToNotesIntent(result.resultCode, result.data)
            }
        }
        speechToIntent = startForResult

        val enableBluetoothResponse = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // Only a RESULT_OK result with data is passed to handleEnableBTRequest.
                // onBluetoothEnabled is not called from here but from the check on the next
                // onStart.
                handleEnableBTRequest(result.resultCode)
            }
        }
        enableBluetoothToIntent = enableBluetoothResponse
    }

    private fun handleEnableBTRequest(resultCode: Int) {
        if (resultCode == RESULT_OK) {
            Toast.makeText(
                requireContext(),
                "Bluetooth enabled",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                requireContext(), "Enabling bluetooth is required to record vitals from devices",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Handles the result of the speech-to-text intent
     */
    private fun handleSpeechToNotesIntent(resultCode: Int, data: Intent?) {
        val mBottomBinding = VitalsDialogBottomLayoutBinding.inflate(layoutInflater)
        if (resultCode == RESULT_OK && data != null) {
            val speechText = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Takes the first entry of the recogniser's results list as the note text.
            val text: String? = speechText?.get(0)
            mBottomBinding.vitalsDialogNotesTxt.apply {
                setText(text)
                // Puts the cursor after the inserted text. A null result gives position 0.
                setSelection(text?.length ?: 0)
            }
        } else {
            Log.d("Speech Intent", "Unable to perform the speech")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the fragment's ViewModelStore when its view is destroyed, so ViewModels scoped to
        // this fragment are cleared along with the view.
        viewModelStore.clear()
    }
}
