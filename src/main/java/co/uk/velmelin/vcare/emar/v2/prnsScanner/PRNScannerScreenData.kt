package co.uk.velmelin.vcare.emar.v2.prnsScanner

/**
 * Case-insensitive match of the trimmed scan. A null list or blank scan never matches.
 */
fun qrCodeTextMatches(scannedQRCodeText: String, qrArray: List<String>?): Boolean {
    val cleanedScannedValue = scannedQRCodeText.trim()
    val validCode = qrArray?.firstOrNull { cleanedScannedValue.equals(it, ignoreCase = true) }
    return !validCode.isNullOrEmpty()
}
