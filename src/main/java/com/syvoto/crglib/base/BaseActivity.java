/*
 * Base activity that fixes the setup order for subclasses and adds network and UI helpers.
 * onCreate tints the status bar, sets the subclass layout, binds views, runs the subclass hooks
 * onInitView and onInitData, and only then registers on the EventBus; onDestroy reverses this and
 * closes the loading dialog. request runs an Observable on an IO thread, delivers on the main
 * thread, ties it to the activity lifecycle, and passes results to the caller only when the
 * response JSON reports SUCCESS. Http is a lighter variant that hands results straight to an
 * action and ignores errors.
 */
package com.syvoto.crglib.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.net.ParseException;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvoto.crglib.R;
import com.google.gson.JsonParseException;
import com.gyf.barlibrary.ImmersionBar;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Holds the simple name of the concrete subclass, not of BaseActivity.
     */
    protected final String TAG = this.getClass().getSimpleName();
    private LayoutInflater mInflater;
    /**
     * Set in onCreate and released in onDestroy, so onDestroy relies on onCreate having run.
     */
    Unbinder unbinder;

    /**
     * Never assigned in this class; subclasses fill it.
     */
    public BasePresenter presenter;
    /**
     * Created lazily by setStatusBarAndFontColor and reused afterwards; stays null when a subclass
     * skips the status bar setup.
     */
    private ImmersionBar mStatusBar;

    /**
     * Points at this activity, set first in onCreate so helpers and subclasses can use it during
     * the init hooks.
     */
    protected BaseActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Subclasses return false from needSetStatusBar to keep the system status bar unchanged.
        if (needSetStatusBar()) {
            setStatusBarAndFontColor(R.color.crg_white, true);
        }
        // A layout id of 0 skips setContentView, leaving the content to the subclass.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // Binding follows setContentView so the layout's views exist, and precedes onInitView so
        // bound fields are ready there.
        unbinder = ButterKnife.bind(this);
        mInflater = getLayoutInflater();
        onInitView();
        onInitData();
        // Registration comes after the init hooks, so events posted while they run do not reach
        // this activity.
        EventBus.getDefault().register(this);
        LogUtils.e(this.getClass().getName());
    }

    protected boolean needSetStatusBar() {
        return true;
    }

    public void setStatusBarAndFontColor(@ColorRes int colorId, boolean darkFont) {
        // Only the first call builds the bar and sets fitsSystemWindows; later calls just change
        // colour and icon shade.
        if (mStatusBar == null) {
            mStatusBar = ImmersionBar.with(this);
            mStatusBar.fitsSystemWindows(true);
        }
        mStatusBar.statusBarColor(colorId);
        mStatusBar.statusBarDarkFont(darkFont, 0.2f).init();
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole window, e.g. 0.5f makes it half transparent and 1.0f
        // restores it.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * 隐藏标题栏
     */
    protected void hideTitleBar() {
        // Does nothing if the status bar was never set up.
        if (mStatusBar != null) {
            mStatusBar.fullScreen(true).init();
        }
    }

    /**
     * 初始化View
     */
    protected abstract void onInitView();

    /**
     * 初始化数据相关
     */
    protected abstract void onInitData();

    /**
     * 获取布局ID
     */
    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mStatusBar != null) {
            mStatusBar.destroy();
        }
        // Views are unbound and the dialog closed after super.onDestroy, so no binding or dialog
        // outlives the activity.
        unbinder.unbind();
        dismissLoadingDialog();
    }

    /**
     * Every emitted item is cast to String and parsed as a BaseBean, so the observable must emit
     * raw JSON strings; requestParams is used only in the log line. onStart, onCompleted and
     * onError always reach the caller's subscriber, but onNext reaches it only for a SUCCESS code.
     */
    public <T> void request(Observable observable, Subscriber<T> subscriber, String requestParams) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<T>bindToLifecycle())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        subscriber.onStart();
                    }

                    @Override
                    public void onNext(T t) {
                        LogUtils.e(BaseActivity.this.getClass().getName(), "param:" + requestParams, t.toString());
                        BaseBean result = GsonUtils.fromJson((String) t, BaseBean.class);
                        // For {"return_code":"FAIL","return_msg":"x"} the user sees "x" and the
                        // caller gets no onNext; any code other than the three checked is dropped
                        // without a message.
                        if (result.getReturn_code().equals("FAIL")) {
                            ToastUtils.showShort(result.getReturn_msg());
                        } else if (result.getReturn_code().equals("token_error")) {
                            ToastUtils.showShort("账号已在其他手机登录");
                            // Shows a "logged in on another phone" toast and posts a LoginOutEvent
                            // for whatever subscriber handles logout.
                            EventBus.getDefault().post(new LoginOutEvent("login_out"));
                        } else if (result.getReturn_code().equals("SUCCESS")) {
                            subscriber.onNext(t);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // The caller hears about the error first; the toast chosen below still
                        // follows.
                        subscriber.onError(ex);
                        Log.e("===", "接口-" + ex.getMessage());
                        // HTTP status errors show nothing and parse errors are only logged;
                        // timeouts, socket errors and all other failures each get their own toast.
                        if (ex instanceof HttpException) {
                        } else if (ex instanceof SocketTimeoutException) {
                            showToast("网络连接超时");
                        } else if (ex instanceof SocketException) {
                            showToast("未知的网络错误");
                        } else if (ex instanceof JsonParseException || ex instanceof JSONException || ex instanceof ParseException) {
                            Log.e("===", "接口500-解析错误" + ex.getMessage());
                        } else {
                            showToast("没有网络或其他错误");
                        }
                    }
                });
    }

    /**
     * Only onNext is forwarded to the action; completion and errors are swallowed, and no BaseBean
     * check is made.
     */
    protected <T> void Http(Observable observable, Action1<T> action) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<T>bindToLifecycle())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(T t) {
                        action.call(t);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
    }

    /**
     * Returns true only when v is an EditText and the touch falls outside its window rectangle.
     * With an input at left 100, top 200, size 300×50, a touch at (150, 220) gives false, while
     * (100, 220) gives true because the edges count as outside.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * A null argument shows the literal text "Object is Null"; anything else is shown via
     * String.valueOf.
     */
    public void showToast(Object object) {
        if (object != null) {
            Toast.makeText(this, String.valueOf(object), Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(this, "Object is Null", Toast.LENGTH_SHORT).show();

    }

    /**
     * Built once on the first showLoadingDialog call and reused for the rest of the activity's
     * life.
     */
    private AlertDialog alertDialog;

    /**
     * 显示加载框
     */
    public void showLoadingDialog() {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this).create();
            // A ColorDrawable with no colour is transparent, so only the loading_alert layout is
            // visible.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            // Non-cancelable, plus the key listener swallowing back and search, means only
            // dismissLoadingDialog can close it.
            alertDialog.setCancelable(false);
            alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }

                    return false;
                }
            });
            // created first, so that the alert's own template does not replace this layout on show
            alertDialog.create();
            alertDialog.setContentView(R.layout.loading_alert);
            // Touches outside the dialog do not close it either.
            alertDialog.setCanceledOnTouchOutside(false);
        }
        // Later calls just show the same dialog again.
        alertDialog.show();
    }

    /**
     * 隐藏加载框
     */
    public void dismissLoadingDialog() {
        // Does nothing if the dialog was never built or is already hidden, which lets onDestroy
        // call it without checks.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
