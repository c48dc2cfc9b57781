/*
 * Shows the bank cards held in cards as a vertical stack of inflated item views, and lets the user
 * switch between a compact stack and a delete layout. onCreate sets up the status bar and title
 * bar, then loadCards fills cards with fixed entries and calls renderCards, which clears the
 * container and rebuilds one item per card. The unbind button flips deleteMode and re-renders. The
 * add button opens MyZhangDanTiIXianAddActivity for a result. Each card's StatInfo carries the
 * background image (score), bank icon (rank), name (label) and card type (unit).
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.my.zhanghu.cade.MyZhangDanTiIXianAddActivity;
import com.ralteto.videoapp.model.StatInfo;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;

public class MyZhangHuCadeManagerActivity extends BaseActivity {
    @BindView(R.id.zhanghu_cade_manager_howmach)
    TextView zhanghuCadeManagerHowmach;
    @BindView(R.id.zhanghu_cade_manager_unbind)
    RTextView zhanghuCadeManagerUnbind;
    @BindView(R.id.zhanghu_cade_manager_add)
    RLinearLayout zhanghuCadeManagerAdd;
    @BindView(R.id.zhanghu_cade_manager_rliner)
    RLinearLayout zhanghuCadeManagerRliner;
    /**
     * Reassigned for every item in renderCards, so after a render they point at the last card's
     * views; each item keeps its own views inside its inflated hierarchy.
     */
    private TextView itemName, itemType, itemNumber;
    private ImageView itemImage, itemDeleteButton;
    private ShapeImageView itemBackImage;
    /**
     * Card data read by renderCards; loadCards clears and refills it.
     */
    ArrayList<StatInfo> cards = new ArrayList<>();
    /**
     * Chooses between the spaced layout with delete buttons (true) and the overlapping layout
     * without them (false); only the unbind button changes it.
     */
    boolean deleteMode = false;

    /**
     * Rebuilds the container from cards in list order. Both branches clear the container first, so
     * a second call replaces the items instead of appending duplicates; an empty list leaves the
     * container empty.
     */
    private void renderCards() {
        if (deleteMode) {
            zhanghuCadeManagerRliner.removeAllViews();
            for (int i = 0; i < cards.size(); i++) {
                final StatInfo card = cards.get(i);
                View view = View.inflate(this, R.layout.item_zhanghu_cade, null);
                itemBackImage = view.findViewById(R.id.item_zhanghu_cade_backimage);
                itemImage = view.findViewById(R.id.item_zhanghu_cade_image);
                itemName = view.findViewById(R.id.item_zhanghu_cade_name);
                itemType = view.findViewById(R.id.item_zhanghu_cade_type);
                itemNumber = view.findViewById(R.id.item_zhanghu_cade_number);
                itemDeleteButton = view.findViewById(R.id.item_zhanghu_cade_delete);
                itemDeleteButton.setVisibility(View.VISIBLE);
                // A null entry still gets an item, showing the item layout's default images and
                // text.
                if (card != null) {
                    itemBackImage.setImageResource(card.getScore());
                    itemImage.setImageResource(card.getRank());
                    itemName.setText(card.getLabel());
                    itemType.setText(card.getUnit());
                }
                // Opens a full-width confirmation dialog built from the dialog_zhanghu_renzheng
                // layout with its title replaced; both of its buttons close it through
                // DialogUtils.dismissDialog.
                itemDeleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View fullWidthDialog = View.inflate(MyZhangHuCadeManagerActivity.this, R.layout.dialog_zhanghu_renzheng, null);
                        TextView cencel = fullWidthDialog.findViewById(R.id.zhanghu_renzheng_cencel);
                        TextView sure = fullWidthDialog.findViewById(R.id.zhanghu_renzheng_sure);
                        TextView title = fullWidthDialog.findViewById(R.id.zhanghu_renzheng_title);
                        title.setText("是否解绑当前银行卡？");
                        cencel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogUtils.dismissDialog();
                            }
                        });
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogUtils.dismissDialog();
                            }
                        });
                        DialogUtils.showCenterFullWidthDialog(MyZhangHuCadeManagerActivity.this, fullWidthDialog);
                    }
                });
                // In delete mode the cards are spaced apart
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first card sits flush with the top; each later card gets a 60-pixel top
                // margin, so with three cards the second and third each start 60 pixels below the
                // card before them.
                if (i == 0) {
                    layoutParams.setMargins(0, 0, 0, 0);
                } else {
                    layoutParams.setMargins(0, 60, 0, 0);
                }
                view.setLayoutParams(layoutParams);
                zhanghuCadeManagerRliner.addView(view);
            }
        } else {
            zhanghuCadeManagerRliner.removeAllViews();
            for (int i = 0; i < cards.size(); i++) {
                final StatInfo card = cards.get(i);
                View view = View.inflate(this, R.layout.item_zhanghu_cade, null);
                itemBackImage = view.findViewById(R.id.item_zhanghu_cade_backimage);
                itemImage = view.findViewById(R.id.item_zhanghu_cade_image);
                itemName = view.findViewById(R.id.item_zhanghu_cade_name);
                itemType = view.findViewById(R.id.item_zhanghu_cade_type);
                itemNumber = view.findViewById(R.id.item_zhanghu_cade_number);
                itemDeleteButton = view.findViewById(R.id.item_zhanghu_cade_delete);
                // GONE rather than INVISIBLE, so the button takes no space in the compact stack.
                itemDeleteButton.setVisibility(View.GONE);
                if (card != null) {
                    itemBackImage.setImageResource(card.getScore());
                    itemImage.setImageResource(card.getRank());
                    itemName.setText(card.getLabel());
                    itemType.setText(card.getUnit());
                }
                // Outside delete mode the cards overlap each other
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i == 0) {
                    layoutParams.setMargins(0, 0, 0, 0);
                } else {
                    // A negative top margin pulls each later card up by 60 pixels; with three
                    // cards, card two covers the bottom 60 pixels of card one and card three
                    // covers the bottom of card two, since views added later are drawn above
                    // earlier ones.
                    layoutParams.setMargins(0, -60, 0, 0);
                }
                view.setLayoutParams(layoutParams);
                zhanghuCadeManagerRliner.addView(view);
            }
        }

    }

    /**
     * Replaces cards with three fixed debit-card entries and renders them; clearing first keeps
     * repeated calls from doubling the list. Only the first entry is marked visible, a flag
     * renderCards does not read.
     */
    private void loadCards() {
        cards.clear();
        StatInfo jianshe = new StatInfo();
        jianshe.setRank(R.mipmap.code_jianshe);
        jianshe.setLabel("中国建设银行(4071)");
        jianshe.setUnit("储蓄卡");
        jianshe.setScore(R.mipmap.cade_jianshe_back);
        jianshe.setVisible(true);
        cards.add(jianshe);
        StatInfo nongye = new StatInfo();
        nongye.setRank(R.mipmap.code_nongye);
        nongye.setLabel("中国农业银行(4071)");
        nongye.setUnit("储蓄卡");
        nongye.setScore(R.mipmap.cade_nongye_back);
        nongye.setVisible(false);
        cards.add(nongye);

        StatInfo gongshang = new StatInfo();
        gongshang.setRank(R.mipmap.code_gongshang);
        gongshang.setLabel("中国工商银行(4071)");
        gongshang.setUnit("储蓄卡");
        gongshang.setScore(R.mipmap.cade_gongshang_back);
        gongshang.setVisible(false);
        cards.add(gongshang);
        renderCards();
    }

    /**
     * Only forwards to BaseActivity; the result of the add screen started with request code 56 is
     * not read here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up the @BindView fields in
        // the inflated layout and throws if a required view is missing.
        setContentView(R.layout.activity_my_zhanghu_cade_manager);
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // When setStatusBarDarkTheme reports failure, a translucent dark status bar color is
        // applied instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("银行卡管理");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Runs after binding because renderCards writes into zhanghuCadeManagerRliner.
        loadCards();
    }

    @OnClick({R.id.zhanghu_cade_manager_unbind, R.id.zhanghu_cade_manager_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tap flips deleteMode and rebuilds the list, so taps alternate between the
            // spaced layout with delete buttons and the overlapping one.
            case R.id.zhanghu_cade_manager_unbind:
                if (deleteMode) {
                    deleteMode = false;
                } else {
                    deleteMode = true;
                }
                renderCards();
                break;
            case R.id.zhanghu_cade_manager_add:
                // Request code 56; onActivityResult above does not check it.
                startActivityForResult(new Intent(this, MyZhangDanTiIXianAddActivity.class), 56);
                break;
        }
    }
}
