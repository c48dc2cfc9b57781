/*
 * Connects a ShortVideoActivity to the views in its layout. The constructor looks up each view by
 * id, stores it in a field of the activity, and attaches debounced click listeners that call the
 * matching click method on the activity. Views used only for clicks are kept solely in private
 * fields of this class. unbind reverses all of this, and it may be called once only.
 */
package com.ralteto.videoapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.FlexText;

public class ShortVideoActivity_ViewBinding implements Unbinder {
  private ShortVideoActivity target;

  /**
   * Each view field keeps a clickable view so that unbind can detach its listener.
   */
  private View viewIvSearch;

  private View viewFtSvpFav;

  private View viewFtSvpComment;

  private View viewFtSvpShare;

  private View viewIvSubscribe;

  private View viewIvBack;

  private View viewRlSvpMy;

  private View viewRlSvpOwner;

  private View viewRlSvpAdd;

  private View viewTvSvpReplay;

  @UiThread
  public ShortVideoActivity_ViewBinding(ShortVideoActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoActivity_ViewBinding(final ShortVideoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing view fails at bind time with a message that names the field and
    // method from this string.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'clickSearch'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls clickSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    // Views without a click method are only looked up, cast and assigned to the activity.
    target.header = Utils.findRequiredViewAsType(source, R.id.rl_svp_header, "field 'header'", RelativeLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", SeekBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.xtl, "field 'xtl'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.iv_sv, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ft_svp_fav, "field 'ft1' and method 'clickFav'");
    target.favText = Utils.castView(view, R.id.ft_svp_fav, "field 'ft1'", FlexText.class);
    viewFtSvpFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFav();
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_svp_comment, "field 'ft2' and method 'clickComment'");
    target.commentText = Utils.castView(view, R.id.ft_svp_comment, "field 'ft2'", FlexText.class);
    viewFtSvpComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_svp_share, "field 'ft3' and method 'clickShare'");
    target.shareText = Utils.castView(view, R.id.ft_svp_share, "field 'ft3'", FlexText.class);
    viewFtSvpShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
    target.businessText = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.distanceText = Utils.findRequiredViewAsType(source, R.id.km, "field 'km'", TextView.class);
    target.remarkText = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_subscribe, "field 'subscribe' and method 'clickSubscribe'");
    target.subscribe = Utils.castView(view, R.id.iv_subscribe, "field 'subscribe'", ImageView.class);
    viewIvSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubscribe();
      }
    });
    target.labelText = Utils.findRequiredViewAsType(source, R.id.ft, "field 'ft'", FlexText.class);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'clickBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    // Views that have only a click method are not stored on the activity, only in this class for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.rl_svp_my, "method 'clickMy'");
    viewRlSvpMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMy();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_svp_owner, "method 'clickOwner'");
    viewRlSvpOwner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOwner();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_svp_add, "method 'clickAdd'");
    viewRlSvpAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_svp_replay, "method 'clickReplay'");
    viewTvSvpReplay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReplay();
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches every listener, so the views no longer call
   * back into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShortVideoActivity target = this.target;
    // A second unbind fails here, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a call made partway through would
    // also fail the check above.
    this.target = null;

    target.ivSearch = null;
    target.header = null;
    target.seekBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.avatarImage = null;
    target.favText = null;
    target.commentText = null;
    target.shareText = null;
    target.businessText = null;
    target.distanceText = null;
    target.remarkText = null;
    target.subscribe = null;
    target.labelText = null;
    target.rlError = null;
    target.ivBack = null;

    // Every view field set in the constructor is still non-null here, because the constructor sets
    // all of them and this is the only place they are cleared.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewFtSvpFav.setOnClickListener(null);
    viewFtSvpFav = null;
    viewFtSvpComment.setOnClickListener(null);
    viewFtSvpComment = null;
    viewFtSvpShare.setOnClickListener(null);
    viewFtSvpShare = null;
    viewIvSubscribe.setOnClickListener(null);
    viewIvSubscribe = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlSvpMy.setOnClickListener(null);
    viewRlSvpMy = null;
    viewRlSvpOwner.setOnClickListener(null);
    viewRlSvpOwner = null;
    viewRlSvpAdd.setOnClickListener(null);
    viewRlSvpAdd = null;
    viewTvSvpReplay.setOnClickListener(null);
    viewTvSvpReplay = null;
  }
}
