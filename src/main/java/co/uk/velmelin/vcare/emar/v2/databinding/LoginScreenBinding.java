/*
 * Wraps the inflated login layout, whose root is a ScrollView, and gives callers typed references
 * to its child views. inflate builds the view tree from the layout resource, optionally adds it to
 * a parent, then passes it to bind. bind looks up each child by resource ID in a fixed order and
 * binds the nested care home layout through SelectCarehomeLayoutBinding. The first lookup that
 * returns null stops the chain and raises an exception naming that ID, so an instance exists only
 * when all nineteen child lookups succeed.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.textfield.TextInputLayout;

/** Layout binding class for the `login_screen.xml` resource. */
public final class LoginScreenBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root view to ScrollView, so a layout with
   * a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutDeviceId;

  @NonNull
  public final TextView appVersionCode;

  @NonNull
  public final CircularProgressButton azureB2CLoginButton;

  /**
   * The two barriers are constraint helpers rather than visible widgets, but bind still requires
   * each to be present by ID.
   */
  @NonNull
  public final Barrier barrierBottomView;

  @NonNull
  public final Barrier barrierLoginView;

  /**
   * Both base containers are bound unconditionally, so both must exist in the layout whichever one
   * is being shown.
   */
  @NonNull
  public final ConstraintLayout baseAzureB2CLogin;

  @NonNull
  public final ConstraintLayout baseOldLogin;

  /**
   * A nested binding rather than a View: its own bind has already run against the included view
   * before this object is built, and it can throw for its own missing children.
   */
  @NonNull
  public final SelectCarehomeLayoutBinding careHomeLayout;

  @NonNull
  public final ConstraintLayout loginBaseLayout;

  @NonNull
  public final CircularProgressButton loginButton;

  @NonNull
  public final TextView loginForgotPassword;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final CheckBox loginRememberMe;

  @NonNull
  public final ConstraintLayout loginRoot;

  @NonNull
  public final EditText loginUserPassword;

  @NonNull
  public final TextInputLayout loginUserPasswordContainer;

  @NonNull
  public final AutoCompleteTextView loginUsername;

  @NonNull
  public final TextInputLayout loginUsernameContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * reference has been found non-null; each argument is stored as passed.
   */
  private LoginScreenBinding(@NonNull ScrollView rootView, @NonNull TextView aboutDeviceId,
      @NonNull TextView appVersionCode, @NonNull CircularProgressButton azureB2CLoginButton,
      @NonNull Barrier barrierBottomView, @NonNull Barrier barrierLoginView,
      @NonNull ConstraintLayout baseAzureB2CLogin, @NonNull ConstraintLayout baseOldLogin,
      @NonNull SelectCarehomeLayoutBinding careHomeLayout,
      @NonNull ConstraintLayout loginBaseLayout, @NonNull CircularProgressButton loginButton,
      @NonNull TextView loginForgotPassword, @NonNull ImageView loginLogo,
      @NonNull CheckBox loginRememberMe, @NonNull ConstraintLayout loginRoot,
      @NonNull EditText loginUserPassword, @NonNull TextInputLayout loginUserPasswordContainer,
      @NonNull AutoCompleteTextView loginUsername,
      @NonNull TextInputLayout loginUsernameContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.aboutDeviceId = aboutDeviceId;
    this.appVersionCode = appVersionCode;
    this.azureB2CLoginButton = azureB2CLoginButton;
    this.barrierBottomView = barrierBottomView;
    this.barrierLoginView = barrierLoginView;
    this.baseAzureB2CLogin = baseAzureB2CLogin;
    this.baseOldLogin = baseOldLogin;
    this.careHomeLayout = careHomeLayout;
    this.loginBaseLayout = loginBaseLayout;
    this.loginButton = loginButton;
    this.loginForgotPassword = loginForgotPassword;
    this.loginLogo = loginLogo;
    this.loginRememberMe = loginRememberMe;
    this.loginRoot = loginRoot;
    this.loginUserPassword = loginUserPassword;
    this.loginUserPasswordContainer = loginUserPasswordContainer;
    this.loginUsername = loginUsername;
    this.loginUsernameContainer = loginUsernameContainer;
    this.progressBar = progressBar;
  }

  /**
   * Returns the same ScrollView that was passed to bind, which is the view a screen should
   * display.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to build layout params for the root from, and
   * nothing is attached.
   */
  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so it returns the layout's own root rather than
   * the parent, and bind receives the right view. Attaching is then done by hand with addView;
   * passing true with a null parent throws NullPointerException there.
   */
  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of the login layout, since lookups search its descendants. The
   * labelled block lets any failed lookup jump straight to the error path below.
   */
  @NonNull
  public static LoginScreenBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.aboutDeviceId;
      TextView aboutDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (aboutDeviceId == null) {
        break missingId;
      }

      id = R.id.appVersionCode;
      TextView appVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (appVersionCode == null) {
        break missingId;
      }

      id = R.id.azureB2CLoginButton;
      CircularProgressButton azureB2CLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (azureB2CLoginButton == null) {
        break missingId;
      }

      id = R.id.barrierBottomView;
      Barrier barrierBottomView = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomView == null) {
        break missingId;
      }

      id = R.id.barrierLoginView;
      Barrier barrierLoginView = ViewBindings.findChildViewById(rootView, id);
      if (barrierLoginView == null) {
        break missingId;
      }

      id = R.id.baseAzureB2CLogin;
      ConstraintLayout baseAzureB2CLogin = ViewBindings.findChildViewById(rootView, id);
      if (baseAzureB2CLogin == null) {
        break missingId;
      }

      id = R.id.baseOldLogin;
      ConstraintLayout baseOldLogin = ViewBindings.findChildViewById(rootView, id);
      if (baseOldLogin == null) {
        break missingId;
      }

      // Looked up as a plain View because the nested binding, not this class, checks and types its
      // children.
      id = R.id.careHomeLayout;
      View careHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (careHomeLayout == null) {
        break missingId;
      }
      SelectCarehomeLayoutBinding binding_careHomeLayout = SelectCarehomeLayoutBinding.bind(careHomeLayout);

      id = R.id.loginBaseLayout;
      ConstraintLayout loginBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginBaseLayout == null) {
        break missingId;
      }

      id = R.id.loginButton;
      CircularProgressButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginForgotPassword;
      TextView loginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPassword == null) {
        break missingId;
      }

      id = R.id.loginLogo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.loginRememberMe;
      CheckBox loginRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (loginRememberMe == null) {
        break missingId;
      }

      id = R.id.loginRoot;
      ConstraintLayout loginRoot = ViewBindings.findChildViewById(rootView, id);
      if (loginRoot == null) {
        break missingId;
      }

      id = R.id.loginUserPassword;
      EditText loginUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginUserPassword == null) {
        break missingId;
      }

      id = R.id.loginUserPasswordContainer;
      TextInputLayout loginUserPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginUserPasswordContainer == null) {
        break missingId;
      }

      id = R.id.loginUsername;
      AutoCompleteTextView loginUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginUsername == null) {
        break missingId;
      }

      id = R.id.loginUsernameContainer;
      TextInputLayout loginUsernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginUsernameContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast throws if the root is not
      // a ScrollView.
      return new LoginScreenBinding((ScrollView) rootView, aboutDeviceId, appVersionCode,
          azureB2CLoginButton, barrierBottomView, barrierLoginView, baseAzureB2CLogin, baseOldLogin,
          binding_careHomeLayout, loginBaseLayout, loginButton, loginForgotPassword, loginLogo,
          loginRememberMe, loginRoot, loginUserPassword, loginUserPasswordContainer, loginUsername,
          loginUsernameContainer, progressBar);
    }
    // For example, if loginLogo is absent, id still holds R.id.loginLogo, getResourceName turns it
    // into its full package:type/entry name, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
