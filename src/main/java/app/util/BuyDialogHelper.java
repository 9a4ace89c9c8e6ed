/*
 * Watches VPN start and stop actions for users who have not clicked the buy dialog and have empty
 * or negative VIP days. It keeps them in a persisted map from DataManager that holds one entry: a
 * deadline timestamp mapped to an appended action log. A start resets the window when it has
 * expired or the shown flag is cleared. A stop inside the window checks the log for repeated
 * toggling and may show PoorAccelerationDialog. The map must already hold an entry, because the
 * getters and appendBuyRecord call iterator().next(), which throws on an empty map.
 */
package app.util;

import android.app.Activity;
import manager.ActivityStack;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.dialog.PoorAccelerationDialog;

import java.util.Map;

public class BuyDialogHelper {


    /**
     * Both values are computed once, when the class is initialised: 10 and 20 minutes after that
     * moment, not after each call.
     */
    public static final Long firstDialogTime = System.currentTimeMillis()+60*1000*10;
    public static final Long secondDialogTime = System.currentTimeMillis()+60*1000*20;

    /**
     * setBuyTimestamp keeps the map at a single key, so the first key is the current deadline.
     */
    public static  Long getBuyTimestamp(){
        return MelvaTecApplication.getAppComponent().getDataManager().getBuyTimestampMap().keySet().iterator().next();
    }


    public static  String getBuyRecord(){
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        Map<Long, String > mMap = dataManager.getBuyTimestampMap();

        return mMap.get(mMap.keySet().iterator().next());
    }



    /**
     * Clearing before putting resets the window with an empty log and keeps the single-entry rule.
     */
    public static void setBuyTimestamp(Long mLong){

        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        Map<Long, String > mMap = dataManager.getBuyTimestampMap();

        mMap.clear();
        mMap.put(mLong, "");
        dataManager.setBuyTimestampMap(mMap);

    }


    public static void appendBuyRecord(String mString){

        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        Map<Long, String > mMap = dataManager.getBuyTimestampMap();
        Long mLong = mMap.keySet().iterator().next();

        String mStringOld = mMap.get(mLong);
        // Entries are joined without a separator, so appending "startvpn" then "stopvpn" produces
        // "startvpnstopvpn".
        mMap.put(mLong, mStringOld+mString);
        dataManager.setBuyTimestampMap(mMap);

    }


    public static void checkStartVpnDialog(){
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();

        long time = System.currentTimeMillis();
        // Integer.parseInt throws if vip days is non-empty but not numeric.
        boolean isVip = !dataManager.getOnclickBuyDialogStatus() &&  (CommonUtils.isEmpty2(dataManager.getUserInfo().getVipDay()) || Integer.parseInt(dataManager.getUserInfo().getVipDay()) < 0);

        if (isVip){


                // A new window starts when the deadline has passed or the shown flag is false;
                // setting the flag lets later starts add to the same log.
                if (time > getBuyTimestamp() || !dataManager.getIsBuyDialogShow()){
                    setBuyTimestamp(firstDialogTime);
                    dataManager.setIsBuyDialogShow(true);
                }

                appendBuyRecord("startvpn");
        }
    }

    public static void checkStopVpnDialog(){
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();

        Activity mainActivity = ActivityStack.Holder.getInstance().getActivity(MainActivity.class);

        boolean isVip = !dataManager.getOnclickBuyDialogStatus() &&  (CommonUtils.isEmpty2(dataManager.getUserInfo().getVipDay()) || Integer.parseInt(dataManager.getUserInfo().getVipDay()) < 0);
        if (isVip){

            appendBuyRecord("stopvpn");

            // The log is inspected only while the deadline lies in the future.
            if (System.currentTimeMillis() < getBuyTimestamp()){

                String recond = getBuyRecord();

                Logger.log("------->"+recond);

                // Matches two full start/stop cycles in a row, or a "switchvpn" entry followed by
                // a stop; contains() ignores any text around them.
                if (recond.contains("startvpnstopvpnstartvpnstopvpn") || recond.contains("switchvpnstopvpn")){

                    PoorAccelerationDialog mBuyDialog1 = new PoorAccelerationDialog(mainActivity);
                    mBuyDialog1.show();
                    // Clearing the flag makes the next checkStartVpnDialog reset the deadline and
                    // the log.
                    dataManager.setIsBuyDialogShow(false);

                }

            }

        }

    }

}
