/*
 * Binding base for the activity_personal_data layout. It keeps final references to the layout's
 * views and a public PersonalDataActivity slot. Its static factories either inflate that layout or
 * wrap a view that is already inflated. Every factory funnels into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id, and the concrete subclass those calls return
 * supplies setFunction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.calrotix.app.profile.personal.PersonalDataActivity;

public abstract class ActivityPersonalDataBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView back;

  public final android.widget.TextView deleteAccount;

  public final android.widget.TextView downloadAccountData;

  public final android.widget.RelativeLayout editEmail;

  public final androidx.appcompat.widget.AppCompatImageView editEmailIcon;

  public final android.widget.RelativeLayout editName;

  public final androidx.appcompat.widget.AppCompatImageView editNameIcon;

  public final android.widget.TextView emailTextView;

  public final android.widget.LinearLayout header;

  public final android.widget.TextView logout;

  public final android.widget.TextView nameTextView;

  public final android.widget.TextView privacySettings;

  public final android.widget.TextView title;

  /**
   * Public and non-final, so it can be assigned directly as well as through a setFunction
   * implementation; getFunction hands it back as is, and it stays null until something assigns it.
   */
  public PersonalDataActivity mFunction;

  /**
   * Views are matched to fields by position only. Several arguments share the TextView type, so
   * swapping two of them still compiles but points a field at the wrong view. _localFieldCount is
   * passed through unchanged to ViewDataBinding.
   */
  public ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView back, android.widget.TextView deleteAccount,
        android.widget.TextView downloadAccountData, android.widget.RelativeLayout editEmail,
        androidx.appcompat.widget.AppCompatImageView editEmailIcon,
        android.widget.RelativeLayout editName,
        androidx.appcompat.widget.AppCompatImageView editNameIcon,
        android.widget.TextView emailTextView, android.widget.LinearLayout header,
        android.widget.TextView logout, android.widget.TextView nameTextView,
        android.widget.TextView privacySettings, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.deleteAccount = deleteAccount;
    this.downloadAccountData = downloadAccountData;
    this.editEmail = editEmail;
    this.editEmailIcon = editEmailIcon;
    this.editName = editName;
    this.editNameIcon = editNameIcon;
    this.emailTextView = emailTextView;
    this.header = header;
    this.logout = logout;
    this.nameTextView = nameTextView;
    this.privacySettings = privacySettings;
    this.title = title;
  }

  /**
   * Left to the concrete subclass the factories return; this class only declares the setter and
   * the field it reads back.
   */
  public abstract void setFunction(PersonalDataActivity function);

  public PersonalDataActivity getFunction() {
    return mFunction;
  }

  public static ActivityPersonalDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The trailing null makes this call the four-argument overload, which is the one that supplies
    // the layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityPersonalDataBinding inflate(LayoutInflater inflater) {
    // With one null argument, the only two-parameter match is inflate(LayoutInflater, Object). The
    // view is therefore inflated with no parent and attachToRoot false, so no parent layout params
    // are applied; use the three-argument form when a parent is known.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityPersonalDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, com.calrotix.app.R.layout.activity_personal_data, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityPersonalDataBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, com.calrotix.app.R.layout.activity_personal_data, null, false, component);
  }

  public static ActivityPersonalDataBinding bind(View view) {
    // Resolves to bind(View, Object) with a null component, which passes the view and layout id to
    // ViewDataBinding.bind and casts what comes back.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPersonalDataBinding bind(View view, Object component) {
    return (ActivityPersonalDataBinding)bind(component, view, com.calrotix.app.R.layout.activity_personal_data);
  }
}
