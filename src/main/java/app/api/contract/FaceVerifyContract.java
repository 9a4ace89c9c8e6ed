/*
 * Declares the face-verification exchange: a presenter checks verification status, submits
 * certification requests and queries their outcome, and each view callback receives one result
 * bean. The two submit methods take the same FaceCertifyRequestBean and both results arrive as a
 * FaceCertifyBean, so a view can tell them apart only by which callback fires.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;
import com.zx.a2_melvatec.core.bean.verifiedface.FaceCertifyBean;
import com.zx.a2_melvatec.core.bean.verifiedface.FaceCertifyRequestBean;
import com.zx.a2_melvatec.core.bean.verifiedface.FaceQueryBean;
import com.zx.a2_melvatec.core.bean.verifiedface.FaceQueryRequestBean;
import com.zx.a2_melvatec.core.bean.verifiedface.VerifiedFaceBean;

public interface FaceVerifyContract {
    interface FaceVerifyView extends BaseView {

        void onVerifiedFace(VerifiedFaceBean verifiedFaceBean);

        void onCertifyResult(FaceCertifyBean faceCertifyBean);
        /**
         * The result of faceCertify (not faceCertifyL1, whose result goes to onCertifyResult), in
         * the same FaceCertifyBean.
         */
        void onCertifyL1Result(FaceCertifyBean faceCertifyBean);

        void onFaceQueryResult(FaceQueryBean faceQueryBean);
    }

    interface FaceVerifyPresenter extends SessionStore<FaceVerifyView> {
        //是否已实名认证
        void verifiedFace();
        //提交申请
        void faceCertify(FaceCertifyRequestBean faceCertifyRequestBean);
        /**
         * Same request type as faceCertify; only the method called selects the path.
         */
        void faceCertifyL1(FaceCertifyRequestBean faceCertifyRequestBean);
        //查询结果
        void faceQuery(FaceQueryRequestBean faceQueryRequestBean);
    }
}
