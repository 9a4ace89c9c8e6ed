/*
 * Builds a connect request for line type 3 from the cached default line and stores it as JSON in
 * Constants.PENDING_LINE_CONFIG. It fills the shared LineConfigRequeset bean from BeanFactory, so
 * fields not set here keep whatever earlier code left in it. The same line is also handed to the
 * shared GlobalSpeedLimit bean.
 */
package app.util;

import com.google.gson.Gson;
import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.lineconfig.LineConfigRequeset;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.savePing.GlobalSpeedLimit;

import java.util.ArrayList;

/**
 * 线路请求构建辅助工具类。
 * <p>
 * 负责构建 LineConfigRequeset 请求体并写入全局缓存。
 */
public class LineRequestBuilder {

    /**
     * 构建线路类型 3 的 connect 请求。
     * <p>
     * 从缓存的默认线路配置中取出类型 3 的线路信息，
     * 构建 LineConfigRequeset 对象并序列化为 JSON 写入 Constants.PENDING_LINE_CONFIG。
     */
    public static void buildConnectRequest() {

        // Takes the entry at key 3 of the cached default lines.
        SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean
                ipDate = MelvaTecApplication.getAppComponent()
                .getDataManager().getUserCacheConfig()
                .getDefaultLines()
                .get(3);

        // Without that line the method returns early, and PENDING_LINE_CONFIG keeps its previous
        // value.
        if (ipDate == null) {
            return;
        }

        ArrayList<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean>
                linesocklist = new ArrayList<>();
        linesocklist.add(ipDate);
        // This pool id is reused for the LineIds entry, the request itself and the filter further
        // down.
        int pid = ipDate.getLinePoolId();

        ArrayList<LineConfigRequeset.LineIds> lineIdsList = new ArrayList<>();
        LineConfigRequeset.LineIds lineIds = new LineConfigRequeset.LineIds();
        lineIds.setLineTypeId("3");
        lineIds.setLinePoolId(pid);
        lineIds.setMainType("1");
        lineIdsList.add(lineIds);

        LineConfigRequeset lineModel = BeanFactory.get(LineConfigRequeset.class);
        // The ping list is cleared first, so ping entries from earlier calls on the shared bean
        // are not sent again.
        lineModel.getPingDto().clear();
        for (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean beanprix :
                linesocklist) {
            LineConfigRequeset.PingDtoBean pingDtoBean =
                    new LineConfigRequeset.PingDtoBean();
            lineModel.setPingDto(pingDtoBean);
            pingDtoBean.setPingIp(beanprix.getEndpointIp());
            // localdelay holds the total packet count at index 0 and the received count at index
            // 1, so it needs at least two elements. The time field is set to "-1".
            pingDtoBean.setTotalPackage(beanprix.getLocaldelay()[0]);
            pingDtoBean.setReceivePackage(beanprix.getLocaldelay()[1]);
            pingDtoBean.setTime("-1");
            pingDtoBean.setLinePoolId(beanprix.getLinePoolId());
            pingDtoBean.setLinePoolConnectServerId(beanprix.getLineConfigId());
        }

        // Type "2", an empty DNS value and the "connect" operation are fixed for this request.
        lineModel.setType("2");
        lineModel.setDns("");
        lineModel.setLinePoolId(pid);
        lineModel.setOperating("connect");
        lineModel.setLineTypeId(3);
        lineModel.setLineIds(lineIdsList);

        ArrayList<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean>
                lineInfoList = new ArrayList<>();
        for (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean bean22 :
                linesocklist) {
            // The list holds only ipDate, whose pool id is pid, so the check always passes, and
            // GlobalSpeedLimit always receives ipDate.
            if (bean22.getLinePoolId() == pid) {
                lineInfoList.add(bean22);
            }
        }

        if (lineInfoList.size() > 0) {
            BeanFactory.get(GlobalSpeedLimit.class)
                    .setLineInfoListBean(lineInfoList.get(0));
        }

        // Serialises the bean as it is now; changes made to the shared bean later are not
        // reflected in the stored string.
        Constants.PENDING_LINE_CONFIG = new Gson().toJson(lineModel);
    }
}
