/*
 * Gives typed access to the views of the scanner_toolbar layout. inflate attaches the layout's
 * content directly to the given parent and then binds against that parent, so the parent itself
 * becomes the binding's root. bind looks up each child by ID in a fixed order: seven views are
 * required, and the barrier, the toggle button and the toggle group are optional. An optional view
 * stays null when no child carries its ID. The first required view that is missing stops the
 * lookup, and its resource name is reported in a NullPointerException.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.mardetails.PatientNameAvatar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ScannerToolbarBinding implements ViewBinding {
  /**
   * The view bind was called with. After inflate this is the caller's parent, not a newly inflated
   * view, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton scannerBackButton;

  @NonNull
  public final TextView scannerDrugDosage;

  @NonNull
  public final TextView scannerDrugDosageInstruction;

  @NonNull
  public final CircleImageView scannerDrugImage;

  @NonNull
  public final TextView scannerDrugName;

  /**
   * Nullable because bind looks this view up without a required check. It is null whenever the
   * bound hierarchy has no child with this ID.
   */
  @Nullable
  public final Barrier scannerDrugNameImageBarrier;

  @NonNull
  public final TextView scannerDrugStockQuantities;

  @NonNull
  public final PatientNameAvatar scannerPatientNameAvatar;

  /**
   * Optional like the barrier: callers must null-check this button and the group below before
   * touching them.
   */
  @Nullable
  public final ImageButton scannerToggleToolbarDetailsButton;

  @Nullable
  public final Group scannerToolbarDetailsToggleContent;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ScannerToolbarBinding(@NonNull View rootView, @NonNull ImageButton scannerBackButton,
      @NonNull TextView scannerDrugDosage, @NonNull TextView scannerDrugDosageInstruction,
      @NonNull CircleImageView scannerDrugImage, @NonNull TextView scannerDrugName,
      @Nullable Barrier scannerDrugNameImageBarrier, @NonNull TextView scannerDrugStockQuantities,
      @NonNull PatientNameAvatar scannerPatientNameAvatar,
      @Nullable ImageButton scannerToggleToolbarDetailsButton,
      @Nullable Group scannerToolbarDetailsToggleContent) {
    this.rootView = rootView;
    this.scannerBackButton = scannerBackButton;
    this.scannerDrugDosage = scannerDrugDosage;
    this.scannerDrugDosageInstruction = scannerDrugDosageInstruction;
    this.scannerDrugImage = scannerDrugImage;
    this.scannerDrugName = scannerDrugName;
    this.scannerDrugNameImageBarrier = scannerDrugNameImageBarrier;
    this.scannerDrugStockQuantities = scannerDrugStockQuantities;
    this.scannerPatientNameAvatar = scannerPatientNameAvatar;
    this.scannerToggleToolbarDetailsButton = scannerToggleToolbarDetailsButton;
    this.scannerToolbarDetailsToggleContent = scannerToolbarDetailsToggleContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached form of this binding, because the content is attached to parent and
    // bind runs on parent. A null parent is therefore rejected here, with the message "parent",
    // rather than failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is
    // ignored because every lookup goes through parent.
    inflater.inflate(R.layout.scanner_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ScannerToolbarBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // Each required lookup breaks out of this labelled block on null. That skips construction and
    // falls through to the exception below.
    missingId: {
      id = R.id.scannerBackButton;
      ImageButton scannerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (scannerBackButton == null) {
        break missingId;
      }

      id = R.id.scannerDrugDosage;
      TextView scannerDrugDosage = ViewBindings.findChildViewById(rootView, id);
      if (scannerDrugDosage == null) {
        break missingId;
      }

      id = R.id.scannerDrugDosageInstruction;
      TextView scannerDrugDosageInstruction = ViewBindings.findChildViewById(rootView, id);
      if (scannerDrugDosageInstruction == null) {
        break missingId;
      }

      id = R.id.scannerDrugImage;
      CircleImageView scannerDrugImage = ViewBindings.findChildViewById(rootView, id);
      if (scannerDrugImage == null) {
        break missingId;
      }

      id = R.id.scannerDrugName;
      TextView scannerDrugName = ViewBindings.findChildViewById(rootView, id);
      if (scannerDrugName == null) {
        break missingId;
      }

      // Optional lookup: there is no break and id is not updated, so a missing barrier can never
      // be the ID reported.
      Barrier scannerDrugNameImageBarrier = ViewBindings.findChildViewById(rootView, R.id.scannerDrugNameImageBarrier);
      id = R.id.scannerDrugStockQuantities;
      TextView scannerDrugStockQuantities = ViewBindings.findChildViewById(rootView, id);
      if (scannerDrugStockQuantities == null) {
        break missingId;
      }

      id = R.id.scannerPatientNameAvatar;
      PatientNameAvatar scannerPatientNameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (scannerPatientNameAvatar == null) {
        break missingId;
      }

      // Also optional. A null result is passed straight into the constructor.
      ImageButton scannerToggleToolbarDetailsButton = ViewBindings.findChildViewById(rootView, R.id.scannerToggleToolbarDetailsButton);

      Group scannerToolbarDetailsToggleContent = ViewBindings.findChildViewById(rootView, R.id.scannerToolbarDetailsToggleContent);

      return new ScannerToolbarBinding(rootView, scannerBackButton, scannerDrugDosage,
          scannerDrugDosageInstruction, scannerDrugImage, scannerDrugName, scannerDrugNameImageBarrier, scannerDrugStockQuantities,
          scannerPatientNameAvatar, scannerToggleToolbarDetailsButton, scannerToolbarDetailsToggleContent);
    }
    // getResourceName turns the int ID into "package:type/name" form. For example, a missing drug
    // name view gives "Missing required view with ID:
    // co.uk.velmelin.vcare.emar.v2:id/scannerDrugName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
