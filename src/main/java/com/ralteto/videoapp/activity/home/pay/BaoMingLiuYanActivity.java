/*
 * Lets the buyer write a message of up to 30 characters and send it back to the caller. A
 * TextWatcher keeps a count label in the form n/30 and cuts longer input back to 30 characters.
 * The save click returns the text as the liuyan extra with result code 76 and closes the screen,
 * or shows a toast when the box is empty.
 */
package com.ralteto.videoapp.activity.home.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

public class BaoMingLiuYanActivity extends BaseActivity {
    @BindView(R.id.baoming_liuyan_edit)
    EditText baomingLiuyanEdit;
    @BindView(R.id.baoming_liuyan_textchange)
    TextView baomingLiuyanTextchange; //输入描述的字数
    @BindView(R.id.baoming_liuyan_save)
    TextView baomingLiuyanSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoming_liuyan);
        StatusBarUtils.setStatusBarMode(this, true);
        StatusBarUtils.setTransparentStatusBar(this);
        if (!StatusBarUtils.isStatusBarVisible(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        ButterKnife.bind(this);

        setHeaderStyle(HEADER_STYLE_WHITE);
        setMiddleTitle("买家留言");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Attached after bind because the watcher writes to the count label and edit box.
        baomingLiuyanEdit.addTextChangedListener(textWatcher);
    }

    /**
     * Reuses the launching Intent for the result, so the caller gets back its own extras plus
     * liuyan, and must check for result code 76 rather than RESULT_OK.
     */
    @OnClick(R.id.baoming_liuyan_save)
    public void onViewClicked() {
        String contents = baomingLiuyanEdit.getText().toString();
        // Whitespace-only text counts as content here; only an empty box is refused.
        if (contents.length() > 0) {
            Intent intent1 = getIntent();
            intent1.putExtra("liuyan", contents);
            setResult(76, intent1);
            finish();
        } else {
            Toast.makeText(this, "保存内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }


    TextWatcher textWatcher = new TextWatcher() {
        // Holds the latest text passed to onTextChanged, which runs before afterTextChanged for
        // the same edit.
        private CharSequence wordNum;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {
            wordNum = s;

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (wordNum.length() > 0) {
                if (wordNum.length() <= 30) {
                    baomingLiuyanTextchange.setText(wordNum.length() + "/30");
                } else {
                    // Trims the text, cuts it to 30 characters and sets it back. That setText runs
                    // this watcher again with at most 30 characters, which updates the label, so
                    // 31 typed letters end as 30 with the label at 30/30 before the toast appears.
                    if (wordNum.length() > 30) {
                        String s1 = baomingLiuyanEdit.getText().toString().trim();
                        baomingLiuyanEdit.setText(s1.substring(0, Math.min(30, s1.length())));
                        // Moves the cursor to the end of the shortened text.
                        baomingLiuyanEdit.setSelection(baomingLiuyanEdit.length());
                    }
                    Toast.makeText(BaoMingLiuYanActivity.this, "输入的字数不能超过30字", Toast.LENGTH_SHORT).show();
                }
            } else {
                baomingLiuyanTextchange.setText("0/30");
            }
        }
    };
}
