/*
 * Fragment that takes its layout from getLayoutId for BaseMvpFragment, with a HomePresenter type
 * parameter; initData does nothing.
 */
package app.tab;

import android.os.Bundle;

import com.zx.a2_melvatec.R;

import app.contract.AdContract;
import app.presenter.HomePresenter;
import ui.BaseMvpFragment;

public class CckaFragment extends BaseMvpFragment<HomePresenter> implements AdContract.AdView {

    public static CckaFragment newInstance() {

        CckaFragment fragment = new CckaFragment();

        // The Bundle is empty, so the fragment gets non-null arguments that carry no values.
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ccka;
    }

    @Override
    public void initData() {

    }
}
