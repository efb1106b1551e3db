/*
 * Shows an image in a cancelable dialog: it inflates a layout, stretches the image view to fill
 * it, hands the view to the supplied ImageLoader and wires a close button to dismiss the dialog.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader

fun Context.showImageInDialog(imageUrl: String?,
                              placeholder: Int? = R.drawable.avatar_placeholder,
                              localImagePath: String?,
                              imageLoader: ImageLoader) {

    val dialogView = LayoutInflater.from(this).inflate(R.layout.alert_dialog_image, null)
    // The !! throws if the layout lacks either view id.
    val imageView = dialogView.findViewById<ImageView>(R.id.patientAvatar)!!
    val btnClose = dialogView.findViewById<ImageView>(R.id.closeButton)!!
    imageView.layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    )

    // Loading starts before the dialog is shown, and the placeholder defaults to the avatar
    // drawable.
    imageLoader.loadImage(imageView, imageUrl, placeholder, localImagePath)

    val alertDialog = AlertDialog.Builder(this)
        .setView(dialogView)
        .setCancelable(true)
        .create()

    btnClose.setOnClickListener {
        alertDialog.dismiss()
    }

    alertDialog.show()
}
