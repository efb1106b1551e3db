/*
 * Plays a success or failure sound when a scan outcome is reported through updateState. It plays
 * again only when the reported pair changes. The singleton owns one AsyncPlayer, so every caller
 * shares the same playback queue.
 */
package co.uk.velmelin.vcare.emar.v2.scanner

import android.content.Context
import android.media.AsyncPlayer
import android.media.AudioAttributes
import android.net.Uri
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.utils.getRawResourceUri
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScannedResultBeepController @Inject constructor(
    private val context: Context
) {
    private val player = AsyncPlayer(javaClass.simpleName)

    private val successSoundUri: Uri = context.getRawResourceUri(R.raw.success)
    private val failureSoundUri: Uri = context.getRawResourceUri(R.raw.failnegativebeep)

    /**
     * Both fields start null, so the very first call never looks like a repeat.
     */
    private var scannedResultMatches: Boolean? = null
    private var hasResult: Boolean? = null

    fun updateState(scannedResultMatches: Boolean, hasResult: Boolean) {
        // A repeated call with an unchanged pair returns here and does not replay the sound.
        if (this.scannedResultMatches == scannedResultMatches && this.hasResult == hasResult) {
            return
        }

        this.scannedResultMatches = scannedResultMatches
        this.hasResult = hasResult

        // The state is stored before this check, so going from no result back to a result beeps
        // again even when the match value is the same.
        if (!hasResult) return

        val uri = if (scannedResultMatches) successSoundUri else failureSoundUri

        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()

        // The sound does not loop. AsyncPlayer plays on its own thread, and a new call stops any
        // sound still playing.
        player.play(
            context,
            uri,
            false,
            audioAttributes
        )
    }
}
