/*
 * Turns the server's line list into ordered candidate lines for the current network mode and
 * stores the results in shared beans taken from BeanFactory. The branch for each entry is picked
 * by typeId. Type 5 is the shunt list. A typeId equal to the presenter's net mode is the main
 * list. In game mode, any other entry is treated as the spare list. Each chosen list is
 * delay-tested, sorted, optionally headed by a default pool line, and then written to
 * GameAndVideoList, LineInfoList, LineRequesetPortAndIp, GlobalSpeedLimit or SpareAddr. Every
 * tested list is also gathered into one upload list, which is stored after the loop.
 */
package app.util;

import com.google.gson.Gson;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.ping.GameAndVideoList;
import com.zx.a2_melvatec.core.bean.savePing.GlobalSpeedLimit;
import com.zx.a2_melvatec.core.bean.savePing.LineInfoList;
import com.zx.a2_melvatec.core.bean.savePing.LineRequesetPortAndIp;
import com.zx.a2_melvatec.core.bean.savePing.SpareAddr;

import app.session.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineProcessor {

    /**
     * Runs the delay tests synchronously inside the loop, so the call lasts as long as all those
     * tests combined. Entries that need region data expect getRegionNameList() to have at least
     * one element.
     */
    public static void processLineList(List<SocksDefaultListBean.LineListBean> lineList, BasePresenter basePresenter) {
        // Holds the main-mode list for the current entry only. It is reset to null at the end of
        // each pass, so a global-mode region found for one entry never leaks into the next.
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> linfiList = null;
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> uploadList = new ArrayList<>();

        GameAndVideoList gameAndVideoList = BeanFactory.get(GameAndVideoList.class);
        // The game and video lists are cleared first, so a mode that fills neither of them, such
        // as global, leaves both null. The shunt list is not cleared here.
        gameAndVideoList.setVideoServerList(null);
        gameAndVideoList.setGameServerList(null);

        for (SocksDefaultListBean.LineListBean lineListBean : lineList) {
            // The typeId is compared as a string so it can be matched against the string net mode
            // used in the branches below.
            if ("5".equals(String.valueOf(lineListBean.getTypeId()))) {
                // 5-->分流模式
                SocksDefaultListBean.LineListBean.RegionNameListBean regionNameListBean = lineListBean.getRegionNameList().get(0);
                List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lineInfoList = regionNameListBean.getLineInfoList();
                ClientLogger.log("42%->处理线路信息-分流模式-ping线路测速");
                // Delays are measured before sorting, so the sort uses this run's results through
                // the bean's own ordering.
                LineDelayTester.getInstance().testDelays(lineInfoList, 1);
                Collections.sort(lineInfoList);
                if (regionNameListBean.getIsMatching() == 1 && regionNameListBean.getDefaultPoolList() != null) {
                    // The default pool line is added after sorting, so it stays first whatever its
                    // delay.
                    lineInfoList.add(0, regionNameListBean.getDefaultPoolList().get(0));
                    ClientLogger.log("42%->处理线路信息-分流模式-线路测速后排序 - IsMatching == 1,将默认数据插入线路列表首位");
                }
                // The first entry is logged only when the list is not empty.
                if (!lineInfoList.isEmpty()) {
                    ClientLogger.log("42%->处理线路信息-分流模式-线路测速后排序-首个数据--> linePoolId = " + lineInfoList.get(0).getLinePoolId());
                }
                // The upload list receives the shunt lines, including any inserted default line.
                uploadList.addAll(lineInfoList);
                gameAndVideoList.setShuntServerList(lineInfoList);
                ClientLogger.log("42%->处理线路信息-分流模式- lineInfoList筛选后长度：" + lineInfoList.size());
                Logger.info("111111111>>>>>>>>>>" + new Gson().toJson(lineInfoList));

            } else if (basePresenter.getNetMode().equals(String.valueOf(lineListBean.getTypeId()))) {
                // 合并模式：1-游戏，2-影音，3-全球
                    int showType = lineListBean.getTypeId();
                ClientLogger.log("42%->处理线路信息-合并模式-模式为 = "+ showType);

                // 获取线路大List
                if ("3".equals(basePresenter.getNetMode())) {
                    // Every region is checked and the last one whose id matches wins. For example,
                    // with region ids 3 and 7 and a presenter region of 7, the second region's
                    // global list is used.
                    for (SocksDefaultListBean.LineListBean.RegionNameListBean regionNameListBeanGlobal : lineListBean.getRegionNameList()) {
                        if (basePresenter.getRegionId().intValue() == (regionNameListBeanGlobal.getRegionId())) {
                            linfiList = regionNameListBeanGlobal.getLineGlobalList();
                        }
                    }
                    // If no region matched, or the matching region had no global list, an empty
                    // list is used so the testing and sorting below still run.
                    if (linfiList == null) {
                        // 防止空，上不传线
                        linfiList = new ArrayList<>();
                        ClientLogger.log("42%->处理线路信息-合并模式-全球模式-未获取到任何线路信息，初始化一个空集合防止崩溃 " );
                    }else {
                        ClientLogger.log("42%->处理线路信息-合并模式-全球模式-获取到 LineGlobalList ");
                    }
                } else {
                    // In non-global modes, only the first region's line info list is used.
                    linfiList = lineListBean.getRegionNameList().get(0).getLineInfoList();
                    ClientLogger.log("42%->处理线路信息-合并模式-" + showType + "-RegionNameList().get(0).getLineInfoList()");
                }


                // 对获取到的线路进行ping测试
                ClientLogger.log("42%->处理线路信息-合并模式-" + showType + "-ping线路测速");
                LineDelayTester.getInstance().testDelays(linfiList, 1);
                Collections.sort(linfiList);

                // 默认线路插入首位
                if (!"3".equals(basePresenter.getNetMode())) {
                    // Only non-global modes insert a default line. A global list is used in its
                    // tested order.
                    if (lineListBean.getRegionNameList().get(0).getIsMatching() == 1) {
                        SocksDefaultListBean.LineListBean.RegionNameListBean regionNameListBeanLocal = lineListBean.getRegionNameList().get(0);
                        if (regionNameListBeanLocal.getDefaultPoolList() != null) {
                            // In video mode, the default line also becomes the current line in
                            // LineCache before it is inserted.
                            if ("2".equals(basePresenter.getNetMode())) {
                                // 影音固定线路处理
                                LineCache.setCurrent(regionNameListBeanLocal.getDefaultPoolList().get(0));
                                ClientLogger.log("42%->处理线路信息-合并模式-影音模式-测速后-固定线路处理");
                            }
                            linfiList.add(0, regionNameListBeanLocal.getDefaultPoolList().get(0));
                        }
                    }
                }

                if (!linfiList.isEmpty()) {
                    ClientLogger.log("42%->处理线路信息-合并模式-" + showType + "-线路测速后排序-首个数据--> linePoolId = " + linfiList.get(0).getLinePoolId());
                }

                // The upload list gets the sorted list before the game or video setter filters it.
                uploadList.addAll(linfiList);

                Logger.info("!!!!!!---->" + BeanFactory.get(Gson.class).toJson(linfiList));
                if (basePresenter.getNetMode().equals("1")) {
                    // The setter's return value replaces the working list, so everything below
                    // uses what the setter returns. In global mode no setter runs and the sorted
                    // list is used as it is.
                    linfiList = gameAndVideoList.setGameServerList(linfiList);
                } else if (basePresenter.getNetMode().equals("2")) {
                    linfiList = gameAndVideoList.setVideoServerList(linfiList);
                }
                // Guards against a setter returning null, so LineInfoList always gets a non-null
                // list.
                if (linfiList == null) {
                    linfiList = new ArrayList<>();
                }
                ClientLogger.log("42%->处理线路信息-合并模式-" + showType + "-lineInfoList筛选后长度为 = " + linfiList.size());
                BeanFactory.get(LineInfoList.class).setLineInfoListBeans(linfiList);
                // The first entry after sorting and default insertion is treated as the chosen
                // line.
                if (!linfiList.isEmpty()) {
                    SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean = linfiList.get(0);
                    if (basePresenter.getNetMode().equals("3")) {
                        BeanFactory.get(GlobalSpeedLimit.class).setLineInfoListBean(lineInfoListBean);
                    }
                    LineRequesetPortAndIp lineRequesetPortAndIp = BeanFactory.get(LineRequesetPortAndIp.class);
                    // Global mode connects to the endpoint IP and the UDP port. The other modes
                    // use the connect IP and connect port of that same first entry.
                    if (basePresenter.getNetMode().equals("3")) {
                        lineRequesetPortAndIp.setIp(lineInfoListBean.getEndpointIp());
                        lineRequesetPortAndIp.setPort(lineInfoListBean.getUdp());
                    } else {
                        lineRequesetPortAndIp.setIp(lineInfoListBean.getConnectIp());
                        lineRequesetPortAndIp.setPort(lineInfoListBean.getConnectPort());
                    }
                    ClientLogger.log("42%->处理线路信息-合并模式-" + showType + "-最优选线的ip和端口 " + "： " + lineRequesetPortAndIp.getIp() + ":" + lineRequesetPortAndIp.getPort());
                }
            } else if (basePresenter.getNetMode().equals("1")) {
                // 游戏，备线部分
                ClientLogger.log("42%->处理线路信息-游戏模式备线");
                // list对象检验
                if (lineListBean.getRegionNameList().isEmpty()) continue;
                // The continue above skips only this entry; later entries and the upload list
                // store still run.
                SocksDefaultListBean.LineListBean.RegionNameListBean regionNameListBean = lineListBean.getRegionNameList().get(0);
                // Spare lines are taken from the first region, just like the non-global main list.
                List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lineInfoList2 = regionNameListBean.getLineInfoList();
                ClientLogger.log("42%->处理线路信息-游戏模式备线-ping线路测速");
                LineDelayTester.getInstance().testDelays(lineInfoList2, 1);
                Collections.sort(lineInfoList2);
                // When a default pool exists, its first line becomes the current line and heads
                // the spare list.
                if (regionNameListBean.getIsMatching() == 1 && regionNameListBean.getDefaultPoolList() != null) {
                    LineCache.setCurrent(regionNameListBean.getDefaultPoolList().get(0));
                    lineInfoList2.add(0, regionNameListBean.getDefaultPoolList().get(0));
                    ClientLogger.log("42%->处理线路信息-游戏模式备线-插入备用固定线路到列表首位");
                }
                if (!lineInfoList2.isEmpty()) {
                    ClientLogger.log("42%->处理线路信息-游戏模式备线-线路测速后排序-首个数据--> linePoolId = " + lineInfoList2.get(0).getLinePoolId());
                }

                uploadList.addAll(lineInfoList2);
                // The spare list is stored as the video server list. The spare address is taken
                // from the first entry of what that setter returns, only when that list is not
                // empty.
                List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> linfList = gameAndVideoList.setVideoServerList(lineInfoList2);
                // A null result from the setter is logged as length 0 rather than failing.
                ClientLogger.log("42%->处理线路信息-游戏模式备线- lineInfoList筛选后长度：" + (linfList == null ? 0 : linfList.size()));

                if (linfList != null && !linfList.isEmpty()) {
                    SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean2 = linfList.get(0);
                    // SpareAddr is the shared bean, so these values overwrite any spare address
                    // stored earlier.
                    SpareAddr spareAddr = BeanFactory.get(SpareAddr.class);
                    spareAddr.setIp(lineInfoListBean2.getConnectIp());
                    spareAddr.setPort(lineInfoListBean2.getConnectPort());
                    spareAddr.setLineId(lineInfoListBean2.getLineId());
                    ClientLogger.log("42%->处理线路信息-游戏模式备线-备用选线的ip和端口 " + "： " + spareAddr.getIp() + ":" + spareAddr.getPort());
                }
            }
            // 重置
            linfiList = null;
        }
        // Stored once after all entries, so the upload list holds the shunt, main and spare lines
        // in the order they were processed.
        BeanFactory.get(LineInfoList.class).setUploadListBeans(uploadList);
    }
}
