/*
 * Binds a two-level RecyclerView list of route lines. Each LineExpandGroup row shows a logo, a
 * name and speed-test controls. Each LineInfoListBean child row shows a name, tier badge, signal
 * or latency, load status and selection marks. Child binding reads shared state from BeanFactory
 * (selection mode and the default line) and the recent line captured in the constructor, and it
 * writes a derived signal grade back onto the bean. Group binding wires clicks that expand groups
 * and report group positions to the LineClickListener set through setListener, and the first group
 * bind posts an automatic click to open an initial group.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.banner.AdCustomizeBean;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.lineconnect.ServiceListUnfold;
import com.zx.a2_melvatec.core.bean.linedefault.DefaultSelectLine;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean;
import com.zx.a2_melvatec.core.bean.vercode.ModeStatus;
import com.zx.a2_melvatec.ui.main.dialog.CustomAdDialog;

import java.util.List;

import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;
import app.bridge.LineClickListener;
import app.adapter2.LineExpandGroup;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.GlideProvider;

public class RouteLineAdapter extends BaseExpandableRecyclerViewAdapter<LineExpandGroup,
            LineInfoListBean, RouteLineAdapter.GroupViewHolder, RouteLineAdapter.ChildViewHolder> {

    public Context context;
    public List<LineExpandGroup> lines;
    /**
     * When true, the automatic click after the first group bind goes to that bound group
     * unconditionally; when false, clickIfMatched also reports the first group's position and
     * consults the first-show names.
     */
    public boolean clickOnBind;
    /**
     * Cleared on the first onBindGroupViewHolder, so the automatic expand click is scheduled only
     * once per adapter.
     */
    public boolean firstBind =true;
    public RotateAnimation spinAnimation;
    /**
     * Most recently used line for the current net mode, taken once in the constructor; child rows
     * that match its type id and pool id get the recent tag.
     */
    public LineInfoListBean currentLine;
    public LineClickListener listener;

    public RouteLineAdapter(List<LineExpandGroup> lines,Context context,boolean clickOnBind){
        this.context = context;
        this.lines = lines;
        this.clickOnBind = clickOnBind;
        // One full turn around the view's centre, one second per turn, linear and endless; this
        // single instance is started on every loading child row, so they all share it.
        spinAnimation= new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setDuration(1000);
        spinAnimation.setRepeatCount(Animation.INFINITE);
        // Read only here, so a later change to the recent lines shows only in a new adapter. The
        // stored value is cast to LineInfoListBean and may be null, which onBindChildViewHolder
        // checks.
        currentLine = (LineInfoListBean) MelvaTecApplication.getAppComponent().getDataManager().getUserCacheConfig()
                .getRecentLines().get(CommonUtils.getNetModeType());
    }

    @Override
    public int getGroupCount() {
        return lines.size();
    }

    public Context getContext() {
        return context;
    }

    @Override
    public LineExpandGroup getGroupItem(int position) {
        return lines.get(position);
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_routeline_group,parent,false));
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_routeline_child,parent,false));
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, LineExpandGroup group, LineInfoListBean line) {
        // Name length at which the row switches from plain text to the scrolling marquee: 15
        // characters normally and 17 in selection mode, where the marquee is also widened to 140
        // dp. A 16-character name therefore scrolls in normal mode but shows as plain text in
        // selection mode.
        int ziShu = 15;
        DefaultSelectLine selectLine = BeanFactory.get(DefaultSelectLine.class);
        if(selectLine.is()){
            ziShu = 17;
            ViewGroup.LayoutParams linearParams1 = holder.vipNameMarquee.getLayoutParams();
            linearParams1.width = CommonUtils.dpToPx(140.0f);
            holder.vipNameMarquee.setLayoutParams(linearParams1);
        }

        // Both text and marquee visibility are set in each branch because holders are recycled
        // between rows with names of different lengths. Line grade 1 gets white text and any other
        // grade gets the yellow colour.
        if (line.getLineName().length() < ziShu){
            holder.vipNameText.setVisibility(View.VISIBLE);
            holder.vipNameMarquee.setVisibility(View.GONE);
            holder.vipNameText.setText(line.getLineName());
            if (line.getLineGrade() == 1){
                holder.vipNameText.setTextColor(context.getResources().getColor(com.just.agentweb.R.color.white));
            }else {
                holder.vipNameText.setTextColor(context.getResources().getColor(R.color.colorYelloBackground));
            }
        }else {
            holder.vipNameText.setVisibility(View.INVISIBLE);
            holder.vipNameMarquee.setVisibility(View.VISIBLE);
            holder.vipNameMarquee.setContent(line.getLineName());
            if (line.getLineGrade() == 1){
                holder.vipNameMarquee.setTextColor(com.just.agentweb.R.color.white);
            }else {
                holder.vipNameText.setVisibility(View.INVISIBLE);
                holder.vipNameMarquee.setVisibility(View.VISIBLE);
                holder.vipNameMarquee.setContent(line.getLineName());
                if (line.getLineGrade() == 1){
                    holder.vipNameMarquee.setTextColor(com.just.agentweb.R.color.white);
                }else {
                    holder.vipNameMarquee.setTextColor(R.color.colorYelloBackground);
                }
            }
        }

        // Badge: grade 1 shows the silver image and other grades show the other tier image; fee
        // type 2 replaces either choice because it is applied last.
        if(line.getLineGrade() == 1){
            holder.vipLogo.setImageResource(R.mipmap.member_vip_silver);
        }
        else{
            holder.vipLogo.setImageResource(R.mipmap.svip);
        }
        if(line.getFeeType() == 2){
            holder.vipLogo.setImageResource(R.mipmap.icon_line_vip);
        }
        // All three signal views start hidden and each type branch turns on only what it needs, so
        // a recycled row does not keep another line's indicator.
        holder.vipSignalNoload.setVisibility(View.INVISIBLE);
        holder.vipSignalLoading.setVisibility(View.INVISIBLE);
        //默认不展示信号
        holder.vipSignal.setVisibility(View.INVISIBLE);
        // Type 2 lines show a bar image picked by signal grade 1 to 4, with separate artwork for
        // line grade 1. Grade 0 shows the text view instead, and a loading line overrides all of
        // this with the spinner.
        if(line.getTypeId() == 2 ){
            holder.vipSignal.setVisibility(View.VISIBLE);
            if(line.getSignalGrade() == 1){
                //一级
                if (line.getLineGrade() ==1){
                    holder.vipSignal.setImageResource(R.mipmap.icon_signal_1);
                }else {
                    holder.vipSignal.setImageResource(R.mipmap.signal_1);
                }
            }
            else if (line.getSignalGrade() == 2){
                //二级
                if (line.getLineGrade() == 1){
                    holder.vipSignal.setImageResource(R.mipmap.icon_signal_2);
                }else {
                    holder.vipSignal.setImageResource(R.mipmap.signal_2);
                }
            }
            else if (line.getSignalGrade() == 3){
                //三级
                if (line.getLineGrade() == 1){
                    holder.vipSignal.setImageResource(R.mipmap.icon_signal_3);
                }else {
                    holder.vipSignal.setImageResource(R.mipmap.signal_3);
                }
            }
            else if (line.getSignalGrade() == 4){
                //四级
                if (line.getLineGrade() == 1){
                    holder.vipSignal.setImageResource(R.mipmap.icon_signal_4);
                }else {
                    holder.vipSignal.setImageResource(R.mipmap.signal_4);
                }
            }
            else if (line.getSignalGrade() == 0){
                holder.vipSignalNoload.setVisibility(View.VISIBLE);
                holder.vipSignal.setVisibility(View.INVISIBLE);
            }
            if (line.isChildIsLoading()){
                holder.vipSignalNoload.setVisibility(View.INVISIBLE);
                holder.vipSignalLoading.setVisibility(View.VISIBLE);
                holder.vipSignal.setVisibility(View.INVISIBLE);
                holder.vipSignalLoading.startAnimation(spinAnimation);
            }
        }
        else if(line.getTypeId() == 1 ){
            // Type 1 lines show latency as text in the noload view rather than as a bar image.
            holder.vipSignalNoload.setVisibility(View.VISIBLE);
            if (line.isChildIsLoading()){
                holder.vipSignalLoading.setVisibility(View.VISIBLE);
                holder.vipSignalNoload.setVisibility(View.INVISIBLE);
                holder.vipSignalLoading.startAnimation(spinAnimation);
            }else {
                // Signal grade 0 shows a dash. Any other grade reads the measured level from the
                // second entry of getLocaldelay, which must hold at least two values.
                if(line.getSignalGrade()==0){
                    holder.vipSignalNoload.setText("-");
                    holder.vipSignalNoload.setTextColor(context.getColor(R.color.colorBlueLightText));
                }
                else {
                    // The branches below write a new signal grade back onto the bean: 1 on
                    // timeout, 4 when the level is at least 1, and 3 when it is negative. Binding
                    // therefore changes the model, and since the grade is no longer 0, later binds
                    // take this same path.
                    Integer[] localdelay = line.getLocaldelay();
                    int level = localdelay[1];
                    holder.vipSignalNoload.setTextColor(context.getColor(R.color.colorDardRed));
                    if (level == 0){
                        holder.vipSignalNoload.setText(context.getText(R.string.time_out));
                        line.setSignalGrade(1);
                    }
                    else if (level >= 1){
                        //绿色
                        double testLocalSpeed = line.getTestSpeedMs() * 0.7;
                        // Shown latency is the tested speed scaled by 0.7 and rounded to a whole
                        // number: a getTestSpeedMs of 200 gives 140.0 and shows as 140ms.
                        String str = String.format("%.0f",testLocalSpeed)+ "ms";
                        holder.vipSignalNoload.setText(str);
                        holder.vipSignalNoload.setTextColor(context.getColor(R.color.color_green));
                        line.setSignalGrade(4);
                    }
                    else{
                        //红色 丢包
                        line.setSignalGrade(3);
                        holder.vipSignalNoload.setText(context.getString(R.string.packet_loss));
                    }
                }
            }
        }
        else {
            holder.vipSignal.setVisibility(View.INVISIBLE);
        }

        // Status comes from the hardware and bandwidth load percentages. Both under 90 shows Idle
        // in green, either above 95 shows the red label, and anything between shows the orange
        // label. For example, hardware 92 and bandwidth 50 fails the first test, and with neither
        // above 95 it lands in the orange branch.
        if(line.getHardwareLoad() < 90 & line.getBandwidthLoad() < 90){
            holder.vipStatusText.setText(context.getText(R.string.Idle));
            holder.vipStatusText.setTextColor(context.getResources().getColor(R.color.color_green));
        }
        else if(line.getHardwareLoad() > 95 | line.getBandwidthLoad() > 95){
            holder.vipStatusText.setText("火爆");
            holder.vipStatusText.setTextColor(context.getResources().getColor(R.color.colorDardRed));
        }
        else{
            holder.vipStatusText.setText("拥挤");
            holder.vipStatusText.setTextColor(context.getResources().getColor(R.color.color_orange));
        }
        // Grade 2 lines always show Idle, overriding the load result above.
        if (line.getLineGrade() == 2){
            holder.vipStatusText.setText(context.getText(R.string.Idle));
            holder.vipStatusText.setTextColor(context.getResources().getColor(R.color.color_green));
        }
        // The status text is visible only for type 3 lines; for other types it is still computed
        // but hidden.
        if(line.getTypeId() == 3){
            holder.vipStatusText.setVisibility(View.VISIBLE);
        }
        else{
            holder.vipStatusText.setVisibility(View.GONE);
        }
        // A clicked line gets the check image and a grey background; the background is set on both
        // paths so a recycled row loses it.
        if(line.isClickStatus()){
            holder.vipSelect.setVisibility(View.VISIBLE);
            holder.vipSelect.setImageResource(R.mipmap.btn_setting_checkbox_select);
            holder.vipRoot.setBackgroundColor(context.getResources().getColor(R.color.colorGreyLight));
        }
        else{
            holder.vipSelect.setVisibility(View.INVISIBLE);
            holder.vipRoot.setBackgroundColor(context.getResources().getColor(R.color.color_item_bg));
        }
        // In selection mode every row shows the plain select icon. Otherwise the row that matches
        // the default line by type id and pool id shows the in-use text instead.
        DefaultlineBean local = BeanFactory.get(DefaultlineBean.class );
        if(selectLine.is()){
            holder.vipSelectNormal.setVisibility(View.VISIBLE);
            holder.vipUseText.setVisibility(View.GONE);
        }
        else if(local.getTypeId() == line.getTypeId() && local.getLinePoolId() == line.getLinePoolId()) {
            holder.vipUseText.setVisibility(View.VISIBLE);
            holder.vipSelectNormal.setVisibility(View.GONE);
        }
        else {
            holder.vipSelectNormal.setVisibility(View.VISIBLE);
            holder.vipUseText.setVisibility(View.GONE);
        }
        // The recent tag is hidden in selection mode and otherwise shown only for the line equal
        // to currentLine by type id and pool id; a null currentLine hides it everywhere.
        if(selectLine.is()){
            holder.vipRecentText.setVisibility(View.INVISIBLE);
        }else {
            if(currentLine!= null && currentLine.getTypeId() == line.getTypeId() && currentLine.getLinePoolId() == line.getLinePoolId()){
                holder.vipRecentText.setVisibility(View.VISIBLE);
            }
            else{
                holder.vipRecentText.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Static, so every adapter instance posts its first-bind click to the same main-thread queue.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, LineExpandGroup group, boolean isExpand) {
        // Stored so the speed-test click can tell whether the group is open; onExpandStatusChanged
        // keeps it current afterwards.
        holder.expanded = isExpand;
        holder.groupNameText.setText(group.getGroupName());

        // Group logos load from a URL as bitmaps, are cached on disk in both source and
        // transformed form, and are center-cropped and shown without a fade.
        GlideProvider.with(context).asBitmap()
                .load(group.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .dontAnimate()
                .into(holder.groupLogo);
        // Only expandable groups show the arrow; the down arrow and the top-rounded background
        // mark an open group.
        if (group.isExpandable()) {
            holder.groupIndicator.setVisibility(View.VISIBLE);
            holder.groupIndicator.setImageResource(isExpand ? R.drawable.ic_keyboard_arrow_down_black_24dp : R.drawable.ic_baseline_keyboard_arrow_up_24);
            if (isExpand) {
                holder.groupRoot.setBackgroundResource(R.drawable.bg_circle_grey_9_top);
            }else{
                holder.groupRoot.setBackgroundResource(R.drawable.bg_circle_grey_9);
            }
        } else {
            holder.groupIndicator.setVisibility(View.INVISIBLE);
        }
        // In global mode both speed-test controls are hidden and no click handlers are set here.
        if(BeanFactory.get(ModeStatus.class).isGlobal()){
            holder.ungroupSpeedTest.setVisibility(View.GONE);
            holder.groupSpeedTest.setVisibility(View.GONE);
        }
        else {
            // A selected group shows the inactive speed-test view and stops clicks on the active
            // one.
            if (group.isSelected()) {
                holder.ungroupSpeedTest.setVisibility(View.VISIBLE);
                holder.groupSpeedTest.setVisibility(View.GONE);
                holder.groupSpeedTest.setClickable(false);
            } else {
                holder.ungroupSpeedTest.setVisibility(View.GONE);
                holder.groupSpeedTest.setVisibility(View.VISIBLE);
                holder.groupSpeedTest.setClickable(true);
            }
            // This check sets the final visibility of groupSpeedTest and overrides the value set
            // just above: it is hidden only for an empty group of type 1.
            if (group.getChildCount() == 0 && group.getType() == 1 ) {
                holder.groupSpeedTest.setVisibility(View.GONE);
            }else {
                holder.groupSpeedTest.setVisibility(View.VISIBLE);
            }
            if (group.getChildCount() == 0 && group.getType() == 1){
                // An empty type 1 group acts as an ad. Tapping its row stores the group's ad under
                // AdCustomizeBean in BeanFactory and only then opens CustomAdDialog, so the bean
                // is in place before the dialog is created.
                holder.groupRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BeanFactory.put(AdCustomizeBean.class, group.getAd());
                        new CustomAdDialog(context).show();
                    }
                });
            }
            else {
                // Other groups drop any row handler a recycled holder may carry, and the
                // speed-test control becomes the click target.
                holder.groupRoot.setOnClickListener(null);
                holder.groupRoot.setClickable(false);
                holder.groupSpeedTest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A closed group is opened by clicking its item view and marked expanded;
                        // an open group is only marked not expanded. Either way the listener then
                        // receives the group's position.
                        if (!holder.expanded) {
                            holder.itemView.performClick();
                            group.setExpanded(true);
                        } else {
                            group.setExpanded(false);
                        }
                        if (listener != null) {
                            listener.onTypeSelected(group.getPosition());
                        }
                    }
                });
            }
        }
        //首次绑定后自动展开分组
        if (firstBind) {
            // The click is posted rather than run inline so that it happens after this bind
            // returns. firstBind is cleared first so later binds never schedule another click.
            firstBind = false;
            mainHandler.post(() -> {
                clickIfMatched(holder, group);
            });
        }

    }

    /**
     * Decides whether the first bound group is clicked open. With clickOnBind set it always
     * clicks. Otherwise it reports the first group's position and matches the group against
     * ServiceListUnfold's first-show names. lines has an element here because a group has just
     * been bound.
     */
    private void clickIfMatched(GroupViewHolder holder, LineExpandGroup group) {
        if (clickOnBind) {
            holder.itemView.performClick();
        }else{
            if (listener != null) {
                listener.onTypeSelected(lines.get(0).getPosition());
            }
            // With no first-show list, only a group named like the first entry of lines is
            // clicked; the comparison is by name, not by position.
            if(ServiceListUnfold.getInstance()==null || ServiceListUnfold.getInstance().getFirstShow()==null || ServiceListUnfold.getInstance().getFirstShow().isEmpty()){
                LineExpandGroup firstGroup = lines.get(0);
                if(group.getGroupName().equals(firstGroup.getGroupName())){
                    holder.itemView.performClick();
                }
            }
            else{
                List<String> names = ServiceListUnfold.getInstance().getFirstShow();
                for (String name : names) {
                    if(group.getGroupName().equals(name)){
                        holder.itemView.performClick();
                        return;
                    }
                }
                holder.itemView.performClick();
            }
        }
    }

    /**
     * Group row holder; expanded mirrors the open state so click handlers bound earlier read the
     * current value.
     */
    public static class GroupViewHolder extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder {

        public boolean expanded;

        public TextView groupNameText;
        public ImageView groupLogo;
        public ImageView groupIndicator;
        public RelativeLayout groupRoot;
        public LinearLayout groupSpeedTest;
        public LinearLayout ungroupSpeedTest;

        public GroupViewHolder(View itemView) {
            super(itemView);

            groupRoot = itemView.findViewById(R.id.group_rl);
            groupIndicator = itemView.findViewById(R.id.group_indicator);
            groupNameText = itemView.findViewById(R.id.logo_name_tv);
            groupLogo = itemView.findViewById(R.id.group_logo_iv);
            groupSpeedTest = itemView.findViewById(R.id.group_speed_test);
            ungroupSpeedTest = itemView.findViewById(R.id.ungroup_speed_test);
        }
        @Override
        public void onExpandStatusChanged(RecyclerView.Adapter adapter, boolean isExpanded) {
            groupIndicator.setImageResource(isExpanded? R.drawable.ic_keyboard_arrow_down_black_24dp:R.drawable.ic_baseline_keyboard_arrow_up_24);
            expanded = isExpanded;
            if(isExpanded){
                groupRoot.setBackgroundResource(R.drawable.bg_circle_grey_9_top);
            }else{
                groupRoot.setBackgroundResource(R.drawable.bg_circle_grey_9);
            }
        }
    }


    /**
     * Child row holder that finds each view once, so each bind does not search the layout again.
     */
    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        public TextView vipNameText;
        public MarqueeView vipNameMarquee;
        public RelativeLayout vipRoot;
        public TextView vipUseText;
        public ImageView vipLogo;
        public TextView vipStatusText;
        public ImageView vipSignal;
        public ImageView vipSelect;
        public ImageView vipSignalLoading;
        public TextView vipSignalNoload;
        public TextView vipRecentText;
        public ImageView vipSelectNormal;

        public ChildViewHolder(View view) {
            super(view);
            vipNameText = view.findViewById(R.id.vip_name_tv);
            vipNameMarquee = view.findViewById(R.id.vip_name_mv);
            vipRoot = view.findViewById(R.id.vip_rl);
            vipUseText = view.findViewById(R.id.vip_use_tv);
            vipLogo = view.findViewById(R.id.vip_logo_iv);
            vipStatusText = view.findViewById(R.id.vip_status_tv);
            vipSignal = view.findViewById(R.id.vip_signal_iv);
            vipSelect = view.findViewById(R.id.vip_select_iv);
            vipSignalLoading = view.findViewById(R.id.vip_signal_load);
            vipSignalNoload = view.findViewById(R.id.vip_signal_noload);
            vipRecentText = view.findViewById(R.id.vip_recent_tv);
            vipSelectNormal = view.findViewById(R.id.vip_select_normal_iv);
        }

    }
    /**
     * The listener is read when clicks happen, not at bind time, so it can be set after binding.
     * The first-bind report is skipped if the listener is still null when the posted click runs.
     */
    public void setListener(LineClickListener listener){
        this.listener =listener;
    }

}
