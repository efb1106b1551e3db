package co.uk.velmelin.vcare.emar.v2.scanner

fun qrCodeTextMatches(scannedQRCodeText: String, qrArray: List<String>?): Boolean {
    val scannedText = scannedQRCodeText.trim()
    // Trimmed scanned text is matched ignoring case; a null list gives false.
    return qrArray?.firstOrNull { scannedText.equals(it, true) }.isNullOrEmpty().not()
}
