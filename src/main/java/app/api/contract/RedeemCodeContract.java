/*
 * Redemption contract: the presenter takes one code string, and the view receives either the
 * resulting RedmptionCodeBean or a failure signal without details.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;
import com.zx.a2_melvatec.core.bean.redmptioncode.RedmptionCodeBean;

/**
 * 兑换会员
 */
public interface RedeemCodeContract {
    interface RedeemCodeView extends BaseView {
        void onRedeemed(RedmptionCodeBean redmptionCodeBean);

        void onRedeemFailed();
    }

    interface RedeemCodePresenter extends SessionStore<RedeemCodeView> {
        //兑换会员
        void redeemCode(String code);
    }
}
