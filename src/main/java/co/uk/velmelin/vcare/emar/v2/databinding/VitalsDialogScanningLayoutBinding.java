/*
 * Binds the scanning layout: a ConstraintLayout root plus a required TextView and ProgressBar
 * beneath it. Both inflate overloads inflate the layout unattached, optionally add it to the
 * parent, and pass the root to bind. bind checks the two children in a fixed order and throws on
 * the first one that is missing, naming its id.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class VitalsDialogScanningLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutVitalsDialogScanning;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar progressBar;

  private VitalsDialogScanningLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutVitalsDialogScanning, @NonNull TextView loadingText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layoutVitalsDialogScanning = layoutVitalsDialogScanning;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VitalsDialogScanningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitalsDialogScanningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vitals_dialog_scanning_layout, parent, false);
    // Attaching needs a non-null parent. With attachToParent true and parent null, addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VitalsDialogScanningLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      // This is not a lookup: the field is the root itself cast to ConstraintLayout, so it and
      // rootView hold the same object. A root of any other type fails here with ClassCastException
      // before any child is checked.
      ConstraintLayout layoutVitalsDialogScanning = (ConstraintLayout) rootView;

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it names the first missing view.
      // For example, if loadingText is present but progressBar is absent, id holds
      // R.id.progressBar and the message names progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new VitalsDialogScanningLayoutBinding((ConstraintLayout) rootView,
          layoutVitalsDialogScanning, loadingText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
