/*
 * Binds MyNoticeMessageActivity's header, underline and frame views from the layout and attaches
 * debounced click listeners to the two tab headers that forward to onViewClicked. The constructor
 * fills the target's fields and keeps the clicked views so unbind can detach their listeners;
 * unbind clears the fields, removes the listeners and then lets the base binding release its own
 * views.
 */
package com.ralteto.videoapp.activity.my.notice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.RTextView;

public class MyNoticeMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyNoticeMessageActivity target;

  /**
   * Held only so unbind can remove the listeners set on these views.
   */
  private View gonggaoClickSource;
  private View tongzhiClickSource;

  @UiThread
  public MyNoticeMessageActivity_ViewBinding(MyNoticeMessageActivity target) {
    // Binds against the whole window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNoticeMessageActivity_ViewBinding(final MyNoticeMessageActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.noticeMessageGonggaoTitle = Utils.findRequiredViewAsType(source, R.id.notice_message_gonggao_title, "field 'noticeMessageGonggaoTitle'", TextView.class);
    target.noticeMessageGonggaoNum = Utils.findRequiredViewAsType(source, R.id.notice_message_gonggao_num, "field 'noticeMessageGonggaoNum'", RTextView.class);
    // Plain View lookup with no cast, since the underline fields are declared as View.
    target.noticeMessageGonggaoView = Utils.findRequiredView(source, R.id.notice_message_gonggao_view, "field 'noticeMessageGonggaoView'");
    View view;
    // The same view serves as both a bound field and a click source, so the lookup is done once
    // and then cast to RelativeLayout.
    view = Utils.findRequiredView(source, R.id.notice_message_gonggao, "field 'noticeMessageGonggao' and method 'onViewClicked'");
    target.noticeMessageGonggao = Utils.castView(view, R.id.notice_message_gonggao, "field 'noticeMessageGonggao'", RelativeLayout.class);
    gonggaoClickSource = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a rapid double tap does not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noticeMessageTongzhiTitle = Utils.findRequiredViewAsType(source, R.id.notice_message_tongzhi_title, "field 'noticeMessageTongzhiTitle'", TextView.class);
    target.noticeMessageTongzhiView = Utils.findRequiredView(source, R.id.notice_message_tongzhi_view, "field 'noticeMessageTongzhiView'");
    view = Utils.findRequiredView(source, R.id.notice_message_tongzhi, "field 'noticeMessageTongzhi' and method 'onViewClicked'");
    target.noticeMessageTongzhi = Utils.castView(view, R.id.notice_message_tongzhi, "field 'noticeMessageTongzhi'", RelativeLayout.class);
    tongzhiClickSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noticeMessageTongzhiFrame = Utils.findRequiredViewAsType(source, R.id.notice_message_tongzhi_frame, "field 'noticeMessageTongzhiFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyNoticeMessageActivity target = this.target;
    // Calling unbind twice throws rather than silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeMessageGonggaoTitle = null;
    target.noticeMessageGonggaoNum = null;
    target.noticeMessageGonggaoView = null;
    target.noticeMessageGonggao = null;
    target.noticeMessageTongzhiTitle = null;
    target.noticeMessageTongzhiView = null;
    target.noticeMessageTongzhi = null;
    target.noticeMessageTongzhiFrame = null;

    // Detaching stops these anonymous listeners, which capture the activity, from keeping it
    // reachable through the views.
    gonggaoClickSource.setOnClickListener(null);
    gonggaoClickSource = null;
    tongzhiClickSource.setOnClickListener(null);
    tongzhiClickSource = null;

    super.unbind();
  }
}
