/*
 * Edits or deletes one house member identified by the "id" intent extra. onInitView reads the id
 * and, only when it is non-empty, creates the presenter and asks for the member's record. The
 * record's callback fills the name, phone, both checkboxes and the spinner, and sets memberType.
 * Save checks the phone, then sends the fields with each checkbox as "Y" or "N". Delete sends only
 * the id. Both close the screen in their callbacks.
 */
package com.company.smartcity.module.membersmanage;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.module.membersmanage.bean.HouseMemberInfoBean;
import com.company.smartcity.module.presenter.UserMemberPresenter;
import com.syvoto.crglib.base.NewBaseActivity;

import java.util.List;

public class MembersPermissionsSetActivity extends NewBaseActivity {
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.consumer)
    CheckBox consumer;  //是否消费
    @BindView(R.id.exchange)
    CheckBox exchange;//是否兑换积分
    @BindView(R.id.type)
    Spinner spinner;

    /**
     * This is the type code sent on save: "2" for family and "3" for tenant, as the comment below
     * says. It is set from the loaded record and from the spinner.
     */
    String memberType = "2";
    /**
     * Replaced in onInitView by the "id" extra, which can be null when the extra is absent.
     */
    String id = "";

    //2家人  3 租户
    @OnClick({R.id.save, R.id.delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                // Only the phone is checked. An empty name is sent as it is.
                if (!RegexUtils.isMobileExact(phone.getText().toString())) {
                    ToastUtils.showShort("手机号码不正确");
                    return;
                }
                ((UserMemberPresenter) presenter).housememberedit(id, phone.getText().toString(),
                        name.getText().toString(), memberType,
                        exchange.isChecked() ? "Y" : "N", consumer.isChecked() ? "Y" : "N",
                        new UserMemberPresenter.IUpdateData<List<String>>() {
                            @Override
                            public void updateUi(List<String> data) {
                                MembersPermissionsSetActivity.this.finish();
                            }
                        });
                break;
            case R.id.delete:
                ((UserMemberPresenter) presenter).housememberdel(id, new UserMemberPresenter.IUpdateData<List<String>>() {
                    @Override
                    public void updateUi(List<String> data) {
                        MembersPermissionsSetActivity.this.finish();
                    }
                });
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_members_permissions_set;
    }

    @Override
    protected void onInitView() {
        // The key must match the "id" extra put by MembersListActivity's manage button.
        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            presenter = new UserMemberPresenter(this);
            ((UserMemberPresenter) presenter).housememberinfo(id, new UserMemberPresenter.IUpdateData<HouseMemberInfoBean>() {
                @Override
                public void updateUi(HouseMemberInfoBean data) {
                    name.setText(data.getData().getItems().getRealname());
                    phone.setText(data.getData().getItems().getMobile());
                    // Only an exact "Y" checks the box, matching the "Y" and "N" values sent on
                    // save.
                    consumer.setChecked(data.getData().getItems().getIs_consume().equals("Y")?true:false);
                    exchange.setChecked(data.getData().getItems().getIs_exchange().equals("Y")?true:false);
                    // The spinner is set up only after the record arrives. For a loaded "3",
                    // setSelection(1) and memberType "3" agree with what the listener maps
                    // position 1 to. For any code other than "2" or "3", the spinner stays at
                    // position 0 and memberType keeps its value.
                    initSpiner();
                    if (data.getData().getItems().getMember_type().equals("2")) {
                        spinner.setSelection(0);
                        memberType = "2";
                    }else
                    if (data.getData().getItems().getMember_type().equals("3")) {
                        spinner.setSelection(1);
                        memberType = "3";
                    }
                }

            });
        }
    }

    public void initSpiner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.my_spinner_item, new String[]{"成员", "租户"});
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(Color.parseColor("#505050"));    //设置颜色
                }
                // Any position other than 1, including 0, gives "2". For example, position 1 gives
                // "3" and position 0 gives "2".
                memberType = position == 1 ? "3" : "2";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }


        });
    }

    @Override
    protected void onInitData() {

    }
}
