/*
 * Shows the signed-in user's cars and parking spaces in two vertical containers and rebuilds both
 * lists every time the screen resumes. onInitView stores a UserMemberCardPresenter in presenter.
 * onResume calls updateData, which asks the presenter for the car list and the parking list and
 * passes each one a callback. Each callback clears its own container, then inflates one row per
 * item or adds a centred placeholder text. A car row's unbind button calls mybindcardel and, when
 * that reports back, runs updateData again. The header rows open the bind-car screen or the
 * parking-record screen.
 */
package com.company.smartcity.module.smart;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.company.smartcity.R;
import com.company.smartcity.module.presenter.UserMemberCardPresenter;
import com.company.smartcity.module.smart.bean.MyCarListBean;
import com.company.smartcity.module.smart.bean.MyParkingLotBean;
import com.syvoto.crglib.base.NewBaseActivity;

import java.util.List;

/**
 * 我的车辆界面
 */
public class MyCarActivity extends NewBaseActivity {

    /**
     * Holds the car rows. Each pass through the car callback clears it and refills it.
     */
    @BindView(R.id.my_car_container)
    LinearLayout myCarContainer;
    /**
     * Holds the parking-space rows. The parking callback rebuilds it the same way as the car
     * container.
     */
    @BindView(R.id.my_parking_lot_container)
    LinearLayout myParkingLotContainer;

    @Override
    protected void onInitData() {
    }

    @Override
    protected void onInitView() {
        // updateData casts presenter to this type, so it must be assigned here before onResume
        // triggers the first refresh.
        presenter = new UserMemberCardPresenter<>(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_car;
    }

    @OnClick({R.id.cl_add_car, R.id.cl_stop_car_record})
    public void onClick(View view) {
        // Both bound ids reach this method, so the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.cl_add_car:
                Intent intent = new Intent(this, SmartBindCarActivity.class);
                // Passes the string extra "type" = "bindCar" to the bind screen.
                intent.putExtra("type", "bindCar");
                startActivity(intent);
                break;
            case R.id.cl_stop_car_record:
                // Starts the record screen with no extras.
                ActivityUtils.startActivity(SmartStopCarRecordsActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes a car added on the bind screen appear as soon as the user comes
        // back.
        updateData();
    }

    /**
     * Both requests go out one after the other, and each callback touches only its own container.
     * Either one may finish first without affecting the other.
     */
    private void updateData() {
        ((UserMemberCardPresenter) presenter).getMyCarList(new UserMemberCardPresenter.IUpdateData<List<MyCarListBean.DataBeanX.ItemsBean.DataBean>>() {
            @Override
            public void updateUi(final List<MyCarListBean.DataBeanX.ItemsBean.DataBean> data) {
                // Clearing first keeps rows from piling up when updateData runs again after a
                // resume or an unbind.
                myCarContainer.removeAllViews();
                //创建控件填充  传入参数为布局文件
                if (data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        // The row is inflated with no parent, so the root's XML layout size is not
                        // applied. The next line sets the size by hand.
                        ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(MyCarActivity.this).inflate(R.layout.car_list_item, null);
                        // Each row is W700 wide and W160 tall, with the dimension values cut to
                        // whole pixels by the int cast.
                        layout.setLayoutParams(new ViewGroup.LayoutParams(((int) getResources().getDimension(R.dimen.W700)), ((int) getResources().getDimension(R.dimen.W160))));
                        TextView carName = layout.findViewById(R.id.car_name);
                        TextView jieBang = layout.findViewById(R.id.jie_bang);
                        // The anonymous listener can only capture a final local, so each row keeps
                        // its own copy of the index. That makes each button unbind its own car.
                        final int position = i;
                        jieBang.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((UserMemberCardPresenter) presenter).mybindcardel(data.get(position).getId(), new UserMemberCardPresenter.IUpdateData<List<String>>() {
                                    @Override
                                    public void updateUi(List<String> data) {
                                        // After an unbind succeeds, both lists reload, so the
                                        // removed car disappears.
                                        updateData();
                                    }
                                });
                            }
                        });
                        carName.setText(data.get(i).getCarlicense());
                        // A W30-tall spacer goes before every row, including the first. For
                        // example, two cars give four children: spacer, row, spacer, row.
                        View view = new View(MyCarActivity.this);
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ((int) getResources().getDimension(R.dimen.W30))));
                        myCarContainer.addView(view);
                        myCarContainer.addView(layout);
                    }
                } else {
                    // An empty list shows "暂无车辆" in place of rows.
                    TextView textView = new TextView(MyCarActivity.this);
                    textView.setText("暂无车辆");
                    textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    textView.setGravity(Gravity.CENTER);
                    // The padding is 30 raw pixels, the text size is 28 in the default sp unit,
                    // and the colour is opaque grey.
                    textView.setPadding(0, 30, 0, 30);
                    textView.setTextSize(28);
                    textView.setTextColor(0xff666666);
                    myCarContainer.addView(textView);
                }
            }
        });
        ((UserMemberCardPresenter) presenter).getMyMasementAndParkingLot(new UserMemberCardPresenter.IUpdateData<List<MyParkingLotBean.DataBean.ItemsBean>>() {
            @Override
            public void updateUi(List<MyParkingLotBean.DataBean.ItemsBean> list) {
                myParkingLotContainer.removeAllViews();
                //创建控件填充  传入参数为布局文件
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Parking rows have no spacer and no click handler. Each shows only the
                        // item's title.
                        ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(MyCarActivity.this).inflate(R.layout.parking_lot_item, null);
                        layout.setLayoutParams(new ViewGroup.LayoutParams(((int) getResources().getDimension(R.dimen.W700)), ((int) getResources().getDimension(R.dimen.W160))));
                        TextView tvCarPos = layout.findViewById(R.id.tv_my_car_pos);
                        tvCarPos.setText(list.get(i).getTitle());
                        myParkingLotContainer.addView(layout);
                    }
                } else {
                    // An empty list shows "暂无车位".
                    TextView textView = new TextView(MyCarActivity.this);
                    textView.setText("暂无车位");
                    textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(0, 30, 0, 30);
                    textView.setTextSize(28);
                    textView.setTextColor(0xff666666);
                    myParkingLotContainer.addView(textView);
                }
            }
        });
    }
}
