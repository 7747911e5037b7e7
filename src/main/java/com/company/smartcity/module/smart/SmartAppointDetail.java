/*
 * Shows one visitor appointment, picked by the "id" intent extra, and lets the user end it or book
 * a new visit. onInitView creates a UserSmartPresenter, reads id and requests visitinfo. The
 * callback copies the returned item's fields into the bound views and picks a status icon. Tapping
 * end sends endVistorAppoint, shows the returned text as a toast and closes the screen. Tapping
 * restart opens the visitor-appointment screen and closes this one. With no id, nothing loads and
 * end does nothing.
 */
package com.company.smartcity.module.smart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.module.presenter.UserSmartPresenter;
import com.company.smartcity.module.smart.bean.AppointDetailBean;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.utils.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class SmartAppointDetail extends NewBaseActivity {

    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.car_num)
    TextView carNum;
    @BindView(R.id.persons)
    TextView persons;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.visit_purpose)
    TextView visitPurpose;
    @BindView(R.id.commit_time)
    TextView commitTime;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.password)
    TextView password;
    /**
     * Comes from the "id" extra and is null when that extra is absent. Both loading and ending
     * check it.
     */
    String id;

    @OnClick({R.id.restart_visit, R.id.end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.restart_visit:
                ActivityUtils.startActivity(SmartVisitorAppointmentActivity.class);
                // Finishing keeps this detail page off the back stack behind the new booking
                // screen.
                finish();
                break;
            case R.id.end:
                // With no id, the end tap is ignored and no request is sent.
                if (id != null) {
                    ((UserSmartPresenter) presenter).endVistorAppoint(id, new UserSmartPresenter.IUpdateData<String>() {
                        @Override
                        public void updateUi(String data) {
                            // Shows whatever string the presenter hands back, then closes the
                            // screen.
                            ToastUtils.showShort(data);
                            finish();
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onInitView() {
        presenter = new UserSmartPresenter<>(this);
        // Read before the request, because the id is its only key.
        id = getIntent().getStringExtra("id");
        if (id != null) {
            ((UserSmartPresenter) presenter).visitinfo(id, new UserSmartPresenter.IUpdateData<AppointDetailBean>() {
                @Override
                public void updateUi(AppointDetailBean appointDetailBean) {
                    // The head image loads only when face is null, empty or whitespace. Otherwise
                    // the circle image keeps its layout default.
                    if (StringUtils.isTrimEmpty(appointDetailBean.getData().getItems().getFace())) {
                        ImageUtils.loadImage(SmartAppointDetail.this, appointDetailBean.getData().getItems().getHeadurl(), circleImageView);

                    }
                    name.setText(appointDetailBean.getData().getItems().getRealname());
                    mobile.setText(appointDetailBean.getData().getItems().getMobile());
                    address.setText(appointDetailBean.getData().getItems().getAddress());
                    // Start and end are joined by two spaces, for example "A" and "B" give "A  B".
                    time.setText(appointDetailBean.getData().getItems().getVisit_time() + "  " + appointDetailBean.getData().getItems().getVisit_end_time());
                    carNum.setText(appointDetailBean.getData().getItems().getCarlicense());
                    persons.setText(appointDetailBean.getData().getItems().getRen_num());
                    // Concatenating with "" turns the value into text whatever its type.
                    password.setText("" + appointDetailBean.getData().getItems().getVisit_password());
                    visitPurpose.setText("" + appointDetailBean.getData().getItems().getVisit_cause());
                    // Fills the commit-time view from the visit end time field.
                    commitTime.setText("" + appointDetailBean.getData().getItems().getVisit_end_time());
                    // The QR image loads only when a code value is present.
                    if (appointDetailBean.getData().getItems().getVisit_qrcode() != null) {
                        ImageUtils.loadImage(SmartAppointDetail.this, appointDetailBean.getData().getItems().getVisit_qrcode(), qrCode);

                    }
                    // Status "Y" and "N" both show the need icon, and "S" shows the end icon. Any
                    // other value leaves ivStatus as laid out.
                    if (appointDetailBean.getData().getItems().getStatus().equals("Y")) {
                        ImageUtils.loadImage(SmartAppointDetail.this, R.drawable.smart_visitor_status_need_icon, ivStatus);
                    } else if (appointDetailBean.getData().getItems().getStatus().equals("N")) {
                        ImageUtils.loadImage(SmartAppointDetail.this, R.drawable.smart_visitor_status_need_icon, ivStatus);

                    } else if (appointDetailBean.getData().getItems().getStatus().equals("S")) {
                        ImageUtils.loadImage(SmartAppointDetail.this, R.drawable.smart_visitor_status_end_icon, ivStatus);
                    }

                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_appoint_detail;
    }
}
