/*
 * Collects a code of up to six entries through a hidden EditText. Each text change is captured,
 * the field is cleared, and the input is appended to codeDigits, while a delete key press removes
 * the last entry. After every add or delete, refreshDigits copies the entries into the six
 * RTextView boxes in order and reports to the listener whether the code is complete. Tapping the
 * back container or calling showKeyboard brings up the soft keyboard for the hidden field.
 */
package com.ralteto.videoapp.tools.code;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码输入组件
 * 功能：支持6位验证码数字的直接输入、删除回退、视觉化展示，以及输入完成状态监听
 * 采用"单字符输入+逐位累积"的交互逻辑，通过键盘事件监听实现数字删除控制
 */
@SuppressLint("AppCompatCustomView")
public class LoginCode extends RelativeLayout {

    // 上下文对象，用于获取系统服务和资源访问
    private Context context;
    // 6位验证码数字存储容器
    private List<String> codeDigits = new ArrayList<>();

    // 输入法管理器，控制键盘显示
    private InputMethodManager inputMethodManager;

    // 6个数字展示控件，对应6位验证码的视觉化区域
    private RTextView digitOne;
    private RTextView digitTwo;
    private RTextView digitThree;
    private RTextView digitFour;
    private RTextView digitFive;
    private RTextView digitSix;
    // 输入框容器
    private LinearLayout backButton;

    // 隐藏的输入EditText，用于接收键盘输入与事件监听
    private EditText etCode;
    // 输入完成状态监听器
    private OnInputListener inputListener;

    /**
     * 构造函数（代码创建控件时调用）
     * @param context 上下文对象
     */
    public LoginCode(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * 构造函数（XML布局加载时调用）
     * @param context 上下文对象
     * @param attrs 布局属性集合
     */
    public LoginCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * 初始化布局与基础配置
     * 加载布局文件、绑定控件、初始化输入法管理器并设置事件监听
     */
    private void init() {
        // The input method service is fetched before inflation so that showKeyboard can use it;
        // inflate attaches login_code directly under this RelativeLayout.
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View rootView = LayoutInflater.from(context).inflate(R.layout.login_code, this);
        // Views must be bound before bindListeners, which dereferences backButton and etCode.
        bindViews(rootView);
        bindListeners();
    }

    /**
     * 绑定布局中的控件实例
     * @param rootView 布局根视图
     */
    private void bindViews(View rootView) {
        backButton = (LinearLayout) rootView.findViewById(R.id.login_code_back);
        digitOne = (RTextView) rootView.findViewById(R.id.login_code_one);
        digitTwo = (RTextView) rootView.findViewById(R.id.login_code_two);
        digitThree = (RTextView) rootView.findViewById(R.id.login_code_three);
        digitFour = (RTextView) rootView.findViewById(R.id.login_code_four);
        digitFive = (RTextView) rootView.findViewById(R.id.login_code_five);
        digitSix = (RTextView) rootView.findViewById(R.id.login_code_six);
        etCode = (EditText) rootView.findViewById(R.id.login_code);
    }

    /**
     * 绑定事件监听（输入区域点击、输入框内容变化、键盘事件）
     */
    private void bindListeners() {
        // 输入区域点击逻辑：交由工具类处理输入框键盘
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap goes through the shared helper rather than this class's own
                // showKeyboard.
                CommonUtils.getInstance().showKeyboard(context, etCode);
            }
        });

        // 输入框文本变化监听：实现逐位输入累积
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {} // 无需处理前置内容

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {} // 无需处理输入中内容

            @Override
            public void afterTextChanged(Editable s) {
                // 校验：输入内容非空时处理累积逻辑
                if (s == null || s.length() <= 0) {
                    // Clearing the field below re-enters this callback with empty text; this early
                    // return ends that nested call so nothing is appended twice.
                    return;
                }
                // Because the field is emptied after each change, codeDigits rather than the
                // EditText holds the entered code, and every keystroke arrives as a fresh change.
                etCode.setText(""); // 清空输入框，避免残留字符
                // 校验：未达到6位时，添加当前输入字符并刷新展示
                if (codeDigits.size() < 6) {
                    // Each non-empty change appends one entry. Once six exist, further input is
                    // still cleared but dropped, with no refresh and no listener call.
                    codeDigits.add(s.toString());
                    refreshDigits();
                }
            }
        });

        // 键盘按键监听：处理删除按键逻辑
        etCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 校验：删除按键按下（ACTION_DOWN）且存在已输入数字
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && codeDigits.size() > 0) {
                    // Only ACTION_DOWN is matched, so one press removes one entry even though the
                    // key also sends ACTION_UP.
                    codeDigits.remove(codeDigits.size() - 1); // 移除最后一位数字
                    refreshDigits();
                    return true;
                }
                // With no entries, or for any other key, the event is returned unhandled so the
                // EditText processes it normally.
                return false;
            }
        });
    }

    /**
     * 刷新验证码数字展示区域
     * 根据当前codeDigits中的数字，更新6个RTextView的展示内容
     */
    private void refreshDigits() {
        // 按顺序获取每个数字，无对应数字时显示空字符串
        String d1 = codeDigits.size() >= 1 ? codeDigits.get(0) : "";
        // With three entries, d1 to d3 take entries 0 to 2 and d4 to d6 become empty, which also
        // blanks a box left over from a deleted entry.
        String d2 = codeDigits.size() >= 2 ? codeDigits.get(1) : "";
        String d3 = codeDigits.size() >= 3 ? codeDigits.get(2) : "";
        String d4 = codeDigits.size() >= 4 ? codeDigits.get(3) : "";
        String d5 = codeDigits.size() >= 5 ? codeDigits.get(4) : "";
        String d6 = codeDigits.size() >= 6 ? codeDigits.get(5) : "";

        // 赋值到对应控件
        digitOne.setText(d1);
        digitTwo.setText(d2);
        digitThree.setText(d3);
        digitFour.setText(d4);
        digitFive.setText(d5);
        digitSix.setText(d6);

        // Runs after every add or delete. The listener hears onIncomplete for each change below
        // six entries and onCompleted when the sixth is added; deleting from six back to five
        // reports onIncomplete again.
        notifyCompletion();
    }

    /**
     * 通知监听器输入状态完成情况
     */
    private void notifyCompletion() {
        // Without a listener, changes are still shown but are not reported, and they are not
        // replayed when a listener is set later.
        if (inputListener == null) return;
        if (codeDigits.size() == 6) {
            // The full code is the six entries joined in input order.
            inputListener.onCompleted(getPhoneCode());
        } else {
            inputListener.onIncomplete();
        }
    }

    /**
     * 获取输入框引用（供外部获取输入实例）
     * @return 内部维护的EditText实例
     */
    public EditText getEt_code() {
        return etCode;
    }

    /**
     * 设置输入框引用（供外部替换输入实例）
     * @param et_code 要设置的EditText实例
     */
    public void setEt_code(EditText et_code) {
        // The text and key listeners stay on the EditText bound at construction; only code that
        // reads etCode afterwards, such as showKeyboard and the clearing call, uses the new
        // instance.
        this.etCode = et_code;
    }

    /**
     * 获取完整的6位验证码字符串
     * @return 验证码字符串（按输入顺序拼接）
     */
    public String getPhoneCode() {
        // Can be called at any time: with fewer than six entries it returns the partial code, and
        // with none it returns an empty string.
        StringBuilder sb = new StringBuilder();
        for (String digit : codeDigits) {
            sb.append(digit);
        }
        return sb.toString();
    }

    /**
     * 设置输入完成状态监听器
     * @param listener 输入完成状态监听器实例
     */
    public void setOnInputListener(OnInputListener listener) {
        this.inputListener = listener;
    }

    /**
     * 显示键盘
     * 延迟200ms强制显示键盘
     */
    public void showKeyboard() {
        // Returns without doing anything when the service or the field is missing.
        if (inputMethodManager == null || etCode == null) return;
        etCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 200 ms later through the field's message queue; SHOW_FORCED keeps the
                // keyboard open until it is explicitly closed.
                inputMethodManager.showSoftInput(etCode, InputMethodManager.SHOW_FORCED);
            }
        }, 200);
    }

    /**
     * 输入完成状态监听接口
     * 实现此接口的类将接收输入状态的回调
     */
    public interface OnInputListener {
        /**
         * Receives getPhoneCode() each time the list reaches six entries; onIncomplete fires on
         * every other refresh.
         */
        void onCompleted(String code);
        void onIncomplete();
    }
}
