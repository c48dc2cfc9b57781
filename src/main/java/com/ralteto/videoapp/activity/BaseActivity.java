package com.ralteto.videoapp.activity;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralteto.videoapp.R;

/**
 * Puts a title bar (back image on the left, title in the middle, optional text on the right)
 * above the subclass's own layout. The subclass calls setContentView(R.layout.xxx) first, then the
 * header setters.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * White bar with the back arrow on the left and a line under it. Screens using it set no left
     * image of their own.
     */
    public static final int HEADER_STYLE_WHITE = 200;
    /**
     * The white bar with a text action on the right (its text and click come from
     * setRightText / setRightTextClickListener); the left image stays as set.
     */
    public static final int HEADER_STYLE_RIGHT_TEXT = 500;

    private static final int TITLE_COLOR = 0xFF333333;
    private static final int HEADER_BACKGROUND = 0xFFFFFFFF;

    private RelativeLayout headerBack;
    private ImageView headerLeftImage;
    private TextView headerModdleTitle;
    private TextView headerRightText;
    private ImageView headerRightImage;
    private View headerLine;

    /**
     * Inflates the header frame and the subclass's layout into its content area.
     */
    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater inflater = getLayoutInflater();
        View root = inflater.inflate(R.layout.activity_base, null);
        FrameLayout content = root.findViewById(R.id.base_content);
        inflater.inflate(layoutResID, content, true);

        headerBack = root.findViewById(R.id.header_back);
        headerLeftImage = root.findViewById(R.id.header_left_image);
        headerModdleTitle = root.findViewById(R.id.header_moddle_title);
        headerRightText = root.findViewById(R.id.header_right_text);
        headerRightImage = root.findViewById(R.id.header_right_image);
        headerLine = root.findViewById(R.id.header_line);

        super.setContentView(root);
    }

    public void setMiddleTitle(String title) {
        requireHeader();
        headerModdleTitle.setText(title);
    }

    public void setLeftImageResource(int resId) {
        requireHeader();
        headerLeftImage.setImageResource(resId);
        headerLeftImage.setVisibility(View.VISIBLE);
    }

    public void setLeftImageClickListener(View.OnClickListener listener) {
        requireHeader();
        headerLeftImage.setOnClickListener(listener);
    }

    public void setRightText(String text) {
        requireHeader();
        headerRightText.setText(text);
        headerRightText.setVisibility(View.VISIBLE);
    }

    public void setRightTextClickListener(View.OnClickListener listener) {
        requireHeader();
        headerRightText.setOnClickListener(listener);
    }

    /**
     * 200 and 500 are the values the screens pass; any other value leaves the bar as it is.
     */
    public void setHeaderStyle(int style) {
        requireHeader();
        switch (style) {
            case HEADER_STYLE_WHITE:
                applyWhiteHeader();
                headerLeftImage.setImageResource(R.mipmap.back);
                headerLeftImage.setVisibility(View.VISIBLE);
                headerRightText.setVisibility(View.GONE);
                headerRightImage.setVisibility(View.GONE);
                break;
            case HEADER_STYLE_RIGHT_TEXT:
                applyWhiteHeader();
                headerRightImage.setVisibility(View.GONE);
                headerRightText.setTextColor(TITLE_COLOR);
                headerRightText.setTypeface(Typeface.DEFAULT_BOLD);
                headerRightText.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void applyWhiteHeader() {
        headerBack.setBackgroundColor(HEADER_BACKGROUND);
        headerModdleTitle.setTextColor(TITLE_COLOR);
        headerLine.setVisibility(View.VISIBLE);
    }

    private void requireHeader() {
        if (headerBack == null) {
            throw new IllegalStateException("setContentView(int) must run before the header is set");
        }
    }
}
