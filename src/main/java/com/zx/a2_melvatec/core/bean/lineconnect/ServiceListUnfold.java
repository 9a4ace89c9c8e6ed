/*
 * Exposes one shared instance that reads the default line list from the application's data manager
 * and turns it into the first region name of each line. The holder class builds the instance
 * lazily on the first getInstance call. Its cached list field is written by the setter but also
 * reloaded on every getFirstShow call.
 */
package com.zx.a2_melvatec.core.bean.lineconnect;

import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceListUnfold {

    private List<SocksDefaultListBean.LineListBean> defaultlineBeanList;

    public static class ServiceListUnfoldHolder{
        public static final ServiceListUnfold sServiceListUnfold = new ServiceListUnfold();

        private ServiceListUnfoldHolder() {}
    }


    public static ServiceListUnfold getInstance(){
        return ServiceListUnfoldHolder.sServiceListUnfold;
    }

    public List<String> getFirstShow(){
        List<String> list = new ArrayList<>();
        defaultlineBeanList = MelvaTecApplication.getAppComponent().getDataManager().getDefaultlineBeanList();
        if (null != defaultlineBeanList && !defaultlineBeanList.isEmpty()){
            for (SocksDefaultListBean.LineListBean bean : defaultlineBeanList){
                if (null != bean.getRegionNameList() && !bean.getRegionNameList().isEmpty()){
                    // Only index 0 is used, and beans with a null or empty region list are
                    // skipped; e.g. regions [A, B] on one bean and an empty list on another yield
                    // [A].
                    list.add(bean.getRegionNameList().get(0).getRegionName());
                }
            }
        }
        return list;
    }

    public void setDefaultlineBeanList(List<SocksDefaultListBean.LineListBean> defaultLine) {
        MelvaTecApplication.getAppComponent().getDataManager().setDefaultlineBeanList(defaultLine);
        defaultlineBeanList = defaultLine;
    }
}
