/*
 * Shows search results for a query passed in the launching intent as four pages, one per font path
 * string, in a pager that only the radio group can move. The query fills the search box, and
 * pressing Enter there posts a SearchEvent with the box's current text on the default EventBus.
 * Views are looked up through findCachedViewById, which keeps each one in viewCache after the
 * first lookup. showAdWithBanner is called last, once the pages are set up.
 */
package com.telrorex.write.two.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.telrorex.write.two.R;
import com.telrorex.write.two.ad.AdActivity;
import com.telrorex.write.two.adapter.FragmentAdapter;
import com.telrorex.write.two.base.BaseFragment;
import com.telrorex.write.two.entity.SearchEvent;
import com.telrorex.write.two.fragment.SearchItemFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public final class SearchActivity extends AdActivity {
    /**
     * Maps a view id, boxed as an Integer, to the View found for it; findCachedViewById creates it
     * on first use.
     */
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    protected void initView() {
        ((QMUIAlphaImageButton) findCachedViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchActivity.this.finish();
            }
        });
        String paramsContent = getIntent().getStringExtra("paramsContent");
        // A missing or empty query ends the activity before the search box, pager or ad are set
        // up; the return keeps the rest of initView from running after finish().
        if (paramsContent == null || paramsContent.length() == 0) {
            Toast.makeText(this, "搜索失败！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ((EditText) findCachedViewById(R.id.et_search)).setText(paramsContent);
        ((EditText) findCachedViewById(R.id.et_search)).setOnKeyListener(new View.OnKeyListener() {
            @Override
            public final boolean onKey(View view, int keyCode, KeyEvent event) {
                // Enter key released: post the typed text as a new search
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Only ACTION_UP posts, so one Enter press posts once rather than on both
                    // down and up. Empty text posts nothing.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        String content = ((EditText) SearchActivity.this.findCachedViewById(R.id.et_search)).getText().toString();
                        if (content.length() > 0) {
                            EventBus.getDefault().post(new SearchEvent(content));
                        }
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // Enter itself.
                return false;
            }
        });
        // The order of this list fixes page indices 0 to 3, which the radio group listener below
        // relies on.
        ArrayList<BaseFragment> fragmentsList = new ArrayList<>();
        fragmentsList.add(new SearchItemFragment(paramsContent, "fonts/楷"));
        fragmentsList.add(new SearchItemFragment(paramsContent, "fonts/隶"));
        fragmentsList.add(new SearchItemFragment(paramsContent, "fonts/行草"));
        fragmentsList.add(new SearchItemFragment(paramsContent, "fonts/篆"));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentsList);
        QMUIViewPager pager = (QMUIViewPager) findCachedViewById(R.id.pager);
        pager.setAdapter(fragmentAdapter);
        // A limit equal to the page count keeps all four fragments alive while another page is
        // shown.
        pager.setOffscreenPageLimit(fragmentsList.size());
        // With swiping off, the radio group is the only way to change page.
        pager.setSwipeable(false);
        ((RadioGroup) findCachedViewById(R.id.radio_group)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                int item;
                switch (i) {
                    case R.id.kai:
                        item = 0;
                        break;
                    case R.id.li:
                        item = 1;
                        break;
                    case R.id.xcao:
                        item = 2;
                        break;
                    case R.id.zhuan:
                        item = 3;
                        break;
                    // Any other id, including -1 when the group is cleared, leaves the current
                    // page as it is.
                    default:
                        return;
                }
                ((QMUIViewPager) SearchActivity.this.findCachedViewById(R.id.pager)).setCurrentItem(item, false);
            }
        });
        showAdWithBanner((FrameLayout) findCachedViewById(R.id.fl_banner), (FrameLayout) findCachedViewById(R.id.fl_prestrain));
    }

    /**
     * Returns the view for an id, calling findViewById only when the cache holds nothing for it; a
     * null result is stored too, so that id is looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
