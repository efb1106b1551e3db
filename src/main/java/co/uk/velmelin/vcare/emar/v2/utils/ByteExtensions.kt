/*
 * Renders bytes as uppercase hex text, two characters per byte: [10, -1] becomes "0AFF".
 */
package co.uk.velmelin.vcare.emar.v2.utils

fun ByteArray.bytesToHex(): String {
    val hexCharacters = "0123456789ABCDEF".toCharArray()
    val hexCharacter = CharArray(size * 2)
    for (i in indices) {
        // The mask drops sign extension, so -1 maps to 255.
        val v = this[i].toInt() and 0xFF
        hexCharacter[i * 2] = hexCharacters[v ushr 4]
        hexCharacter[i * 2 + 1] = hexCharacters[v and 0x0F]
    }
    return String(hexCharacter)
}
