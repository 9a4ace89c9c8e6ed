/*
 * Pack update contract: the presenter checks, downloads and installs packs. installPack and the
 * view's onPackReady take the same file, directory and version parameters.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;

import java.io.File;
import java.util.List;

public interface PackDownloadContract {
    interface PackDownloadView extends BaseView {
        void showPackUpdate(List<PackInfoList> packInfoLists);

        void onPackReady(File file, String baseDir, String version);
    }

    interface PackDownloadPresenter extends SessionStore<PackDownloadView> {
        void checkPackUpdate();
        //开始下载
        void startDownload();
        void installPack(File packFile, String baseDir, String version);
    }
}
