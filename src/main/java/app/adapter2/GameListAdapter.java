/*
 * Binds PackInfoList entries into game rows in one of two modes, chosen when the adapter is built.
 * Game mode shows speed-up controls with server-region selection; the other mode shows an apply
 * button for requesting a game. The sentinel package name "noFundInfo" turns a row into a footer:
 * with a nonzero id it shows a contact-support prompt, and with id zero a link to
 * ApplyGameActivity. In game mode, a click either opens GameAreaDialogBottom or calls
 * startSpeedGame directly when a region is already set; the dialog's callback shows the picked
 * region and then also calls startSpeedGame. startSpeedGame fills shared beans and then opens
 * either SpeedGameActivity or GameInhibitDialog.
 */
package app.adapter2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.info.GameApp;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.core.bean.info.SelectAPPs;
import com.zx.a2_melvatec.core.event.CustomerService;
import com.zx.a2_melvatec.ui.main.activity.ApplyGameActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.SpeedGameActivity;
import com.zx.a2_melvatec.ui.main.dialog.GameAreaDialogBottom;
import com.zx.a2_melvatec.ui.main.dialog.GameInhibitDialog;
import com.zx.a2_melvatec.ui.view.RoundCorner;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.analytics.AnalyticsManager;
import manager.ActivityStack;
import manager.EventBus;
import app.util.AccountViewHelper;
import app.util.BeanFactory;
import app.util.ClickableLinkHelper;
import app.util.CommonUtils;
import app.util.ConfirmDialog;
import app.util.EventTracker;
import app.util.GlideProvider;
import app.util.ImageUtils;
import app.util.UserConfigStore;

public class GameListAdapter extends BaseQuickAdapter<PackInfoList, GameItemHolder2> {

    public Context context;
    /**
     * True for the speed-up list and false for the apply list. It also decides whether an icon
     * string is raw base64 or is loaded as given.
     */
    public boolean gameMode;
    public List<PackInfoList> packList;

    /**
     * Shared by the apply button of every row, so one accepted click blocks apply clicks on all
     * rows for clickInterval milliseconds.
     */
    public long lastClickTime;
    /**
     * In milliseconds: an apply click within 3000 ms of the last accepted one is ignored.
     */
    public long clickInterval = 3000;

    public GameListAdapter(int layoutResId, @Nullable List<PackInfoList> data, Context context, boolean gameMode) {
        super(layoutResId, data);
        this.context = context;
        this.gameMode = gameMode;
        packList = data;
    }

    /**
     * Called from the region dialog's callback. It hides the status button, shows the region label
     * with the picked name, and starts speed-up as a user-initiated start.
     */
    private void onRegionSelected(RelativeLayout statusLayout, LinearLayout areaLayout, TextView areaText, PackInfoList pack, PackInfoList.RegionListDTO selectedRegion) {
        statusLayout.setVisibility(View.GONE);
        areaLayout.setVisibility(View.VISIBLE);
        areaText.setText(selectedRegion.getRegionName());
        startSpeedGame(true, pack);
    }

    public final void startSpeedGame(boolean start, PackInfoList info) {

            // Sort above 1000 is the range for which convert shows the not_install_tv label
            // instead of the status button, so those items never start.
            if (info.getSort() > 1000) return;

            DataManager b = MelvaTecApplication.getAppComponent().getDataManager();


            // When ConfirmDialog.showIfNeeded returns true, the method stops here and does nothing
            // else.
            if (ConfirmDialog.showIfNeeded(context)) return;
            // Only user-initiated starts (start true) log the analytics event and store the app id
            // in GameApp; a tap on the icon passes false and skips both.
            if (start) {
                AnalyticsManager.Holder.INSTANCE.init(context, "AGa_" + info.getAppId() + "_JS_Click", "游戏模式首页：游戏加速按钮点击");
                BeanFactory.get(GameApp.class).setID(info.getAppId());
            }

            // The page list and the SelectAPPs bean are updated before the login and VIP check, so
            // they change even when the user ends up at GameInhibitDialog.
            UserConfigStore.updateGamePageList(info);
            SelectAPPs game = BeanFactory.get(SelectAPPs.class);

            game.setSelectApp(info);
            game.setAutoSpeed(start);

            // Three things must hold: saved credentials exist, the VIP-day string is not empty,
            // and it parses to zero or more. For example, "0" passes, while "-1" or an empty
            // string goes to the else branch.
            if (!AccountViewHelper.hasNoSavedCredentials() && !CommonUtils.isEmpty2(b.getUserInfo().getVipDay()) && Integer.parseInt(b.getUserInfo().getVipDay()) >= 0) {
                // SpeedGameActivity is started from the MainActivity instance found on the
                // activity stack, not from this adapter's context.
                Activity currentActivity = ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
                currentActivity.startActivity(new Intent(currentActivity, SpeedGameActivity.class));

            } else {
                // The failed attempt is tracked with code 0 and a fixed reason text, then
                // GameInhibitDialog opens as an activity.
                EventTracker.trackAccelerateClick(0, "未登录或者不是VIP");
                context.startActivity(new Intent(context, GameInhibitDialog.class));

            }

    }

    public final void showAreaDialog(GameItemHolder2 gameItemHolder2,PackInfoList info) {

        // The holder's views are captured when the dialog opens and handed to onRegionSelected
        // once the user picks a region.
        RelativeLayout layoutParam = gameItemHolder2.getView(R.id.game_status_rl);
        LinearLayout areaLayoutParam = gameItemHolder2.getView(R.id.game_area_rl);
        TextView areaText = gameItemHolder2.getView(R.id.game_area_tv);

        GameAreaDialogBottom areaDialogBottom = new GameAreaDialogBottom(context, info, selectedRegion -> {
            // Update the UI based on the selected region
            onRegionSelected(layoutParam, areaLayoutParam, areaText, info, selectedRegion);
        });
        areaDialogBottom.show();

    }

    @Override
    public void convert(GameItemHolder2 gameItemHolder2, PackInfoList item) {

        // Any package name other than the "noFundInfo" sentinel is a real game row: the item row
        // shows and both footer layouts hide.
        if (!"noFundInfo".equals(item.getAndroidPackageName())) {

            gameItemHolder2.setVisible(R.id.game_item_rl, true);
            gameItemHolder2.setVisible(R.id.text_item_rl, false);
            gameItemHolder2.setVisible(R.id.apply_item_rl, false);

            String iconUrl;
            // Outside game mode, icons are treated as base64 JPEG data and wrapped in a data URI.
            // In game mode the field is passed to Glide unchanged.
            if (!gameMode) {
                iconUrl = "data:image/jpg;base64," + item.getIconImage();
            } else {
                iconUrl = item.getIconImage();
            }
            GlideProvider.with(context).asBitmap().load(iconUrl).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                    .apply(RequestOptions.bitmapTransform(new RoundCorner(context, 15, 15, 15, 15))).into((ImageView) gameItemHolder2.getView(R.id.avatar_iv));
            gameItemHolder2.setText(R.id.app_info_tv, item.getName());
            // Only "defaultpackinfo" rows show the description text; every other row hides it.
            if (item.getAndroidPackageName().equals("defaultpackinfo")) {

                gameItemHolder2.setVisible(R.id.app_des_tv, true);

            } else {
                TextView desTv = gameItemHolder2.getView(R.id.app_des_tv);
                desTv.setVisibility(View.GONE);
            }

            RelativeLayout gameStatusLayout = gameItemHolder2.getView(R.id.game_status_rl);
            {
                if (gameMode) {
                    TextView areaTv = gameItemHolder2.getView(R.id.game_area_tv);
                    ImageView areaIv = gameItemHolder2.getView(R.id.game_area_iv);
                    LinearLayout areaStatusLayout = gameItemHolder2.getView(R.id.area_status_ll);
                    // Sort up to 1000 shows the status button; above 1000, the not_install_tv
                    // label replaces it.
                    if (item.getSort() <= 1000) {
                        gameItemHolder2.setVisible(R.id.game_status_rl, true);
                        gameItemHolder2.setVisible(R.id.not_install_tv, false);
                    } else {
                        gameItemHolder2.setVisible(R.id.not_install_tv, true);
                        gameStatusLayout.setVisibility(View.GONE);
                    }
                    // The label is a comma-separated list. More than one part shows both tags; a
                    // single "1" shows only the service tag and a single "2" only the national
                    // tag. Any other single value leaves both hidden by the reset above. For
                    // example, "1,2" shows both, while "3" shows neither, though area_status_ll
                    // stays visible.
                    if (!CommonUtils.isEmpty2(item.getLabel())) {
                        gameItemHolder2.setVisible(R.id.area_status_ll, true);
                        gameItemHolder2.setVisible(R.id.area_service_tv,false);
                        gameItemHolder2.setVisible(R.id.area_national_tv,false);
                        if (item.getLabel().split(",").length > 1) {
                            gameItemHolder2.setVisible(R.id.area_service_tv,true);
                            gameItemHolder2.setVisible(R.id.area_national_tv,true);
                        } else {
                            if ("1".equals(item.getLabel())) {
                                gameItemHolder2.setVisible(R.id.area_service_tv,true);
                                gameItemHolder2.getView(R.id.area_national_tv).setVisibility(View.GONE);
                            } else if ("2".equals(item.getLabel())) {
                                gameItemHolder2.setVisible(R.id.area_national_tv,true);
                                gameItemHolder2.getView(R.id.area_service_tv).setVisibility(View.GONE);
                            }
                        }

                    } else {
                        areaStatusLayout.setVisibility(View.GONE);
                    }

                    // The region picker is hidden first so a recycled row does not keep it; the
                    // block below turns it back on when needed.
                    gameItemHolder2.setVisible(R.id.game_area_rl,false);

                    // With exactly one region, that region is selected automatically and the
                    // status button shows. With two or more, the region picker replaces the status
                    // button. The label then shows the selected region's name, or the generic area
                    // text when none is selected yet.
                    if (item.getSort() <= 1000 && item.getRegionList() != null && !item.getRegionList().isEmpty()) {
                        if (item.getRegionList().size() == 1) {

                            item.setSelectArea(item.getRegionList().get(0));
                            gameStatusLayout.setVisibility(View.VISIBLE);
                        } else {
                            gameItemHolder2.setVisible(R.id.game_area_rl,true);

                            gameStatusLayout.setVisibility(View.GONE);

                        }
                        if (item.getSelectArea() != null){
                            gameItemHolder2.setText(R.id.game_area_tv,item.getSelectArea().getRegionName());
                        } else{
                            gameItemHolder2.setText(R.id.game_area_tv,context.getString(R.string.area));
                        }

                    }

                    // Runs after the region block so it overrides its choices. A "defaultpackinfo"
                    // row gets a single made-up region (id 1, national-service flag 1, named by
                    // the chinese_server string), which replaces any region list from the data.
                    // Its status button shows and its picker hides.
                    if (item.getAndroidPackageName().equals("defaultpackinfo")) {
                        gameStatusLayout.setVisibility(View.VISIBLE);
                        gameItemHolder2.setVisible(R.id.game_area_rl, false);

                        PackInfoList.RegionListDTO localSelectArea = new PackInfoList.RegionListDTO();
                        localSelectArea.setRegionName(context.getString(R.string.chinese_server));
                        localSelectArea.setIsNationalService(1);
                        localSelectArea.setId(1);
                        ArrayList<PackInfoList.RegionListDTO> localRegionList = new ArrayList<>();
                        localRegionList.add(localSelectArea);
                        item.setRegionList(localRegionList);
                        item.setSelectArea(localSelectArea);
                    }

                    // With no selected region, the status button opens the region dialog;
                    // otherwise it starts speed-up directly. The region text below behaves the
                    // same way.
                    gameStatusLayout.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            if (item.getSelectArea() == null)
                                showAreaDialog(gameItemHolder2,item);
                            else
                                startSpeedGame(true, item);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    areaTv.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            if (item.getSelectArea() == null)
                                showAreaDialog(gameItemHolder2,item);
                            else
                                startSpeedGame(true, item);

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    // The region icon always opens the dialog, so the user can change a region
                    // that is already selected.
                    areaIv.setOnClickListener(new View.OnClickListener() {

                        @SensorsDataInstrumented

                        @Override
                        public void onClick(View v) {
                            showAreaDialog(gameItemHolder2,item);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    // Tapping the game icon calls startSpeedGame with start false. It goes through
                    // the same checks and launch, but logs no analytics event and stores no
                    // GameApp id.
                    gameItemHolder2.getView(R.id.avatar_iv).setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            startSpeedGame(false, item);

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                } else {
                    ImageView logo=   gameItemHolder2.getView(R.id.game_logo_iv);
                    logo.setVisibility(View.GONE);
                    // A map keyed by package name; a non-empty value marks that game as already
                    // applied for. It is a raw Map, so values are cast to String.
                    Map applyImageCache = MelvaTecApplication.getAppComponent().getDataManager().getApplyApp();
                    gameItemHolder2.setText(R.id.game_status_tv, context.getString(R.string.apply_add));
                    gameStatusLayout.setBackground(context.getDrawable(R.drawable.bg_conner_login_gradient_new_blue_1));
                    // Clickable is set to true first because a recycled row may have been made
                    // unclickable when it showed an applied game.
                    gameStatusLayout.setClickable(true);
                    // An applied game shows a fixed status text on a transparent background and
                    // cannot be clicked. Other games keep the apply_add text and the gradient
                    // background.
                    if (applyImageCache != null && !CommonUtils.isEmpty2((String) applyImageCache.get(item.getAndroidPackageName()))) {
                        gameItemHolder2.setText( R.id.game_status_tv,"已申请");
                        gameStatusLayout.setBackgroundColor(context.getColor(R.color.transparent));
                        gameStatusLayout.setClickable(false);
                    }

                    gameStatusLayout.setOnClickListener(new View.OnClickListener() {

                        @SensorsDataInstrumented

                        @Override
                        public void onClick(View v) {
                            long nowTime = System.currentTimeMillis();
                            // Ignores the click when it comes too soon after the last accepted
                            // one. For example, with the last accepted click at 10,000 ms, a click
                            // at 12,500 ms is ignored and one at 13,000 ms proceeds.
                            if (nowTime - lastClickTime < clickInterval) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            } else {
                                lastClickTime = System.currentTimeMillis();
                            }
                            // A second check on click: any non-null entry stops the request, even
                            // an empty string. The display check above only counts non-empty
                            // entries.
                            if (applyImageCache != null && applyImageCache.get(item.getAndroidPackageName()) != null) {
                                //已经申请过不请求接口
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }


                            // The icon is written to one fixed file name under the external app
                            // directory. The old file is deleted before the new icon is saved, so
                            // each apply replaces the previous image.
                            File iconFile = new File(Constants.APP_EXTERNAL_DIR_PATH, "gameApply");
                            if (iconFile.exists())
                                iconFile.delete();
                            // The saved file, name and package name are then passed to the host.
                            // The host must be an ApplyGameActivity, because the context is cast
                            // to it without a check.
                            ImageUtils.saveToFile(item.getIconImage(), iconFile);

                            ((ApplyGameActivity) context).onPackReady(iconFile, item.getName(), item.getAndroidPackageName());

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }

        } else {

            // A nonzero id gives the support footer, whose button posts a CustomerService event on
            // the event bus. Id zero gives the text footer with a clickable link.
            if (item.getId() != 0) {

                gameItemHolder2.getView(R.id.game_item_rl).setVisibility(View.GONE);

                gameItemHolder2.setVisible(R.id.apply_item_rl, true);

                gameItemHolder2.getView(R.id.tell_us_tv).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        EventBus.Holder.getInstance().post(new CustomerService());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            } else {
                gameItemHolder2.getView(R.id.game_item_rl).setVisibility(View.GONE);
                gameItemHolder2.setVisible(R.id.text_item_rl, true);
                TextView autoLinkTextView = gameItemHolder2.getView(R.id.text_item_tv);

                String text = context.getString(R.string.not_find_game);
                // The clickable span runs from the end of the first text to the end of the joined
                // string, so only the apply_new_games part reacts to taps. For example, texts of
                // length 10 and 6 give a span from 10 to 16, drawn in white at size 12.
                String linkText = context.getString(R.string.apply_new_games);

                // 拼接后的完整字符串
                String fullText = text + linkText;

                // 设置可点击文本样式，并监听点击事件
                ClickableLinkHelper.applyClickableSpan(
                        fullText,
                        context,
                        com.just.agentweb.R.color.white,
                        12,
                        text.length(),
                        (text + linkText).length(),
                        autoLinkTextView,
                        new ClickableLinkHelper.ClickCallback() {
                            // Tapping the link opens ApplyGameActivity.
                            @Override
                            public void onClick2() {
                                // 链接被点击时的处理逻辑
                                context.startActivity(new Intent(context, ApplyGameActivity.class));
                            }
                        }
                );
            }


        }

    }


}
