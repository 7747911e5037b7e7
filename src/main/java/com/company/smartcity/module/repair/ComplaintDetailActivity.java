/*
 * Shows one complaint, loaded by the id passed in the launching intent, with its reply history,
 * and lets the user post a reply carrying up to three uploaded photos or close the complaint.
 * onInitView reads the id and creates the presenter. onResume then loads the complaint details and
 * the reply records on every resume, and onClick dispatches the reply, close, add-photo and
 * remove-photo buttons. The photos list is shared state: choosePhoto adds to it, showPhotos draws
 * it, the close buttons remove from it, and the reply and close requests send it as
 * photos.toString(). replyItemViewLen counts the reply rows already drawn, so repeated replyRecord
 * calls append rows instead of drawing the whole list again.
 */
package com.company.smartcity.module.repair;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.smartcity.R;
import com.company.smartcity.base.utils.MySpInfoUtil;
import com.company.smartcity.module.presenter.UserPropertyPresenter;
import com.company.smartcity.module.repair.bean.RepairDetailBean;
import com.company.smartcity.module.repair.bean.ReplyRecordBean;
import com.company.smartcity.module.repair.bean.UploadImgBean;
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

/**
 * Holds the views bound by ButterKnife, the complaint id, the photos staged for the next reply,
 * and the count of reply rows drawn so far.
 */
public class ComplaintDetailActivity extends NewBaseActivity {
    /**
     * The three remove buttons sit over the reply thumbnails; showPhotos keeps their visibility
     * matched to the number of staged photos, and close_2 reads close1's visibility to choose
     * which photo to drop.
     */
    @BindView(R.id.close_1)
    ImageView close1;
    @BindView(R.id.close_2)
    ImageView close2;
    @BindView(R.id.close_3)
    ImageView close3;

    /**
     * One handler for send-reply, close-complaint, add-photo and the three remove-photo buttons,
     * dispatched by the clicked view's id.
     */
    @OnClick({R.id.add_image, R.id.tv_hui_fu, R.id.tv_commit, R.id.close_1, R.id.close_2, R.id.close_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_hui_fu:
                // The reply path does nothing at all while the presenter is unset.
                if (presenter != null) {
                    ToastUtils.showShort("已提交回复！");
                    // isTrimEmpty treats whitespace-only input as empty, so a reply of only spaces
                    // is rejected and no request is made.
                    if (StringUtils.isTrimEmpty(replyContent.getText().toString())) {
                        ToastUtils.showShort("内容不能为空！");
                    } else {
                        ((UserPropertyPresenter<ComplaintDetailActivity>) presenter).complaintedit(id, "2",
                                replyContent.getText().toString(), photos.toString(),
                                new UserPropertyPresenter.IUpdateData<String>() {
                                    // Runs when the edit succeeds: it clears the input, reloads
                                    // the replies so the new one is appended, and empties the
                                    // staged photos, leaving only the add button visible, which is
                                    // the same state showPhotos gives for an empty list.
                                    @Override
                                    public void updateUi(String result) {
                                        replyContent.setText("");
                                        // replyRecord appends only the newest record when the list
                                        // has grown by one, so the rows already drawn stay in
                                        // place.
                                        replyRecord();
                                        photos.clear();
                                        imageView1.setVisibility(View.GONE);
                                        imageView2.setVisibility(View.GONE);
                                        imageView3.setVisibility(View.GONE);
                                        close1.setVisibility(View.GONE);
                                        close2.setVisibility(View.GONE);
                                        close3.setVisibility(View.GONE);
                                        imageViewAdd.setVisibility(View.VISIBLE);
                                    }
                                });
                    }

                }
                break;
            // Closing sends status "8" with the fixed text 已结案 and the staged photos. Unlike the
            // reply path, this path neither checks the presenter nor validates the input.
            case R.id.tv_commit:
                ToastUtils.showShort("已提交！");
                ((UserPropertyPresenter<ComplaintDetailActivity>) presenter).complaintedit(id, "8",
                        "已结案", photos.toString(),
                        new UserPropertyPresenter.IUpdateData<String>() {
                            @Override
                            public void updateUi(String result) {
                                // The typed text is read before the field is cleared so it can be
                                // passed to ServiceStarActivity; it is the input box content, not
                                // the fixed text sent in the request.
                                String content = replyContent.getText().toString();
                                replyContent.setText("");
                                // The handling panel is hidden here as well, matching onResume,
                                // which hides it when the loaded status is "8".
                                userHandleContainer.setVisibility(View.GONE);
                                replyRecord();
                                status.setText("已结案");
                                photos.clear();
                                imageView1.setVisibility(View.GONE);
                                imageView2.setVisibility(View.GONE);
                                imageView3.setVisibility(View.GONE);
                                close1.setVisibility(View.GONE);
                                close2.setVisibility(View.GONE);
                                close3.setVisibility(View.GONE);
                                imageViewAdd.setVisibility(View.VISIBLE);

                                // Opens ServiceStarActivity with "2", the complaint id and the
                                // captured text after the UI has been reset.
                                ServiceStarActivity.startAct(ComplaintDetailActivity.this, "2",
                                        id, content);
                            }
                        });

                break;
            case R.id.add_image:
                choosePhoto();
                break;
            // For any count from one to three, close_1 removes the first photo, and showPhotos
            // then shifts the remaining photos left into slots one and two.
            case R.id.close_1:
                if (photos.size() == 1) {
                    photos.remove(0);
                } else if (photos.size() == 2) {
                    photos.remove(0);
                } else if (photos.size() == 3) {
                    photos.remove(0);
                }
                showPhotos();
                break;
            // close_2 maps to index 0 when only one photo is held, and to index 1 when three are
            // held.
            case R.id.close_2:
                if (photos.size() == 1) {
                    photos.remove(0);
                } else if (photos.size() == 2) {
                    // After showPhotos has run with two photos, close1 is visible, so the second
                    // photo is removed; index 0 is taken only when close1 is hidden.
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
            // close_3 removes the last photo held, for example index 1 when two are staged.
            case R.id.close_3:
                if (photos.size() == 1) {
                    photos.remove(0);
                } else if (photos.size() == 2) {
                    photos.remove(1);
                } else if (photos.size() == 3) {
                    photos.remove(2);
                }
                showPhotos();
                break;
        }
    }

    /**
     * Detail and reply-composer views; img1 to img3 show the complaint's own images, while
     * imageView1 to imageView3 preview the photos staged for a reply.
     */
    @BindView(R.id.repair_title)
    TextView repairTitle;
    @BindView(R.id.reply_content)
    EditText replyContent;
    @BindView(R.id.repair_type)
    TextView repairType;
    @BindView(R.id.status_value)
    TextView status;
    @BindView(R.id.owner)
    TextView owner;
    @BindView(R.id.phone_num)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.report_time)
    TextView reportTime;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.img_3)
    ImageView img3;
    @BindView(R.id.img_reply_1)
    ImageView imageView1;
    @BindView(R.id.img_reply_2)
    ImageView imageView2;
    @BindView(R.id.img_reply_3)
    ImageView imageView3;
    @BindView(R.id.add_image)
    ImageView imageViewAdd;
    @BindView(R.id.repair_detail_title)
    TextView repairDetailTitle;
    @BindView(R.id.ll_reply_container)
    LinearLayout replyListContainer;
    @BindView(R.id.tv_hui_fu)
    TextView tvHuiFu;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.user_handle_container)
    LinearLayout userHandleContainer;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Read from the "id" intent extra; while it is null, onResume loads nothing.
     */
    private String id;
    /**
     * Number of reply rows currently added to replyListContainer; replyRecord compares it with the
     * fetched list size to decide whether to append, skip or redraw everything.
     */
    private int replyItemViewLen = 0;
    /**
     * Uploaded image URLs, each wrapped in double quotes; uploads are accepted only while fewer
     * than three are held, so showPhotos handles counts of zero to three.
     */
    List<String> photos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // Layout inflated for this screen, whose ids the ButterKnife bindings above refer to.
        return R.layout.activity_complaint_detail;
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onInitView() {

        repairTitle.setText("投诉详情");
        // The id must be read here, before onResume uses it for the detail and reply requests.
        id = getIntent().getStringExtra("id");

        // The presenter built here serves all three requests: details, reply list and edit.
        presenter = new UserPropertyPresenter<>(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning from another screen refreshes the details;
        // replyRecord's row counter keeps the reply rows from being duplicated.
        if (id != null) {
            ((UserPropertyPresenter<ComplaintDetailActivity>) presenter).complaintinfo(id, new UserPropertyPresenter.IUpdateData<RepairDetailBean>() {
                @Override
                public void updateUi(RepairDetailBean repairDetailBean) {

                    status.setText(repairDetailBean.getData().getItems().getStatus_ch());
                    repairType.setText(repairDetailBean.getData().getItems().getCate_title());
                    owner.setText(repairDetailBean.getData().getItems().getRealname());
                    phone.setText(repairDetailBean.getData().getItems().getMobile());
                    address.setText(repairDetailBean.getData().getItems().getAddress());
                    tvContent.setText(repairDetailBean.getData().getItems().getContent());
                    reportTime.setText(repairDetailBean.getData().getItems().getCreate_time());

                    // A status of "7", "8" or "9" hides the reply and close panel; "8" is the
                    // value the close button sends.
                    if (repairDetailBean.getData().getItems().getStatus().equals("7") ||
                            repairDetailBean.getData().getItems().getStatus().equals("8") ||
                            repairDetailBean.getData().getItems().getStatus().equals("9")) {
                        userHandleContainer.setVisibility(View.GONE);
                    }

                    if (repairDetailBean.getData().getItems().getImages() != null &&
                            repairDetailBean.getData().getItems().getImages().size() > 0) {
                        // Only indexes 0 to 2 are given a view, so a fourth or later image is
                        // skipped.
                        for (int i = 0; i < repairDetailBean.getData().getItems().getImages().size(); i++) {

                            // A fresh imgURl is declared on each pass, and each listener captures
                            // its own, so every thumbnail opens the URL it shows.
                            String imgURl = repairDetailBean.getData().getItems().getImages().get(i).getUrl();
                            if (i == 0) {
                                ImageUtils.loadImage(ComplaintDetailActivity.this,
                                        imgURl, img1);
                                img1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        PhoneViewActivity.startAct(ComplaintDetailActivity.this,
                                                imgURl);
                                    }
                                });
                            } else if (i == 1) {
                                ImageUtils.loadImage(ComplaintDetailActivity.this,
                                        imgURl, img2);
                                img2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        PhoneViewActivity.startAct(ComplaintDetailActivity.this,
                                                imgURl);
                                    }
                                });
                            } else if (i == 2) {
                                ImageUtils.loadImage(ComplaintDetailActivity.this,
                                        imgURl, img3);
                                img3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        PhoneViewActivity.startAct(ComplaintDetailActivity.this,
                                                imgURl);
                                    }
                                });
                            }
                        }
                    }


                }
            });


            // Issued straight after the detail request rather than from its callback, so the two
            // loads run independently of each other.
            replyRecord();

        }

    }

    /**
     * Loads reply records for the complaint. It renders them all on the first successful non-empty
     * load, and afterwards appends one row per call when the list has grown.
     */
    void replyRecord() {
        ((UserPropertyPresenter<ComplaintDetailActivity>) presenter).complaintrecordlist(id,
                new UserPropertyPresenter.IUpdateData<List<ReplyRecordBean.DataBean.ItemsBean>>() {
                    // Draws reply rows from the fetched list; the branches below depend on how its
                    // size compares with replyItemViewLen.
                    @Override
                    public void updateUi(List<ReplyRecordBean.DataBean.ItemsBean> itemsBeanList) {

                        // Once the list is shown, only the newest reply is appended, and only when
                        // the list has grown since the rows were added. A list grown by more than
                        // one is rendered again in full, so no reply in between is skipped.
                        if (itemsBeanList.size() > replyItemViewLen + 1) {
                            replyListContainer.removeAllViews();
                            replyItemViewLen = 0;
                        }
                        // Append branch, taken once rows exist and the list has not grown by more
                        // than one.
                        if (replyItemViewLen > 0) {
                            // An equal or shorter list adds nothing; this is the usual case when
                            // onResume fetches again without any new reply.
                            if (itemsBeanList.size() <= replyItemViewLen) return;
                            // Takes the last record; for example, with 3 rows drawn and a list of
                            // 4, index 3 is drawn and the counter becomes 4.
                            ReplyRecordBean.DataBean.ItemsBean itemsBean = itemsBeanList.get(itemsBeanList.size()-1);
                            replyItemViewLen++;
                            // Type "1" uses reply_item, and any other type uses reply_team_item,
                            // giving two different row layouts.
                            int layoutId = itemsBean.getType().equals("1") ? R.layout.reply_item : R.layout.reply_team_item;
                            View view1 = getLayoutInflater().inflate(layoutId, null);
                            // These locals come from the inflated row and shadow the activity
                            // fields of the same names, so the complaint's own image views are
                            // left untouched.
                            ImageView ivHeadImg = view1.findViewById(R.id.head_img);
                            TextView tvName = view1.findViewById(R.id.name);
                            TextView tvCreateTime = view1.findViewById(R.id.create_time);
                            TextView tvContent = view1.findViewById(R.id.tv_reply_content);
                            ImageView img1 = view1.findViewById(R.id.img_1);
                            ImageView img2 = view1.findViewById(R.id.img_2);
                            ImageView img3 = view1.findViewById(R.id.img_3);

                            ImageUtils.loadImage(ComplaintDetailActivity.this,
                                    itemsBean.getHeadurl(), ivHeadImg);
                            tvName.setText(itemsBean.getNickname());
                            tvCreateTime.setText(itemsBean.getCreate_time());
                            tvContent.setText(itemsBean.getContent());

                            // The row is added before its images are set; the local references
                            // still point into the attached row, so later changes show up.
                            replyListContainer.addView(view1);

                            List<ReplyRecordBean.DataBean.ItemsBean.UrlObj> images = itemsBean.getImages();
                            // A null list, an empty list or more than three images leaves the
                            // row's image views at their layout defaults.
                            if (images != null) {
                                if (images.size() == 1) {
                                    img1.setVisibility(View.VISIBLE);
                                    img2.setVisibility(View.GONE);
                                    img3.setVisibility(View.GONE);
                                    ImageUtils.loadImage(ComplaintDetailActivity.this,
                                            images.get(0).getUrl(),  img1);
                                } else if (images.size() == 2) {
                                    img1.setVisibility(View.VISIBLE);
                                    img2.setVisibility(View.VISIBLE);
                                    img3.setVisibility(View.GONE);
                                    ImageUtils.loadImage(ComplaintDetailActivity.this,
                                            images.get(0).getUrl(),  img1);
                                    ImageUtils.loadImage(ComplaintDetailActivity.this,
                                            images.get(1).getUrl(),img2);
                                } else if (images.size() == 3) {
                                    img1.setVisibility(View.VISIBLE);
                                    img2.setVisibility(View.VISIBLE);
                                    img3.setVisibility(View.VISIBLE);
                                    ImageUtils.loadImage(ComplaintDetailActivity.this,
                                            images.get(0).getUrl(),  img1);
                                    ImageUtils.loadImage(ComplaintDetailActivity.this,
                                            images.get(1).getUrl(),img2);
                                    ImageUtils.loadImage(ComplaintDetailActivity.this,
                                            images.get(2).getUrl(),img3);
                                }
                            }

                        }else {
                            // Full draw, taken on the first load or after the reset above; for
                            // example, with 4 rows and a list of 6, since 6 > 5 the container is
                            // cleared and all 6 rows are drawn, leaving the counter at 6. An empty
                            // list keeps the counter at 0, so the next call draws everything
                            // again.
                            for (ReplyRecordBean.DataBean.ItemsBean itemsBean : itemsBeanList) {
                                replyItemViewLen++;
                                int layoutId = itemsBean.getType().equals("1") ? R.layout.reply_item : R.layout.reply_team_item;
                                View view = getLayoutInflater().inflate(layoutId, null);
                                ImageView ivHeadImg = view.findViewById(R.id.head_img);
                                TextView tvName = view.findViewById(R.id.name);
                                TextView tvCreateTime = view.findViewById(R.id.create_time);
                                TextView tvContent = view.findViewById(R.id.tv_reply_content);
                                ImageView img1 = view.findViewById(R.id.img_1);
                                ImageView img2 = view.findViewById(R.id.img_2);
                                ImageView img3 = view.findViewById(R.id.img_3);

                                ImageUtils.loadImage(ComplaintDetailActivity.this,
                                        itemsBean.getHeadurl(), ivHeadImg);
                                tvName.setText(itemsBean.getNickname());
                                tvCreateTime.setText(itemsBean.getCreate_time());
                                tvContent.setText(itemsBean.getContent());

                                replyListContainer.addView(view);

                                List<ReplyRecordBean.DataBean.ItemsBean.UrlObj> images = itemsBean.getImages();
                                if (images != null) {
                                    if (images.size() == 1) {
                                        img1.setVisibility(View.VISIBLE);
                                        img2.setVisibility(View.GONE);
                                        img3.setVisibility(View.GONE);
                                        ImageUtils.loadImage(ComplaintDetailActivity.this,
                                                images.get(0).getUrl(),  img1);
                                    } else if (images.size() == 2) {
                                        img1.setVisibility(View.VISIBLE);
                                        img2.setVisibility(View.VISIBLE);
                                        img3.setVisibility(View.GONE);
                                        ImageUtils.loadImage(ComplaintDetailActivity.this,
                                                images.get(0).getUrl(),  img1);
                                        ImageUtils.loadImage(ComplaintDetailActivity.this,
                                                images.get(1).getUrl(),img2);
                                    } else if (images.size() == 3) {
                                        img1.setVisibility(View.VISIBLE);
                                        img2.setVisibility(View.VISIBLE);
                                        img3.setVisibility(View.VISIBLE);
                                        ImageUtils.loadImage(ComplaintDetailActivity.this,
                                                images.get(0).getUrl(),  img1);
                                        ImageUtils.loadImage(ComplaintDetailActivity.this,
                                                images.get(1).getUrl(),img2);
                                        ImageUtils.loadImage(ComplaintDetailActivity.this,
                                                images.get(2).getUrl(),img3);
                                    }
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Picks one photo, compresses it, encodes it as Base64 and uploads it inside a JSON body
     * together with the stored token and sysid; a successful upload stages the returned URL.
     */
    void choosePhoto() {
        chooseOnePhoto(new MyCallBack<PhotoEntry>() {
            @Override
            public void callback(PhotoEntry entry) {
                if (entry != null && !TextUtils.isEmpty(entry.getPath())) {
                    LogUtils.e("select photo success!!!", entry.getPath());
                }

                // The image is compressed before encoding, which keeps the Base64 string in the
                // request body smaller.
                String base64Img = imageToBase64(compressedImg(entry.getPath()));

                Map<String, String> params = new HashMap<>();

                // The token and system id come from the values stored by MySpInfoUtil, and the
                // upload endpoint receives them alongside the image.
                params.put("token", MySpInfoUtil.getSpInfoUtil().getToken());
                params.put("sysid", MySpInfoUtil.getSpInfoUtil().getSysId());
                params.put("uploadimg64", base64Img);
                // JSONObject escapes the map values, so the Base64 text is carried as a plain JSON
                // string.
                JSONObject jsonObject = new JSONObject(params);

                // The JSON string is converted into the request body, and the outcome arrives in
                // the IDataCallBack below.
                request(RetrofitSingleton.getInstance().getApiService().uploadImageBase64(jsonStrToBodyData(jsonObject.toString())),
                        new IDataCallBack<String>() {
                            @Override
                            public void success(String result) {
                                // The raw response string is parsed into UploadImgBean, whose data
                                // items hold the stored image URL.
                                UploadImgBean uploadImgBean =
                                        GsonUtils.fromJson(result, UploadImgBean.class);
                                // A response without data or items, or one that ends after three
                                // photos are held, adds nothing and shows no success.
                                if (uploadImgBean.getData() != null &&
                                        uploadImgBean.getData().getItems() != null && photos.size() < 3) {
                                    ToastUtils.showShort("上传成功");
                                    // Kept quoted so that photos.toString() reads as a JSON array
                                    photos.add("\"" + uploadImgBean.getData().getItems() + "\"");

                                    // For example, items a.jpg is staged as "a.jpg";
                                    // photos.toString() then gives ["a.jpg"], and showPhotos
                                    // strips the quotes before loading the image.
                                    showPhotos();
                                }
                            }

                            @Override
                            public void fail(Throwable errorMsg) {
                                // A failed request only shows a toast; the staged photos are
                                // unchanged.
                                ToastUtils.showShort("上传失败");
                            }
                        }, jsonObject.toString());


            }

            // A cancelled or failed pick does nothing here, so no message is shown.
            @Override
            public void failed(PhotoEntry entry) {

            }
        });
    }

    /**
     * Makes the thumbnail, remove-button and add-button visibility match the number of staged
     * photos, then loads each URL into its slot in list order.
     */
    void showPhotos() {
        if (photos.size() == 0) {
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
            // substring(1, length - 1) removes the quotes added on upload, for example "a.jpg"
            // with its quotes becomes a.jpg.
            String photo = photos.get(0);

            ImageUtils.loadImage(ComplaintDetailActivity.this,
                    photo.substring(1, photo.length() - 1),imageView1);
        } else if (photos.size() == 2) {
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView3.setVisibility(View.GONE);
            close1.setVisibility(View.VISIBLE);
            close2.setVisibility(View.VISIBLE);
            close3.setVisibility(View.GONE);
            imageViewAdd.setVisibility(View.VISIBLE);
            String photo = photos.get(0);

            ImageUtils.loadImage(ComplaintDetailActivity.this,
                    photo.substring(1, photo.length() - 1),imageView1);
            ImageUtils.loadImage(ComplaintDetailActivity.this,
                    photos.get(1).substring(1, photos.get(1).length() - 1),imageView2);
        } else if (photos.size() == 3) {
            // With three photos the add button is hidden, matching the upload limit of three.
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView3.setVisibility(View.VISIBLE);
            imageViewAdd.setVisibility(View.GONE);
            close1.setVisibility(View.VISIBLE);
            close2.setVisibility(View.VISIBLE);
            close3.setVisibility(View.VISIBLE);
            String photo = photos.get(0);

            ImageUtils.loadImage(ComplaintDetailActivity.this,
                    photo.substring(1, photo.length() - 1),imageView1);
            ImageUtils.loadImage(ComplaintDetailActivity.this,
                    photos.get(1).substring(1, photos.get(1).length() - 1),imageView2);
            ImageUtils.loadImage(ComplaintDetailActivity.this,
                    photos.get(2).substring(1, photos.get(2).length() - 1),imageView3);
        }
    }


}
