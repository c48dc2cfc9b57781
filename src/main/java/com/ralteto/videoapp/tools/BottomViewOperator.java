/*
 * Shows one bottom view over a RelativeLayout and hides it again, animating the surrounding views
 * to make room. show hides the bottom panel and can slide the top container out and shrink the
 * content view. It then adds the given view at the parent's bottom, slides it in and stores it.
 * dismiss reverses those steps using the sizes, margin and scale that show recorded, then clears
 * the stored view. While a view is stored, show does nothing; when none is stored, dismiss does
 * nothing.
 */
package com.ralteto.videoapp.tools;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

/**
 * 执行拖拽出弹出层，带动画的show，dismiss。
 */
public class BottomViewOperator {
    private static final String TAG = "ViewOperator";
    /* 被添加到parentLayout上的dropView*/
    private BaseBottomView bottomView;
    /**
     * Slid out to the top on show unless the shown view keeps the top view; its children lose
     * clicks while a view is shown.
     */
    private ViewGroup childContainer;
    private View panelView;
    /* 被动画伸缩的obstructView*/
    private ViewGroup animatedView;
    /* 内容可视区域*/
    private RelativeLayout parentLayout;
    /**
     * Unscaled content size read in show; dismiss scales back up to exactly these values, so they
     * must hold the size before shrinking.
     */
    private int contentHeight;
    private int contentWidth;
    /**
     * show replaces the 0.6 default with a computed value; dismiss animates up from whatever value
     * is stored.
     */
    private float minScale = 0.6f; //允许缩放到的最小倍数

    private int calculatedHeight;
    private int parentHeight;
    /*动画view初始MarginTop, 大窗口弹出后  内容区最小距离顶部距离*/
    private int topMargin, offsetDistance;

    public BottomViewOperator(
            RelativeLayout parentLayout, ViewGroup childContainer, View panelView, ViewGroup animatedView) {
        this.parentLayout = parentLayout;
        this.childContainer = childContainer;
        this.panelView = panelView;
        this.animatedView = animatedView;
    }

    /**
     * dropView从顶部移入
     *
     * @param view target view
     */
    private void slideInFromTop(View view) {
        // create TranslateAnimation for view
        TranslateAnimation translateAnimation =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        -1.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f);
        // set animation time
        translateAnimation.setDuration(250);
        // play animation
        view.startAnimation(translateAnimation);
    }

    /**
     * dropView从底部移入
     *
     * @param view target view
     */
    public static void slideInFromBottom(View view) {
        // create TranslateAnimation for view
        TranslateAnimation translateAnimation =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        1.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f);
        // set animation time
        translateAnimation.setDuration(250);
        // play animation
        view.startAnimation(translateAnimation);
    }

    /**
     * dropView移出顶部
     *
     * @param targetView target view
     */
    private void slideOutToTop(final View targetView) {
        // create TranslateAnimation for targetView
        TranslateAnimation translateAnimation =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        -1.0f);
        // set animation time
        translateAnimation.setDuration(250);
        // set animation listener
        translateAnimation.setAnimationListener(
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    // This upward exit is the only slide that changes visibility when it ends; the
                    // other three set no listener.
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (targetView != null) {
                            // GONE replaces the INVISIBLE that show set, so the container also
                            // stops taking layout space once the slide finishes.
                            targetView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
        // play animation
        targetView.startAnimation(translateAnimation);
    }

    /**
     * dropView移出底部
     *
     * @param targetView target view
     */
    public static void slideOutToBottom(final View targetView) {
        // create TranslateAnimation for targetView
        TranslateAnimation translateAnimation =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        1.0f);
        // set animation time
        translateAnimation.setDuration(250);
        // play animation
        targetView.startAnimation(translateAnimation);
    }

    /**
     * 隐藏DropView，childContainer从顶部移入可视区，panelView从底部移入，内容放大
     */
    public void dismiss() {
        // With nothing shown there is nothing to undo, so a repeated dismiss is a no-op.
        if (bottomView == null) {
            return;
        }
        //底部面板进入
        slideInFromBottom(panelView);
        panelView.setVisibility(View.VISIBLE);

        // This is the same flag show checked, read from the stored view, so the top container is
        // restored only if show moved it.
        if (!bottomView.isKeepTopView()) {
            //顶部view进入
            slideInFromTop(childContainer);
            childContainer.setVisibility(View.VISIBLE);
        }

        int childCount = childContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every child is made clickable, including any that were not clickable before show
            // disabled them.
            childContainer.getChildAt(i).setClickable(true);
        }

        //内容放大
        if (bottomView.isScaleContent()) {
            // Runs from the stored minScale back to 1 over 250 ms, the reverse of show's
            // animation, so the content ends at contentWidth by contentHeight.
            ValueAnimator animator = ValueAnimator.ofFloat(minScale, 1f);
            animator.setDuration(250);
            animator.addUpdateListener(
                    new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (float) animation.getAnimatedValue();
                            ViewGroup.LayoutParams lp = animatedView.getLayoutParams();
                            lp.width = (int) (contentWidth * value);
                            lp.height = (int) (contentHeight * value);
                            //保证退出动画保持顶部
                            ViewGroup.MarginLayoutParams marginLp;
                            if (lp instanceof ViewGroup.MarginLayoutParams) {
                                marginLp = (ViewGroup.MarginLayoutParams) lp;
                            } else {
                                // If the params have no margins, a copy is made; it carries the
                                // width and height just set, and setLayoutParams below installs
                                // it.
                                marginLp = new ViewGroup.MarginLayoutParams(lp);
                            }
                            // pro falls from 1 at minScale to 0 at full size, so the margin
                            // returns to topMargin. For example, with topMargin 90 and
                            // offsetDistance 60 the margin runs from 30 back to 90.
                            float pro = (1.0f - value) / (1.0f - minScale); //缩小变换率
                            int topMarginDistance = (int) Math.abs(topMargin - (offsetDistance * pro));
                            marginLp.setMargins(0, topMarginDistance, 0, 0);
                            animatedView.setLayoutParams(marginLp);
                        }
                    });
            animator.start();
        }
        //底部view退出
        slideOutToBottom(bottomView);
        bottomView.onDismiss();
        bottomView = null;
    }

    /**
     * show DropView(从底部进入)
     */
    public void show(BaseBottomView dropView) {
        // A second show while a view is stored is ignored, and its view is never added.
        if (bottomView != null) {
            return;
        }
        //移动前先隐藏整个底部盒子
        panelView.setVisibility(View.GONE);

        //显示时内容区最优区域
        ViewGroup.LayoutParams lp = animatedView.getLayoutParams();
        // Kept so dismiss can return to it; params without margins count as zero.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            topMargin = ((ViewGroup.MarginLayoutParams) lp).topMargin;
        } else {
            topMargin = 0;
        }

        /*父Layout高度*/
        parentHeight = parentLayout.getHeight();
        // These sizes come from the last layout pass, so animatedView must already be measured
        // when show runs.
        contentWidth = animatedView.getWidth();
        contentHeight = animatedView.getHeight();

        calculatedHeight = dropView.getCalculateHeight();
        // This is how far the top margin travels while scaling. If dp2px of 10 gives 30 and
        // topMargin is 90, it is 60, and the shrunk content sits 30 px from the top.
        offsetDistance = Math.abs(CommonUtils.getInstance().dp2px(parentLayout.getContext(), 10.0f) - topMargin);

        if (!dropView.isKeepTopView()) {
            //移动到顶部
            slideOutToTop(childContainer);
            childContainer.setVisibility(View.INVISIBLE);
        }

        int childCount = childContainer.getChildCount();
        //禁止子元素点击
        for (int i = 0; i < childCount; i++) {
            childContainer.getChildAt(i).setClickable(false);
        }

        //缩放拖拽区域
        if (dropView.isScaleContent()) {
            // The scale leaves room for the drop view plus a 20 dp gap. For example, parentHeight
            // 2000, calculatedHeight 800, a gap of 60 px and contentHeight 1500 give 1140 / 1500 =
            // 0.76.
            float tempMinScale = (parentHeight - calculatedHeight - CommonUtils.getInstance().dp2px(parentLayout.getContext(), 20.0f)) / (float) contentHeight;
            //动态计算极限缩放值
            minScale = tempMinScale >= 0.95f ? 0.95f : tempMinScale;
            ValueAnimator animator = ValueAnimator.ofFloat(1f, minScale);
            animator.setDuration(250);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    ViewGroup.LayoutParams lp = animatedView.getLayoutParams();
                    lp.width = (int) (contentWidth * value);
                    lp.height = (int) (contentHeight * value);
                    ViewGroup.MarginLayoutParams marginLp;
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        marginLp = (ViewGroup.MarginLayoutParams) lp;
                    } else {
                        marginLp = new ViewGroup.MarginLayoutParams(lp);
                    }
                    float pro = (1.0f - value) / (1.0f - minScale); //缩小变换率
                    int topMarginDistance = (int) Math.abs(topMargin - (offsetDistance * pro));
                    marginLp.setMargins(0, topMarginDistance, 0, 0);
                    animatedView.setLayoutParams(marginLp);
                }
            });
            animator.start();
        }

        RelativeLayout.LayoutParams dragViewParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The view is full width at its own height and pinned to the parent's bottom, so its
        // slide-in starts just below the bottom edge.
        dragViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        parentLayout.addView(dropView, dragViewParams);

        //进入底部view
        slideInFromBottom(dropView);
        // The view is stored last; dismiss reads its flags to undo exactly the steps taken here.
        bottomView = dropView;
    }
}
