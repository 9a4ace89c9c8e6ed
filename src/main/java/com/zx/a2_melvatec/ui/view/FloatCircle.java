/*
 * Places a round, draggable floating button in the bottom-right corner of this frame and, when it
 * is tapped, opens a popup for choosing the API host and the web host. Each time the popup opens,
 * its inflated views are stored in fields, the rows matching GeeksApis.HOST and WEB_HOST are
 * marked, and every tap is recorded in a fresh IpConfig that the commit button writes into
 * PrefsStore. onInterceptTouchEvent and onTouchEvent share the touch-tracking fields and move the
 * button through QMUIViewOffsetHelper. onLayout re-applies the stored offset after each layout
 * pass.
 */
package com.zx.a2_melvatec.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.http.api.GeeksApis;

import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.qmuiteam.qmui.skin.QMUISkinHelper;

import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIViewOffsetHelper;

import app.util.CommonUtils;
import app.util.PrefsStore;

public class FloatCircle extends FrameLayout {


    /**
     * These popup views are reassigned on every showGlobalActionPopup call, so they always refer
     * to the most recently inflated popup layout.
     */
    private EditText ipEt;
    private EditText webIpEt;
    private TextView debugIp;
    private TextView releaseIp;
    private TextView developIp;
    private TextView preIp;


    private TextView debugWebIp;
    private TextView releaseWebIp;
    private TextView developWebIp;
    private TextView preWebIp;

    /**
     * Check marks for the custom-address entries; they show select when the typed address is the
     * chosen one.
     */
    private ImageView ipChecked;
    private ImageView webIpChecked;
    /**
     * Assigned at the end of showGlobalActionPopup; the commit listener dismisses it, which only
     * happens after the popup is shown.
     */
    private QMUIPopup popup;
    /**
     * 全局按钮的坐标操作 Helper
     */
    private QMUIViewOffsetHelper globalBtnOffsetHelper;
    private QMUIRadiusImageView2 globalBtn;
    /**
     * 56dp in pixels; used for both sides of the button and, halved, as its corner radius, which
     * makes the button a circle.
     */
    private int btnSize;
    /**
     * Position of the ACTION_DOWN, used only for the touch-slop test that decides whether a drag
     * has started.
     */
    private float touchDownX = 0;
    private float touchDownY = 0;
    /**
     * Position of the previous event; each move shifts the button by the distance from here, not
     * from the down point.
     */
    private float lastTouchX = 0;
    private float lastTouchY = 0;
    /**
     * Becomes true once a gesture that began on the button moves past touchSlop, and stays true
     * until ACTION_UP or ACTION_CANCEL.
     */
    private boolean isDragging;
    private QMUIPopup mGlobalAction;
    private boolean isTouchDownInGlobalBtn = false;
    /**
     * These two drawables are shared by every option row; setCompoundDrawables uses the bounds
     * already on a drawable, which is why showGlobalActionPopup sets them before use.
     */
    public Drawable cancel = getContext().getDrawable(R.drawable.ic_baseline_check_box_outline_blank_24);
    public Drawable select = getContext().getDrawable(R.drawable.ic_baseline_check_box_24);
    /**
     * Platform distance in pixels a finger may move before the gesture counts as a drag.
     */
    private final int touchSlop;

    /**
     * Strict comparisons, so a point exactly on an edge counts as outside; getLeft and getTop
     * already include any drag offset applied through the offset helper.
     */
    private boolean isDownInGlobalBtn(float currentX, float currentY) {
        return globalBtn.getLeft() < currentX && globalBtn.getRight() > currentX && globalBtn.getTop() < currentY && globalBtn.getBottom() > currentY;
    }

    public FloatCircle(Context context) {
        super(context);
        btnSize = QMUIDisplayHelper.dp2px(context, 56);
        globalBtn = new QMUIRadiusImageView2(context);
        globalBtn.setImageResource(R.mipmap.avatar_login);
        globalBtn.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        globalBtn.setRadiusAndShadow(btnSize / 2, QMUIDisplayHelper.dp2px(getContext(), 16) , 0.4f);
        globalBtn.setBorderWidth(1);
        globalBtn.setBorderColor(QMUIResHelper.getAttrColor(context,R.attr.qmui_skin_support_color_separator));
        globalBtn.setOnClickListener(v -> {
            showGlobalActionPopup(v);
        });
        LayoutParams lp = new LayoutParams(btnSize, btnSize);
        // Initial position before any drag: 60dp above the bottom edge and 24dp from the right
        // edge.
        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        lp.bottomMargin = QMUIDisplayHelper.dp2px(context, 60);
        lp.rightMargin = QMUIDisplayHelper.dp2px(context, 24);
        // The builder is acquired from a pool and must be released after setSkinValue has used it.
        QMUISkinValueBuilder skinHelper = QMUISkinValueBuilder.acquire();
        skinHelper.border(R.attr.qmui_skin_support_color_separator);
        QMUISkinHelper.setSkinValue(globalBtn, skinHelper);
        skinHelper.release();
        addView(globalBtn, lp);
        // All moves go through this helper so the offset can be restored after a relayout (see
        // onLayout).
        globalBtnOffsetHelper = new QMUIViewOffsetHelper(globalBtn);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Resets every API-host row and the custom check mark; each option listener calls it first so
     * only one API choice looks selected.
     */
    private void clearIp(){
        debugIp.setCompoundDrawables(cancel,null,null,null);
        releaseIp.setCompoundDrawables(cancel,null,null,null);
        developIp.setCompoundDrawables(cancel,null,null,null);
        preIp.setCompoundDrawables(cancel,null,null,null);
        ipChecked.setImageDrawable(cancel);
    }

    /**
     * Same as clearIp for the web-host rows and their custom check mark.
     */
    private void clearWebIp(){
        debugWebIp.setCompoundDrawables(cancel,null,null,null);
        releaseWebIp.setCompoundDrawables(cancel,null,null,null);
        developWebIp.setCompoundDrawables(cancel,null,null,null);
        preWebIp.setCompoundDrawables(cancel,null,null,null);
        webIpChecked.setImageDrawable(cancel);
    }

    /**
     * Builds and shows the host-selection popup anchored to the tapped button; called from the
     * button's click listener.
     */
    private void showGlobalActionPopup(View v) {
        // A new IpConfig starts with both values null, so the marks set from the current hosts are
        // visual only, and committing without tapping any option saves nothing.
        IpConfig ipConfig = new IpConfig();
        // Bounds must be set before the first setCompoundDrawables call below, otherwise the rows
        // would draw no check box.
        cancel.setBounds(0, 0, cancel.getMinimumWidth(), cancel.getMinimumHeight());
        select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.network_pop_layout, null);
        ipEt = view.findViewById(R.id.ip_et);
        debugIp = view.findViewById(R.id.debug_ip);
        releaseIp = view.findViewById(R.id.release_ip);
        developIp = view.findViewById(R.id.develop_ip);
        preIp = view.findViewById(R.id.pre_ip);
        ipChecked = view.findViewById(R.id.ip_checked);

        webIpEt = view.findViewById(R.id.webip_et);
        debugWebIp = view.findViewById(R.id.debug_webip);
        releaseWebIp = view.findViewById(R.id.release_webip);
        developWebIp = view.findViewById(R.id.develop_webip);
        preWebIp = view.findViewById(R.id.pre_webip);
        webIpChecked = view.findViewById(R.id.webip_checked);

        View commitButton = view.findViewById(R.id.commit_network);
        PrefsStore networkCustomUtils = PrefsStore.PrefsHolder.INSTANCE;
        // "byurl" / "byhosturl" mean the address typed into the matching text field is used
        commitButton.setOnClickListener(v1 -> {
            // The popup is dismissed first, so it closes even when nothing is saved.
            popup.dismiss();
            if(CommonUtils.isEmpty2(ipConfig.getUrl()) && CommonUtils.isEmpty2(ipConfig.getHosturl())){
                return;
            }

            if(!CommonUtils.isEmpty2(ipConfig.getUrl())){
                if("byurl".equals(ipConfig.getUrl())){
                    // The field is read at commit time, so text edited after tapping the field is
                    // what gets saved.
                    networkCustomUtils.setHostIp(ipEt.getEditableText().toString());
                }else{
                    networkCustomUtils.setHostIp(ipConfig.getUrl());
                }
            }

            if(!CommonUtils.isEmpty2(ipConfig.getHosturl())){
                if("byhosturl".equals(ipConfig.getHosturl())){
                    networkCustomUtils.setWebHostIp(webIpEt.getEditableText().toString());
                }else{
                    networkCustomUtils.setWebHostIp(ipConfig.getHosturl());
                }
            }
        });

        // Exact string comparison: any host that matches none of the four presets, even one that
        // differs only by a trailing slash, falls to the last branch and is shown as a custom
        // address.
        if(GeeksApis.HOST.equals("https://testapi.service.example/")){
            debugIp.setCompoundDrawables(select,null,null,null);
        }else if(GeeksApis.HOST.equals("https://api.service.example/")){
            releaseIp.setCompoundDrawables(select,null,null,null);
        }else if(GeeksApis.HOST.equals("https://devapi.service.example/")){
            developIp.setCompoundDrawables(select,null,null,null);
        }else if(GeeksApis.HOST.equals("https://preapi.service.example")){
            preIp.setCompoundDrawables(select,null,null,null);
        }else{
            ipEt.setText(GeeksApis.HOST);
            ipChecked.setImageDrawable(select);
        }

        // Same marking for the web host, with its own four presets and custom fallback.
        if(GeeksApis.WEB_HOST.equals("https://test-inside.service-cn.example/")){
            debugWebIp.setCompoundDrawables(select,null,null,null);
        }else if(GeeksApis.WEB_HOST.equals("https://inside.service.example/")){
            releaseWebIp.setCompoundDrawables(select,null,null,null);
        }else if(GeeksApis.WEB_HOST.equals("http://203.0.113.10:8025/")){
            developWebIp.setCompoundDrawables(select,null,null,null);
        }else if(GeeksApis.WEB_HOST.equals("http://203.0.113.10:8015/")){
            preWebIp.setCompoundDrawables(select,null,null,null);
        }else{
            webIpEt.setText(GeeksApis.WEB_HOST);
            webIpChecked.setImageDrawable(select);
        }

        // Tapping the address field selects the custom entry for the API host.
        ipEt.setOnClickListener(v2 -> {
            clearIp();
            ipChecked.setImageDrawable(select);
            ipConfig.setUrl("byurl");
        });
        // An unfocused EditText uses its first tap to take focus rather than to report a click;
        // calling performClick on ACTION_UP makes that first tap select the custom entry too, and
        // returning false lets the field still handle focus and the cursor.
        ipEt.setOnTouchListener((v2, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && !v2.hasFocus()) {
                v2.performClick();
            }
            return false;
        });

        webIpEt.setOnClickListener(v2 -> {
            clearWebIp();
            webIpChecked.setImageDrawable(select);
            ipConfig.setHosturl("byhosturl");
        });
        webIpEt.setOnTouchListener((v2, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && !v2.hasFocus()) {
                v2.performClick();
            }
            return false;
        });

        // Each preset row clears the group, marks itself and stores its fixed address as the
        // pending API host.
        debugIp.setOnClickListener(v3 -> {
            clearIp();
            debugIp.setCompoundDrawables(select,null,null,null);
            ipConfig.setUrl("https://testapi.service.example/");
        });

        releaseIp.setOnClickListener(v4 -> {
            clearIp();
            releaseIp.setCompoundDrawables(select,null,null,null);
            ipConfig.setUrl("https://api.service.example/");
        });

        developIp.setOnClickListener(v5 -> {
            clearIp();
            developIp.setCompoundDrawables(select,null,null,null);
            ipConfig.setUrl("https://devapi.service.example/");
        });

        preIp.setOnClickListener(v6 -> {
            clearIp();
            preIp.setCompoundDrawables(select,null,null,null);
            ipConfig.setUrl("https://preapi.service.example");
        });

        // Web-host preset rows work the same way, storing into hosturl.
        debugWebIp.setOnClickListener(v7 -> {
            clearWebIp();
            debugWebIp.setCompoundDrawables(select,null,null,null);
            ipConfig.setHosturl("https://test-inside.service-cn.example/");
        });

        releaseWebIp.setOnClickListener(v8 -> {
            clearWebIp();
            releaseWebIp.setCompoundDrawables(select,null,null,null);
            ipConfig.setHosturl("https://inside.service.example/");
        });

        developWebIp.setOnClickListener(v9 -> {
            clearWebIp();
            developWebIp.setCompoundDrawables(select,null,null,null);
            ipConfig.setHosturl("http://203.0.113.10:8025/");
        });

        preWebIp.setOnClickListener(v10 -> {
            clearWebIp();
            preWebIp.setCompoundDrawables(select,null,null,null);
            ipConfig.setHosturl("http://203.0.113.10:8015/");
        });

        // 300dp wide, with no background dimming, and shown anchored to the view passed in; the
        // direction and animation style numbers are passed to QMUIPopups unchanged.
        popup = ((QMUIPopup) QMUIPopups.popup(getContext(), QMUIDisplayHelper.dp2px(getContext(), 300))
                .preferredDirection(0)
                .view(view)
                .dimAmount(0f)
                .animStyle(3)
                .onDismiss(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                }))
                .show(v);
    }

    /**
     * Holds the pending choices for one popup: url for the API host, hosturl for the web host,
     * null until an option is tapped; the private constructor leaves FloatCircle as the only
     * creator.
     */
    public static final class IpConfig{
        private String url;
        private String hosturl;

        private IpConfig(){

        }

        public String getHosturl() {
            return hosturl;
        }

        public String getUrl() {
            return url;
        }

        public void setHosturl(String hosturl) {
            this.hosturl = hosturl;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Sees every touch before the child button does; returning true once dragging starts sends the
     * rest of the gesture to onTouchEvent, and the button gets a cancel instead of a click.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a gesture that starts inside the button can become a drag.
                isTouchDownInGlobalBtn = isDownInGlobalBtn(x, y);
                lastTouchX = touchDownX = x;
                lastTouchY = touchDownY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Euclidean distance from the down point: moving dx=6, dy=8 gives d=10, which
                // starts a drag if touchSlop is, say, 8.
                if (!isDragging && isTouchDownInGlobalBtn) {
                    int dx = (int) (x - touchDownX);
                    int dy = (int) (y - touchDownY);
                    double v = (double) (dx * dx + dy * dy);
                    double d = Math.sqrt(v);
                    isDragging = d > touchSlop;
                }

                // Deltas are clamped so the button stays inside this frame: with l=10 and dx=-25,
                // dx becomes -10 and the left edge stops at 0; the right and bottom edges are
                // clamped the same way.
                if (isDragging) {
                    int dx = (int) (x - lastTouchX);
                    int dy = (int) (y - lastTouchY);
                    int l = globalBtn.getLeft();
                    int t = globalBtn.getTop();
                    int w = globalBtn.getWidth();
                    int parentW = getWidth();
                    int h = globalBtn.getHeight();
                    int parentH = getHeight();
                    if (l + dx < 0) {
                        dx = -l;
                    } else if (l + dx + w > parentW) {
                        dx = parentW - w - l;
                    }
                    if (t + dy < 0) {
                        dy = -t;
                    } else if (t + dy + h > parentH) {
                        dy = parentH - h - t;
                    }
                    // Offsets accumulate, so the helper holds the total drag distance from the
                    // gravity position.
                    globalBtnOffsetHelper.setLeftAndRightOffset(globalBtnOffsetHelper.getLeftAndRightOffset() + dx);
                    globalBtnOffsetHelper.setTopAndBottomOffset(globalBtnOffsetHelper.getTopAndBottomOffset() + dy);
                }
                // Updated on every move, including before dragging starts, so the first drag step
                // is measured from the latest point rather than the down point.
                lastTouchX = x;
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends any drag so the next gesture starts with a fresh slop test.
                isDragging = false;
                isTouchDownInGlobalBtn = false;
                break;
        }
        return isDragging;
    }

    /**
     * FrameLayout's layout puts the button back at its gravity position; the helper then
     * re-applies the accumulated drag offset so the button stays where it was dragged.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        globalBtnOffsetHelper.onViewLayout(true);
    }

    /**
     * Repeats the tracking of onInterceptTouchEvent for events that reach this frame itself, which
     * includes the rest of a gesture after the intercept returned true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouchDownInGlobalBtn = isDownInGlobalBtn(x, y);
                lastTouchX = touchDownX = x;
                lastTouchY = touchDownY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging && isTouchDownInGlobalBtn) {
                    int dx = (int) (x - touchDownX);
                    int dy = (int) (y - touchDownY);
                    double v = (double) (dx * dx + dy * dy);
                    double d = Math.sqrt(v);
                    isDragging = d > touchSlop;
                }
                if (isDragging) {
                    int dx = (int) (x - lastTouchX);
                    int dy = (int) (y - lastTouchY);
                    int l = globalBtn.getLeft();
                    int t = globalBtn.getTop();
                    int w = globalBtn.getWidth();
                    int parentW = getWidth();
                    int h = globalBtn.getHeight();
                    int parentH = getHeight();
                    if (l + dx < 0) {
                        dx = -l;
                    } else if (l + dx + w > parentW) {
                        dx = parentW - w - l;
                    }
                    if (t + dy < 0) {
                        dy = -t;
                    } else if (t + dy + h > parentH) {
                        dy = parentH - h - t;
                    }
                    globalBtnOffsetHelper.setLeftAndRightOffset(globalBtnOffsetHelper.getLeftAndRightOffset() + dx);
                    globalBtnOffsetHelper.setTopAndBottomOffset(globalBtnOffsetHelper.getTopAndBottomOffset() + dy);
                }
                lastTouchX = x;
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                isTouchDownInGlobalBtn = false;
                break;
        }
        // Consuming the event while dragging keeps the following moves coming here.
        if (isDragging || super.onTouchEvent(event)) {
            return true;
        }
        return false;
    }
}
