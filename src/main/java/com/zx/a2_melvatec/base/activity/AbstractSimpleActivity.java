/*
 * Base activity that fixes one startup order: onCreate sets the layout from getLayoutId, binds
 * views with ButterKnife, registers the activity in ActivityStack, then calls attachPresenter,
 * initData and initView in that sequence. onDestroy removes the registration and releases the view
 * bindings.
 */
package com.zx.a2_melvatec.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import manager.ActivityStack;

/**
 *  Activity 基类，简化代码复用
 */
public abstract class AbstractSimpleActivity extends AppCompatActivity {

    public Unbinder unbinder;

    public AbstractSimpleActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        activity = this;
        ActivityStack.Holder.getInstance().register(this);
        // The three hooks run after binding, so subclasses can already use bound views in each of
        // them.
        attachPresenter();
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.Holder.getInstance().unregister(this);
        Unbinder unbinder = this.unbinder;
        // A ButterKnife unbinder throws if it is used twice, so the field is nulled after the one
        // release; EMPTY has nothing to release.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            this.unbinder = null;
        }
    }

    //get the activity layout id
    public abstract int getLayoutId();

    //init the views in activity page
    public abstract void initView();

    //initialize the logic data
    public abstract void initData();

    //attach the presenter to view
    public abstract void attachPresenter();
}
