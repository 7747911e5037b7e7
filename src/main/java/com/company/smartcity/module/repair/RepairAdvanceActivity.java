/*
 * Lets a resident file a repair request: it loads repair categories into a spinner, shows the
 * user's name, phone and address, collects up to three uploaded photos and a description, then
 * submits them and opens the result screen. Presenter callbacks fill the category lists and the
 * contact fields. Picking a photo leads to a base64 upload that adds to the photos list. Every add
 * or remove path ends in showPhotos, which redraws the thumbnails from that list. Commit depends
 * on the presenter created in onInitData.
 */
package com.company.smartcity.module.repair;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.my.bean.MyBean;
import com.company.smartcity.module.presenter.UserHousePresenter;
import com.company.smartcity.module.repair.bean.RepairTypeBean;
import com.company.smartcity.module.repair.bean.UploadImgBean;
import com.syvoto.crglib.base.BaseBean;
import com.syvoto.crglib.base.IDataCallBack;
import com.syvoto.crglib.base.NewBaseActivity;
import com.syvoto.crglib.net.RetrofitSingleton;
import com.syvoto.crglib.utils.ImageUtils;
import com.tornevan.android.lib.entity.PhotoEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//维修预发单
public class RepairAdvanceActivity extends NewBaseActivity {
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.tv_repair_record)
    TextView tvRepairRecord;
    @BindView(R.id.add_image)
    ImageView imageViewAdd;
    @BindView(R.id.img_1)
    ImageView imageView1;
    @BindView(R.id.img_2)
    ImageView imageView2;
    @BindView(R.id.img_3)
    ImageView imageView3;
    @BindView(R.id.close_1)
    ImageView close1;
    @BindView(R.id.close_2)
    ImageView close2;
    @BindView(R.id.close_3)
    ImageView close3;
    /**
     * Holds server-returned image values, each wrapped in double quotes so that the list's
     * toString reads as a JSON-style array; the upload path adds entries only while fewer than
     * three are held.
     */
    List<String> photos = new ArrayList<>();
    /**
     * repairType and repairTypeId are filled in parallel from the same category list and stay null
     * until the category callback arrives.
     */
    List<String> repairType;
    List<String> repairTypeId;
    /**
     * Stays empty until the spinner reports a selection, and in that case commit sends the empty
     * id.
     */
    String currentRepairType = "";
    String currentRepairTypeId = "";

    @OnClick({R.id.add_image, R.id.close_1, R.id.commit, R.id.tv_repair_record, R.id.close_2, R.id.close_3})
    public void onClick(View view) {

        // All bound views share this one handler and are told apart by id.
        switch (view.getId()) {
            case R.id.add_image:
                choosePhoto();
                break;
            case R.id.close_1:
                // Any nonempty list loses its first photo here, so the three branches differ only
                // in what they test; an empty list is left unchanged.
                if (photos.size() == 1) {
                    photos.remove(0);
                } else if (photos.size() == 2) {
                    photos.remove(0);
                } else if (photos.size() == 3) {
                    photos.remove(0);
                }
                showPhotos();
                break;
            // With two photos, the visibility of the first close button decides which photo is
            // removed; with three photos, the middle one goes.
            case R.id.close_2:
                if (photos.size() == 1) {
                    photos.remove(0);
                } else if (photos.size() == 2) {
                    if (close1.getVisibility() == View.VISIBLE) {
                        photos.remove(1);
                    } else {
                        photos.remove(0);
                    }

                } else if (photos.size() == 3) {
                    photos.remove(1);
                }

                showPhotos();
                break;
            case R.id.close_3:
                // Removes the last photo for every size from one to three.
                if (photos.size() == 1) {
                    photos.remove(0);
                } else if (photos.size() == 2) {
                    photos.remove(1);
                } else if (photos.size() == 3) {
                    photos.remove(2);
                }
                showPhotos();
                break;
            case R.id.tv_repair_record:
                // Passes the same "2" extra that the result screen forwards to the record screen.
                Intent intent = new Intent(RepairAdvanceActivity.this, RepairRecordActivity.class );
                intent.putExtra("type","2");
                startActivity(intent);
                break;
            // Sends the selected category id, the description text and the photo list as one
            // string; for example, photos "a" and "b" are sent as ["a", "b"] because of the quotes
            // added on upload. Only the update callback moves on, and it closes this screen so
            // that going back skips the filled form.
            case R.id.commit:

                ((UserHousePresenter) presenter).complaintadd(currentRepairTypeId, content.getText().toString(), photos.toString(), new UserHousePresenter.IupdateData<BaseBean>() {
                    @Override
                    public void updateUi(BaseBean bean) {


                        Intent intent = new Intent(RepairAdvanceActivity.this, RepairCommitResultActivity.class );
                        intent.putExtra("type","2");
                        startActivity(intent);
                        finish();
                    }
                });

                break;
            default:
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_advance;
    }

    @Override
    protected void onInitView() {


    }

    @Override
    protected void onInitData() {


        // Created before either request, since both calls below go through it.
        presenter = new UserHousePresenter(this);

        ((UserHousePresenter) presenter).regioncategorysmalllist("3", new UserHousePresenter.IupdateData<List<RepairTypeBean.DataBean.ItemsBean>>() {
            @Override
            public void updateUi(List<RepairTypeBean.DataBean.ItemsBean> list) {
                // Each callback replaces the lists with fresh ones; when the server returns no
                // categories, the lists stay empty and the spinner gets no adapter.
                repairType = new ArrayList<String>();
                repairTypeId = new ArrayList<String>();
                if (list.size() > 0) {
                    for (RepairTypeBean.DataBean.ItemsBean bean : list) {
                        repairType.add(bean.getTitle());
                        repairTypeId.add(bean.getId());

                    }

                    initSpiner(repairType);

                }

            }
        });

        ((UserHousePresenter) presenter).getUserInfo(new UserHousePresenter.IupdateData<MyBean>() {
            @Override
            public void updateUi(MyBean bean) {
                // All three contact fields come from the same items object of the profile
                // response.
                name.setText(bean.getData().getItems().getRealname());
                phone.setText(bean.getData().getItems().getMobile());
                address.setText(bean.getData().getItems().getAddress());
            }
        });
    }

    /**
     * Binds the titles to the spinner and records the matching title and id each time the
     * selection changes.
     */
    public void initSpiner(List<String> repairType) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
                R.layout.my_spinner_item, repairType);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                // Recolors the text of the selected view only when it is a TextView.
                if (view instanceof TextView) {

                    ((TextView) view).setTextColor(0xFF505050);

                }
                // Both lists share one order, so the same position gives the matching title and
                // id.
                currentRepairType = RepairAdvanceActivity.this.repairType.get(position);
                currentRepairTypeId = repairTypeId.get(position);
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Lets the user pick one picture, compresses it, encodes it as base64 and uploads it along
     * with the stored token and sysid; the list changes only after the server answers.
     */
    void choosePhoto() {
        chooseOnePhoto(new NewBaseActivity.MyCallBack<PhotoEntry>() {
            @Override
            public void callback(PhotoEntry data) {
                if (data != null) {

                    TextUtils.isEmpty(data.getPath());

                    //本地压缩图片转64位，给后台上传
                    String base64Img = imageToBase64(compressedImg(data.getPath()));

                    Map<String, Object> body = new HashMap<>();
                    body.put("token", MySpInfoUtil.getSpInfoUtil().getToken());
                    body.put("sysid", MySpInfoUtil.getSpInfoUtil().getSysId());
                    body.put("uploadimg64", base64Img);
                    final JSONObject jsonBody = new JSONObject(body);
                    request(RetrofitSingleton.getInstance().getApiService().uploadImageBase64(jsonStrToBodyData(jsonBody.toString())), new IDataCallBack<String>() {
                        @Override
                        public void success(String result) {
                            // The reply is parsed from its JSON text. A photo is added only when
                            // data and items are present and fewer than three photos are held, so
                            // a fourth upload is dropped even though it succeeded.
                            UploadImgBean bean = GsonUtils.fromJson(result, UploadImgBean.class);
                            if (bean.getData() != null && bean.getData().getItems() != null && photos.size() < 3) {
                                ToastUtils.showShort("上传成功");
                                photos.add("\"" + bean.getData().getItems() + "\"");
                                showPhotos();
                            }
                        }

                        @Override
                        public void fail(Throwable error) {
                            // A failed upload leaves the list and the thumbnails unchanged.
                            ToastUtils.showShort("上传失败");
                        }
                    }, jsonBody.toString());
                }
            }

            @Override
            public void failed(PhotoEntry data) {
            }
        });
    }

    /**
     * Sets the visibility of the three thumbnails, their close buttons and the add button from the
     * list size, then loads each held image into its slot in list order.
     */
    void showPhotos() {
        if (photos.size() == 0) {//没有图片，只显示添加照片框

            imageView1.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            imageView3.setVisibility(View.GONE);
            close1.setVisibility(View.GONE);
            close2.setVisibility(View.GONE);
            close3.setVisibility(View.GONE);
            imageViewAdd.setVisibility(View.VISIBLE);
        } else if (photos.size() == 1) {
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.GONE);
            imageView3.setVisibility(View.GONE);
            close1.setVisibility(View.VISIBLE);
            close2.setVisibility(View.GONE);
            close3.setVisibility(View.GONE);
            imageViewAdd.setVisibility(View.VISIBLE);
            String img = photos.get(0);
            // Drops the first and last characters, which are the quotes added on upload; for
            // example, "\"abc\"" becomes abc before loading.
            img = img.substring(1, img.length() - 1);
            ImageUtils.loadImage(this, img, imageView1);
        } else if (photos.size() == 2) {//有2张图片，显示添加图片框，只显示关闭按钮1，2
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView3.setVisibility(View.GONE);
            close1.setVisibility(View.VISIBLE);
            close2.setVisibility(View.VISIBLE);
            close3.setVisibility(View.GONE);
            imageViewAdd.setVisibility(View.VISIBLE);
            String img = photos.get(0);
            img = img.substring(1, img.length() - 1);
            ImageUtils.loadImage(this, img, imageView1);
            img = photos.get(1);
            img = img.substring(1, img.length() - 1);
            ImageUtils.loadImage(this, img, imageView2);
        } else if (photos.size() == 3) {//有3张图片，不显示添加图片框，只显示关闭按钮1，2，3
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView3.setVisibility(View.VISIBLE);
            // The add button hides at three photos, which matches the upload limit.
            imageViewAdd.setVisibility(View.GONE);
            close1.setVisibility(View.VISIBLE);
            close2.setVisibility(View.VISIBLE);
            close3.setVisibility(View.VISIBLE);
            String img = photos.get(0);
            img = img.substring(1, img.length() - 1);
            ImageUtils.loadImage(this, img, imageView1);
            img = photos.get(1);
            img = img.substring(1, img.length() - 1);
            ImageUtils.loadImage(this, img, imageView2);
            img = photos.get(2);
            img = img.substring(1, img.length() - 1);
            ImageUtils.loadImage(this, img, imageView3);

        }


    }
}
