/*
 * Lets the user pick one top-up payment method from a list and returns its label to the caller.
 * onCreate configures the status and title bars and calls loadPayTypes, which fills cards with
 * fixed entries, attaches MyZhangHuChongZhiTypeAdapter and installs a click listener that marks
 * only the tapped entry. StatInfo's visible flag holds the selection and rank holds the icon. The
 * confirm button reads the selected label, returns it under the extra "name" with result code 57
 * and closes; the add button opens MyZhangDanTiIXianAddActivity for a result.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.my.MyZhangHuChongZhiTypeAdapter;
import com.ralteto.videoapp.activity.my.zhanghu.cade.MyZhangDanTiIXianAddActivity;
import com.ralteto.videoapp.model.StatInfo;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.ruffian.library.widget.RLinearLayout;

import java.util.ArrayList;

public class MyZhangHuChongZhiTypeActivity extends BaseActivity {
    @BindView(R.id.zhanghu_chongzhi_type_mylist)
    MyListView zhanghuChongzhiTypeMylist;
    @BindView(R.id.zhanghu_chongzhi_type_add)
    RLinearLayout zhanghuChongzhiTypeAdd;
    @BindView(R.id.zhanghu_chongzhi_type_sure)
    TextView zhanghuChongzhiTypeSure;
    /**
     * Payment methods shown in the list; each entry's visible flag is the selection state, written
     * by the item listener and read by the confirm button.
     */
    ArrayList<StatInfo> cards = new ArrayList<>();

    /**
     * Starts with only the first entry marked, so confirming without a tap still returns a label.
     */
    private void loadPayTypes() {
        cards.clear();

        StatInfo t1 = new StatInfo();
        t1.setRank(R.mipmap.select_weixin);
        t1.setLabel("微信支付");
        t1.setVisible(true);
        cards.add(t1);
        StatInfo t2 = new StatInfo();
        t2.setRank(R.mipmap.select_zhifubao);
        t2.setLabel("支付宝");
        t2.setVisible(false);
        cards.add(t2);

        StatInfo t3 = new StatInfo();
        t3.setRank(R.mipmap.code_jianshe);
        t3.setLabel("中国建设银行(4071)");
        t3.setVisible(false);
        cards.add(t3);
        StatInfo t4 = new StatInfo();
        t4.setRank(R.mipmap.code_nongye);
        t4.setLabel("中国农业银行(4071)");
        t4.setVisible(false);
        cards.add(t4);

        StatInfo t5 = new StatInfo();
        t5.setRank(R.mipmap.code_gongshang);
        t5.setLabel("中国工商银行(4071)");
        t5.setVisible(false);
        cards.add(t5);
        MyZhangHuChongZhiTypeAdapter adapter = new MyZhangHuChongZhiTypeAdapter(this, cards);
        zhanghuChongzhiTypeMylist.setAdapter(adapter);
        // Only the tapped entry stays selected
        zhanghuChongzhiTypeMylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping position 3 of five entries sets entries 0 to 2 and 4 to false and entry
                // 3 to true; tapping the entry that is already marked changes nothing.
                for (int i = 0; i < cards.size(); i++) {
                    StatInfo statInfo = cards.get(i);
                    if (i == position) {
                        statInfo.setVisible(true);
                    } else {
                        statInfo.setVisible(false);
                    }
                }
                // The flags were changed on the list's entries, so the list must be told to redraw
                // from them.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only forwards to BaseActivity; the result of the add screen opened with request code 56 is
     * not read here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhanghu_chongzhi_type);
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // When setStatusBarDarkTheme reports failure, a translucent dark status bar color is used
        // instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("充值方式");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Called after ButterKnife.bind because it sets the adapter on the bound list view.
        loadPayTypes();
    }

    @OnClick({R.id.zhanghu_chongzhi_type_add, R.id.zhanghu_chongzhi_type_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhanghu_chongzhi_type_add:
                startActivityForResult(new Intent(this, MyZhangDanTiIXianAddActivity.class), 56);
                break;
            case R.id.zhanghu_chongzhi_type_sure:
                // The loop keeps the label of the last entry marked visible. loadPayTypes marks
                // one, and the item listener keeps exactly one marked, so this is the chosen
                // method.
                String name = "";
                for (int i = 0; i < cards.size(); i++) {
                    StatInfo s = cards.get(i);
                    if (s.isVisible()) {
                        name = s.getLabel();
                    }
                }
                Log.e("cade", "取得选中的银行卡名称=====" + name);
                // The intent only carries the extra back to the caller through setResult;
                // MyZhangDanTiXianActivity is not started here.
                Intent intent = new Intent(this, MyZhangDanTiXianActivity.class);
                intent.putExtra("name", name);
                // Result code 57 is set before finish so the caller receives it together with the
                // name.
                setResult(57, intent);
                finish();
                break;
        }
    }
}
