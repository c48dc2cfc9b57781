/*
 * Bank card picker: shows three fixed cards in a list where exactly one can be selected, and sends
 * back the label of the chosen card. Each card's visible flag marks the selection. The list click
 * handler makes only the tapped card visible, and the confirm handler reads whichever card is
 * visible. The add button opens another screen for a result, and confirm returns the chosen label
 * under "name" with result code 53, then closes.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.my.ZhangDanTIXianCadeAdapter;
import com.ralteto.videoapp.activity.my.zhanghu.cade.MyZhangDanTiIXianAddActivity;
import com.ralteto.videoapp.model.StatInfo;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.ruffian.library.widget.RLinearLayout;

import java.util.ArrayList;

public class MyZhangDanTiXianCodeActivity extends BaseActivity {

    @BindView(R.id.zhangdan_tixian_selectcade_header)
    LinearLayout zhangdanTixianSelectcadeHeader;
    @BindView(R.id.zhangdan_tixian_selectcade_mylist)
    MyListView zhangdanTixianSelectcadeMylist;
    @BindView(R.id.zhangdan_tixian_selectcade_add)
    RLinearLayout zhangdanTixianSelectcadeAdd;
    @BindView(R.id.zhangdan_tixian_selectcade_sure)
    TextView zhangdanTixianSelectcadeSure;

    /**
     * This list is shared with the adapter, so changing a card's flags here changes what the list
     * draws. Rank holds the card's icon resource, and visible marks the selected card.
     */
    ArrayList<StatInfo> bankCards = new ArrayList<>();
    /**
     * The list is cleared first, so calling this again rebuilds the three cards without
     * duplicates. Only the first card starts selected.
     */
    private void initBankCards() {
        StatInfo info;
        bankCards.clear();
        info = new StatInfo();
        info.setRank(R.mipmap.code_jianshe);
        info.setLabel("中国建设银行(4071)");
        info.setVisible(true);
        bankCards.add(info);

        info = new StatInfo();
        info.setRank(R.mipmap.code_nongye);
        info.setLabel("中国农业银行(4071)");
        info.setVisible(false);
        bankCards.add(info);

        info = new StatInfo();
        info.setRank(R.mipmap.code_gongshang);
        info.setLabel("中国工商银行(4071)");
        info.setVisible(false);
        bankCards.add(info);
        // The adapter is final so the anonymous click listener can call notifyDataSetChanged on
        // it.
        final ZhangDanTIXianCadeAdapter adapter=new ZhangDanTIXianCadeAdapter(this,bankCards);
        zhangdanTixianSelectcadeMylist.setAdapter(adapter);
        zhangdanTixianSelectcadeMylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // Every card's flag is set again on each tap, which keeps exactly one card
               // selected. For example, tapping position 2 gives false, false, true.
               for(int i=0;i<bankCards.size();i++){
                   StatInfo info=bankCards.get(i);
                   if(i==position){
                       info.setVisible(true);
                   }else{
                       info.setVisible(false);
                   }
               }
               // The flags changed in place, so the list has to be told to redraw before the new
               // selection shows.
               adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before binding, because the binder looks views up in the
        // content hierarchy.
        setContentView(R.layout.activity_my_zhangdan_tixian_code);
        ButterKnife.bind(this);
        // 设置标题栏
        StatusBarUtils.setRootViewFitsSystemWindows(this,true);
        StatusBarUtils.setTranslucentStatus(this);
        // If the dark status bar theme cannot be applied, a fixed status bar color is used
        // instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this,true)) {
            StatusBarUtils.setStatusBarColor(this,0x55000000);
        }
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("银行卡选择");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This runs after bind, since it sets the adapter on the bound list view.
        initBankCards();
    }
    @OnClick({R.id.zhangdan_tixian_selectcade_add, R.id.zhangdan_tixian_selectcade_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhangdan_tixian_selectcade_add:
                startActivityForResult(new Intent(this,MyZhangDanTiIXianAddActivity.class),56);
                break;
            case R.id.zhangdan_tixian_selectcade_sure:
                String name="";
                // Takes the label of the last visible card, or an empty string if none is visible.
                // With the second card selected, name becomes the second label.
                for(int i=0;i<bankCards.size();i++){
                    StatInfo info=bankCards.get(i);
                    if(info.isVisible()){
                        name=info.getLabel();
                    }
                }
                Log.e("cade","取得选中的银行卡名称====="+name);
                Intent intent=new Intent(this,MyZhangHuCongZhiActivity.class);
                intent.putExtra("name",name);
                // The result is delivered to the calling activity as code 53 with the "name"
                // extra, and finish closes this screen.
                setResult(53, intent);
                finish();
                break;
        }
    }
}
