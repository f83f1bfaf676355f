/*
 * Typed holder for the activity_sign_up layout's views plus one bound variable, a SignUpActivity
 * kept in mFunction. Subclasses implement setFunction so that setting the variable can also
 * schedule a rebind; getFunction only reads the field. The static factories inflate or bind the
 * layout by its resource id and cast the library's result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotix.app.R;
import com.calrotix.app.signup.SignUpActivity;

public abstract class ActivitySignUpBinding extends ViewDataBinding {


  // variables
  public SignUpActivity mFunction;

  public final android.widget.LinearLayout actionButtons;
  public final android.widget.LinearLayout container;
  public final android.widget.EditText emailEditText;
  public final android.widget.RelativeLayout header;
  public final android.widget.EditText nameEditText;
  public final de.hdodenhof.circleimageview.CircleImageView profilePhoto;
  public final android.widget.Button takeMeToApp;
  /**
   * Stores each view in the matching field; the arguments are positional and several share a type
   * (two LinearLayouts, two EditTexts), so a swapped pair still compiles but binds the wrong
   * views.
   */
  public ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.LinearLayout actionButtons
    , android.widget.LinearLayout container
    , android.widget.EditText emailEditText
    , android.widget.RelativeLayout header
    , android.widget.EditText nameEditText
    , de.hdodenhof.circleimageview.CircleImageView profilePhoto
    , android.widget.Button takeMeToApp
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.container = container;
    this.emailEditText = emailEditText;
    this.header = header;
    this.nameEditText = nameEditText;
    this.profilePhoto = profilePhoto;
    this.takeMeToApp = takeMeToApp;
  }
  //getters and abstract setters

  public abstract void setFunction(SignUpActivity Function);

  public SignUpActivity getFunction() {
    return mFunction;
  }


  public static ActivitySignUpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // touches the binding util so its mapper is initialized
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }


  @Deprecated
  public static ActivitySignUpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((ActivitySignUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component));
  }


  public static ActivitySignUpBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, null);
  }


  /**
   * Inflates without a parent and without attaching, so the caller must place the root view
   * itself.
   */
  @Deprecated
  public static ActivitySignUpBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((ActivitySignUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up, null, false, component));
  }


  public static ActivitySignUpBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }


  @Deprecated
  public static ActivitySignUpBinding bind(View view, Object component) {
    return ((ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up));
  }
}
