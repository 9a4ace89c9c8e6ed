package com.alipay.fintech.face.verify;

/**
 * Stand-in for the resource ids of the Alipay face SDK (its AAR is not served): the ids its code
 * looks up, declared by the app (res/values/face_verify.xml) as a merged library's would be.
 */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int ocr_take_photo_require_overlay = com.zx.a2_melvatec.R.id.ocr_take_photo_require_overlay;
        public static final int ocr_do_take_picture = com.zx.a2_melvatec.R.id.ocr_do_take_picture;
        public static final int ocr_take_photo_retry = com.zx.a2_melvatec.R.id.ocr_take_photo_retry;
        public static final int ocr_take_photo_confirm = com.zx.a2_melvatec.R.id.ocr_take_photo_confirm;

        private id() {
        }
    }
}
