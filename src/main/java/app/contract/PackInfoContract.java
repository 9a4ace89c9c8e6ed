package app.contract;

import com.zx.a2_melvatec.core.bean.info.PackInfoList;

import java.util.List;

import app.session.SessionStore;

import app.base.BaseView;

/**
 * 套餐信息页面的契约接口，用于定义View和Presenter的交互规范
 */
public interface PackInfoContract {

    /**
     * 套餐信息页面的View接口，继承自BaseView
     */
    interface PackInfoView extends BaseView {
        /**
         * 显示套餐信息列表
         * @param packInfoList 套餐信息列表
         */
        void showPackInfo(List<PackInfoList> packInfoList);
        /**
         * 隐藏加载动画
         */
        void hideLoading();
        /**
         * 加速线路停止时隐藏横幅
         */
        void hideBanner();
    }

    /**
     * 套餐信息页面的Presenter接口，继承自SessionStore
     */
    interface PackInfoPresenter extends SessionStore<PackInfoView> {
        /**
         * 加载套餐信息
         */
        void loadPackInfo();
    }
}
