/*
 * Replaces the icon of the third bottom-navigation item with one of two app drawables, sizing it
 * to 22dp square. The two methods differ only in the drawable they load. Both return early when
 * the navigation view is null.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.material.R;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NavIconHelper {

    public static int navIconIndex;
    public static int navIconCount;

    public static void setHomeNoticeIcon(BottomNavigationView navigationView, Context context){

        if (navigationView == null)
            return;

        // Assumes the first child is the menu view and the item at index 2 is an item view; the
        // casts throw if the layout differs.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView)menuView.getChildAt(2);
        // R here is the Material library's R, so this finds the item's built-in icon view; the
        // drawable comes from the app's own R.
        ImageView icon = itemView.findViewById(R.id.icon);
        Drawable drawable = context.getDrawable(com.zx.a2_melvatec.R.drawable.nav_item_home_notice_benefit);
        // The existing layout params object is changed in place, with 22dp converted to pixels by
        // CommonUtils.dpToPx.
        icon.getLayoutParams().width = CommonUtils.dpToPx(22.0F);
        icon.getLayoutParams().height = CommonUtils.dpToPx(22.0F);
        icon.setImageDrawable(drawable);

    }

    public static void setHomeBenefitIcon(BottomNavigationView navigationView, Context context){

        if (navigationView == null)
            return;

        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView)menuView.getChildAt(2);
        ImageView icon = itemView.findViewById(R.id.icon);
        Drawable drawable = context.getDrawable(com.zx.a2_melvatec.R.drawable.nav_item_home_benefit);
        icon.getLayoutParams().width = CommonUtils.dpToPx(22.0F);
        icon.getLayoutParams().height = CommonUtils.dpToPx(22.0F);
        icon.setImageDrawable(drawable);
    }

}
