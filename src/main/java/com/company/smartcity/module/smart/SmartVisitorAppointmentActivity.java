/*
 * Collects a visitor appointment and submits it. onInitData loads the user's info through
 * UserSmartPresenter, keeps its rid, bid, tid and hid values, and shows its address. Tapping the
 * start or end time row opens a date picker and then a time picker, which writes a "yyyy-MM-dd
 * HH:mm:ss" string into the matching TextView. The car-number rows start SmartBindCarActivity, and
 * onActivityResult copies its car_num extra into carNumSb. On commit, checkValues validates the
 * form and visitadd sends it; on success the screen opens SmartVisitorInfoCommitActivity with the
 * new visit id and closes itself.
 */
package com.company.smartcity.module.smart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.module.my.bean.MyBean;
import com.company.smartcity.module.presenter.UserHousePresenter;
import com.company.smartcity.module.presenter.UserSmartPresenter;
import com.company.smartcity.module.smart.bean.AddVisitorSuccessBean;
import com.syvoto.crglib.base.NewBaseActivity;

import java.util.Calendar;

/**
 * 访客预约
 */
public class SmartVisitorAppointmentActivity extends NewBaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_visitor_appointment;
    }

    @Override
    protected boolean needSetStatusBar() {
        return false;
    }

    @Override
    protected void onInitView() {

    }

    /**
     * Start empty and are overwritten when the user-info callback arrives.
     */
    private String rid = "";
    private String bid = "";
    private String tid = "";
    private String hid = "";

    @Override
    protected void onInitData() {
        presenter = new UserSmartPresenter(SmartVisitorAppointmentActivity.this);
        ((UserSmartPresenter) presenter).getUserInfo(new UserHousePresenter.IupdateData<MyBean>() {
            @Override
            public void updateUi(MyBean myBean) {
                rid = myBean.getData().getItems().getRid();
                bid = myBean.getData().getItems().getBid();
                tid = myBean.getData().getItems().getTid();
                hid = myBean.getData().getItems().getHid();
                // checkValues rejects a submission while this field is blank, so commit cannot
                // succeed until this callback has run.
                visitAddress.setText(myBean.getData().getItems().getAddress());
            }
        });
    }

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.province)
    TextView province;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.visit_phone_num)
    EditText visitPhoneNum;
    @BindView(R.id.visit_cause)
    EditText visitCause;
    @BindView(R.id.visit_address)
    TextView visitAddress;
    @BindView(R.id.car_num)
    TextView carNum;
    @BindView(R.id.persons)
    TextView persons;

    /**
     * Holds the car number returned by SmartBindCarActivity and is sent as-is, possibly empty,
     * with visitadd.
     */
    private StringBuilder carNumSb = new StringBuilder();

    private String[] provinces = new String[]{"京", "津", "冀", "晋", "蒙", "辽", "吉", "黑", "沪", "苏", "浙", "皖", "闽", "赣", "鲁", "豫"
            , "鄂", "湘", "粤", "桂", "琼", "渝", "川", "贵", "云", "藏", "陕", "甘", "青", "宁", "新", ""};

    /**
     * Takes the date from calendar and the hour and minute from the picker, then writes the
     * formatted text to tvStartTime for type 1 or tvEndTime for type 2. Any other type discards
     * the text. The dialog opens at the calendar's hour and minute in 24-hour mode.
     */
    public void showTimePickerDialog(final Activity activity, int themeResId, final Calendar calendar, final int type) {
        // 因为月份需要+1才能显示正确的月份
        TimePickerDialog tpd = new TimePickerDialog(activity, themeResId, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                StringBuffer text = new StringBuffer();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                // Zero padding keeps every field a fixed width; for example, month 3 and minute 5
                // become 03 and 05. Because of this, checkValues can compare start and end times
                // as plain strings.
                String monthStr = String.format("%02d", month);
                String dayOfMonthStr = String.format("%02d", dayOfMonth);
                String hourOfDayStr = String.format("%02d", hourOfDay);
                String minuteStr = String.format("%02d", minute);
                // Seconds are always 00, because the picker offers no seconds.
                String secondStr = "00";
                text.append(year).append("-").append(monthStr)
                        .append("-").append(dayOfMonthStr).append(" ").append(hourOfDayStr).append(":").append(minuteStr)
                        .append(":").append(secondStr);
                if (type == 1) {
                    tvStartTime.setText(text.toString());
                } else if (type == 2) {
                    tvEndTime.setText(text);
                }
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        tpd.show();
    }

    private int myYear;
    private int myMon;
    private int myDayOfMonth;

    /**
     * @param activity
     * @param themeResId
     * @param tv
     * @param calendar
     * @param type       1.起始时间  2.截止时间
     */
    public void showDatePickerDialog(Activity activity, int themeResId, final TextView tv, Calendar calendar, final int type) {
        // The dialog opens on the calendar's date. On selection it chains into
        // showTimePickerDialog with the same type, so the two dialogs together produce one full
        // timestamp.
        DatePickerDialog dialog = new DatePickerDialog(activity,
                themeResId,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        Calendar c = Calendar.getInstance();
                        // set leaves the current hour and minute in c, and these become the time
                        // picker's starting values. monthOfYear is zero-based like Calendar.MONTH,
                        // so it passes through unchanged.
                        c.set(year, monthOfYear, dayOfMonth);
                        showTimePickerDialog(SmartVisitorAppointmentActivity.this, AlertDialog.THEME_HOLO_DARK, c, type);
                    }
                }, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * checkValues fills these as each check passes; visitadd reads the views directly instead.
     */
    private String userNameStr;
    private String phoneNumStr;
    private String causeStr;
    private String timeStr;
    private String addressStr;

    /**
     * The generated binding installs these listeners, so all six ids arrive at this one method.
     */
    @OnClick({R.id.tv_commit, R.id.cl_start_time, R.id.cl_end_time, R.id.add_car_num_btn, R.id.car_num, R.id.province_container})
    @SuppressLint("RestrictedApi")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.car_num:
            case R.id.add_car_num_btn:
            case R.id.province_container: {
                // 668 is the request code. onActivityResult checks neither it nor resultCode, and
                // acts on any returned data that carries car_num.
                startActivityForResult(new Intent(SmartVisitorAppointmentActivity.this, SmartBindCarActivity.class), 668, null);
                break;
            }
            case R.id.tv_commit: {
                // The request is sent only if checkValues passes. Values are read again from the
                // views, and persons and visitCause go out without any check.
                if (checkValues()) {
                    ((UserSmartPresenter) presenter).visitadd(userName.getText().toString()
                            , visitPhoneNum.getText().toString(), tvStartTime.getText().toString(),
                            tvEndTime.getText().toString(), visitCause.getText().toString(), carNumSb.toString(), persons.getText().toString(),
                            new UserSmartPresenter.IUpdateData<AddVisitorSuccessBean>() {
                                @Override
                                public void updateUi(AddVisitorSuccessBean addVisitorSuccessBean) {
                                    // The visit id from the response becomes the "id" extra, and
                                    // finish removes this form from the back stack.
                                    Intent intent = new Intent(SmartVisitorAppointmentActivity.this, SmartVisitorInfoCommitActivity.class);
                                    intent.putExtra("id", addVisitorSuccessBean.getData().getItems().getVisit_id());
                                    startActivity(intent);
                                    finish();
                                }
                            });
                }
                break;
            }
            case R.id.cl_start_time: {
                // Each tap starts the pickers from the current moment, not from a previously
                // chosen time.
                showDatePickerDialog(this, AlertDialog.THEME_HOLO_DARK, tvStartTime, Calendar.getInstance(), 1);
                break;
            }
            case R.id.cl_end_time: {
                showDatePickerDialog(this, AlertDialog.THEME_HOLO_DARK, tvEndTime, Calendar.getInstance(), 2);
                break;
            }
        }
    }

    /**
     * 检查数据正确性
     *
     * @return
     */
    boolean checkValues() {
        // The checks run in a fixed order and stop at the first failure, so the user sees one
        // toast at a time. isTrimEmpty treats input that is only whitespace as empty.
        if (StringUtils.isTrimEmpty(userName.getText().toString())) {
            ToastUtils.showShort("姓名为空");
            return false;
        } else {
            userNameStr = userName.getText().toString();
        }
        if (StringUtils.isTrimEmpty(visitPhoneNum.getText().toString())) {
            ToastUtils.showShort("手机为空");
            return false;
        } else {
            // A non-blank number must also match the library's exact mobile-number pattern.
            if (RegexUtils.isMobileExact(visitPhoneNum.getText().toString())) {
                phoneNumStr = visitPhoneNum.getText().toString();
            } else {
                ToastUtils.showShort("手机号码格式错误");
                return false;
            }
        }
        if (StringUtils.isTrimEmpty(tvStartTime.getText().toString())) {
            ToastUtils.showShort("起始时间为空");
            return false;
        } else {
            timeStr = tvStartTime.getText().toString();
        }
        // The end time may stay empty; a chosen one must not be before the start.
        if (!StringUtils.isTrimEmpty(tvEndTime.getText().toString()) && tvEndTime.getText().toString().compareTo(timeStr) < 0) {
            ToastUtils.showShort("结束时间早于开始时间");
            return false;
        }
        if (StringUtils.isTrimEmpty(visitAddress.getText().toString())) {
            ToastUtils.showShort("访问地址为空");
            return false;
        } else {
            addressStr = visitAddress.getText().toString();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data or an empty car_num leaves the previous car number in place.
        if (data != null) {
            LogUtils.e(requestCode, resultCode, data.getStringExtra("car_num"));
            String car = data.getStringExtra("car_num");
            if (!TextUtils.isEmpty(car)) {
                carNumSb = new StringBuilder();
                // 清空原数据
                carNumSb.append(car);
                carNum.setText(carNumSb);

            }
        }
    }
}
