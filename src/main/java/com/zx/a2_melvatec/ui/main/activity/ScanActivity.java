/*
 * Runs a full-screen QR camera scanner that can also decode a code from a picked gallery image,
 * then routes the decoded text. Camera results arrive through the scanner completion listener and
 * gallery results through onActivityResult, and both end in handleContent. Non-HTTP text is
 * rejected, URLs whose host is on a fixed allow list open in the web view with a client parameter,
 * and any other HTTP URL is parsed as a scan-login code whose pieces are stored in ScanLoginBean
 * before ScanLoginActivity starts. Permission requests run as Rx subscriptions collected in one
 * CompositeDisposable that onDestroy clears. Most outcomes, success or failure, finish the
 * activity.
 */
package com.zx.a2_melvatec.ui.main.activity;

import app.device.ContextWrapperHelper;
import app.analytics.AnalyticsManager;
import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.ImageUtils;
import app.util.Logger;
import app.util.WebNavigator;

import permission.PermissionRequester;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.client.result.ParsedResultType;
import com.mylhyl.zxing.scanner.ScannerView;
import com.mylhyl.zxing.scanner.result.AddressBookResult;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.info.ScanLoginBean;

import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;

import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.ParsedResult;

public class ScanActivity extends Activity {

    /**
     * Request code for the gallery pick started from the camera icon; onActivityResult acts only
     * on this code.
     */
    public static final int REQUEST_PICK_IMAGE = 1234;
    public ScannerView scannerView;

    /**
     * Created lazily by addDisposable, so it stays null until the first subscription is added, and
     * onDestroy checks for that.
     */
    public CompositeDisposable disposables;

    /**
     * Static entry used by the scanner callback; it only forwards the URI text to handleContent on
     * the given activity.
     */
    public static void handleResult(ScanActivity sc, String result) {
        sc.handleContent(result);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ContextWrapperHelper.wrap(newBase));
    }

    /**
     * Only a denial acts: it shows a toast, logs and closes the page, while a grant leaves the
     * scanner running.
     */
    private void onCameraPermission(Boolean aBoolean) throws Exception {
        if (!aBoolean) {
            CommonUtils.showToastMessage("请同意相机权限后再试呀！");
            ClientLogger.log("扫描页-相机权限拒绝");
            finish();
        }
    }

    public void addDisposable(io.reactivex.disposables.Disposable subscription) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(subscription);
    }


    /**
     * Copies every ARGB pixel into one int array (a 1080 by 1920 image needs 2,073,600 ints) and
     * feeds it through a hybrid binarizer to the QR reader with UTF-8 and try-harder hints.
     * Returns null both for a null bitmap and when no readable code is found.
     */
    public static Result decodeQrCode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels;
        pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source));
        com.google.zxing.qrcode.QRCodeReader reader = new com.google.zxing.qrcode.QRCodeReader();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = reader.decode(binaryBitmap, hints);
            return result;
        } catch (NotFoundException | ChecksumException | FormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shared failure exit: every rejected code shows the same message and closes the scanner.
     */
    public final void showNotSupported() {
        CommonUtils.showToastMessage(getString(R.string.qr_not_supported));
        finish();
    }

    /**
     * Expects a URL with "cn/" followed by the encoded payload; a URL without "cn/" leaves
     * split[1] missing, and that, invalid Base64 or a payload without "{" all throw and land in
     * the catch, which rejects the code.
     */
    public final void handleLoginCode(String qrCode) {
        String[] split = qrCode.split("cn/");
        // String.split drops trailing empty pieces, so a string that is nothing but "cn/" gives a
        // zero-length array and is rejected here.
        if (split.length == 0) {
            showNotSupported();
            return;
        }
        try {
            // The part after "cn/" is Base64 text of the form "<time>{<code>}"
            byte[] decode = Base64.decode(split[1], Base64.DEFAULT);
            String qrCode1 = new String(decode);
            Logger.debug("split[1]" + qrCode1);
            String[] split1 = qrCode1.split("\\{");
            // Example: decoded text "12345{abc}" splits on "{" into "12345" and "abc}", so the
            // time becomes "12345" and the code becomes "abc" once its last character is cut off.
            String code = split1[1].substring(0, split1[1].length() - 1);
            synchronized (Logger.class) {
            }
            // The bean is filled before ScanLoginActivity starts, and that activity fetches it
            // through BeanFactory.get in the same way; uid comes from the current user config.
            ScanLoginBean scanLoginBean = BeanFactory.get(ScanLoginBean.class);
            scanLoginBean.setQrCode(code);
            scanLoginBean.setTime(split1[0]);
            scanLoginBean.setUid(MelvaTecApplication.getAppComponent()
                    .getDataManager().getUserConfig().getUid());
            Intent intent = new Intent(ScanActivity.this, ScanLoginActivity.class);
            startActivity(intent);
            // Finishing removes the scanner, so going back from the login page does not return to
            // it.
            finish();
        } catch (Exception e) {
            showNotSupported();
        }
    }

    public final void openUrl(String content) {
        try {
            String url = content;
            if (!url.contains("client=")) {
                if (url.contains("?")) {
                    url += "&client=1";
                } else {
                    url += "?client=1";
                }
            }
            WebNavigator.openArticleUrl(ScanActivity.this, url);
            finish();
        } catch (Exception e) {
            showNotSupported();
        }
    }

    /**
     * Lowercases the host and accepts it if it equals an entry or ends with a dot plus an entry,
     * so a.portal.example passes while xportal.example does not; a URL that fails to parse or has
     * no host is refused.
     */
    public final boolean isAllowedHost(String url) {
        String[] allowedHosts = {"portal.example", "staging.example"};
        String urlHost;
        try {
            urlHost = Uri.parse(url).getHost();
        } catch (Exception e) {
            return false;
        }
        if (urlHost == null) {
            return false;
        }
        urlHost = urlHost.toLowerCase(Locale.ROOT);
        for (String host : allowedHosts) {
            if (urlHost.equals(host) || urlHost.endsWith("." + host)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isHttpUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    /**
     * The scheme check runs first, so isAllowedHost and handleLoginCode only see http or https
     * URLs, and allowed hosts are tried before the login parser.
     */
    public final void handleContent(String content) {
        if (!isHttpUrl(content)) {
            showNotSupported();
            return;
        }
        if (isAllowedHost(content)) {
            openUrl(content);
        } else {
            handleLoginCode(content);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the image pick request is handled, and a result without returned data is ignored.
        if (requestCode == REQUEST_PICK_IMAGE && data != null) {
            // The picked content URI is turned into a file path and loaded as a bitmap;
            // decodeQrCode accepts a null bitmap and returns null for it.
            String fileSrc = ImageUtils.resolveImagePath(this, data.getData());
            Bitmap bitmap = ImageUtils.loadBitmap(fileSrc);
            // 没有发现二维码的情况下会走第一个
            Result result = decodeQrCode(bitmap);
            if (result == null) {
                CommonUtils.showToastMessage(getString(R.string.qr_not_supported));
            } else {
                Logger.debug("---@@@@@@@@-->" + result.getText());
                handleContent(result.getText());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_layout);
        findViewById(R.id.scan_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        scannerView = (ScannerView) findViewById(R.id.scanner_view);
        // The scan frame covers the whole screen, and the laser and hint text are hidden by a
        // transparent color and a zero text size.
        scannerView.isScanFullScreen(true);
        scannerView.setLaserColor(android.R.color.transparent);
        scannerView.setDrawTextSize(0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_MyScan_PV", "我的-扫描二维码取景页浏览");

        ((ImageView) findViewById(R.id.camera)).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Only URI results go on to handleContent. TEXT and ADDRESSBOOK results show the
        // unsupported message, log the type and close, and any other result type falls through the
        // switch with no action, leaving the scanner open.
        scannerView.setOnScannerCompletionListener(new com.mylhyl.zxing.scanner.OnScannerCompletionListener() {

            @Override
            public void onScannerCompletion(Result rawResult, ParsedResult resultHandler, Bitmap barcode) {
                ParsedResultType type = resultHandler.getType();
                switch (type) {
                    case URI:
                        URIParsedResult uriResult = (URIParsedResult) resultHandler;
                        String code = uriResult.getURI();
                        Logger.debug("---@@@@@@@@222-->" + code);
                        ScanActivity.handleResult(ScanActivity.this, code);
                        break;
                    case TEXT:
                        Logger.debug("---@@@@@@@@3333-->" + rawResult.getText());
                        CommonUtils.showToastMessage(getString(R.string.qr_not_supported));
                        ClientLogger.log("扫描页-扫描结果-TEXT");
                        finish();
                        break;
                    case ADDRESSBOOK:
                        AddressBookParsedResult addressBook = (AddressBookParsedResult) resultHandler;
                        Logger.debug("---@@@@@@@@1111-->" + new AddressBookResult(addressBook));
                        CommonUtils.showToastMessage(getString(R.string.qr_not_supported));
                        ClientLogger.log("扫描页-扫描结果-ADDRESSBOOK");
                        finish();
                        break;
                }
            }

        });

        // On the huawei channel, permissions are requested only after an explanatory dialog and
        // only until the data manager's scan status records a grant; once it is set, this branch
        // requests nothing. Other channels request the permissions on every creation.
        if ("huawei".equals(CommonUtils.getChannel2())) {
            DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
            if (!dataManager.getScanStatus()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("扫码登录授权");
                builder.setMessage("本产品支持TV，官网等扫码快速登录，需要向您申请相机和存储空间权限用于扫码功能，在同意授权之后，即可扫码点击确认登陆");
                Dialog dialog = builder
                        .setNegativeButton("取消授权", new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                addDisposable(new PermissionRequester(ScanActivity.this)
                                        .request(getPermissions().toArray(new String[0]))
                                        .subscribe(aBoolean -> handleCameraPermission(dataManager, aBoolean)));
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }

                            // A grant records the scan status so later visits skip the dialog; a
                            // denial closes the page without recording anything, so the dialog
                            // appears again next time.
                            private void handleCameraPermission(DataManager dataManager, Boolean aBoolean) throws Exception {
                                if (!aBoolean) {
                                    ClientLogger.log("扫描页-华为-相机权限拒绝");
                                    finish();
                                } else {
                                    dataManager.setScanStatus(true);
                                }
                            }
                        }).create();
                // The dialog cannot be dismissed by back or by an outside tap, so the user must
                // choose one of its two buttons.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

            }
        } else {
            addDisposable(new PermissionRequester(this).request(getPermissions().toArray(new String[0])).subscribe(this::onCameraPermission));
        }
    }

    @Override
    public void onDestroy() {
        // Clearing disposes every pending permission subscription, so results that arrive after
        // destruction do not call into this activity.
        super.onDestroy();

        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onPause() {
        // The camera preview is paused before the superclass call and resumed before it in
        // onResume, so it follows the activity's visible state.
        scannerView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        scannerView.onResume();
        super.onResume();
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Camera is always requested; storage access is READ_MEDIA_IMAGES from API 33 on and the older
     * read and write external storage pair below it, so the list has two or three entries.
     */
    private ArrayList<String> getPermissions() {

        ArrayList<String> permissionList = new ArrayList<>();
        // 摄像头权限
        permissionList.add(Manifest.permission.CAMERA);
        // 相册读写权限
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissionList;
    }
}
