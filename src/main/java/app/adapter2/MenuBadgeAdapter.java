package app.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.sidebar.MenuListBean;
import com.zx.a2_melvatec.ui.main.adapter.viewholder.FuliItemHolder;

import annotation.NonNull2;

import java.util.List;

import app.util.GlideProvider;
import quickadapter.BaseAdapter;

public class MenuBadgeAdapter extends BaseAdapter<MenuListBean, FuliItemHolder> {
    public Context context;

    public MenuBadgeAdapter(int layoutResId, @NonNull2 List<MenuListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(FuliItemHolder helper, MenuListBean item) {
        helper.gameItemContentIV.setText(item.getName());
        TextView textView = (TextView) helper.getView(R.id.messageNum);
        GlideProvider.with(context).l()
                .load(item.getIcon())
                .q(com.bumptech.glide.load.engine.h_2.a)
                .r()
                .B()
                .I1(helper.gameItemIconIV);
        // Only type 2 items can show a count badge; all other types hide it.
        if(item.getType() == 2){
            int icon = item.getNum();
            // A count of zero or less hides the badge. Above 9 it reads "9+", so 12 shows "9+" and
            // 3 shows "3". The text is set even while the badge is hidden.
            if(icon>0){
                textView.setVisibility(View.VISIBLE);
            }else {
                textView.setVisibility(View.GONE);
            }
            if(icon > 9){
                textView.setText("9+");
            }else {
                textView.setText(String.valueOf(icon));
            }
        }else {
            textView.setVisibility(View.GONE);
        }
    }
}
