/*
 * Binds nineteen views of ZhiShiKuInforActivity's layout into the activity's fields. It also wires
 * clicks on two footer LinearLayouts, pinglun and share, to the activity's single onViewClicked
 * method. The constructor resolves each id once, in a fixed order. It keeps private references to
 * the two clickable views so their listeners can be removed later. unbind reverses this. It clears
 * the target first, then nulls every bound field, then detaches both listeners, and finally
 * releases the base binding. It may run only once.
 */
package com.ralteto.videoapp.activity.zhishiku;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ralteto.videoapp.tools.MyListView;
import com.ruffian.library.widget.RRelativeLayout;

public class ZhiShiKuInforActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null here means the binding has already been released.
   */
  private ZhiShiKuInforActivity target;

  /**
   * Own reference to the share row, kept because unbind nulls the activity's field before removing
   * this listener.
   */
  private View shareView;

  /**
   * Own reference to the pinglun row, kept for the same reason as shareView.
   */
  private View pinglunView;

  @UiThread
  public ZhiShiKuInforActivity_ViewBinding(ZhiShiKuInforActivity target) {
    // Uses the window's decor view as the lookup root, so each id must be present in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiShiKuInforActivity_ViewBinding(final ZhiShiKuInforActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type. A failure stops the
    // constructor at that line: fields after it stay unassigned, and any listener already set
    // stays attached.
    target.zhishikuInforTitle = Utils.findRequiredViewAsType(source, R.id.zhishiku_infor_title, "field 'zhishikuInforTitle'", TextView.class);
    target.zhishikuInforLook = Utils.findRequiredViewAsType(source, R.id.zhishiku_infor_look, "field 'zhishikuInforLook'", TextView.class);
    target.zhishikuInforTok = Utils.findRequiredViewAsType(source, R.id.zhishiku_infor_tok, "field 'zhishikuInforTok'", TextView.class);
    target.zhishikuInforContent = Utils.findRequiredViewAsType(source, R.id.zhishiku_infor_content, "field 'zhishikuInforContent'", TextView.class);
    target.zhishikuInforPinglunMylist = Utils.findRequiredViewAsType(source, R.id.zhishiku_infor_pinglun_mylist, "field 'zhishikuInforPinglunMylist'", MyListView.class);
    target.zhishikuInforPinglun = Utils.findRequiredViewAsType(source, R.id.zhishiku_infor_pinglun, "field 'zhishikuInforPinglun'", LinearLayout.class);
    target.zhishikuInforFootEdit = Utils.findRequiredViewAsType(source, R.id.zhishiku_infor_foot_edit, "field 'zhishikuInforFootEdit'", EditText.class);
    target.zhishikuInforFootWrite = Utils.findRequiredViewAsType(source, R.id.zhishiku_infor_foot_write, "field 'zhishikuInforFootWrite'", RRelativeLayout.class);
    target.zhishikuInforFootPinglunNum = Utils.findRequiredViewAsType(source, R.id.zhishiku_infor_foot_pinglun_num, "field 'zhishikuInforFootPinglunNum'", TextView.class);
    View view;
    // Fetched as a plain View first so one reference serves the typed field, the stored listener
    // handle and setOnClickListener; castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.zhishiku_infor_foot_pinglun, "field 'zhishikuInforFootPinglun' and method 'onViewClicked'");
    target.zhishikuInforFootPinglun = Utils.castView(view, R.id.zhishiku_infor_foot_pinglun, "field 'zhishikuInforFootPinglun'", LinearLayout.class);
    pinglunView = view;
    // Both listeners call the same onViewClicked, so the activity must branch on the clicked
    // view's id; the debouncing listener drops quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zhishikuInforFootPinglunZanImage = Utils.findRequiredViewAsType(source, R.id.zhishiku_infor_foot_pinglun_zan_image, "field 'zhishikuInforFootPinglunZanImage'", ImageView.class);
    target.zhishikuInforFootPinglunZanNum = Utils.findRequiredViewAsType(source, R.id.zhishiku_infor_foot_pinglun_zan_num, "field 'zhishikuInforFootPinglunZanNum'", TextView.class);
    // The zan container is bound as a field only; this binding attaches no click listener to it,
    // unlike the pinglun and share rows.
    target.zhishikuInforFootPinglunZan = Utils.findRequiredViewAsType(source, R.id.zhishiku_infor_foot_pinglun_zan, "field 'zhishikuInforFootPinglunZan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zhishiku_infor_foot_pinglun_share, "field 'zhishikuInforFootPinglunShare' and method 'onViewClicked'");
    target.zhishikuInforFootPinglunShare = Utils.castView(view, R.id.zhishiku_infor_foot_pinglun_share, "field 'zhishikuInforFootPinglunShare'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These remaining views are read-only bindings with no listeners, so their position after the
    // click wiring does not change behaviour.
    target.zhishikuInforFoot = Utils.findRequiredViewAsType(source, R.id.zhishiku_infor_foot, "field 'zhishikuInforFoot'", CardView.class);
    target.zhishikuInforIsave = Utils.findRequiredViewAsType(source, R.id.zhishiku_infor_isave, "field 'zhishikuInforIsave'", ImageView.class);
    target.zhishikuInforTopImage = Utils.findRequiredViewAsType(source, R.id.zhishiku_infor_top_image, "field 'zhishikuInforTopImage'", ImageView.class);
    target.zhishikuInforFootPinglunShareNum = Utils.findRequiredViewAsType(source, R.id.zhishiku_infor_foot_pinglun_share_num, "field 'zhishikuInforFootPinglunShareNum'", TextView.class);
    target.zhishikuInforScroll = Utils.findRequiredViewAsType(source, R.id.zhishiku_infor_scroll, "field 'zhishikuInforScroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ZhiShiKuInforActivity target = this.target;
    // A second call fails here rather than repeating the cleanup on references already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhishikuInforTitle = null;
    target.zhishikuInforLook = null;
    target.zhishikuInforTok = null;
    target.zhishikuInforContent = null;
    target.zhishikuInforPinglunMylist = null;
    target.zhishikuInforPinglun = null;
    target.zhishikuInforFootEdit = null;
    target.zhishikuInforFootWrite = null;
    target.zhishikuInforFootPinglunNum = null;
    target.zhishikuInforFootPinglun = null;
    target.zhishikuInforFootPinglunZanImage = null;
    target.zhishikuInforFootPinglunZanNum = null;
    target.zhishikuInforFootPinglunZan = null;
    target.zhishikuInforFootPinglunShare = null;
    target.zhishikuInforFoot = null;
    target.zhishikuInforIsave = null;
    target.zhishikuInforTopImage = null;
    target.zhishikuInforFootPinglunShareNum = null;
    target.zhishikuInforScroll = null;

    // Listeners are detached through the binding's own references, since the matching activity
    // fields were nulled above.
    pinglunView.setOnClickListener(null);
    pinglunView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    // The base binding is released only after this class's own state is cleared.
    super.unbind();
  }
}
