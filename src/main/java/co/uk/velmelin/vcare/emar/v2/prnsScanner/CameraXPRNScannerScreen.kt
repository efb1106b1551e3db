/*
 * Shows a live camera preview, runs ML Kit barcode detection on its frames and passes the first
 * detected code to PRNScannerScreenViewModel for the current PRN medication. It also renders that
 * view model's state: drug name, dosage, image, stock, patient avatar and page indicator.
 * onCreateView starts the camera or asks for camera permission. onViewCreated then creates the
 * view model, wires the buttons, observes state and calls loadData. The camera's lifecycle rests
 * on the nullable cameraController: startCamera builds a fresh controller and scanner, and
 * stopCamera hides the preview, closes the scanner and unbinds the controller. Each state emission
 * decides which of the two to call.
 */
package co.uk.velmelin.vcare.emar.v2.prnsScanner

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.mlkit.vision.MlKitAnalyzer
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
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.scanner.QrCodeViewModel
import co.uk.velmelin.vcare.emar.v2.scanner.ScannedResultBeepController
import co.uk.velmelin.vcare.emar.v2.scanner.cameraService
import co.uk.velmelin.vcare.emar.v2.utils.isPhone
import com.example.camerax_mlkit.QrCodeDrawable
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import timber.log.Timber

/**
 * Fragment for scanning PRN medicines; its camera runs only while the view model state says
 * scanning is required and no code has been scanned yet.
 */
class CameraXPRNScannerScreen : BaseFragment() {

    lateinit var navController: NavController

    private lateinit var binding: CameraXScannerScreenBinding
    lateinit var viewModel: PRNScannerScreenViewModel

    private lateinit var bindingScannerToolbar: ScannerToolbarBinding
    private lateinit var bindingScannerPageIndicator: ScannerPageIndicatorBinding

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PRNScannerScreenViewModel>

    /**
     * Created in onCreateView and shut down in onDestroy.
     */
    private var cameraExecutor: ExecutorService? = null
    /**
     * Holds the ML Kit client made by the latest startCamera call, so stopCamera and onDestroy can
     * close it.
     */
    private var barcodeScanner: BarcodeScanner? = null
    /**
     * Null whenever the camera is stopped; startCamera treats a non-null value as a running camera
     * that must be torn down first.
     */
    private var cameraController: LifecycleCameraController? = null
    /**
     * Kept so the next onResume can remove it before registering a new one.
     */
    private var resumeStateObserver: Observer<PRNScannerScreenData>? = null
    private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

    @Inject
    lateinit var beepController: ScannedResultBeepController
    /**
     * Read from shared preferences when the fragment is constructed; the facing toggle flips it
     * and writes it back.
     */
    private var lensFacing = SharedPreferencesModule()
        .getCameraLensFacing()

    /**
     * True only when every entry of REQUIRED_PERMISSIONS is granted; with the single CAMERA entry
     * this is the camera permission check.
     */
    private fun allPermissionsGranted(): Boolean {
        return REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                requireContext(), it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires. The result counts as denied when the map is empty or every
     * entry is false, so the dialog then shows.
     */
    private val requestPermissionLauncher = this.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val permissionsDenied = permissions.isEmpty() || permissions.all { !it.value }
        if (permissionsDenied)
            showPermissionDeniedDialog()
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must pick Settings or Cancel;
     * any exception, such as requireContext on a detached fragment, is logged instead of thrown.
     */
    private fun showPermissionDeniedDialog() {
        try {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.permissions_denied))
                .setMessage(getString(R.string.permission_camera_denied))
                .setPositiveButton(getString(R.string.settings)) { _, _ ->
                    navigateToAppSettings()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .show()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Opens the system details page for this app's own package, where the camera permission can be
     * granted by hand.
     */
    private fun navigateToAppSettings() {
        try {
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = android.net.Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
            }
            startActivity(intent)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Always tears down an existing controller first, so only one controller and scanner are live
     * at a time. It then builds the lens selector and ML Kit client, attaches the analyzer and
     * binds the controller to the fragment lifecycle.
     */
    private fun startCamera() {
        if (cameraController != null) {
            stopCamera()
        }

        binding.cameraPreview.isVisible = true

        cameraController = LifecycleCameraController(requireContext())
        val cameraPreview = binding.cameraPreview

        // Picks the camera whose facing matches the stored lensFacing value.
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        val optionsQRCode = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_QR_CODE,
                Barcode.FORMAT_CODE_128,
                Barcode.FORMAT_AZTEC,
                Barcode.FORMAT_ALL_FORMATS,
                Barcode.FORMAT_CODE_39,
                Barcode.FORMAT_CODE_93,
                Barcode.FORMAT_CODABAR,
                Barcode.FORMAT_DATA_MATRIX,
                Barcode.FORMAT_EAN_13,
                Barcode.FORMAT_EAN_8,
                Barcode.FORMAT_ITF,
                Barcode.FORMAT_UPC_A,
                Barcode.FORMAT_UPC_E,
                Barcode.FORMAT_PDF417
            )
            .build()

        val barcodeScannerInstance = BarcodeScanning.getClient(optionsQRCode)
        barcodeScanner = barcodeScannerInstance

        // Both the analysis and the result callback run on the main executor;
        // COORDINATE_SYSTEM_VIEW_REFERENCED reports bounding boxes in the preview view's
        // coordinates, so the drawable lines up with what is on screen.
        cameraController?.setImageAnalysisAnalyzer(
            ContextCompat.getMainExecutor(requireContext()),
            MlKitAnalyzer(
                listOf(barcodeScannerInstance),
                ImageAnalysis.COORDINATE_SYSTEM_VIEW_REFERENCED,
                ContextCompat.getMainExecutor(requireContext()),
            ) { result: MlKitAnalyzer.Result? ->
                if (result != null) {
                    try {
                        // Results for this scanner only; null or empty when the frame holds no
                        // code.
                        val barcodeResults: List<Barcode>? =
                            result.getValue(barcodeScannerInstance)
                        when {
                            // With no code in view, the overlay highlight and the tap handler are
                            // removed, so a stale box or touch callback does not linger.
                            barcodeResults.isNullOrEmpty() -> {
                                cameraPreview.overlay.clear()
                                cameraPreview.setOnTouchListener(null)
                            }

                            else -> {
                                // Only the first detected code is used: with two codes in frame,
                                // only barcodeResults[0] is drawn and sent for analysis.
                                val qrCodeViewModel = QrCodeViewModel(barcodeResults[0])
                                val qrCodeDrawable = QrCodeDrawable(qrCodeViewModel)
                                // Deferred to a later main-thread message, so the overlay, touch
                                // listener and view model update happen together, after this
                                // callback returns.
                                cameraPreview.post {
                                    val listener = qrCodeViewModel.qrCodeTouchCallback
                                    cameraPreview.setOnTouchListener { view, event ->
                                        listener.invoke(view, event)
                                    }
                                    cameraPreview.overlay.clear()
                                    cameraPreview.overlay.add(qrCodeDrawable)
                                    // The state this produces reaches the observer in
                                    // onViewCreated, which stops the camera once hasScannedQRCode
                                    // is true.
                                    viewModel.analyzeQRCode(barcodeResults[0])
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A failing frame is logged and dropped; analysis carries on with the
                        // following frames.
                        Timber.e("Error processing barcode result: ${e.message}")
                        e.printStackTrace()
                    }
                }
            }
        )

        cameraController?.cameraSelector = cameraSelector
        // Bound to the fragment's own lifecycle rather than the view lifecycle; the preview is
        // given the controller last, after the selector and analyzer are set.
        cameraController?.bindToLifecycle(this)
        cameraPreview.controller = cameraController
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CameraXScannerScreenBinding.inflate(inflater, container, false)
        // Both bindings bind the same root view, so their views come from this screen's layout.
        bindingScannerPageIndicator = ScannerPageIndicatorBinding.bind(binding.root)
        bindingScannerToolbar = ScannerToolbarBinding.bind(binding.root)
        cameraExecutor = Executors.newSingleThreadExecutor()

        // If permission has to be requested, the launcher callback does not start the camera; it
        // is started later, when a state observer calls restartCamera.
        if (allPermissionsGranted()) {
            startCamera()
        } else {
            requestPermissionLauncher.launch(REQUIRED_PERMISSIONS)
        }
        return binding.root
    }

    /**
     * Fires whenever navigation lands on this screen's destination; NavController also calls it at
     * once for the current destination when it is added, so the result is cleared on first display
     * too.
     */
    private val clearScannedResultWhenNavigatingBack = NavController.OnDestinationChangedListener { _, destination, _ ->
        if (destination.id == R.id.prnScannerScreen) {
            viewModel.clearResult()
            viewModel.consumeAlreadyAdministeredRecords()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(
            PRNScannerScreenViewModel::class.java,
            findNavController(),
            this.view
        )

        navController = findNavController()
        // Removing before adding keeps a single registration when the view is recreated; this
        // works because the same listener instance is used each time.
        navController.removeOnDestinationChangedListener(clearScannedResultWhenNavigatingBack)
        navController.addOnDestinationChangedListener(clearScannedResultWhenNavigatingBack)

        val cameraService = requireActivity().cameraService

        // Distinct LENS_FACING values across all cameras, e.g. two back cameras and one front
        // camera give two values; null when no camera service is available.
        val availableLensFacings = cameraService?.cameraIdList?.let {
            it
                .mapNotNull { cameraId ->
                    cameraService
                        .getCameraCharacteristics(cameraId)
                        .get(CameraCharacteristics.LENS_FACING)
                }
                .distinct()
        }
        viewModel.setAvailableLensFacings(availableLensFacings)

        bindingScannerToolbar.apply {
            // The camera is stopped before leaving, so the preview and scanner are released.
            scannerBackButton.setOnClickListener {
                stopCamera()
                navController.navigateUp()
            }
        }

        // Runs on every state emission. The last if/else sets the camera's final state: stopped,
        // with insertDetails called, when scanning is not required, and restarted otherwise unless
        // a code has been scanned.
        observe(viewModel.live) {
            // The progress bar shows exactly while scanning is not required.
            binding.progressBar.isVisible = it.scanningNotRequired

            val prnTaskRepresentation: PRNTaskRepresentation? = it.currentNotAdministeredItem

            val medication = prnTaskRepresentation?.medication

            bindingScannerToolbar.scannerDrugName.text = medication?.medicationDrugName

            // The instruction is looked up for the item's course segment, since one medication can
            // carry several.
            bindingScannerToolbar.scannerDrugDosageInstruction.text =
                medication?.getDosageInstructionForCourseSegmentId(it.currentNotAdministeredItem!!.courseSegmentId)

            imageLoader.loadImage(
                bindingScannerToolbar.scannerDrugImage,
                placeholder = null,
                imageId = it.currentNotAdministeredItem?.imageId,
            )

            bindingScannerToolbar.scannerDrugDosage.setDrugDosage(
                it.status,
                it.currentNotAdministeredItem?.dosage,
                null,
                null,
            )

            // The stock row is hidden when the item has no stock quantity.
            bindingScannerToolbar.scannerDrugStockQuantities.isVisible =
                it.currentNotAdministeredItem?.stockQuantity != null

            bindingScannerToolbar.scannerDrugStockQuantities.setDrugStockQuantity(
                stockQuantity = it.currentNotAdministeredItem?.stockQuantity,
            )

            bindingScannerToolbar.scannerPatientNameAvatar.viewModel = it.patientNameAvatar

            binding.cameraFacingToggle.isVisible = it.isFacingToggleVisible

            bindingScannerToolbar.scannerToolbarDetailsToggleContent?.isVisible = it.toolbarDetailsExpanded

            bindingScannerToolbar.scannerToggleToolbarDetailsButton?.let { buttonToggleToolbarDetails ->
                buttonToggleToolbarDetails.rotation = when (it.toolbarDetailsExpanded) {
                    true -> 180F
                    false -> 0F
                }
            }

            // The configurable line limit for the drug name applies only on phones.
            if (resources.isPhone) {
                bindingScannerToolbar.scannerDrugName.maxLines = it.drugNameMaxLines
            }

            bindingScannerPageIndicator.scannerPageIndicator.text = it.pageIndicatorText
            bindingScannerPageIndicator.scannerPageGroup.isVisible = it.showPageIndicator

            // The beep controller gets both flags, whether any code was scanned and whether it
            // matched, on every emission.
            beepController.updateState(
                it.lastScannedQRCodeMatchesMedicine,
                it.hasScannedQRCode
            )

            if (it.scanningNotRequired) {
                if (binding.cameraPreview.isActivated) {
                    stopCamera()
                }
            }

            if (!it.scanningNotRequired) {
                if (!binding.cameraPreview.isActivated) {
                    startCamera()
                }
            }

            // Once a code is scanned the camera stays stopped, so no further frames are analysed
            // until a later state clears the scan.
            if (it.hasScannedQRCode) {
                stopCamera()
            }

            if (it.scanningNotRequired) {
                stopCamera()
                // Each emission with scanningNotRequired set calls insertDetails again.
                viewModel.insertDetails()
            } else if (!it.hasScannedQRCode) {
                restartCamera()
            }

        }

        binding.cameraFacingToggle.setOnClickListener {
            // Front becomes back; back, or any other value, becomes front. The choice is saved,
            // then startCamera rebinds with the new lens, since it first stops the running
            // controller.
            lensFacing = when (lensFacing) {
                CameraSelector.LENS_FACING_FRONT -> CameraSelector.LENS_FACING_BACK
                else -> CameraSelector.LENS_FACING_FRONT
            }

            // Store the camera state
            SharedPreferencesModule().setCameraLensFacing(lensFacing)
            startCamera()
        }

        bindingScannerToolbar.scannerToggleToolbarDetailsButton?.setOnClickListener {
            viewModel.toggleExpandedCollapsed()
        }

        bindingScannerPageIndicator.scannerPrevious.setOnClickListener {
            // Stopped before paging; the state emitted for the new page restarts the camera
            // through restartCamera.
            stopCamera()
            viewModel.showPreviousPage()
        }

        bindingScannerPageIndicator.scannerNext.setOnClickListener {
            stopCamera()
            viewModel.showNextPage()
        }

        binding.skipMedicine.setOnClickListener {
            // Stopped before skipping; the next state decides whether scanning resumes.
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

        // Called after the observer is registered, so the first loaded state is rendered.
        viewModel.loadData()

        // Tied to viewLifecycleOwner, so the callback is removed together with the view; it stops
        // the camera before popping this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    stopCamera()
                    findNavController().popBackStack()
                }
            }
        )
    }

    /**
     * Leaves the screen with no bound camera and a hidden preview; needs binding to be
     * initialized, so it is only valid after onCreateView.
     */
    private fun stopCamera() {
        binding.cameraPreview.isVisible = false
        barcodeScanner?.close()
        cameraController?.unbind()
        cameraController = null
    }

    /**
     * stopCamera hides the preview again, and startCamera makes it visible; the net result is a
     * visible preview with a brand-new controller and scanner.
     */
    private fun restartCamera() {
        binding.cameraPreview.isVisible = true
        stopCamera()
        startCamera()
    }

    override fun onResume() {
        super.onResume()
        // Replaces the observer added on the previous resume, so only one stays registered, and it
        // applies the same stop or restart rules as the main observer.
        resumeStateObserver?.let { viewModel.live.removeObserver(it) }
        resumeStateObserver = viewModel.live.observe {
            if (it.hasScannedQRCode) {
                stopCamera()
            }
            if (it.scanningNotRequired) {
                stopCamera()
            } else if (!it.hasScannedQRCode) {
                restartCamera()
            }
        }
    }

    override fun onDestroy() {
        // The isInitialized guards cover a fragment destroyed before onViewCreated assigned these
        // fields.
        if (::navController.isInitialized)
            navController.removeOnDestinationChangedListener(clearScannedResultWhenNavigatingBack)
        if (::viewModel.isInitialized)
            viewModel.clearObservers()
        if (::viewModelFactory.isInitialized)
            // Clears the view models held by this fragment's own store.
            viewModelStore.clear()
        // Releases the executor, the ML Kit client and the camera binding, in case the screen is
        // destroyed while the camera is still running.
        cameraExecutor?.shutdown()
        barcodeScanner?.close()
        cameraController?.unbind()
        cameraController = null
        super.onDestroy()
    }
}
