/*
 * Hosts three saved-item fragments stacked in one FrameLayout and switches between them like tabs,
 * hiding and showing them instead of replacing them. onCreate binds the views and styles the
 * status bar and back button. It then calls initFragments, which finds or creates the fragments
 * and opens the first tab through switchTab. Taps on the three tab headers reach onViewClicked,
 * which maps each header id to a tab code (21, 22 or 76) and passes it to switchTab. switchTab
 * needs fragmentManager and all three fragment fields set by initFragments, and the title and
 * indicator views bound by ButterKnife.
 */
package com.ralteto.videoapp.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.fragment.my_save.Fragment_Save_JiGou;
import com.ralteto.videoapp.activity.fragment.my_save.Fragment_Save_KeCheng;
import com.ralteto.videoapp.activity.fragment.my_save.Fragment_Save_ZhiShiKu;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

/**
 * Each tab has a title TextView, an indicator View that is visible only under the selected title,
 * and a clickable LinearLayout. No bound field may be private, because the binding class in the
 * same package assigns them directly.
 */
public class MySaveActivity extends BaseActivity {
    @BindView(R.id.my_save_kecheng_title)
    public TextView mySaveKechengTitle;
    @BindView(R.id.my_save_kecheng_view)
    View mySaveKechengView;
    @BindView(R.id.my_save_kecheng)
    LinearLayout mySaveKecheng;
    @BindView(R.id.my_save_jigou_title)
    public TextView mySaveJigouTitle;
    @BindView(R.id.my_save_jigou_view)
    View mySaveJigouView;
    @BindView(R.id.my_save_jigou)
    LinearLayout mySaveJigou;
    /**
     * Shared container for all three fragments; initFragments adds each of them to it by this id.
     */
    @BindView(R.id.my_save_framelayout)
    FrameLayout mySaveFramelayout;
    @BindView(R.id.my_save_zhishiku_title)
    public TextView mySaveZhishikuTitle;
    @BindView(R.id.my_save_zhishiku_view)
    View mySaveZhishikuView;
    @BindView(R.id.my_save_zhishiku)
    LinearLayout mySaveZhishiku;

    /**
     * Set in initFragments, either recovered by tag from the FragmentManager or newly created;
     * switchTab dereferences all three, so none may be null when it runs.
     */
    private Fragment_Save_KeCheng keChengFragment;
    private Fragment_Save_JiGou jiGouFragment;//我的收藏 机构fragment
    private Fragment_Save_ZhiShiKu zhiShiKuFragment;
    //fragment管理器
    private FragmentManager fragmentManager;

    /**
     * Looks the fragments up by tag first, so that when the activity is recreated, fragments the
     * FragmentManager restored are reused instead of new copies being stacked over them. It ends
     * by selecting tab 21, which also puts restored fragments into a known show/hide state.
     */
    private void initFragments() {
        //实例化fragment使用getSupportFragmentManager
        fragmentManager = getSupportFragmentManager();
        //此时科成页面显示且选中，因此隐藏全部，显示我的科成
        keChengFragment = (Fragment_Save_KeCheng) fragmentManager.findFragmentByTag("savekc");
        jiGouFragment = (Fragment_Save_JiGou) fragmentManager.findFragmentByTag("savejg");
        zhiShiKuFragment = (Fragment_Save_ZhiShiKu) fragmentManager.findFragmentByTag("zhishiku");
        // If any one lookup returns null, all three fragments are created and added in a single
        // transaction. The tag given to each add() must stay equal to the one passed to
        // findFragmentByTag; otherwise the lookup never matches and new copies are added on every
        // recreation.
        if (keChengFragment == null || jiGouFragment == null || zhiShiKuFragment == null) {
            keChengFragment = Fragment_Save_KeCheng.newInstance("save_kc");
            jiGouFragment = Fragment_Save_JiGou.newInstance("save_jg");
            zhiShiKuFragment = Fragment_Save_ZhiShiKu.newInstance("zhishiku");
            fragmentManager.beginTransaction()
                    .add(R.id.my_save_framelayout, keChengFragment, "savekc")
                    .add(R.id.my_save_framelayout, jiGouFragment, "savejg")
                    .add(R.id.my_save_framelayout, zhiShiKuFragment, "zhishiku")
                    .commit();
        }
        // Both commits are queued on the same manager in order, so this show/hide runs after the
        // adds above.
        switchTab(21);
    }

    /**
     * Shows the fragment for the given tab code and hides the other two in one transaction, then
     * restyles all three headers. The selected title gets the select_city_right colour, fake bold
     * and a VISIBLE indicator; the other two get jigou_normal, regular weight and a GONE
     * indicator. Each case sets all three headers explicitly, so no earlier state carries over. A
     * code other than 21, 22 or 76 matches no case: no header changes, and an empty transaction is
     * committed.
     */
    private void switchTab(int index) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        switch (index) {
            case 21://课程
                fragmentTransaction.show(keChengFragment)
                        .hide(jiGouFragment).hide(zhiShiKuFragment);

                mySaveKechengTitle.setTextColor(ContextCompat.getColor(MySaveActivity.this, R.color.select_city_right));
                mySaveKechengTitle.getPaint().setFakeBoldText(true);
                mySaveKechengView.setVisibility(View.VISIBLE);

                mySaveJigouTitle.setTextColor(ContextCompat.getColor(MySaveActivity.this, R.color.jigou_normal));
                mySaveJigouTitle.getPaint().setFakeBoldText(false);
                mySaveJigouView.setVisibility(View.GONE);

                mySaveZhishikuTitle.setTextColor(ContextCompat.getColor(MySaveActivity.this, R.color.jigou_normal));
                mySaveZhishikuTitle.getPaint().setFakeBoldText(false);
                mySaveZhishikuView.setVisibility(View.GONE);


                break;
            case 22://机构
                fragmentTransaction.show(jiGouFragment)
                        .hide(keChengFragment).hide(zhiShiKuFragment);

                mySaveKechengTitle.setTextColor(ContextCompat.getColor(MySaveActivity.this, R.color.jigou_normal));
                mySaveKechengTitle.getPaint().setFakeBoldText(false);
                mySaveKechengView.setVisibility(View.GONE);

                mySaveJigouTitle.setTextColor(ContextCompat.getColor(MySaveActivity.this, R.color.select_city_right));
                mySaveJigouTitle.getPaint().setFakeBoldText(true);
                mySaveJigouView.setVisibility(View.VISIBLE);

                mySaveZhishikuTitle.setTextColor(ContextCompat.getColor(MySaveActivity.this, R.color.jigou_normal));
                mySaveZhishikuTitle.getPaint().setFakeBoldText(false);
                mySaveZhishikuView.setVisibility(View.GONE);
                break;

            case 76://知识库
                fragmentTransaction.show(zhiShiKuFragment)
                        .hide(keChengFragment).hide(jiGouFragment);

                mySaveKechengTitle.setTextColor(ContextCompat.getColor(MySaveActivity.this, R.color.jigou_normal));
                mySaveKechengTitle.getPaint().setFakeBoldText(false);
                mySaveKechengView.setVisibility(View.GONE);

                mySaveJigouTitle.setTextColor(ContextCompat.getColor(MySaveActivity.this, R.color.jigou_normal));
                mySaveJigouTitle.getPaint().setFakeBoldText(false);
                mySaveJigouView.setVisibility(View.GONE);

                mySaveZhishikuTitle.setTextColor(ContextCompat.getColor(MySaveActivity.this, R.color.select_city_right));
                mySaveZhishikuTitle.getPaint().setFakeBoldText(true);
                mySaveZhishikuView.setVisibility(View.VISIBLE);
                break;
        }
        // Committed once after the switch, so the show and both hides from one tap take effect
        // together.
        fragmentTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_save);
        // Must come after setContentView because binding looks views up in the inflated layout. It
        // must also come before initFragments, since switchTab writes to the bound title and
        // indicator views.
        ButterKnife.bind(this);

        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // When this call returns false, a fixed status bar colour is applied instead.
        boolean darkThemeSet = StatusBarUtils.setStatusBarDarkTheme(this, true);
        if (!darkThemeSet) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }

        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("我的收藏");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initFragments();
    }


    /**
     * One handler serves all three tab headers and picks the tab code from the view id; for
     * example, tapping my_save_jigou calls switchTab(22).
     */
    @OnClick({R.id.my_save_kecheng, R.id.my_save_jigou, R.id.my_save_zhishiku})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_save_kecheng:
                switchTab(21);
                break;
            case R.id.my_save_jigou:
                switchTab(22);
                break;
            case R.id.my_save_zhishiku:
                switchTab(76);
                break;
        }
    }
}
