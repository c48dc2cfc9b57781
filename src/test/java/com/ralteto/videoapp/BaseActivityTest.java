/*
 * Checks that the base activity's title bar shows the middle title, that setContentView puts the
 * layout inside base_content, and that the left image runs its click listener.
 */
package com.ralteto.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ralteto.videoapp.activity.PlainBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    @Test
    public void titleBarShowsTitleAndBackFinishes() {
        PlainBaseActivity activity = Robolectric.buildActivity(PlainBaseActivity.class).setup().get();
        // The layout lands under base_content, not as the whole window.
        activity.setContentView(R.layout.item_notice_gonggao);
        activity.setHeaderStyle(200);
        activity.setMiddleTitle("关于我们");
        // The listener finishes the activity, so isFinishing afterwards proves the click reached
        // it.
        activity.setLeftImageClickListener(v -> activity.finish());

        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.header_moddle_title)).getText().toString());
        assertTrue(activity.findViewById(R.id.base_content).findViewById(R.id.item_notice_gonggao_title) != null);
        activity.findViewById(R.id.header_left_image).performClick();
        assertTrue(activity.isFinishing());
    }
}
