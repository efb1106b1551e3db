/*
 * Binds medicine_history_screen, which holds a scroll view plus an included content layout. The
 * include is not exposed as a plain view; it is wrapped in a nested
 * MedicineHistoryScreenContentBinding. Binding runs on two levels: this bind finds the include by
 * id and passes it to the content binding's bind, which looks up its own children and two more
 * nested bindings.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class MedicineHistoryScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ScrollView dialogButtonsBottomBarrier;

  /**
   * Nested binding for the included content; its views are reached through this object.
   */
  @NonNull
  public final MedicineHistoryScreenContentBinding mhscLayout;

  private MedicineHistoryScreenBinding(@NonNull View rootView,
      @NonNull ScrollView dialogButtonsBottomBarrier,
      @NonNull MedicineHistoryScreenContentBinding mhscLayout) {
    this.rootView = rootView;
    this.dialogButtonsBottomBarrier = dialogButtonsBottomBarrier;
    this.mhscLayout = mhscLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicineHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.medicine_history_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineHistoryScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // id names the last view tried, so a break reports the scroll view or the include, whichever
    // is missing first.
    missingId: {
      id = R.id.dialogButtonsBottomBarrier;
      ScrollView dialogButtonsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonsBottomBarrier == null) {
        break missingId;
      }

      id = R.id.mhscLayout;
      // The include is first found as a plain View, so a missing include is reported under its own
      // id here.
      View mhscLayout = ViewBindings.findChildViewById(rootView, id);
      if (mhscLayout == null) {
        break missingId;
      }
      // A missing view inside the include makes the nested bind throw its own NullPointerException
      // naming that inner id; nothing here catches it.
      MedicineHistoryScreenContentBinding binding_mhscLayout = MedicineHistoryScreenContentBinding.bind(mhscLayout);

      return new MedicineHistoryScreenBinding(rootView, dialogButtonsBottomBarrier,
          binding_mhscLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
