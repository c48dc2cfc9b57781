/*
 * Collects a code of up to six entries through a hidden EditText that is emptied after each
 * keystroke. Each captured input is appended to codeDigits, and a delete key press removes the
 * last entry. Every add or delete then calls refreshDigits, which copies the entries into the six
 * RTextView boxes in order and tells the listener whether all six are present. The back container
 * and showKeyboard both bring up the soft keyboard for the hidden field.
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
 * 手机验证码输入组件
 * 功能：支持6位验证码数字的直接输入、删除回退、视觉化展示，以及输入完成状态监听
 * 采用"单字符输入+逐位累积"的交互逻辑，通过键盘事件监听实现数字删除控制
 */
@SuppressLint("AppCompatCustomView")
public class PhoneCode extends RelativeLayout {

    private Context context; // 上下文对象，用于获取系统服务和资源访问
    /**
     * Index 0 feeds the first box. Entries are added only in afterTextChanged and removed only by
     * the delete key, so the size stays between zero and six.
     */
    private List<String> codeDigits = new ArrayList<>(); // 6位验证码数字存储容器

    private InputMethodManager inputMethodManager; // 输入法管理器，控制键盘显示

    private RTextView digitOne;    // 第1位验证码展示控件
    private RTextView digitTwo;    // 第2位验证码展示控件
    private RTextView digitThree;  // 第3位验证码展示控件
    private RTextView digitFour;   // 第4位验证码展示控件
    private RTextView digitFive;   // 第5位验证码展示控件
    private RTextView digitSix;    // 第6位验证码展示控件
    private LinearLayout backButton; // 输入区域容器，点击时处理键盘

    /**
     * Its text is cleared after every change, so the entered code lives only in codeDigits.
     */
    private EditText etCode; // 隐藏的输入EditText，用于接收键盘输入与事件监听

    private OnInputListener inputListener; // 输入完成状态监听器

    /**
     * 构造方法（代码创建组件时调用）
     * @param context 上下文对象
     */
    public PhoneCode(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * 构造方法（XML布局加载时调用）
     * @param context 上下文对象
     * @param attrs 布局属性集合
     */
    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * 初始化布局与基础配置
     * 加载布局文件、绑定控件、初始化输入法管理器并设置事件监听
     */
    private void init() {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Attaches phone_code under this layout; the IDs bound next must exist in that layout, and
        // bindViews must run before bindListeners uses backButton and etCode.
        View rootView = LayoutInflater.from(context).inflate(R.layout.phone_code, this);
        bindViews(rootView);
        bindListeners();
    }

    /**
     * 绑定布局中的控件实例
     * @param rootView 布局根视图
     */
    private void bindViews(View rootView) {
        backButton = (LinearLayout) rootView.findViewById(R.id.phone_code_back); // 绑定输入区域容器
        digitOne = (RTextView) rootView.findViewById(R.id.phone_code_one);         // 绑定第1位数字控件
        digitTwo = (RTextView) rootView.findViewById(R.id.phone_code_two);         // 绑定第2位数字控件
        digitThree = (RTextView) rootView.findViewById(R.id.phone_code_three);     // 绑定第3位数字控件
        digitFour = (RTextView) rootView.findViewById(R.id.phone_code_four);       // 绑定第4位数字控件
        digitFive = (RTextView) rootView.findViewById(R.id.phone_code_five);       // 绑定第5位数字控件
        digitSix = (RTextView) rootView.findViewById(R.id.phone_code_six);         // 绑定第6位数字控件
        etCode = (EditText) rootView.findViewById(R.id.et_code);                   // 绑定隐藏的输入EditText
    }

    /**
     * 绑定事件监听（输入区域点击、输入框内容变化、键盘事件）
     */
    private void bindListeners() {
        // 输入区域点击逻辑：交由工具类处理输入框键盘
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap goes through the shared helper, not through this class's showKeyboard.
                CommonUtils.getInstance().showKeyboard(context, etCode); // 调用工具类处理键盘
            }
        });

        // 输入框文本变化监听：实现逐位输入累积
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 前置内容变化无需处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入中无需处理（逻辑放在afterTextChanged）
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 校验：输入内容非空且长度大于0
                if (s != null && s.length() > 0) {
                    // This clear fires afterTextChanged again with empty text, which the length
                    // check skips, so one keystroke appends exactly one entry.
                    etCode.setText(""); // 清空输入框，避免数字残留
                    // 校验：未达到6位时，添加当前输入字符并刷新展示
                    if (codeDigits.size() < 6) {
                        // At six entries the input is still cleared but discarded, with no refresh
                        // and no listener call.
                        codeDigits.add(s.toString());
                        refreshDigits();
                    }
                }
            }
        });

        // 键盘按键监听：处理删除按键逻辑
        etCode.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 校验：删除按键按下（ACTION_DOWN）且存在已输入数字
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && codeDigits.size() > 0) {
                    // Matching only ACTION_DOWN means one press removes one entry; with an empty
                    // list the key falls through to the EditText's own handling.
                    codeDigits.remove(codeDigits.size() - 1); // 移除最后一位数字
                    refreshDigits();
                    return true; // 消费事件，阻止默认删除逻辑
                }
                // This return also covers a delete with nothing entered and the ACTION_UP half of
                // a delete press.
                return false; // 非删除事件，不处理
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
        // With two entries, d1 and d2 take entries 0 and 1 and the rest become empty, which also
        // blanks any box vacated by a deletion.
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

        // 监听输入完成状态：达到6位时回调onCompleted，否则回调onIncomplete
        if (inputListener == null) return;
        // Reached after every add or delete. The listener gets onIncomplete for each change below
        // six and onCompleted when the sixth arrives; deleting from six back to five reports
        // onIncomplete again.
        if (codeDigits.size() == 6) {
            inputListener.onCompleted(getPhoneCode()); // 输入完成：传递完整验证码
        } else {
            inputListener.onIncomplete(); // 输入未完成
        }
    }

    /**
     * 获取完整的6位验证码字符串
     * @return 验证码字符串（按输入顺序拼接）
     */
    public String getPhoneCode() {
        // Safe to call with fewer than six entries: it returns the partial code, or an empty
        // string when nothing has been entered.
        StringBuilder sb = new StringBuilder();
        for (String digit : codeDigits) {
            sb.append(digit); // 拼接数字列表生成完整验证码
        }
        return sb.toString();
    }

    /**
     * 显示键盘
     * 延迟200ms后调用输入法管理器显示键盘
     */
    public void showKeyboard() {
        // Returns silently when the service or field is missing.
        if (inputMethodManager == null || etCode == null) return;
        // The show request is posted on the field's own queue to run 200 ms later rather than
        // immediately.
        etCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 以默认标志（0）显示键盘
                inputMethodManager.showSoftInput(etCode, 0);
            }
        }, 200);
    }

    /**
     * 输入完成状态监听接口
     * 实现此接口的类将接收输入状态的回调
     */
    public interface OnInputListener {
        /**
         * Called each time the list grows to six entries, with getPhoneCode() as the argument.
         */
        void onCompleted(String code); // 输入完成时调用，传递完整验证码
        void onIncomplete();          // 输入未完成时调用
    }

    /**
     * 设置输入完成状态监听器
     * @param listener 输入完成状态监听器实例
     */
    public void setOnInputListener(OnInputListener listener) {
        // Changes made while no listener is set are not reported later, so set it before input
        // begins.
        this.inputListener = listener;
    }
}
