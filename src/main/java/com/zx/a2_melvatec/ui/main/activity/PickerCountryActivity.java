/*
 * Shows a searchable list of countries with flags and dialing codes, grouped under letter headers,
 * and returns the tapped country to the caller as a JSON extra with RESULT_OK. initView loads
 * every country into allCountries, copies them into filteredCountries and builds CountryAdapter on
 * that second list. On each edit the search watcher rebuilds filteredCountries from allCountries.
 * The side bar scrolls the list to the header of a touched letter, and initData only sets up the
 * toolbar.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CountryViewHolder;
import app.adapter.SectionAdapter;
import app.adapter2.TextViewHolder;
import app.api.contract.EmptyContract2;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.pickcountry.Country;
import com.zx.a2_melvatec.core.bean.pickcountry.PyEntity;
import com.zx.a2_melvatec.ui.view.SideBar;

import presenter.AccountPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择国家
 */
public class PickerCountryActivity extends BaseActivity<AccountPresenter> implements EmptyContract2.View {


    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.rv_pick)
    public RecyclerView rvPick;
    @BindView(R.id.side)
    public SideBar side;
    @BindView(R.id.tv_letter)
    public TextView tvLetter;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;


    /**
     * Holds the rows the adapter shows; the adapter is built on this same list object, and the
     * search watcher clears and refills it in place.
     */
    public ArrayList<Country> filteredCountries = new ArrayList<>();
    /**
     * Full country list, filled in initView and only read afterwards; every search filters from
     * it, so deleting the search text brings back all rows.
     */
    public ArrayList<Country> allCountries = new ArrayList<>();


    @Override
    public int getLayoutId() {

        return R.layout.activity_pickercountry_layout;
    }


    @Override
    public void initView() {
        allCountries.clear();
        allCountries.addAll(Country.getAll(this, null));
        filteredCountries.clear();
        filteredCountries.addAll(allCountries);
        CountryAdapter adapter = new CountryAdapter(filteredCountries);
        rvPick.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPick.setLayoutManager(layoutManager);
        rvPick.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String filter = editable.toString();
                filteredCountries.clear();
                for (Country country : allCountries) {
                    // A country matches if its name contains the typed text ignoring case, or if
                    // its code, turned into a string, contains the text as typed. For example
                    // "ger" keeps a name like Germany, and "44" keeps a country whose code is 44;
                    // an empty filter keeps every country, since every string contains the empty
                    // string.
                    if (country.name.toLowerCase().contains(filter.toLowerCase())) {
                        filteredCountries.add(country);
                    } else if (String.valueOf(country.code).contains(filter)) {
                        filteredCountries.add(country);
                    }
                }
                // filteredCountries is the same list the adapter was built with, so updateData
                // receives that list after it was refilled.
                adapter.updateData(filteredCountries);
            }
        });
        // Adds a "#" entry to the side bar, passing the side bar's current number of indexes as
        // its position.
        final int size = side.indexes.size();
        side.addIndex("#", size);
        side.setOnLetterChangeListener(new SideBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // The letter bubble shows for every touched letter, even one that has no header in
                // the list.
                tvLetter.setVisibility(View.VISIBLE);
                tvLetter.setText(letter);
                int letterPosition = adapter.getLetterPosition(letter);
                // getLetterPosition gives -1 when no header carries that letter, for example after
                // a search leaves no country under it; the list then stays where it is.
                if (letterPosition == -1) {
                    return;
                }
                // An offset of 0 puts the header row at the very top of the visible list.
                layoutManager.scrollToPositionWithOffset(letterPosition, 0);
            }

            @Override
            public void onReset() {
                tvLetter.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        mCommonToolbarTitleTv.setText(R.string.areacode);
        mCommonToolbarResetTv.setVisibility(View.GONE);
        mArticleDetailToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
    }


    /**
     * Binds the section adapter's two row kinds: country rows from the PyEntity list, and letter
     * headers. bindItem casts each entity to Country, so the list passed in must hold only Country
     * objects.
     */
    public class CountryAdapter extends SectionAdapter<RecyclerView.ViewHolder> {

        public CountryAdapter(List<? extends PyEntity> entities) {
            super(entities);
        }

        @Override
        public void bindItem(RecyclerView.ViewHolder holder, final PyEntity entity, int position) {
            CountryViewHolder cholder = (CountryViewHolder) holder;
            final Country country = (Country) entity;
            cholder.flagView.setImageResource(country.flag);
            cholder.nameView.setText(country.name);
            cholder.codeView.setText("(" + country.code + ")");
            holder.itemView.setOnClickListener(v -> onCountryPicked(country, v));
        }

        @SensorsDataInstrumented
        private void onCountryPicked(Country country, View view) {
            Intent intent = new Intent();
            intent.putExtra("country", country.toJson());
            setResult(RESULT_OK, intent);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override public void bindHeader(RecyclerView.ViewHolder holder, Header header, int position) {
            TextViewHolder holder2 = (TextViewHolder) holder;
            // Header letters are always shown upper-cased.
            holder2.textView.setText(header.letter.toUpperCase());
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_country_large_padding, parent, false);
            return new CountryViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_letter, parent, false);
            return new TextViewHolder(view);
        }
    }


    @OnClick({R.id.et_search, R.id.rv_pick, R.id.side, R.id.article_detail_toolbar})
    public void onViewClicked(View view) {
        // Of the four bound ids only the toolbar acts: a click on it closes the screen without
        // setting a result, while clicks on the search box, the list or the side bar match no case
        // and do nothing.
        switch (view.getId()) {
            case R.id.article_detail_toolbar:
                finish();
                break;
        }
    }


}
