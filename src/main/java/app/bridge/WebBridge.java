/*
 * Operations a web page host implements, from navigation and sharing to toasts, links, loading,
 * and title or refresh control; each takes at most one argument.
 */
package app.bridge;

import com.zx.a2_melvatec.core.bean.h5bean.NewWebVIew;
import com.zx.a2_melvatec.core.bean.h5bean.OrderBean;
import com.zx.a2_melvatec.core.bean.h5bean.ScrollTopZero;
import com.zx.a2_melvatec.core.bean.h5bean.ShowRigitem;
import com.zx.a2_melvatec.core.bean.h5bean.ToAttention;
import com.zx.a2_melvatec.core.bean.share.Share;

public interface WebBridge {
    void showRightItem(ShowRigitem showRigitem);

    void refreshPage();

    void shareContent(Share share);


    void openWebView(NewWebVIew webVIew);

    void showLoginPage();
    void goBack();
    void finishPage();

    void copyText(String userSoftVersion);


    void showToast(String msg);

    void openLink(String url);

    void showLoading();

    void getServerlist();

    /**
     * The only member that returns a value; the rest are void.
     */
    String getIdentityType();

    void hideTitle();
    void setRefreshEnabled(boolean status);


    void reloadPage();

    void showAttention(ToAttention toAttention);


    void scrollToTop(ScrollTopZero scrollTopZero);

    void showOrder(OrderBean orderBean);

    void openUrl(String url);
}
