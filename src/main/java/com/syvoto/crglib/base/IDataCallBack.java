/*
 * Adapts an RxJava Subscriber: onNext goes to success, onError goes to fail, and completion is
 * ignored.
 */
package com.syvoto.crglib.base;

import rx.Subscriber;

/**
 * 接口请求的回调结果
 */
public abstract class IDataCallBack<T> extends Subscriber<T> {

	@Override
	public void onCompleted() {
	}
	
	@Override
	public void onError(Throwable e) {
		fail(e);
	}

	@Override
	public void onNext(T t) {
		success(t);
	}

	/**请求成功，返回数据*/
	public abstract void success(T entity);
	/**请求失败，返回异常*/
	public abstract void fail(Throwable ex);

}
