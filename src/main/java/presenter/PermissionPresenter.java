/*
 * Requests storage permissions through a PermissionRequester and reports the outcome to the view.
 * On API 28 and below it also requests phone-state permission. requestInfo builds the permission
 * list, turns it into an array and subscribes to the requester's boolean result.
 * onPermissionResult calls onRequestStart on true and showLoginError on false.
 */
package presenter;

import android.Manifest;
import android.os.Build;

import com.zx.a2_melvatec.core.DataManager;

import app.api.contract.RequestContract;
import app.session.BasePresenter;
import javax.inject.Inject;
import permission.PermissionRequester;

import java.util.ArrayList;
import java.util.List;

public class PermissionPresenter extends BasePresenter<RequestContract.View> implements RequestContract.Presenter {

    public DataManager dataManager;

    @Inject
    public PermissionPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void setView(RequestContract.View requestView) {
        this.view = requestView;
    }

    @Override
    public void requestInfo(PermissionRequester permissionRequester) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        // On SDK 29 and up, the array holds only the two storage permissions.
        if(Build.VERSION.SDK_INT <= 28) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }

        addDisposable2(permissionRequester.request(permissions.toArray(new String[0]))
                .subscribe(granted -> onPermissionResult(granted)));
    }

    private void onPermissionResult(Boolean granted) throws Exception {
        // granted is a boxed Boolean, so a null emission would throw a NullPointerException when
        // it is unboxed here.
        if (granted) {
            view.onRequestStart();
        } else {
            view.showLoginError();
        }
    }
}
