/*
 * Extends BaseActivity with an app-start hook for the push agent, a single-photo picker flow, and
 * image compression, upload and Base64 helpers. chooseOnePhoto asks for storage and camera
 * permissions, stores the callback, and opens the picker with request code 0x1020.
 * onActivityResult then hands the chosen PhotoEntry to that callback and clears it. The upload
 * helpers first re-encode the image with compressPicture, then shrink it with Compressor before
 * building multipart bodies.
 */
package com.syvoto.crglib.base;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.syvoto.crglib.net.RetrofitSingleton;
import com.tornevan.android.lib.Utils.Utils;
import com.tornevan.android.lib.entity.PhotoEntry;
import com.tornevan.android.lib.my.ChooseOnePhotoActivity;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.message.PushAgent;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class NewBaseActivity<T> extends BaseActivity {

    /**
     * Holds the picker callback between chooseOnePhoto and onActivityResult; cleared after
     * delivery or when permissions are denied.
     */
    private MyCallBack<PhotoEntry> onePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the push agent's app-start hook each time any subclass activity is created.
        PushAgent.getInstance(this).onAppStart();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void chooseOnePhoto(MyCallBack<PhotoEntry> change) {
        // RxPermissions emits true only when both storage and camera permissions are granted.
        RxPermissions.getInstance(mContext)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        ArrayList<PhotoEntry> photos = new ArrayList<>();
                        onePhoto = change;
                        Intent intent = new Intent(mContext, ChooseOnePhotoActivity.class);
                        // The picker gets an empty "photos" list.
                        intent.putParcelableArrayListExtra("photos", photos);
                        // 0x1020 must match the check in onActivityResult.
                        startActivityForResult(intent, 0x1020);
                    } else {
                        onePhoto = null;
                        Toast.makeText(mContext, "缺少相应的权限", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * The class type parameter T is used only by this empty hook, which subclasses may override.
     */
    protected void updateData(T result) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results skip delivery and leave onePhoto set until the next
        // chooseOnePhoto.
        if (resultCode == RESULT_OK && requestCode == 0x1020) {
            PhotoEntry photo = data.getParcelableExtra("photo");
            onePhoto.callback(photo);
            onePhoto = null;
        }
    }

    /**
     * Picker callback contract; only callback is invoked in this class.
     */
    public interface MyCallBack<T> {
        void callback(T entity);

        void failed(T entity);
    }

    /**
     * Produces the same application/json body as BasePresenter builds for its requests.
     */
    protected final RequestBody jsonStrToBodyData(String str) {
        return RequestBody.create(MediaType.parse("application/json"), str);
    }

    protected void uploadPic(String oriImgUrl, String token, String param, IDataCallBack<String> iDataCallBack) {
        // Two-step shrink: compressPicture writes a quality-50 JPEG to a temp file, then
        // Compressor fits it within 200×200 at quality 80.
        String path = compressPicture(oriImgUrl);
        File file = new File(path);
        try {
            File newFile = new Compressor(mContext)
                    .setMaxWidth(200)
                    .setMaxHeight(200)
                    .setQuality(80)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFile(file);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), newFile);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", newFile.getName(), requestFile);
            MultipartBody.Part token1 = MultipartBody.Part.createFormData("token", token);
            RequestBody token2 = RequestBody.create(MediaType.parse("multipart/form-data"), token);
            Map<String, RequestBody> params = new HashMap<>();
            RequestBody bodyParam = RequestBody.create(
                    MediaType.parse("application/json"), param);
        } catch (Exception e) {
            Log.e("err", e.toString());
            // Compression failures go straight to fail, not through onError.
            iDataCallBack.fail(e);
        }
    }

    protected void uploadFace(String oriImgUrl, String token, IDataCallBack<String> iDataCallBack) {
        // Same pipeline as uploadPic but at quality 90 in the second step.
        String path = compressPicture(oriImgUrl);
        File file = new File(path);
        try {
            File newFile = new Compressor(mContext)
                    .setMaxWidth(200)
                    .setMaxHeight(200)
                    .setQuality(90)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFile(file);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), newFile);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", newFile.getName(), requestFile);
            // The token is sent as its own multipart part next to the "file" part.
            RequestBody token2 = RequestBody.create(MediaType.parse("multipart/form-data"), token);
            RetrofitSingleton.getInstance();
            // Passing through request gives the upload the same SUCCESS filtering and lifecycle
            // binding as JSON calls; the empty string is only what gets logged as the parameter.
            request(RetrofitSingleton.getApiService().uploadImage2(token2, body), iDataCallBack, "");
        } catch (Exception e) {
            Log.e("err", e.toString());
            iDataCallBack.fail(e);
        }
    }

    /**
     * Decodes the whole image, writes it as JPEG at quality 50 to a new temp file, and returns
     * that file's path. If the path cannot be decoded, the temp file is still created but left
     * empty, and its path is still returned. The bitmap is recycled in the finally block once the
     * stream is closed.
     */
    protected String compressPicture(String path) {
        Bitmap b = BitmapFactory.decodeFile(path);
        File newFile = Utils.createTmpFile(mContext);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(newFile);
            if (b != null) {
                b.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (b != null) {
                b.recycle();
            }
        }
        return newFile.getAbsolutePath();
    }

    /**
     * Re-encodes via compressPicture, then fits the result within 600×600 at quality 90; returns
     * null if Compressor throws an IOException.
     */
    protected String compressedImg(String path) {
        String tmp = compressPicture(path);
        File or = new File(tmp);
        try {
            return new Compressor(mContext)
                    .setMaxWidth(600)
                    .setMaxHeight(600)
                    .setQuality(90)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFile(or)
                    .getAbsolutePath();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for an empty path or any read failure. The file is sized with available() and
     * read in one call, and Base64.DEFAULT inserts line breaks into the output.
     */
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
