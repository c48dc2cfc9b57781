/*
 * Lets the user choose a boy or a girl as the first step of adding a baby. A tap highlights the
 * chosen card and resets the other. It then opens MyAddBabyMessageActivity under request code 27,
 * with sex "1" for a boy or "2" for a girl. When that screen returns isadd as true, this one sets
 * result code 69 with isupdate true and closes, passing the change back to whoever opened it.
 */
package com.ralteto.videoapp.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

public class MyAddBabyActivity extends BaseActivity {


	@BindView(R.id.add_baby_boy)
	RelativeLayout addBabyBoy;
	@BindView(R.id.add_baby_gril)
	RelativeLayout addBabyGril;
	@BindView(R.id.add_baby_boy_select)
	LinearLayout addBabyBoySelect;
	@BindView(R.id.add_baby_gril_select)
	LinearLayout addBabyGrilSelect;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result without data, such as a plain back press from the next screen, leaves this
		// screen open.
		if(data!=null) {
			switch (requestCode) {
			case 27:
				if (data != null) {
					// The result code itself is not checked; only the isadd extra decides whether
					// this screen closes.
					Boolean isadd = data.getBooleanExtra("isadd", false);
					if (isadd) {
						// setResult ignores the component set here; what the caller receives is
						// code 69 and the isupdate extra.
						Intent intent = new Intent(this, MyBabyActivity.class);
						intent.putExtra("isupdate", true);
						setResult(69, intent);
						finish();
					}
				}
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_add_baby);
		ButterKnife.bind(this);
		//第一步：设置状态栏状态
		StatusBarUtils.setRootViewFitSystemWindow(this, true);
		//第二步：设置透明状态栏
		StatusBarUtils.setTranslucentStatus(this);
		//第三步：是否给状态栏着色~
		boolean result = StatusBarUtils.setStatusBarDarkTheme(this, true);
		if (!result) {
			StatusBarUtils.setStatusBarColor(this, 0x55000000);
		}
		setLeftImageResource(R.mipmap.back);
		setMiddleTitle("添加宝宝");
		setLeftImageClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@OnClick({R.id.add_baby_boy, R.id.add_baby_gril})
	public void onViewClicked(View view) {
		Intent intent;
		switch (view.getId()) {
			case R.id.add_baby_boy:
				addBabyBoySelect.setBackground(ContextCompat.getDrawable(this, R.drawable.addgril_select_boy));
				addBabyGrilSelect.setBackground(ContextCompat.getDrawable(this, R.drawable.addboy_normal));
				intent=new Intent(MyAddBabyActivity.this, MyAddBabyMessageActivity.class);
				intent.putExtra("sex","1");
				startActivityForResult(intent,27);
				break;
			case R.id.add_baby_gril:
				addBabyBoySelect.setBackground(ContextCompat.getDrawable(this, R.drawable.addboy_normal));
				addBabyGrilSelect.setBackground(ContextCompat.getDrawable(this, R.drawable.addgril_select_gril));
				intent=new Intent(MyAddBabyActivity.this, MyAddBabyMessageActivity.class);
				intent.putExtra("sex","2");
				startActivityForResult(intent,27);
				break;
		}
	}
}
