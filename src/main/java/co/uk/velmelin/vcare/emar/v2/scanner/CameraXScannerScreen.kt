/*
 * Runs the medication-scanning camera screen. It asks for camera permission, builds a CameraX
 * controller whose ML Kit analyzer passes detected barcodes to ScannerScreenViewModel, and redraws
 * the toolbar, page indicator and beep state from the view model's live state. The camera is
 * started and stopped from onCreateView, from the live-state observers in onViewCreated and
 * onResume, and from each button handler, which stops the camera before asking the view model to
 * move on. startCamera and stopCamera share the cameraController and barcodeScanner fields, so
 * each start first tears down any controller that is still running.
 */
package co.uk.velmelin.vcare.emar.v2.scanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.CameraSelector
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseFragment
import co.uk.velmelin.vcare.emar.v2.BuildConfig
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import co.uk.velmelin.vcare.emar.v2.databinding.CameraXScannerScreenBinding
import co.uk.velmelin.vcare.emar.v2.databinding.ScannerPageIndicatorBinding
import co.uk.velmelin.vcare.emar.v2.databinding.ScannerToolbarBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugDosage
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.maredit.WarfarinAdministrationsToScannRegistry
import co.uk.velmelin.vcare.emar.v2.utils.isPhone
import com.example.camerax_mlkit.QrCodeDrawable
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

class CameraXScannerScreen : BaseFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory<ScannerScreenViewModel>
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var warfarinRegistry: WarfarinAdministrationsToScannRegistry

    /**
     * Non-null only between startCamera and stopCamera. stopCamera and onDestroy unbind it and
     * reset it to null, and startCamera checks it to tear down an earlier instance.
     */
    private var cameraController: LifecycleCameraController? = null
    /**
     * Client from the latest startCamera call. It is closed by stopCamera and onDestroy but not
     * cleared, so it keeps pointing at the closed client until the next start replaces it.
     */
    private var barcodeScanner: BarcodeScanner? = null
    private var cameraExecutor: ExecutorService? = null
    /**
     * Holds the observer registered in onResume, so the next onResume can remove it before adding
     * a new one.
     */
    private var resumeStateObserver: Observer<ScannerScreenData>? = null

    private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    @Inject lateinit var beepController: ScannedResultBeepController
    /**
     * Lens direction is read from preferences once, when the fragment is created. The toggle
     * button flips it and writes it back before rebuilding the camera.
     */
    private var lensFacing = SharedPreferencesModule().getCameraLensFacing()

    /**
     * Launched from onCreateView when the permission is missing. The dialog appears only if every
     * requested permission was refused, and nothing in this callback starts the camera itself.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.none { it }) {
            showPermissionDeniedDialog()
        }
    }

    /**
     * True only when each entry of REQUIRED_PERMISSIONS is already granted; with the single CAMERA
     * entry this is just the camera check.
     */
    private fun allPermissionsGranted(): Boolean {
        return REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Non-cancelable, so the user must choose Settings or Cancel. A failure while building or
     * showing the dialog, for example requireContext throwing once the fragment is detached, is
     * logged and not rethrown.
     */
    private fun showPermissionDeniedDialog() {
        try {
            AlertDialog.Builder(requireContext()).apply {
                setTitle(getString(R.string.permissions_denied))
                setMessage(getString(R.string.permission_camera_denied))
                setPositiveButton(getString(R.string.settings)) { _, _ -> navigateToAppSettings() }
                setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                setCancelable(false)
            }.show()
        } catch (e: Exception) { Timber.e(e) }
    }

    /**
     * Opens the system details page for this application's package, where the camera permission
     * can be granted by hand. A failure to start that activity is only logged.
     */
    private fun navigateToAppSettings() {
        try {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
                startActivity(this)
            }
        } catch (e: Exception) { Timber.e(e) }
    }

    /**
     * Builds a fresh controller on each call. Any running one is stopped first, then the analyzer,
     * lens selector and lifecycle binding are set up, and finally the controller is attached to
     * the preview.
     */
    private fun startCamera() {
        if (cameraController != null) stopCamera()
        binding.cameraPreview.visibility = View.VISIBLE
        cameraController = LifecycleCameraController(requireContext())
        val previewView = binding.cameraPreview
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        // BarcodeScannerOptions with formats
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_AZTEC,
                Barcode.FORMAT_CODABAR,
                Barcode.FORMAT_CODE_128,
                Barcode.FORMAT_CODE_39,
                Barcode.FORMAT_CODE_93,
                Barcode.FORMAT_DATA_MATRIX,
                Barcode.FORMAT_EAN_13,
                Barcode.FORMAT_EAN_8,
                Barcode.FORMAT_ITF,
                Barcode.FORMAT_PDF417,
                Barcode.FORMAT_QR_CODE,
                Barcode.FORMAT_UPC_A,
                Barcode.FORMAT_UPC_E,
                Barcode.FORMAT_ALL_FORMATS
            )
            .build()

        // The lambda below captures this local client, so each analyzer reads results from its own
        // client even after a later start replaces barcodeScanner.
        val barcodeScannerLocal = BarcodeScanning.getClient(options)
        barcodeScanner = barcodeScannerLocal
        // Results arrive on the main executor in view-referenced coordinates, meaning barcode
        // positions are already mapped to the preview view's coordinate space.
        cameraController?.setImageAnalysisAnalyzer(
            ContextCompat.getMainExecutor(requireContext()),
            MlKitAnalyzer(
                listOf(barcodeScannerLocal),
                CameraController.COORDINATE_SYSTEM_VIEW_REFERENCED,
                ContextCompat.getMainExecutor(requireContext())
            ) { result: MlKitAnalyzer.Result? ->
                if (result != null) {
                    try {
                        val barcodes = result.getValue(barcodeScannerLocal)
                        // A frame with no barcode removes the previous highlight and touch
                        // handler, so the overlay shows only a code that is currently in view.
                        if (barcodes.isNullOrEmpty()) {
                            previewView.overlay.clear()
                            previewView.setOnTouchListener(null)
                            return@MlKitAnalyzer
                        }
                        // Only the first detected barcode is used; any further codes in the same
                        // frame are ignored.
                        val qrCodeViewModel = QrCodeViewModel(barcodes[0])
                        val qrCodeDrawable = QrCodeDrawable(qrCodeViewModel)

                        // The overlay, touch handler and view model update are posted to the
                        // preview's queue and run after this callback returns. The view model
                        // receives the same barcode that is drawn.
                        previewView.post {
                            previewView.setOnTouchListener { v, event ->
                                qrCodeViewModel.qrCodeTouchCallback(v, event)
                            }
                            previewView.overlay.clear()
                            previewView.overlay.add(qrCodeDrawable)
                            viewModel.analyzeQRCode(barcodes[0])
                        }
                    } catch (e: Exception) {
                        // The error is logged and swallowed, so one failing frame does not end
                        // analysis.
                        Timber.e("Error processing barcode result: ${e.message}")
                        e.printStackTrace()
                    }
                }
            }
        )

        // The selector is set before bindToLifecycle so the binding uses the chosen lens. Binding
        // to the fragment's lifecycle lets CameraX open and close the camera as the fragment
        // starts and stops.
        cameraController?.cameraSelector = cameraSelector
        cameraController?.bindToLifecycle(this)
        previewView.controller = cameraController
    }

    private lateinit var binding: CameraXScannerScreenBinding
    private lateinit var bindingScannerPageIndicator: ScannerPageIndicatorBinding
    private lateinit var bindingScannerToolbar: ScannerToolbarBinding
    lateinit var viewModel: ScannerScreenViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The page indicator and toolbar bindings are bound to this same root, so their views are
        // looked up inside this screen's layout.
        binding = CameraXScannerScreenBinding.inflate(inflater, container, false)
        bindingScannerPageIndicator = ScannerPageIndicatorBinding.bind(binding.root)
        bindingScannerToolbar = ScannerToolbarBinding.bind(binding.root)

        cameraExecutor = Executors.newSingleThreadExecutor()

        // The camera starts here only if permission is already granted. Otherwise the launcher
        // asks, and the state observers decide later when restartCamera runs.
        if (allPermissionsGranted()) {
            startCamera()
        } else {
            requestPermissionLauncher.launch(REQUIRED_PERMISSIONS)
        }

        return binding.root
    }

    lateinit var navController: NavController
    /**
     * Runs on every destination change but acts only when the scanner screen becomes the current
     * destination, for example after navigating back to it. The old result is cleared, and pending
     * warfarin records take priority over already-administered ones.
     */
    private val clearScannedResultWhenNavigatingBack = NavController.OnDestinationChangedListener { _, destination, _ ->
        if (destination.id == R.id.scannerScreen) {
            viewModel.clearResult()
            if (warfarinRegistry.recordsToScan.isNotEmpty()) {
                viewModel.consumeWarfarinToScanRecords()
            } else {
                viewModel.consumeAlreadyAdministeredRecords()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = getAndSetupViewModel(
            ViewModelProvider(this, viewModelFactory),
            ScannerScreenViewModel::class.java,
            findNavController(),
            this.view
        )
        navController = findNavController()
        // Removing before adding keeps a single registration when the view is recreated for the
        // same fragment, since the listener is a field of this instance.
        navController.removeOnDestinationChangedListener(clearScannedResultWhenNavigatingBack)
        navController.addOnDestinationChangedListener(clearScannedResultWhenNavigatingBack)

        // Gives the distinct LENS_FACING values of all listed camera ids, in first-seen order, or
        // null if cameraService or its id list is null. For example, three cameras facing back,
        // front and back give [BACK, FRONT].
        val availableCameraLensFacing = requireActivity().cameraService?.let { cameraService ->
            cameraService.cameraIdList?.mapNotNull { cameraId ->
                cameraService.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING)
            }?.distinct()
        }
        viewModel.setAvailableLensFacings(availableCameraLensFacing)

        // The controller is unbound before leaving, matching the system back handler further down.
        bindingScannerToolbar.scannerBackButton.setOnClickListener {
            stopCamera()
            navController.navigateUp()
        }
        observe(viewModel.live) { state ->
            binding.progressBar.visibility = if (state.scanningNotRequired) View.VISIBLE else View.GONE
            // Every toolbar field is read null-safely. A state with no current item blanks the
            // texts and hides the stock-quantity row, because a null quantity makes isVisible
            // false.
            val interactionText = state.currentNotAdministeredItem?.drug
            with(bindingScannerToolbar) {
                scannerDrugName.text = interactionText?.name
                scannerDrugDosageInstruction.text = interactionText?.dosageInstruction
                imageLoader.loadImage(scannerDrugImage, interactionText?.imageId)
                scannerDrugDosage.setDrugDosage(state.status, state.currentNotAdministeredItem?.dosage, interactionText?.form, interactionText?.unitOfMeasure?.knownOrNull())
                scannerDrugStockQuantities.isVisible = state.currentNotAdministeredItem?.drugStockQuantity != null
                scannerDrugStockQuantities.setDrugStockQuantity(state.currentNotAdministeredItem?.drugStockQuantity)

                scannerPatientNameAvatar.viewModel = state.patientNameAvatar
                binding.cameraFacingToggle.isVisible = state.isFacingToggleVisible
                scannerToolbarDetailsToggleContent?.isVisible = state.toolbarDetailsExpanded
                scannerToggleToolbarDetailsButton?.rotation = if (state.toolbarDetailsExpanded) 180f else 0f
                if (resources.isPhone) {
                    scannerDrugName.maxLines = state.drugNameMaxLines
                }

                with(bindingScannerPageIndicator) {
                    scannerPageIndicator.text = state.pageIndicatorText
                    scannerPageGroup.isVisible = state.showPageIndicator
                }
                beepController.updateState(state.lastScannedQRCodeMatchesMedicine, state.hasScannedQRCode)

                // Handle camera state
                if (binding.cameraPreview.isActivated && state.scanningNotRequired) {
                    stopCamera()
                }
                // Also requires the warfarin screen flag to be exactly false. A null value of
                // isOpenWarfarinScreen does not match false, so no start happens here until it has
                // a value.
                if (!binding.cameraPreview.isActivated && !state.scanningNotRequired && viewModel.isOpenWarfarinScreen.value == false) {
                    startCamera()
                }

                // Stopping on a scanned code ends frame analysis while the result is handled.
                if (state.hasScannedQRCode) {
                    stopCamera()
                }

                // When scanning is not required, the camera stays off and the flow goes straight
                // to inserting details. Otherwise the camera is rebuilt on every state emission
                // that has no scanned code.
                if (state.scanningNotRequired) {
                    stopCamera()
                    viewModel.insertDetails()
                } else if (!state.hasScannedQRCode) {
                    restartCamera()
                }
            }
        }

        // Each true emission asks the view model to show the warfarin dialog screen; false is
        // ignored.
        observe(viewModel.isOpenWarfarinScreen) { isOpenWarfarinScreen ->
            if (isOpenWarfarinScreen) {
                viewModel.showWarfarinDialogScreen()
            }
        }

        binding.cameraFacingToggle.setOnClickListener {
            // Any value other than FRONT becomes FRONT, so BACK becomes FRONT and FRONT becomes
            // BACK. The new value is saved before the camera is rebuilt, so the next screen
            // creation reads it.
            lensFacing =
                if (lensFacing == CameraSelector.LENS_FACING_FRONT)
                    CameraSelector.LENS_FACING_BACK
                else
                    CameraSelector.LENS_FACING_FRONT
            SharedPreferencesModule().setCameraLensFacing(lensFacing)
            startCamera()
        }
        bindingScannerToolbar.scannerToggleToolbarDetailsButton?.setOnClickListener {
            viewModel.toggleExpandedCollapsed()
        }
        // The page and skip handlers stop the camera first, so the old controller reports no
        // barcode once the view model has changed the current item.
        bindingScannerPageIndicator.scannerPrevious.setOnClickListener {
            stopCamera()
            viewModel.showPreviousPage()
        }
        bindingScannerPageIndicator.scannerNext.setOnClickListener {
            stopCamera()
            viewModel.showNextPage()
        }
        binding.skipMedicine.setOnClickListener {
            stopCamera()
            viewModel.skipMedicine()
        }
        binding.scanningNotRequiredViewLayout.scanNotRequiredInsertDetailsButton.setOnClickListener {
            stopCamera()
            viewModel.insertDetails()
        }
        binding.scanningNotRequiredViewLayout.scanNotRequiredSkip.setOnClickListener {
            stopCamera()
            viewModel.skipMedicine()
        }

        // Loading starts only after the listeners and observers above are attached.
        viewModel.loadData()

        // Registered with the view lifecycle owner, so the callback is removed with the view.
        // System back then behaves like the toolbar back button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    stopCamera()
                    navController.navigateUp()
                }
            }
        )
    }
    /**
     * Tolerates being called with nothing running, since both fields are null-checked. Repeated
     * calls, such as from an observer and a button handler together, only hide the preview again.
     */
    private fun stopCamera() {
        binding.cameraPreview.visibility = View.GONE
        barcodeScanner?.close()
        cameraController?.unbind()
        cameraController = null
    }
    /**
     * Ends with a brand-new controller, scanner client and analyzer and a visible preview,
     * whatever was running before.
     */
    private fun restartCamera() {
        binding.cameraPreview.visibility = View.VISIBLE
        stopCamera()
        startCamera()
    }

    override fun onResume() {
        super.onResume()
        // The observer added on the previous resume is replaced, so only one stays registered.
        resumeStateObserver?.let { viewModel.live.removeObserver(it) }
        // Unlike the observer in onViewCreated, this one never updates views or calls
        // insertDetails; it only stops or rebuilds the camera for the current state.
        resumeStateObserver = viewModel.live.observe { state ->
            if (state.hasScannedQRCode) {
                stopCamera()
            }
            if (state.scanningNotRequired) {
                stopCamera()
            } else if (!state.hasScannedQRCode) {
                restartCamera()
            }
        }
    }

    override fun onDestroy() {
        // The isInitialized checks cover a fragment destroyed before onViewCreated ran, when these
        // lateinit fields were never assigned.
        if (::navController.isInitialized)
            navController.removeOnDestinationChangedListener(clearScannedResultWhenNavigatingBack)
        if (::viewModel.isInitialized)
           viewModel.clearObservers()

        if (::viewModelFactory.isInitialized)
           // Clearing viewModelStore drops the view models held for this fragment.
           viewModelStore.clear()
        cameraExecutor?.shutdown()

        // Camera resources are released here even if no stop handler ran before destruction.
        barcodeScanner?.close()
        cameraController?.unbind()
        cameraController = null
        super.onDestroy()
    }
}
