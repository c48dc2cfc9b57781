/*
 * Binds KCInforInInformationActivity's one text view by id through ButterKnife on top of the base
 * binding, and clears it again in unbind before handing off to the base unbind.
 */
package com.ralteto.videoapp.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class KCInforInInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KCInforInInformationActivity target;

  @UiThread
  public KCInforInInformationActivity_ViewBinding(KCInforInInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    KCInforInInformationActivity target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kcinforInInformationText = null;

    super.unbind();
  }

  @UiThread
  public KCInforInInformationActivity_ViewBinding(KCInforInInformationActivity target, View source) {
    // Base fields are bound before this class's field.
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not a TextView.
    target.kcinforInInformationText = Utils.findRequiredViewAsType(source, R.id.kcinfor_in_information_text, "field 'kcinforInInformationText'", TextView.class);
  }
}
