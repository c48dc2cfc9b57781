/*
 * Fills one list row for each course, where each course is held as a JSON object. getView inflates
 * or recycles a row, reads the course fields with optString and writes them into the holder's
 * views: labels, coupon, title, rating, school, distance, pictures, price or free-place text,
 * lesson count, type, teacher, and start and class times. The row count comes from count, not from
 * the list, so count must never exceed data.size(), because getView and getItem index data
 * directly. Tapping a row opens the course detail screen with the item's id.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.home.KeChengInformetionActivity;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class JGInforKeChengAdapter extends BaseAdapter {

	Context context;
	/**
	 * The number of rows to show. It may be smaller than data.size(), which shows only the first
	 * entries, but a larger value makes data.get throw IndexOutOfBoundsException.
	 */
	int count;
	ArrayList<JSONObject> data;
	/**
	 * Read once in the constructor from shared preferences, so a later change to the stored values
	 * is not seen by this adapter.
	 */
	private String latitude;
	private String longitude;

	public JGInforKeChengAdapter(Context context, int count,
								 ArrayList<JSONObject> data) {
		this.context = context;
		this.count = count;
		this.data = data;

		latitude = SharedPrefsHelper.getInstance().getString(context,SharedPrefsHelper.getInstance().latitudeKey);
		longitude = SharedPrefsHelper.getInstance().getString(context,SharedPrefsHelper.getInstance().longitudeKey);
		// An empty stored value is replaced by fixed fallback coordinates, so neither field stays
		// empty after construction.
		if(CommonUtils.isEmpty(latitude)){
			latitude = "22.80536";
		}
		if(CommonUtils.isEmpty(longitude)){
			longitude = "113.29321";
		}
	}

	/**
	 * getCount returns this value, so growing data alone shows no new rows until this is called
	 * with the larger count.
	 */
	public void setCount(int count) {
		this.count = count;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids do not follow an entry when the order of data
		// changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated only when the list has no view to reuse. The holder is stored as
		// the view's tag, so a recycled view gets its bound children back without new lookups.
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context,
					R.layout.item_search_kecheng, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final JSONObject item = data.get(position);
		// A null entry skips everything below, so a recycled view keeps showing the course it
		// showed before.
		if (item != null) {
			// These fields are set further down only when their value is present, so they are
			// cleared first; otherwise a recycled row would keep the previous course's text.
			holder.searchKechengStart.setText("");
			holder.searchKechengMianfeiMinge.setText("");
			holder.searchKechengClass.setText("");
			holder.searchKechengShengyuStart.setText("");
			holder.searchKechengShengyuWeek.setText("");
			String labelName = item.optString("labelName");// 所有标签
			// Old label views are removed before new ones are added, so labels from a recycled row
			// do not pile up. A value like "A,B" yields two label views, while an empty value
			// leaves the box empty.
			holder.searchKechengBiaoqian.removeAllViews();
			if (!CommonUtils.isEmpty(labelName)) {
				String[] label = labelName.split(",");
				if (label != null && label.length > 0) {
					for (int i = 0; i < label.length; i++) {
						View labelView = View.inflate(context,
								R.layout.item_search_kecheng_biaoqian, null);
						RTextView labelText = labelView.findViewById(R.id.item__biaoqian_text);
						labelText.setText(label[i]);
						holder.searchKechengBiaoqian.addView(labelView);
					}
				}

			}

			JSONArray jsquan = item.optJSONArray("coupons");// 优惠劵数组
			// Only the first coupon is shown, and the box is hidden when the array is missing or
			// empty. The first element must be a JSON object for the cast to hold.
			if (jsquan != null && jsquan.length() > 0) {
				holder.searchKechengJuan.setVisibility(View.VISIBLE);
				JSONObject jqun = (JSONObject) jsquan.opt(0);
				String couponName = jqun.optString("couponName");// 优惠劵信息
				if (!CommonUtils.isEmpty(couponName)) {
					holder.searchKechengJuanName.setText(couponName);
				} else {
					holder.searchKechengJuanName.setText("");
				}
			} else {
				holder.searchKechengJuan.setVisibility(View.GONE);
			}

			String name = item.optString("name");// 课程标题
			if (!CommonUtils.isEmpty(name)) {
				holder.searchKechengTitle.setText(name);
			} else {
				holder.searchKechengTitle.setText("");
			}

			// The rating text is shown as given. It was cleared above, so a missing score leaves
			// the field empty.
			String avg = item.optString("score");// 课程评分
			if (!CommonUtils.isEmpty(avg)) {
				holder.searchKechengStart.setText(avg);
			}

			String businessName = item.optString("businessName");// 所在学校/机构名称
			if (!CommonUtils.isEmpty(businessName)) {
				holder.searchKechengSchool.setText(businessName);
			} else {
				holder.searchKechengSchool.setText("");
			}

			String distance = item.optString("distance");// 课程距离
			holder.searchKechengKm.setText("");
			if (!CommonUtils.isEmpty(distance)) {
				// The distance must be numeric text in metres, or parsing throws. Above 1000 it is
				// shown in km with two decimals, so 1534 becomes "1.53km". Otherwise it is cut to
				// whole metres, so 856.7 becomes "856m". Values under 1 m leave the text empty.
				double metres = Double.valueOf(distance);
				if (metres > 1000) {
					DecimalFormat df = new DecimalFormat("0.00");// 格式化小数，不足的补0
					String kmText = df.format(metres/ 1000);
					if (!CommonUtils.isEmpty(kmText))
						holder.searchKechengKm.setText("距您" + kmText + "km");
				} else {
					int wholeMetres = (int) metres;
					if (wholeMetres > 0) {
						holder.searchKechengKm.setText("距您" + wholeMetres + "m");
					}
				}
			}

			// Only the first comma-separated address is loaded. An empty or missing value splits
			// to one empty string, which falls through to the default image.
			String introducePictures = item.optString("introducePictures");// 课程介绍图
			String picimg = introducePictures.split(",")[0];
			if (!CommonUtils.isEmpty(picimg)) {
				com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(picimg,
						holder.searchKechengImage, MyApplication.getDefaultImageOptions());
			} else {
				// Cancelling any pending load keeps a late download meant for this recycled image
				// view from replacing the default picture.
				com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask(holder.searchKechengImage);
				holder.searchKechengImage.setImageResource(R.mipmap.image_default);
			}


			String price = item.optString("price");// 课程单价
			// A non-empty price selects the paid layout and hides the free one. The price must
			// parse as a number, or parseFloat throws. A price such as "0.00" parses to 0, so the
			// row shows the free text instead of "￥0.00".
			if (!CommonUtils.isEmpty(price)) {
				holder.searchKechengMianfei.setVisibility(View.GONE);
				holder.searchKecheng.setVisibility(View.VISIBLE);
				holder.searchKechengMoney.setText("￥"+price);
				float pN=Float.parseFloat(price);
				if (pN==0) {
					holder.searchKechengMoney.setText("免费");
				}
			}else {
				// With no price the free layout is shown. Its remaining-places text was cleared
				// above, so it stays empty when the count is missing.
				holder.searchKecheng.setVisibility(View.GONE);
				holder.searchKechengMianfei.setVisibility(View.VISIBLE);

				String initialRegistrationCount = item.optString("initialRegistrationCount");// 剩余名额
				if (!CommonUtils.isEmpty(initialRegistrationCount)) {
					holder.searchKechengMianfeiMinge.setText("剩余"+initialRegistrationCount+"个名额");
				}

				// OR-ing the flag adds the strike-through without removing other paint flags, and
				// repeating it on a recycled row changes nothing.
				holder.searchKechengMianfeiYuanjia.getPaint().setFlags(holder.searchKechengMianfeiYuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

			}
			String lessonCount = item.optString("lessonCount");// 课程总节次
			if (!CommonUtils.isEmpty(lessonCount)) {
				// With a lessonCount of "12", the text reads "/12节".
				holder.searchKechengClass.setText("/" + lessonCount+"节");
			}

			String typeName = item.optString("courseNatureName");// 课程类型
			// optString gives an empty string when the key is absent, so the type text is blanked
			// rather than left over from a recycled row.
			holder.searchKechengType.setText(typeName);

			// The listener is replaced on every bind and captures this item, so a recycled row
			// opens the course it now shows. Rows without an id do nothing on tap.
			holder.searchKechengBackground.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String id = item.optString("id");
					if (!CommonUtils.isEmpty(id)){
						Intent intent = new Intent(context, KeChengInformetionActivity.class);
						//  数据是使用Intent传递的
						intent.putExtra("id", id);
						// No intent flags are set, so context must be able to start activities
						// without FLAG_ACTIVITY_NEW_TASK, as an Activity can.
						context.startActivity(intent);
					}
				}
			});
			String teacherName = item.optString("teacherName");// 老师姓名
			if (!CommonUtils.isEmpty(teacherName)) {
				holder.searchKechengTeacherName.setText(teacherName);
			} else {
				holder.searchKechengTeacherName.setText("");
			}

			String teacherProfile = item.optString("teacherProfile");// 老师教什么科目
			if (!CommonUtils.isEmpty(teacherProfile)) {
				holder.searchKechengTeacherType.setText("·"+teacherProfile);
			} else {
				holder.searchKechengTeacherType.setText("");
			}
			String teacherImg = item.optString("teacherImg");// 老师头像
			if (!CommonUtils.isEmpty(teacherImg)) {
				com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(teacherImg,
						holder.searchKechengTeacherHeader, MyApplication.getDefaultImageOptions());

			} else {
				com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask(holder.searchKechengTeacherHeader);
				holder.searchKechengTeacherHeader.setImageResource(R.mipmap.ph_teacher);
			}

			String startTime = item.optString("startTime");// 开课时间
			if (!CommonUtils.isEmpty(startTime)) {
				// Values longer than ten characters lose their last three before formatting, so a
				// 13-character value is passed on as its first 10. Shorter values are passed on
				// unchanged.
				if(startTime.length()>10) {
					startTime = startTime.substring(0, startTime.length() - 3);
				}

				String s1 = CommonUtils.getDateFormatter().formatDateTime(startTime);
				if(!CommonUtils.isEmpty(s1)) {
					// Only the part of the formatted text before the first space is shown after
					// the prefix. If there is no space, the whole text is used.
					String[] s = s1.split(" ");
					if (s != null && s.length > 0) {
						holder.searchKechengShengyuStart.setText("开课：" + s[0]);
					}
				}
			}

			String classTime = item.optString("classTime");// 上课时间
			if (!CommonUtils.isEmpty(classTime)) {
				holder.searchKechengShengyuWeek.setText(classTime);
			}

			// The begin and end times go through the same trim-and-format steps. Each formatted
			// text must contain a space followed by a part with at least one colon, or the index
			// reads below throw.
			String startTi = item.optString("gradeBegin");// 上课开始时间
			String endTi = item.optString("gradeEnd");// 上课结束时间
			String startT = "";
			String endT = "";

			if (!CommonUtils.isEmpty(startTi)){
				if(startTi.length()>10) {
					startTi = startTi.substring(0, startTi.length() - 3);
				}
				String s1 = CommonUtils.getDateFormatter().formatDateTime(startTi);
				if(!CommonUtils.isEmpty(s1)) {
					String[] s = s1.split(" ");
					if (s != null && s.length > 0) {
						String[] s3 = s[1].split(":");
						// If the second part of the formatted text is "09:30:00", startT becomes
						// "09:30".
						startT = s3[0]+":"+s3[1];
					}
				}

			}

			if (!CommonUtils.isEmpty(endTi)){
				if(endTi.length()>10) {
					endTi = endTi.substring(0, endTi.length() - 3);
				}
				String s1 =CommonUtils.getDateFormatter().formatDateTime(endTi);
				if(!CommonUtils.isEmpty(s1)) {
					String[] s = s1.split(" ");
					if (s != null && s.length > 0) {
						String[] s3 = s[1].split(":");
						endT = s3[0] + ":" + s3[1];
					}
				}
			}
			// A missing end gives text like "09:30-", and when both times are missing only "-" is
			// shown.
			holder.searchKechengShengyuTime.setText(startT+"-"+endT);
		}

		return convertView;
	}

	/**
	 * Holds the row's child views so recycled rows skip lookups. The fields are filled by
	 * ButterKnife.bind through the matching ViewBinding class.
	 */
	class ViewHolder {

		@BindView(R.id.search_kecheng_image)
		ShapeImageView searchKechengImage;//课程图片
		@BindView(R.id.search_kecheng_type)
		RTextView searchKechengType;//课程类型
		@BindView(R.id.search_kecheng_title)
		TextView searchKechengTitle;//课程标题
		@BindView(R.id.search_kecheng_start)
		TextView searchKechengStart;//课程评分
		@BindView(R.id.search_kecheng_person)
		TextView searchKechengPerson;
		@BindView(R.id.search_kecheng_school)
		TextView searchKechengSchool;//所在学校/机构名称
		@BindView(R.id.search_kecheng_km)
		TextView searchKechengKm;//距离
		@BindView(R.id.search_kecheng_biaoqian)
		LinearLayout searchKechengBiaoqian;//课程标签
		@BindView(R.id.search_kecheng_teacher_header)
		ShapeImageView searchKechengTeacherHeader;//老师头像
		@BindView(R.id.search_kecheng_teacher_name)
		TextView searchKechengTeacherName;//老师名字
		@BindView(R.id.search_kecheng_teacher_type)
		TextView searchKechengTeacherType;//老师教什么科目
		@BindView(R.id.search_kecheng_teacher)
		LinearLayout searchKechengTeacher;//老师信息
		@BindView(R.id.search_kecheng_shengyu_num)
		TextView searchKechengShengyuNum;//剩余名额
		@BindView(R.id.search_kecheng_shengyu_start)
		TextView searchKechengShengyuStart;//开课时间
		@BindView(R.id.search_kecheng_shengyu_week)
		TextView searchKechengShengyuWeek;//上课时间
		@BindView(R.id.search_kecheng_shengyu_time)
		TextView searchKechengShengyuTime;//上课起止时间
		@BindView(R.id.search_kecheng_shengyu)
		LinearLayout searchKechengShengyu;
		@BindView(R.id.search_kecheng_juan_name)
		TextView searchKechengJuanName;//优惠卷信息
		@BindView(R.id.search_kecheng_juan)
		RLinearLayout searchKechengJuan;//优惠卷
		@BindView(R.id.search_kecheng_money)
		TextView searchKechengMoney;//课程单价
		@BindView(R.id.search_kecheng_class)
		TextView searchKechengClass;//课程总节次
		@BindView(R.id.search_kecheng)
		LinearLayout searchKecheng;//不免费课程
		@BindView(R.id.search_kecheng_mianfei_yuanjia)
		TextView searchKechengMianfeiYuanjia;//免费课程原价
		@BindView(R.id.search_kecheng_mianfei_minge)
		TextView searchKechengMianfeiMinge;//免费课程剩余名额
		@BindView(R.id.search_kecheng_mianfei)
		LinearLayout searchKechengMianfei;//免费课程
		@BindView(R.id.search_kecheng_background)
		RLinearLayout searchKechengBackground;
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
