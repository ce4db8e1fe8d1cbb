/*
 * Joins two presenters on one screen. tabPresenter fills the TabLayout; selecting a tab stores its
 * giftId and asks rankPresenter for page 1, and scrolling to the end asks for the next page while
 * morePages is true. Ranked rows are stored as formatted strings in rows, which the ArrayAdapter
 * displays. The state TextView shows the loading, empty or error text for both presenters. Both
 * views are attached in initViews and detached in onDestroy.
 */
package com.zenvitix.live.ui.giftfeed;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvitix.live.R;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.base.BaseActivity;
import com.zenvitix.live.binding.GiftTabActivityBinding;
import com.zenvitix.live.ui.giftfeed.contract.GiftRankView;
import com.zenvitix.live.ui.giftfeed.contract.GiftTabView;
import com.zenvitix.live.ui.giftfeed.presenter.GiftRankPresenter;
import com.zenvitix.live.ui.giftfeed.presenter.GiftTabPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The gift ranking: the server's gift tabs, and for the selected one the hosts ranked by the
 * gifts received this week, a page at a time. The intent extra "gender" narrows both.
 */
public class GiftTabActivity extends BaseActivity<GiftTabActivityBinding> implements GiftTabView, GiftRankView {
    /**
     * A page of exactly 20 rows means more may follow; a shorter page ends paging.
     */
    private static final int PAGE_SIZE = 20;

    private final GiftTabPresenter tabPresenter = new GiftTabPresenter();
    private final GiftRankPresenter rankPresenter = new GiftRankPresenter();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TabLayout tabs;
    private TextView state;
    private String gender;
    /**
     * Starts out empty and is set from the selected tab's tag before each ranking load.
     */
    private String giftId = "";
    /**
     * Holds the page last requested, not the last one loaded.
     */
    private int page;
    private boolean morePages;

    @Override
    protected int getLayoutId() {
        return R.layout.gift_tab_activity;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A missing extra is sent as an empty gender.
        gender = getIntent().getStringExtra("gender") != null ? getIntent().getStringExtra("gender") : "";
        tabs = findViewById(R.id.gift_tabs);
        state = findViewById(R.id.gift_state);
        ListView list = findViewById(R.id.gift_rank_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // loadRank clears morePages before each request, and only a loaded page sets it
                // again, so repeated scroll events at the bottom ask once per page. For example,
                // with 20 rows, first 12 plus visible 8 reaches 20 and loads page 2.
                if (morePages && total > 0 && first + visible >= total) {
                    loadRank(page + 1);
                }
            }
        });
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag holds the giftId string set in onTabsLoaded.
                giftId = (String) tab.getTag();
                loadRank(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again reloads its ranking from page 1.
                loadRank(1);
            }
        });
        tabPresenter.attachView(this);
        rankPresenter.attachView(this);
    }

    @Override
    protected void initData() {
        // Asks for the first page of tabs for this gender, with an empty tab id, as a refresh.
        tabPresenter.loadGiftTabs(gender, "", 1, true);
    }

    @Override
    protected void onDestroy() {
        tabPresenter.detachView();
        rankPresenter.detachView();
        super.onDestroy();
    }

    private void loadRank(int page) {
        this.page = page;
        // Clearing the flag here blocks further scroll loads until this page answers. If the
        // request fails the flag stays false, so paging stops.
        morePages = false;
        // Page 1 is sent as a refresh, which leads to onRankRefreshed.
        rankPresenter.loadGiftRank(gender, giftId, "week", page, PAGE_SIZE, Locale.getDefault().getLanguage(), System.currentTimeMillis(), page == 1);
    }

    /** Adds the tabs; selecting the server's selected tab (else the first) loads its ranking. */
    @Override
    public void onTabsLoaded(ApiResponse response) {
        tabs.removeAllTabs();
        TabLayout.Tab selected = null;
        for (JsonElement e : rowsOf(response)) {
            JsonObject item = e.getAsJsonObject();
            // Each item must have name, giftId and selected; if one is missing, the get call gives
            // null and the next call on it throws.
            TabLayout.Tab tab = tabs.newTab().setText(item.get("name").getAsString()).setTag(item.get("giftId").getAsString());
            // Tabs are added unselected, so no ranking load fires until select() runs below.
            tabs.addTab(tab, false);
            // The first tab is the fallback, and any later tab marked selected replaces it, so the
            // last marked tab wins. For example, A, B(selected), C(selected) picks C.
            if (selected == null || item.get("selected").getAsBoolean()) {
                selected = tab;
            }
        }
        // With no tabs, no ranking is loaded and only the empty text shows.
        if (selected == null) {
            showEmpty();
        } else {
            // select() fires onTabSelected, which stores the giftId and loads page 1.
            selected.select();
        }
    }

    @Override
    public void onRankRefreshed(ApiResponse response) {
        // A refresh clears the rows and then appends the new ones the same way a later page does.
        rows.clear();
        onRankLoadedMore(response);
    }

    @Override
    public void onRankLoadedMore(ApiResponse response) {
        JsonArray ranked = rowsOf(response);
        for (JsonElement e : ranked) {
            JsonObject row = e.getAsJsonObject();
            // Each row needs rank and total as numbers and nickname as text, and the string
            // resource formats them.
            rows.add(getString(R.string.gift_rank_row, row.get("rank").getAsInt(), row.get("nickname").getAsString(), row.get("total").getAsInt()));
        }
        // A short page, such as 7 rows, clears morePages; exactly 20 rows keeps it on for the next
        // scroll.
        morePages = ranked.size() == PAGE_SIZE;
        adapter.notifyDataSetChanged();
        // The check is on all rows, so an empty later page keeps the list and only ends paging.
        if (rows.isEmpty()) {
            showEmpty();
        } else {
            state.setVisibility(View.GONE);
        }
    }

    private static JsonArray rowsOf(ApiResponse response) {
        // Data that is not a JSON array, including null, counts as no rows.
        return response.getData() instanceof JsonArray ? (JsonArray) response.getData() : new JsonArray();
    }

    @Override
    public void showLoading() {
        showState(R.string.gift_rank_loading);
    }

    /** Hides the loading text only; an empty or error text stays. */
    @Override
    public void hideLoading() {
        // The shown text is compared with the loading string, so a finished load hides only its
        // own message.
        if (getString(R.string.gift_rank_loading).contentEquals(state.getText())) {
            state.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty() {
        showState(R.string.gift_rank_empty);
    }

    @Override
    public void showError() {
        showState(R.string.gift_rank_error);
    }

    private void showState(int text) {
        state.setText(text);
        state.setVisibility(View.VISIBLE);
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
