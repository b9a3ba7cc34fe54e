package com.obritor.zhongyililiao.common.util;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Paging for a list screen. Pages start at 1. Pull-to-refresh (and refreshPage) asks the
 * provider for page 1; scrolling to the end of the list asks for the next page once the last
 * page has arrived and was not empty. The provider answers by calling setData.
 */
public class PageLimitDelegate<T> {

    public interface DataProvider {
        void loadData(int page);
    }

    private final DataProvider provider;
    private SwipeRefreshLayout refreshLayout;
    private BaseQuickAdapter<T, ?> adapter;
    /** Last page asked for. */
    private int page = 1;
    /** Last page whose data arrived. */
    private int loadedPage = 0;
    private boolean hasMore = true;

    public PageLimitDelegate(DataProvider provider) {
        this.provider = provider;
    }

    /** Wires refresh and load-more to the views, then loads page 1. */
    public void attach(SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, BaseQuickAdapter<T, ?> adapter) {
        this.refreshLayout = refreshLayout;
        this.adapter = adapter;
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshPage();
                }
            });
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    if (dy > 0 && !view.canScrollVertically(1)) {
                        loadMore();
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView view, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !view.canScrollVertically(1)
                            && view.canScrollVertically(-1)) {
                        loadMore();
                    }
                }
            });
        }
        refreshPage();
    }

    /** Reloads from page 1; the next setData replaces the list. */
    public void refreshPage() {
        page = 1;
        hasMore = true;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        provider.loadData(page);
    }

    private void loadMore() {
        if (adapter == null || !hasMore || loadedPage != page) {
            return;
        }
        page++;
        provider.loadData(page);
    }

    /** The data of the page last asked for: replaces the list on page 1, else appends. */
    public void setData(List<T> list) {
        loadedPage = page;
        hasMore = list != null && !list.isEmpty();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (adapter == null) {
            return;
        }
        if (page == 1) {
            adapter.setNewData(list);
        } else if (hasMore) {
            adapter.getData().addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
