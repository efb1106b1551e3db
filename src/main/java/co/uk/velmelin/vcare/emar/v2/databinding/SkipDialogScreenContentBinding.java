/*
 * Holds typed references to the views of the skip dialog's main content layout, so callers reach
 * each input field, barrier, selector and error label without their own findViewById calls. A
 * caller either uses inflate, which puts the layout's views straight into a given parent and then
 * binds against that parent, or calls bind on a view that already contains them. bind looks up all
 * twenty-seven child views in a fixed order and throws a NullPointerException naming the first
 * missing id, so a returned instance never holds a null field. Every reference is final and set
 * once by the private constructor.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessSelector;
import co.uk.velmelin.vcare.emar.v2.utils.SkipReasonSelector;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing which
 * layout this is.
 */
public final class SkipDialogScreenContentBinding implements ViewBinding {
  /**
   * The view the lookups ran against: the parent passed to inflate or the view passed to bind. It
   * is not one of the looked-up children, so it is only typed as View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dialogAddWitnessButton;

  @NonNull
  public final LinearLayout dialogAddWitnessLayout;

  /**
   * A ConstraintLayout Barrier draws nothing and takes its position from the views it references.
   * Like the other two barriers here, it must still exist in the layout, or bind fails.
   */
  @NonNull
  public final Barrier dialogButtonsBottomBarrier;

  @NonNull
  public final TextInputLayout dialogDrugNoteLayout;

  /**
   * Each TextInputEditText in this binding has a matching TextInputLayout field. Hints and errors
   * are shown on the layout, while the entered text is read from the edit field.
   */
  @NonNull
  public final TextInputEditText dialogDrugReduceStock;

  @NonNull
  public final TextInputLayout dialogDrugReduceStockLayout;

  @NonNull
  public final TextInputEditText dialogDrugWitnessName;

  @NonNull
  public final TextInputLayout dialogDrugWitnessNameLayout;

  @NonNull
  public final Barrier dialogInputFieldsBarrier;

  @NonNull
  public final TextView dialogPageIndicator;

  @NonNull
  public final ConstraintLayout dialogScreenMainContent;

  /**
   * This field's type is the project's SkipReasonSelector. The lookup result is cast to it, so the
   * view with this id must be that class or a subclass.
   */
  @NonNull
  public final SkipReasonSelector dialogSkipReasonSelector;

  @NonNull
  public final TextInputLayout dialogSkipReasonSelectorLayout;

  @NonNull
  public final Barrier dialogTitleAnchor;

  @NonNull
  public final Button dialogUndoBar;

  @NonNull
  public final LinearLayout dialogWitnessCredentialsLayout;

  @NonNull
  public final TextView dialogWitnessErrorLabel;

  /**
   * The binding only holds the login, password and pin fields (this one and the two below). It
   * neither reads nor clears their text, so that is left to the code using the binding.
   */
  @NonNull
  public final TextInputEditText dialogWitnessLogin;

  @NonNull
  public final TextInputLayout dialogWitnessLoginLayout;

  @NonNull
  public final TextInputEditText dialogWitnessPassword;

  @NonNull
  public final TextInputLayout dialogWitnessPasswordLayout;

  @NonNull
  public final TextInputEditText dialogWitnessPin;

  @NonNull
  public final TextInputLayout dialogWitnessPinLayout;

  /**
   * Held as a base View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View focusGrabber;

  @NonNull
  public final TextView txtAuthError;

  @NonNull
  public final TextView txtWitnessError;

  /**
   * This field's type is the project's WitnessSelector, and the same cast rule as for
   * dialogSkipReasonSelector applies.
   */
  @NonNull
  public final WitnessSelector witnessSelector;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null. It stores the arguments as given and does no checks of its own.
   */
  private SkipDialogScreenContentBinding(@NonNull View rootView,
      @NonNull TextView dialogAddWitnessButton, @NonNull LinearLayout dialogAddWitnessLayout,
      @NonNull Barrier dialogButtonsBottomBarrier, @NonNull TextInputLayout dialogDrugNoteLayout,
      @NonNull TextInputEditText dialogDrugReduceStock,
      @NonNull TextInputLayout dialogDrugReduceStockLayout,
      @NonNull TextInputEditText dialogDrugWitnessName,
      @NonNull TextInputLayout dialogDrugWitnessNameLayout,
      @NonNull Barrier dialogInputFieldsBarrier, @NonNull TextView dialogPageIndicator,
      @NonNull ConstraintLayout dialogScreenMainContent,
      @NonNull SkipReasonSelector dialogSkipReasonSelector,
      @NonNull TextInputLayout dialogSkipReasonSelectorLayout, @NonNull Barrier dialogTitleAnchor,
      @NonNull Button dialogUndoBar, @NonNull LinearLayout dialogWitnessCredentialsLayout,
      @NonNull TextView dialogWitnessErrorLabel, @NonNull TextInputEditText dialogWitnessLogin,
      @NonNull TextInputLayout dialogWitnessLoginLayout,
      @NonNull TextInputEditText dialogWitnessPassword,
      @NonNull TextInputLayout dialogWitnessPasswordLayout,
      @NonNull TextInputEditText dialogWitnessPin, @NonNull TextInputLayout dialogWitnessPinLayout,
      @NonNull View focusGrabber, @NonNull TextView txtAuthError, @NonNull TextView txtWitnessError,
      @NonNull WitnessSelector witnessSelector) {
    this.rootView = rootView;
    this.dialogAddWitnessButton = dialogAddWitnessButton;
    this.dialogAddWitnessLayout = dialogAddWitnessLayout;
    this.dialogButtonsBottomBarrier = dialogButtonsBottomBarrier;
    this.dialogDrugNoteLayout = dialogDrugNoteLayout;
    this.dialogDrugReduceStock = dialogDrugReduceStock;
    this.dialogDrugReduceStockLayout = dialogDrugReduceStockLayout;
    this.dialogDrugWitnessName = dialogDrugWitnessName;
    this.dialogDrugWitnessNameLayout = dialogDrugWitnessNameLayout;
    this.dialogInputFieldsBarrier = dialogInputFieldsBarrier;
    this.dialogPageIndicator = dialogPageIndicator;
    this.dialogScreenMainContent = dialogScreenMainContent;
    this.dialogSkipReasonSelector = dialogSkipReasonSelector;
    this.dialogSkipReasonSelectorLayout = dialogSkipReasonSelectorLayout;
    this.dialogTitleAnchor = dialogTitleAnchor;
    this.dialogUndoBar = dialogUndoBar;
    this.dialogWitnessCredentialsLayout = dialogWitnessCredentialsLayout;
    this.dialogWitnessErrorLabel = dialogWitnessErrorLabel;
    this.dialogWitnessLogin = dialogWitnessLogin;
    this.dialogWitnessLoginLayout = dialogWitnessLoginLayout;
    this.dialogWitnessPassword = dialogWitnessPassword;
    this.dialogWitnessPasswordLayout = dialogWitnessPasswordLayout;
    this.dialogWitnessPin = dialogWitnessPin;
    this.dialogWitnessPinLayout = dialogWitnessPinLayout;
    this.focusGrabber = focusGrabber;
    this.txtAuthError = txtAuthError;
    this.txtWitnessError = txtWitnessError;
    this.witnessSelector = witnessSelector;
  }

  /**
   * Returns the stored root unchanged. After inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views are inflated into it and attached at once, and
   * the parent then becomes the binding's root. Calling this twice on the same parent would add a
   * second set of these views under it.
   */
  @NonNull
  public static SkipDialogScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check turns a null
    // parent into a NullPointerException with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The return value is ignored because bind searches parent directly.
    inflater.inflate(R.layout.skip_dialog_screen_content, parent);
    return bind(parent);
  }

  /**
   * Works on any view that already contains these children, whether they came from inflate above
   * or from other code. It throws rather than returning a partial binding.
   */
  @NonNull
  public static SkipDialogScreenContentBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. When a lookup fails and the nested ifs
    // fall through, the code after them can then report exactly that view.
    int id = R.id.dialogAddWitnessButton;
    // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. Its
    // result is cast to the declared type, so a view with the right id but the wrong class fails
    // here with a ClassCastException rather than the missing-view message below.
    TextView dialogAddWitnessButton = ViewBindings.findChildViewById(rootView, R.id.dialogAddWitnessButton);
    // Each lookup sits inside the previous one's null check, so this sequence decides which id is
    // reported. The first missing view in the sequence is named, even if later ones are missing
    // too.
    if (dialogAddWitnessButton != null) {
      id = R.id.dialogAddWitnessLayout;
      LinearLayout dialogAddWitnessLayout = ViewBindings.findChildViewById(rootView, R.id.dialogAddWitnessLayout);
      if (dialogAddWitnessLayout != null) {
        id = R.id.dialogButtonsBottomBarrier;
        Barrier dialogButtonsBottomBarrier = ViewBindings.findChildViewById(rootView, R.id.dialogButtonsBottomBarrier);
        if (dialogButtonsBottomBarrier != null) {
          id = R.id.dialogDrugNoteLayout;
          TextInputLayout dialogDrugNoteLayout = ViewBindings.findChildViewById(rootView, R.id.dialogDrugNoteLayout);
          if (dialogDrugNoteLayout != null) {
            id = R.id.dialogDrugReduceStock;
            TextInputEditText dialogDrugReduceStock = ViewBindings.findChildViewById(rootView, R.id.dialogDrugReduceStock);
            if (dialogDrugReduceStock != null) {
              id = R.id.dialogDrugReduceStockLayout;
              TextInputLayout dialogDrugReduceStockLayout = ViewBindings.findChildViewById(rootView, R.id.dialogDrugReduceStockLayout);
              if (dialogDrugReduceStockLayout != null) {
                id = R.id.dialogDrugWitnessName;
                TextInputEditText dialogDrugWitnessName = ViewBindings.findChildViewById(rootView, R.id.dialogDrugWitnessName);
                if (dialogDrugWitnessName != null) {
                  id = R.id.dialogDrugWitnessNameLayout;
                  TextInputLayout dialogDrugWitnessNameLayout = ViewBindings.findChildViewById(rootView, R.id.dialogDrugWitnessNameLayout);
                  if (dialogDrugWitnessNameLayout != null) {
                    id = R.id.dialogInputFieldsBarrier;
                    Barrier dialogInputFieldsBarrier = ViewBindings.findChildViewById(rootView, R.id.dialogInputFieldsBarrier);
                    if (dialogInputFieldsBarrier != null) {
                      id = R.id.dialogPageIndicator;
                      TextView dialogPageIndicator = ViewBindings.findChildViewById(rootView, R.id.dialogPageIndicator);
                      if (dialogPageIndicator != null) {
                        id = R.id.dialogScreenMainContent;
                        ConstraintLayout dialogScreenMainContent = ViewBindings.findChildViewById(rootView, R.id.dialogScreenMainContent);
                        if (dialogScreenMainContent != null) {
                          id = R.id.dialogSkipReasonSelector;
                          SkipReasonSelector dialogSkipReasonSelector = ViewBindings.findChildViewById(rootView, R.id.dialogSkipReasonSelector);
                          if (dialogSkipReasonSelector != null) {
                            id = R.id.dialogSkipReasonSelectorLayout;
                            TextInputLayout dialogSkipReasonSelectorLayout = ViewBindings.findChildViewById(rootView, R.id.dialogSkipReasonSelectorLayout);
                            if (dialogSkipReasonSelectorLayout != null) {
                              id = R.id.dialogTitleAnchor;
                              Barrier dialogTitleAnchor = ViewBindings.findChildViewById(rootView, R.id.dialogTitleAnchor);
                              if (dialogTitleAnchor != null) {
                                id = R.id.dialogUndoBar;
                                Button dialogUndoBar = ViewBindings.findChildViewById(rootView, R.id.dialogUndoBar);
                                if (dialogUndoBar != null) {
                                  id = R.id.dialogWitnessCredentialsLayout;
                                  LinearLayout dialogWitnessCredentialsLayout = ViewBindings.findChildViewById(rootView, R.id.dialogWitnessCredentialsLayout);
                                  if (dialogWitnessCredentialsLayout != null) {
                                    id = R.id.dialogWitnessErrorLabel;
                                    TextView dialogWitnessErrorLabel = ViewBindings.findChildViewById(rootView, R.id.dialogWitnessErrorLabel);
                                    if (dialogWitnessErrorLabel != null) {
                                      id = R.id.dialogWitnessLogin;
                                      TextInputEditText dialogWitnessLogin = ViewBindings.findChildViewById(rootView, R.id.dialogWitnessLogin);
                                      if (dialogWitnessLogin != null) {
                                        id = R.id.dialogWitnessLoginLayout;
                                        TextInputLayout dialogWitnessLoginLayout = ViewBindings.findChildViewById(rootView, R.id.dialogWitnessLoginLayout);
                                        if (dialogWitnessLoginLayout != null) {
                                          id = R.id.dialogWitnessPassword;
                                          TextInputEditText dialogWitnessPassword = ViewBindings.findChildViewById(rootView, R.id.dialogWitnessPassword);
                                          if (dialogWitnessPassword != null) {
                                            id = R.id.dialogWitnessPasswordLayout;
                                            TextInputLayout dialogWitnessPasswordLayout = ViewBindings.findChildViewById(rootView, R.id.dialogWitnessPasswordLayout);
                                            if (dialogWitnessPasswordLayout != null) {
                                              id = R.id.dialogWitnessPin;
                                              TextInputEditText dialogWitnessPin = ViewBindings.findChildViewById(rootView, R.id.dialogWitnessPin);
                                              if (dialogWitnessPin != null) {
                                                id = R.id.dialogWitnessPinLayout;
                                                TextInputLayout dialogWitnessPinLayout = ViewBindings.findChildViewById(rootView, R.id.dialogWitnessPinLayout);
                                                if (dialogWitnessPinLayout != null) {
                                                  id = R.id.focusGrabber;
                                                  View focusGrabber = ViewBindings.findChildViewById(rootView, R.id.focusGrabber);
                                                  if (focusGrabber != null) {
                                                    id = R.id.txtAuthError;
                                                    TextView txtAuthError = ViewBindings.findChildViewById(rootView, R.id.txtAuthError);
                                                    if (txtAuthError != null) {
                                                      id = R.id.txtWitnessError;
                                                      TextView txtWitnessError = ViewBindings.findChildViewById(rootView, R.id.txtWitnessError);
                                                      if (txtWitnessError != null) {
                                                        id = R.id.witnessSelector;
                                                        WitnessSelector witnessSelector = ViewBindings.findChildViewById(rootView, R.id.witnessSelector);
                                                        if (witnessSelector != null) {
                                                          // Reached only when all twenty-seven lookups
                                                          // succeeded. The arguments must follow the
                                                          // constructor's parameter order exactly: several
                                                          // neighbours share a type, such as the
                                                          // TextInputLayout fields, so a swap would still
                                                          // compile.
                                                          return new SkipDialogScreenContentBinding(rootView, dialogAddWitnessButton, dialogAddWitnessLayout, dialogButtonsBottomBarrier, dialogDrugNoteLayout, dialogDrugReduceStock, dialogDrugReduceStockLayout, dialogDrugWitnessName, dialogDrugWitnessNameLayout, dialogInputFieldsBarrier, dialogPageIndicator, dialogScreenMainContent, dialogSkipReasonSelector, dialogSkipReasonSelectorLayout, dialogTitleAnchor, dialogUndoBar, dialogWitnessCredentialsLayout, dialogWitnessErrorLabel, dialogWitnessLogin, dialogWitnessLoginLayout, dialogWitnessPassword, dialogWitnessPasswordLayout, dialogWitnessPin, dialogWitnessPinLayout, focusGrabber, txtAuthError, txtWitnessError, witnessSelector);
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Turns the failing id into its full resource name. For example, if the first two lookups
    // succeed and dialogButtonsBottomBarrier is absent, id still holds
    // R.id.dialogButtonsBottomBarrier, and the name has the form
    // package:id/dialogButtonsBottomBarrier.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the same exception type as the null-parent check in inflate, so callers can tell the
    // two apart only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
