/*
 * Binds the user to a house in the residential area whose id arrives in the launching intent. Four
 * spinners form a cascade. The house-type list from getBuildingDict drives a building request, a
 * chosen building drives a unit request, and a chosen unit drives a house request; each step
 * stores its id in a field. A fifth, independent spinner sets member_type. The bind button checks
 * every field in order and posts them to bindhouses, opening MyHouseBindSuccessActivity and
 * finishing on SUCCESS. The get-code button asks for a verification code for the typed phone
 * number.
 */
package com.company.smartcity.module.MyHouse;

import android.os.Bundle;
import android.text.Editable;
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.adapter.TextChangeAdapter;
import com.company.smartcity.module.MyHouse.bean.BuildListBean;
import com.company.smartcity.module.MyHouse.bean.BuildTypeBean;
import com.company.smartcity.module.MyHouse.bean.HouseBean;
import com.company.smartcity.module.MyHouse.bean.UnitBean;
import com.company.smartcity.module.presenter.UserHousePresenter;
import com.syvoto.crglib.base.BaseBean;
import com.syvoto.crglib.base.NewBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyHouseBindActivity extends NewBaseActivity {
    /**
     * Residential area id from the intent extra "id", sent as rid with every request; it is null
     * when the extra is absent, and the bind check treats null as empty.
     */
    private String id="";
    /**
     * Header text from the intent extra "title"; it is shown only when non-empty.
     */
    private String title="";
    /**
     * The selected building's id, sent as "bid".
     */
    private String buildingId="";
    /**
     * Selected unit id, sent as tid; it is cleared whenever a new building is chosen.
     */
    private String tid = "";
    /**
     * Selected house id, sent as hid; it is cleared whenever a new building or unit is chosen.
     */
    private String houseid = "";
    /**
     * Member type from the owner spinner, 1 to 3; the default 1 matches the first entry, which is
     * the spinner's initial selection.
     */
    private int member_type = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_house_bind;
    }



    @Override
    protected boolean needSetStatusBar() {
        return false;
    }

    /**
     * Handles the reset, bind and get-code views; reset only closes the screen.
     */
    @OnClick({R.id.reset_btn, R.id.bind_btn, R.id.tv_get_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset_btn:
                    finish();
                break;
            case R.id.bind_btn:
                // Checks run in form order and stop at the first failure with a toast, so the user
                // sees one problem at a time; isTrimEmpty counts a null id or blank text as empty.
                if(StringUtils.isTrimEmpty(id)){
                    ToastUtils.showShort("小区ID为空");
                    return;
                }
                if(StringUtils.isTrimEmpty(buildingId)){
                    ToastUtils.showShort("请选择楼宇");
                    return;
                }
                if(StringUtils.isTrimEmpty(tid)){
                    ToastUtils.showShort("请选择单元");
                    return;
                }
                if(StringUtils.isTrimEmpty(houseid)){
                    ToastUtils.showShort("请选择房屋");
                    return;
                }
                if(StringUtils.isTrimEmpty(myName.getText().toString())){
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                if(StringUtils.isTrimEmpty(etPhoneNum.getText().toString())){
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }
                // isMobileExact tests the whole text against the utility library's exact
                // mobile-number pattern, so a number with spaces fails here even though it passed
                // the emptiness check.
                if (!RegexUtils.isMobileExact(etPhoneNum.getText().toString())) {
                    ToastUtils.showShort("手机号码格式不正确");
                    return;
                }
                if(StringUtils.isTrimEmpty(etMyVertified.getText().toString())){
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                // The code must be exactly four characters: "123" and "12345" both stop here, and
                // the content is not checked for digits.
                if(etMyVertified.getText().toString().length()!=4){
                    ToastUtils.showShort("验证码输入不对");
                    return;
                }
                // house_type is always "1" and slid always empty; member_type is sent as text, for
                // example "3" for the third owner-spinner entry.
                HashMap<String, String> map = new HashMap<>();
                map.put("house_type","1");
                map.put("verificode",etMyVertified.getText().toString());
                map.put("mobile",etPhoneNum.getText().toString());
                map.put("realname",myName.getText().toString());
                map.put("rid",id);
                map.put("bid",buildingId);
                map.put("tid",tid);
                map.put("hid",houseid);
                map.put("slid","");
                map.put("member_type",member_type+"");
               ((UserHousePresenter)presenter).bindHouse("bindhouses", map, new UserHousePresenter.IupdateData<BaseBean>() {
                   @Override
                   public void updateUi(BaseBean bean) {
                       if(bean!=null&&bean.getReturn_code().equals("SUCCESS")){
                           ActivityUtils.startActivity(MyHouseBindSuccessActivity.class);
                           finish();
                       }
                   }
               });

                break;
            case R.id.tv_get_password:
                // Only the phone format is checked before asking for a code; the name, house and
                // other fields may still be empty.
                if (!RegexUtils.isMobileExact(etPhoneNum.getText().toString())) {
                    ToastUtils.showShort("手机号码格式不正确");
                    return;
                }
                // The toast is shown before the request is sent, not after a reply.
                ToastUtils.showShort("获取验证码中...");
                HashMap<String, String> map2 = new HashMap<>();
                map2.put("mobile", etPhoneNum.getText().toString());
                ((UserHousePresenter) presenter).getPhoneVertifiy( "getverificode", map2,new UserHousePresenter.IupdateData<String>() {
                    @Override
                    public void updateUi(String s) {

                    }
                });
                break;
        }
    }

    @BindView(R.id.sp_build_list_spinner)
    Spinner spBuildListSpinner;
    @BindView(R.id.sp_unit_spinner)
    Spinner spUnitSpinner;
    @BindView(R.id.my_name)
    EditText myName;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.tv_my_vertified)
    EditText etMyVertified;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;

    @Override
    protected void onInitView() {
        etPhoneNum.addTextChangedListener(new TextChangeAdapter() {
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // id and title are filled from the intent before super.onCreate runs; either stays null if
        // its extra is missing.
        if(getIntent()!=null){
            id = getIntent().getStringExtra("id");
            title = getIntent().getStringExtra("title");
        }
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onInitData() {
            if(!TextUtils.isEmpty(title)){
                tvHouseTitle.setText(title);
            }


            // The presenter is created here, and the click handler and spinner listeners all cast
            // presenter to UserHousePresenter, so the request chain starts only after this line.
            presenter = new UserHousePresenter(this);
            ((UserHousePresenter) presenter).getBuildingDict(id, new UserHousePresenter.IupdateData<BuildTypeBean>() {
                @Override
                public void updateUi(BuildTypeBean bean) {
                    if(bean!=null&&bean.getData()!=null&&bean.getData().getItems()!=null&&bean.getData().getItems().size()>0){
                        initHouseTypeListSpinner(bean.getData().getItems());
                    }
                }
            });
            // The owner spinner does not depend on any reply, so it is set up straight away.
            initOwnerSpinner();
    }

    @BindView(R.id.house_type_spinner)
    Spinner houseTypeSpinner;

    /**
     * Fills the house-type spinner with getItem_name of each item, added in list order so a
     * spinner position indexes the same item in list; a null or empty list returns without
     * touching the spinner.
     */
    public void initHouseTypeListSpinner(List<BuildTypeBean.DataBean.ItemsBean> list) {
        if(list==null){
            return;
        }
        if(list.size()==0){
            return;
        }
        List<String> datas=new ArrayList<>();
        for(BuildTypeBean.DataBean.ItemsBean buildTypeBean:list){
            datas.add(buildTypeBean.getItem_name());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, datas);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        houseTypeSpinner.setAdapter(adapter);
        // Android's Spinner reports its initial selection once an adapter is set, so the first
        // type's buildings are requested without any user action.
        houseTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.e(position,id);
                HashMap<String, String> map2 = new HashMap<>();
                // The listener's id parameter shadows the field, hence the qualified access to the
                // area id.
                map2.put("rid",MyHouseBindActivity.this.id);
                // building_cate_id is the chosen type's id; the returned building list goes to
                // initSpBuildListSpinner.
                map2.put("building_cate_id",list.get(position).getId());

                    ((UserHousePresenter) presenter).getHouseBuildingList("getbuildinglist", map2, new UserHousePresenter.IupdateData<List<BuildListBean.DataBean.ItemsBean>>() {
                        @Override
                        public void updateUi(List<BuildListBean.DataBean.ItemsBean> lists) {
                            initSpBuildListSpinner(lists);
                        }
                    });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fills the building spinner from item titles, indexed like the house-type spinner; a null or
     * empty list leaves the previous building spinner, its listener and buildingId in place.
     */
    public void initSpBuildListSpinner(List<BuildListBean.DataBean.ItemsBean> list) {
        if(list==null){
            return;
        }
        if(list.size()==0){
            return;
        }
        List<String> datas=new ArrayList<>();
        for(BuildListBean.DataBean.ItemsBean buildListBean:list){
            datas.add(buildListBean.getTitle());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, datas);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spBuildListSpinner.setAdapter(adapter);
        spBuildListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.e(position,id);
                // buildingId keeps this choice for the bind request and for the house request made
                // once a unit is chosen.
                buildingId = list.get(position).getId();
                // Unit and house are chosen again for this building; an empty unit list leaves
                // them unset.
                tid = "";
                houseid = "";
                HashMap<String, String> map2 = new HashMap<>();
                map2.put("rid",MyHouseBindActivity.this.id);
                // bid is taken from the list entry, the same value just stored in buildingId.
                map2.put("bid",list.get(position).getId());

                ((UserHousePresenter) presenter).getHouseUnitList("getunitlist", map2, new UserHousePresenter.IupdateData<List<UnitBean.DataBean.ItemsBean>>() {
                    @Override
                    public void updateUi(List<UnitBean.DataBean.ItemsBean> lists) {
                        initUnitSpinner(lists);
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fills the unit spinner from item titles; unlike the two spinners above it has no empty-list
     * return, so an empty list gives an empty spinner with nothing selected.
     */
    public void initUnitSpinner(List<UnitBean.DataBean.ItemsBean> list){
        List<String> datas=new ArrayList<>();
        for(UnitBean.DataBean.ItemsBean unitBean:list){
            datas.add(unitBean.getTitle());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, datas);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spUnitSpinner.setAdapter(adapter);
        spUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.e(position,id);
                // Choosing a unit clears houseid, so the bind waits for a house in this unit.
                tid = list.get(position).getId();
                houseid = "";
                HashMap<String, String> map2 = new HashMap<>();
                map2.put("rid",MyHouseBindActivity.this.id);
                // bid comes from the field set by the building spinner, pairing this unit with its
                // building.
                map2.put("bid",buildingId);
                map2.put("tid",list.get(position).getId());
                ((UserHousePresenter) presenter).getHouseList("gethourselist", map2, new UserHousePresenter.IupdateData<List<HouseBean.DataBean.ItemsBean>>() {
                    @Override
                    public void updateUi(List<HouseBean.DataBean.ItemsBean> lists) {
                        initHouseSpinner(lists);
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @BindView(R.id.sp_house_spinner)
    Spinner spHouseSpinner;
    /**
     * Fills the house spinner from item titles, the last step of the cascade; its selection stores
     * the id later sent as hid.
     */
    public void initHouseSpinner(List<HouseBean.DataBean.ItemsBean> list){
        List<String> datas=new ArrayList<>();
        for(HouseBean.DataBean.ItemsBean houseBean:list){
            datas.add(houseBean.getTitle());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, datas);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spHouseSpinner.setAdapter(adapter);
        spHouseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.e(position,id);
                houseid = list.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @BindView(R.id.sp_house_owner_type)
    Spinner spHouseOwnerSpinner;

    /**
     * Fixed labels owner, member and tenant; choosing position 2 (tenant) gives member_type 3.
     */
    public void initOwnerSpinner(){
        List<String> datas=new ArrayList<>();
        datas.add("业主");
        datas.add("成员");
        datas.add("租户");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, datas);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spHouseOwnerSpinner.setAdapter(adapter);
        spHouseOwnerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.e(position,id);
                // member types are numbered from 1 in list order
                member_type= position+1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
