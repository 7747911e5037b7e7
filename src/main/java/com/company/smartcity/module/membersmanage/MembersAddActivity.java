/*
 * Collects a name, a mobile number and a member kind, then asks UserMemberPresenter to add a house
 * member. onInitView creates the presenter and fills the spinner, and the spinner's listener keeps
 * the type field in step with the selection. The add click checks the two text fields before
 * calling the presenter, and its callback shows a toast and closes the screen. A second click
 * target opens MembersListActivity instead.
 */
package com.company.smartcity.module.membersmanage;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.module.presenter.UserMemberPresenter;
import com.syvoto.crglib.base.NewBaseActivity;

import java.util.List;

public class MembersAddActivity extends NewBaseActivity {
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    /**
     * Member type code sent on add. It starts at "2" to match spinner position 0 before any
     * selection is reported, and the spinner listener overwrites it on each selection.
     */
    String type = "2";//成员
    @OnClick({R.id.tv_bind_now,R.id.tv_look_members_list})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_bind_now:
                // The checks run in order: an empty name stops first, then a phone that fails
                // RegexUtils.isMobileExact. Either case shows a toast and returns without a
                // request. A name of only spaces is not empty to TextUtils.isEmpty and passes.
                if (TextUtils.isEmpty(name.getText().toString()))
                {
                    ToastUtils.showShort("名字为空");
                    return;
                }
                if (!RegexUtils.isMobileExact(phone.getText().toString()))
                {
                    ToastUtils.showShort("手机号码不正确");
                    return;
                }
                ((UserMemberPresenter)presenter).housememberadd(phone.getText().toString(), name.getText().toString(), type, new UserMemberPresenter.IUpdateData<List<String>>() {
                    @Override
                    public void updateUi(List<String> data) {
                        ToastUtils.showShort("添加成功");
                        MembersAddActivity.this.finish();
                    }
                });
                break;
            case R.id.tv_look_members_list:
                ActivityUtils.startActivity(MembersListActivity.class);
                break;
        }
    }
    @Override
    protected void onInitView() {
        // This must happen before any click, because onClick casts presenter to reach the add
        // call.
        presenter = new UserMemberPresenter(this);
        initSpiner();
    }
    public void initSpiner()
    {
        // The array order fixes the type mapping in the listener below: position 0 gives "2" and
        // position 1 gives "3". Reordering the entries without changing the listener would send
        // the wrong code.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.my_spinner_item, new String[]{"成员","租户"});
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // instanceof also skips a null view, so no colour is set when none is passed.
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(Color.parseColor("#505050"));    //设置颜色
                }

                // Positions other than 0 and 1 leave type unchanged. With two entries, no other
                // position occurs.
                if (position == 0) {
                    type = "2";
                } else if (position == 1) {
                    type = "3";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }


        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_members_add;
    }

    @Override
    protected void onInitData() {

    }
}
