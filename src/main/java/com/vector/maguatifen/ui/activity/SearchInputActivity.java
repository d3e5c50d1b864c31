/*
 * Takes a search keyword and keeps a per-user history of up to 15 recent terms in DataPool as a
 * JSON string array. The chosen term opens SearchActivity. History is loaded in onCreate and
 * redrawn as tappable items on each resume; search() moves the term to the front, trims the list,
 * saves it and launches the results. The keyboard's search action and a tap on a history item both
 * go through search(). A SearchBackEvent from the results screen closes this screen; registration
 * in onCreate is paired with unregistration in onDestroy.
 */
package com.vector.maguatifen.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.vector.emvp.etp.EtpEvent;
import com.vector.emvp.model.DataPool;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.SearchInputActivityBinding;
import com.vector.maguatifen.entity.event.SearchBackEvent;
import com.vector.maguatifen.manager.UserManager;
import com.vector.maguatifen.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 输入关键字搜索
 */
public class SearchInputActivity extends BaseEmvpActivity {

    private SearchInputActivityBinding mBinding;

    @Inject
    UserManager mUserManager;
    @Inject
    DataPool mDataPool;

    /**
     * DataPool key, one per user id; logged-out users share the key for id 0.
     */
    private String mHistoryKey;
    /**
     * Most recent term first. It stays null until stored history is loaded or the first search
     * runs.
     */
    private List<String> mHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = SearchInputActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mHistoryKey = "search_history_" + (0);// 未登录也允许搜索
        if (mUserManager.isLogin()) {
            mHistoryKey = "search_history_" + (mUserManager.getUserId());
        }
        // 更新历史记录
        String history = mDataPool.getString(mHistoryKey);
        // The stored JSON array is parsed element by element into strings; when nothing is stored
        // the list stays null.
        if (!history.isEmpty()) {
            Gson gson = new Gson();
            JsonArray jsonElements = JsonParser.parseString(history).getAsJsonArray();
            mHistory = new ArrayList<>();
            for (JsonElement jsonElement : jsonElements) {
                String s = gson.fromJson(jsonElement, String.class);
                mHistory.add(s);
            }
            updateHistory();
        }

        // 监听回车点击事件
        mBinding.editText.setOnEditorActionListener((v, actionId, event) -> {
            // Some keyboards send an Enter key event instead of the search action, once on key down
            // and once on key up; only key down searches. The event can be null for IME actions,
            // hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    search();
                }
                return true;
            }
            return false;
        });

        // Registered here so onMain can receive SearchBackEvent while this screen sits under
        // SearchActivity.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMain(SearchBackEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void search() {
        String content = mBinding.editText.getText().toString().trim();
        // Blank input is ignored: nothing is saved and nothing is launched.
        if(content.isEmpty()) {
            return;
        }
        if (mHistory == null) {
            mHistory = new ArrayList<>();
        }
        // A repeated term is removed first, so it appears once, at the front.
        int index = mHistory.indexOf(content);
        if (index > -1) {
            mHistory.remove(index);
        }
        mHistory.add(0, content);
        // Only one term is added per call, so one removal keeps the cap. With 15 stored and a new
        // term, the size reaches 16 and index 15, the oldest term, is dropped.
        if (mHistory.size() > 15) {
            // 多余15条，删除最后一条。
            mHistory.remove(15);
        }
        Gson gson = new Gson();
        String historyJson = gson.toJson(mHistory);
        // The whole list is rewritten under the user's key on each search.
        mDataPool.putString(mHistoryKey, historyJson);

        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("keyWord", content);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // History is redrawn here so a term searched before leaving shows up when the user
        // returns.
        updateHistory();
        KeyboardUtils.showSoftInput(mContext, mBinding.editText);
    }

    private void updateHistory() {
        if (mHistory == null || mHistory.isEmpty()) {
            mBinding.historyTips.setVisibility(View.GONE);
            mBinding.historySearch.setVisibility(View.GONE);
            return;
        }
        mBinding.historyTips.setVisibility(View.VISIBLE);
        mBinding.historySearch.setVisibility(View.VISIBLE);
        // Old items are removed before the list is rebuilt.
        mBinding.historySearch.removeAllViews();
        for (String s : mHistory) {
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.search_history_item, mBinding.historySearch, false);
            // Copies the item text into the field and searches it, which also moves the term to
            // the front of the history.
            tv.setOnClickListener(v -> {
                TextView tx = (TextView) v;
                mBinding.editText.getText().clear();
                mBinding.editText.getText().append(tx.getText());
                search();
            });
            tv.setText(s);
            mBinding.historySearch.addView(tv);
        }
    }

    @Override
    public void response(EtpEvent event) {
        // No event ids are handled here.
        switch (event.getEventId()) {
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_history:
                // Clears both the stored key and the in-memory list, then hides the history
                // section.
                mDataPool.remove(mHistoryKey);
                mHistory.clear();
                updateHistory();
                break;
            case R.id.left_button:
                finish();
                break;
        }
    }
}
