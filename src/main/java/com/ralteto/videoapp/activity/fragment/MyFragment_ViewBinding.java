/*
 * Finds the views of MyFragment inside an inflated root view, stores them in the fragment's
 * fields, and attaches click listeners that call back into the fragment. The constructor does all
 * lookups and listener setup in one pass. unbind undoes both: it clears the fragment's fields and
 * removes every listener. A private field remembers each clicked view so that unbind can still
 * reach it. Thirteen views forward their clicks to onViewClicked with the clicked view, and
 * tv_svp_main calls clickMain instead.
 */
package com.ralteto.videoapp.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RTextView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled and whose handlers are called. unbind sets it to null,
   * and that null is how a second unbind is detected.
   */
  private MyFragment target;

  /**
   * Each View field below keeps one clicked view so unbind can remove the listener set on it. The
   * fragment's own field for the same view is cleared separately.
   */
  private View dingdanView;

  private View saveView;

  private View youhuiView;

  private View messageView;

  private View loginView;

  private View ruzhuView;

  private View ziliaoView;

  private View babyView;

  private View zhanghuView;

  private View centerView;

  private View userFankuiView;

  private View aboutJiabalaView;

  private View setView;

  private View mainView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent from source. castView then checks that the same view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.my_dingdan, "field 'myDingdan' and method 'onViewClicked'");
    target.myDingdan = Utils.castView(view, R.id.my_dingdan, "field 'myDingdan'", LinearLayout.class);
    dingdanView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap reaches onViewClicked once. The clicked view is passed on
    // so that onViewClicked can tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_save, "field 'mySave' and method 'onViewClicked'");
    target.mySave = Utils.castView(view, R.id.my_save, "field 'mySave'", LinearLayout.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_youhui, "field 'myYouhui' and method 'onViewClicked'");
    target.myYouhui = Utils.castView(view, R.id.my_youhui, "field 'myYouhui'", LinearLayout.class);
    youhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_message, "field 'myMessage' and method 'onViewClicked'");
    target.myMessage = Utils.castView(view, R.id.my_message, "field 'myMessage'", LinearLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views only need to be assigned and are not clickable. findRequiredViewAsType
    // does the lookup and the type check in one call, and no View field is kept for them.
    target.myUserHeader = Utils.findRequiredViewAsType(source, R.id.my_user_header, "field 'myUserHeader'", ShapeImageView.class);
    target.myUserNike = Utils.findRequiredViewAsType(source, R.id.my_user_nike, "field 'myUserNike'", TextView.class);
    target.myUserContent = Utils.findRequiredViewAsType(source, R.id.my_user_content, "field 'myUserContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_login, "field 'myLogin' and method 'onViewClicked'");
    target.myLogin = Utils.castView(view, R.id.my_login, "field 'myLogin'", LinearLayout.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ruzhu, "field 'myRuzhu' and method 'onViewClicked'");
    // Unlike the rows around it, this view is cast to ImageView. Changing its type in the layout
    // without changing the fragment field makes binding throw.
    target.myRuzhu = Utils.castView(view, R.id.my_ruzhu, "field 'myRuzhu'", ImageView.class);
    ruzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here through my_set the clickable rows are RelativeLayouts, and all of them share the
    // single onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.my_ziliao, "field 'myZiliao' and method 'onViewClicked'");
    target.myZiliao = Utils.castView(view, R.id.my_ziliao, "field 'myZiliao'", RelativeLayout.class);
    ziliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_baby, "field 'myBaby' and method 'onViewClicked'");
    target.myBaby = Utils.castView(view, R.id.my_baby, "field 'myBaby'", RelativeLayout.class);
    babyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_zhanghu, "field 'myZhanghu' and method 'onViewClicked'");
    target.myZhanghu = Utils.castView(view, R.id.my_zhanghu, "field 'myZhanghu'", RelativeLayout.class);
    zhanghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_center, "field 'myCenter' and method 'onViewClicked'");
    target.myCenter = Utils.castView(view, R.id.my_center, "field 'myCenter'", RelativeLayout.class);
    centerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_user_fankui, "field 'myUserFankui' and method 'onViewClicked'");
    target.myUserFankui = Utils.castView(view, R.id.my_user_fankui, "field 'myUserFankui'", RelativeLayout.class);
    userFankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_about_jiabala, "field 'myAboutJiabala' and method 'onViewClicked'");
    target.myAboutJiabala = Utils.castView(view, R.id.my_about_jiabala, "field 'myAboutJiabala'", RelativeLayout.class);
    aboutJiabalaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_set, "field 'mySet' and method 'onViewClicked'");
    target.mySet = Utils.castView(view, R.id.my_set, "field 'mySet'", RelativeLayout.class);
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is assigned only and gets no listener.
    target.myMessageNum = Utils.findRequiredViewAsType(source, R.id.my_message_num, "field 'myMessageNum'", RTextView.class);
    // The fragment has no field for this view. It is kept here only so its listener can be
    // cleared, and its click calls clickMain with no argument.
    view = Utils.findRequiredView(source, R.id.tv_svp_main, "method 'clickMain'");
    mainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMain();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and nulled first, so a second call finds null and throws instead of touching
    // views that were already released.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each of the seventeen assigned fields lets the fragment outlive its view hierarchy
    // without still pointing at the old views.
    target.myDingdan = null;
    target.mySave = null;
    target.myYouhui = null;
    target.myMessage = null;
    target.myUserHeader = null;
    target.myUserNike = null;
    target.myUserContent = null;
    target.myLogin = null;
    target.myRuzhu = null;
    target.myZiliao = null;
    target.myBaby = null;
    target.myZhanghu = null;
    target.myCenter = null;
    target.myUserFankui = null;
    target.myAboutJiabala = null;
    target.mySet = null;
    target.myMessageNum = null;

    // Removing the listeners detaches the anonymous listener objects, each of which holds target,
    // from the views.
    dingdanView.setOnClickListener(null);
    dingdanView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    youhuiView.setOnClickListener(null);
    youhuiView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    ruzhuView.setOnClickListener(null);
    ruzhuView = null;
    ziliaoView.setOnClickListener(null);
    ziliaoView = null;
    babyView.setOnClickListener(null);
    babyView = null;
    zhanghuView.setOnClickListener(null);
    zhanghuView = null;
    centerView.setOnClickListener(null);
    centerView = null;
    userFankuiView.setOnClickListener(null);
    userFankuiView = null;
    aboutJiabalaView.setOnClickListener(null);
    aboutJiabalaView = null;
    setView.setOnClickListener(null);
    setView = null;
    mainView.setOnClickListener(null);
    mainView = null;
  }
}
