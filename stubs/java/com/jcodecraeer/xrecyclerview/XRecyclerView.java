// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): a RecyclerView that asks for a refresh on a pull at the top and for more at the end.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Draws no refresh header or loading footer, unlike the library; onRefresh fires when a downward
 * drag over 60dp ends at the top.
 */
public class XRecyclerView extends RecyclerView {

    private static final int PULL_DP = 60;

    private LoadingListener loadingListener;
    private boolean loadingMore;
    private boolean noMore;
    private float downY;
    private boolean draggedUp;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Also fires after an upward drag on a list too short to scroll.
                if (newState == SCROLL_STATE_IDLE && draggedUp && !canScrollVertically(1)
                        && loadingListener != null && !loadingMore && !noMore) {
                    loadingMore = true;
                    loadingListener.onLoadMore();
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            draggedUp = dy < 0;
            // No running refresh is tracked, so each such pull calls onRefresh again.
            if (dy > PULL_DP * getResources().getDisplayMetrics().density && !canScrollVertically(-1)
                    && loadingListener != null) {
                loadingListener.onRefresh();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void refreshComplete() {
        loadingMore = false;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
