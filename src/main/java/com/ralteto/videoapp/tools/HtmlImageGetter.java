/*
 * Supplies images for Html.fromHtml text shown in a TextView. getDrawable returns an empty holder
 * drawable at once and posts a Glide bitmap load into it on the view's thread. When Glide delivers
 * a placeholder, an error drawable or the result, the holder sizes that drawable against the
 * view's measured width. It then sets the view's text again so the view lays out with the real
 * image. The TextView is held weakly and read through that reference in each callback.
 */
package com.ralteto.videoapp.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class HtmlImageGetter implements Html.ImageGetter {

	/**
	 * Multiplier for an image's intrinsic size; it stays 1 unless handleDensity is set.
	 */
	private float scale = 1.0f;
	private WeakReference<TextView> targetView;
	private boolean limitToWidth;
	private OnImageClickListener listener;

	/**
	 * 图片请求回调接口
	 * */
	public interface OnImageClickListener {
		/**
		 * @param url
		 *            图片地址
		 */
		void onImageRequested(String url);
	}

	/**
	 * 显示Html文本中的url图片
	 * 
	 * @param target
	 *            目标TextView
	 */
	public HtmlImageGetter(TextView target) {
		this(target, false, false, null);
	}

	/**
	 * 显示Html文本中的url图片
	 * 
	 * @param target
	 *            目标TextView
	 * @param limitToWidth
	 *            是否总是将Drawable的宽度缩放为目标TextView的宽度，默认否
	 */
	public HtmlImageGetter(TextView target, boolean limitToWidth,
			OnImageClickListener listener) {
		this(target, limitToWidth, false, listener);
	}

	/**
	 * 显示Html文本中的url图片
	 *
	 * @param target
	 *            目标TextView
	 * @param limitToWidth
	 *            是否总是将Drawable的宽度缩放为目标TextView的宽度，默认否
	 * @param handleDensity
	 *            是否按屏幕密度放大图片
	 */
	public HtmlImageGetter(TextView target, boolean limitToWidth,
			boolean handleDensity, @Nullable OnImageClickListener listener) {
		targetView = new WeakReference<>(target);
		this.limitToWidth = limitToWidth;
		this.listener = listener;
		if (handleDensity) {
			// For example, density 3 turns a 100 px image into 300 px before the width check.
			this.scale = targetView.get().getResources().getDisplayMetrics().density;
		}
	}

	@Override
	public Drawable getDrawable(String url) {
		// 通知监听器
		if (listener != null) {
			listener.onImageRequested(url);
		}
		HtmlImageDrawable holder = new HtmlImageDrawable();
		// Posting defers the load until the current parse returns; until an image arrives, the
		// returned holder is what the text draws.
		targetView.get().post(() -> loadImage(url, holder));
		return holder;
	}

	private void loadImage(String url, HtmlImageDrawable holder) {
		com.bumptech.glide.Glide.with(targetView.get().getContext()).asBitmap().load(url).into(holder);
	}

	/**
	 * drawable 容器
	 */
	private class HtmlImageDrawable extends BitmapDrawable implements
			com.bumptech.glide.request.target.Target<Bitmap> {

		protected Drawable drawable;

		HtmlImageDrawable() {
			// A 1 by 1 bitmap gives the BitmapDrawable a base, but draw uses only the drawable
			// field, so nothing shows until one is applied.
			super(targetView.get().getResources(), Bitmap.createBitmap(1, 1,
					Bitmap.Config.ARGB_8888));
		}

		/**
		 * 绑定Drawable
		 * 
		 * @param result
		 */
		private void applyDrawable(Drawable result) {
			this.drawable = result;
			int width = (int) (result.getIntrinsicWidth() * scale);
			int height = (int) (result.getIntrinsicHeight() * scale);
			int maxWidth = targetView.get().getMeasuredWidth();
			// Images that fit keep their scaled size. Wider ones, or every image when limitToWidth
			// is set, are fitted to the view width with the aspect ratio kept, so 1200 by 800 into
			// 600 gives 600 by 400.
			if (width <= maxWidth && !limitToWidth) {
				result.setBounds(0, 0, width, height);
				this.setBounds(0, 0, width, height);
			} else {
				height = height * maxWidth / width;
				result.setBounds(0, 0, maxWidth, height);
				this.setBounds(0, 0, maxWidth, height);
			}
			// Setting the same text again makes the TextView measure the image span anew with its
			// new bounds.
			targetView.get().setText(targetView.get().getText());
		}

		@Override
		public void draw(Canvas canvas) {
			if (drawable != null) {
				drawable.draw(canvas);
			}
		}

		@Override
		public void removeCallback(@NonNull com.bumptech.glide.request.target.SizeReadyCallback cb) {

		}

		@Override
		public void getSize(@NonNull com.bumptech.glide.request.target.SizeReadyCallback cb) {
			// Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the bitmap loads at full size
			// and applyDrawable does the fitting.
			cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
		}

		@Override
		public void setRequest(@Nullable com.bumptech.glide.request.Request request) {

		}

		@Override
		@Nullable
		public com.bumptech.glide.request.Request getRequest() {
			return null;
		}

		@Override
		public void onLoadStarted(@Nullable Drawable placeholder) {
			if (placeholder != null) {
				applyDrawable(placeholder);
			}
		}

		@Override
		public void onLoadFailed(@Nullable Drawable errorDrawable) {
			if (errorDrawable != null) {
				applyDrawable(errorDrawable);
			}
		}

		@Override
		public void onLoadCleared(@Nullable Drawable placeholder) {
			if (placeholder != null) {
				applyDrawable(placeholder);
			}
		}

		@Override
		public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
			applyDrawable(new BitmapDrawable(targetView.get().getResources(), resource));
		}

		@Override
		public void onStart() {

		}

		@Override
		public void onDestroy() {

		}

		@Override
		public void onStop(){

		}
	}

}
