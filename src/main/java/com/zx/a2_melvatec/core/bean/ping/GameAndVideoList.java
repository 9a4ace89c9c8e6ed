/*
 * Builds and caches the ordered line lists used for game, video and shunt traffic. Each setter
 * first copies the incoming list. It then filters the copy on lineGrade according to whether the
 * user's vipDay is positive. Depending on the net mode and the shared Manual bean, the game and
 * video setters may also push a current or default line to the front. They then reorder the list
 * so that index 1 holds a line with a different config id, or, for slow video lines, two promoted
 * lines. The results live in public fields. getVideoServerList hands out the video list or the
 * shunt list depending on the net mode, and the setters clear the Manual bean's smartLine flag as
 * a side effect.
 */
package com.zx.a2_melvatec.core.bean.ping;

import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.core.bean.info.SelectAPPs;
import com.zx.a2_melvatec.core.bean.linedefault.LineSelectStatusBean;
import com.zx.a2_melvatec.core.bean.linedefault.Manual;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.LineCache;

public class GameAndVideoList {

  /**
   * Resolved when the object is constructed, so the app component must exist by then. Every setter
   * reads the net mode and the user's vipDay through it.
   */
  public DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();

  /**
   * Used only by timeOutLines to pick which lines to promote.
   */
  private Random random = new Random();

  /**
   * Stays null until setGameServerList receives a non-empty list. An empty or null call leaves the
   * previous value in place.
   */
  public List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> gameServerList = null;

  public List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> videoServerList = null;

  // 分流服务器列表
  public List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> shuntServerList = null;


  public List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> getGameServerList() {
    return this.gameServerList;
  }

  // 返回视频或分流线路
  public List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> getVideoServerList() {
    // The net mode is compared as a string. Any value other than "2", including null, returns the
    // shunt list, which is still null if setShuntServerList never got data.
    if ("2".equals(dataManager.getNetMode())) {
      return videoServerList;
    } else {
      return shuntServerList;
    }
  }


  public List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> setGameServerList(
      List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> list) {
    // Null or empty input returns null and leaves gameServerList untouched.
    if (list != null && list.size() > 0) {
      List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lineInfoListBeanClone = new ArrayList<>(
          list);

      SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean autoDefaultLine = null;
      Manual manual = BeanFactory.get(Manual.class);

      // 先处理自动值
      if ("1".equals(dataManager.getNetMode())) {
        // The default is element 0 of the unfiltered copy, so it may be a line that the grade
        // filter then drops.
        autoDefaultLine = lineInfoListBeanClone.get(0);
      }
      // 按会员与否筛选线路
      if (!CommonUtils.isEmpty2(dataManager.getUserInfo().getVipDay())
          && Integer.parseInt(dataManager.getUserInfo().getVipDay()) > 0) {
        list = CommonUtils.filterOut(lineInfoListBeanClone, bean -> bean.getLineGrade() == 1);
      } else {
        list = CommonUtils.filterOut(lineInfoListBeanClone, bean -> bean.getLineGrade() == 2);
      }

      PackInfoList selectApp = BeanFactory.get(SelectAPPs.class).getSelectApp();
      // 默认线路是当前线路且所选区域为国内服务时, 将当前线路放到首位
      if ("1".equals(dataManager.getNetMode())
          && LineCache.isCurrentLine(autoDefaultLine)
          && selectApp != null
          && selectApp.getSelectArea() != null
          && 1 == selectApp.getSelectArea().getIsNationalService()) {
        list.add(0, LineCache.getCurrent());
      } else {
        // 手动选线且不是智能线路时, 将默认线路插入列表首位
        if (!manual.isSmartLine()
            && "1".equals(dataManager.getNetMode())
            && manual.isManual()) {
          // autoDefaultLine is non-null here because this branch requires mode "1". Only a grade-1
          // default is reinserted, and it can appear twice if the filter kept it.
          if (autoDefaultLine.getLineGrade() == 1) {
            list.add(0, autoDefaultLine);
          }
        }
        // Cleared on every call that reaches this branch, so a smart-line flag affects only one
        // build.
        manual.setSmartLine(false);
      }

      // For example, config ids [5,5,7,8] find the 7 at index 2 and give [5,7,5,8].
      if (list.size() > 1) {
        // 将第一条配置不同的线路移到第二位, 没有时移动最后一条
        SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean maxIdLine = list.get(0);
        SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean bean = null;
        for (int i = 0; i < list.size(); i++) {
          bean = list.get(i);
          if (bean.getLineConfigId() != maxIdLine.getLineConfigId()) {
            break;
          }
        }
        // If every config id matches the first, bean is left as the last element, which then moves
        // to index 1.
        list.remove(bean);
        list.add(1, bean);
      }
      gameServerList = list;
      return gameServerList;
    } else {
      return null;
    }
  }


  /**
   * 分流 默认选节点方法
   */
  public void setShuntServerList(List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> list) {
    if (list != null && list.size() > 0) {

      Manual manual = BeanFactory.get(Manual.class);

      // Unlike the game and video setters, this one only filters: there is no default-line
      // insertion and no reordering.
      List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lineInfoListBeanClone = new ArrayList<>(
          list);

      // 会员和非会员系列
      if (!CommonUtils.isEmpty2(dataManager.getUserInfo().getVipDay())
          && Integer.parseInt(dataManager.getUserInfo().getVipDay()) > 0) {
        lineInfoListBeanClone = CommonUtils.filterOut(lineInfoListBeanClone, bean -> bean.getLineGrade() == 1);
        ClientLogger.log("42%->处理线路信息-分流模式- setShuntServerList - VIP 用户剔除 LineGrade == 1, 数据后列表长度 = "
            + lineInfoListBeanClone.size());
      } else {
        lineInfoListBeanClone = CommonUtils.filterOut(lineInfoListBeanClone, bean -> bean.getLineGrade() == 2);
        ClientLogger.log("42%->处理线路信息-分流模式- setShuntServerList - 非VIP 用户剔除 LineGrade == 2, 数据后列表长度 = "
            + lineInfoListBeanClone.size());
      }

      shuntServerList = lineInfoListBeanClone;
    } else {
      ClientLogger.log("42%->处理线路信息-分流模式- setShuntServerList- 为空");
    }
  }



  public List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> setVideoServerList(
      List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> list) {
    if (list != null && list.size() > 0) {

      List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lineInfoListBeanClone = new ArrayList<>(list);
      SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean autoDefaultLine = null;

      Manual manual = BeanFactory.get(Manual.class);

      // 先处理自动值
      if ("2".equals(dataManager.getNetMode())) {
        // The unfiltered first element serves as the default line, as in setGameServerList.
        autoDefaultLine = lineInfoListBeanClone.get(0);
      }
      // 会员线路
      if (!CommonUtils.isEmpty2(dataManager.getUserInfo().getVipDay())
          && Integer.parseInt(dataManager.getUserInfo().getVipDay()) > 0) {
        lineInfoListBeanClone = CommonUtils.filterOut(lineInfoListBeanClone, bean -> bean.getLineGrade() == 1);
      } else {
        lineInfoListBeanClone = CommonUtils.filterOut(lineInfoListBeanClone, bean -> bean.getLineGrade() == 2);
      }
      // Unlike the game list, this path has no national-service condition.
      if ("2".equals(dataManager.getNetMode())
          && LineCache.isCurrentLine(autoDefaultLine)) {
        lineInfoListBeanClone.add(0, LineCache.getCurrent());
      } else {
        if (!manual.isSmartLine()
            && "2".equals(dataManager.getNetMode())
            && manual.isManual()) {
          // autoDefaultLine is set because this branch needs mode "2".
          if (autoDefaultLine.getLineGrade() == 1) {
            lineInfoListBeanClone.add(0, autoDefaultLine);
          }
        }
        manual.setSmartLine(false);
        // A second way to fill the front slot: in mode "2" without manual selection, cached
        // default entry 2 is inserted if it is neither deleted nor offline.
        if ("2".equals(dataManager.getNetMode())
            && !manual.isManual()) {
          LineSelectStatusBean lineSelectStatusBean = MelvaTecApplication.getAppComponent().getDataManager()
              .getUserCacheConfig()
              .getDefaultLines().get(2);
          if (lineSelectStatusBean != null
              && !lineSelectStatusBean.isDelete()
              && !lineSelectStatusBean.isOffline()) {
            lineInfoListBeanClone.add(0, lineSelectStatusBean);
          }
        }
      }
      if (lineInfoListBeanClone.size() > 1) {
        SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean maxIdLine = lineInfoListBeanClone.get(0);
        // The config-id rotation runs when the third local delay value is under 500 or selection
        // is manual. Otherwise two lines are promoted by timeOutLines. The delay array needs at
        // least three entries.
        if (maxIdLine.getLocaldelay()[2] < 500 || manual.isManual()) {
          SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean bean = null;
          for (int i = 0; i < lineInfoListBeanClone.size(); i++) {
            bean = lineInfoListBeanClone.get(i);
            if (bean.getLineConfigId() != maxIdLine.getLineConfigId()) {
              break;
            }
          }
          lineInfoListBeanClone.remove(bean);
          lineInfoListBeanClone.add(1, bean);
        } else {
          timeOutLines(lineInfoListBeanClone);
        }
      }
      videoServerList = lineInfoListBeanClone;
      return videoServerList;
    } else {
      return null;
    }
  }

  /**
   * Moves two chosen lines to indices 0 and 1. They are preferably drawn from lines with
   * poolLineType 1, and otherwise from the whole list. The caller only invokes this when the list
   * holds more than one line.
   */
  private void timeOutLines(
      List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lineInfoListBeanClone) {
    List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lineList = new ArrayList<>();
    for (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean item : lineInfoListBeanClone) {
      if (item.getPoolLineType() == 1) {
        lineList.add(item);
      }
    }
    List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> promoteLine = new ArrayList<>();
    // No pool lines, so candidates come from a copy of the whole list, which has at least two
    // entries here.
    if (lineList.size() == 0) {
      ArrayList<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> copy = new ArrayList<>(
          lineInfoListBeanClone);
      if (copy.size() == 1) {
        promoteLine.add(copy.get(0));
        promoteLine.add(copy.get(0));
      }
      if (copy.size() == 2) {
        promoteLine.addAll(copy);
      } else {
        SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean item = copy
            .get(random.nextInt(copy.size()));
        promoteLine.add(item);
        copy.remove(item);
        // The second pick comes from what remains after removing the first, so the two promoted
        // entries differ.
        promoteLine.add(copy.get(random.nextInt(copy.size())));
      }
    } else {
      // A single pool line is promoted twice, so it ends up at both index 0 and index 1. For
      // example, [X,A,Y] becomes [A,A,X,Y].
      if (lineList.size() == 1) {
        promoteLine.add(lineList.get(0));
        promoteLine.add(lineList.get(0));
      } else if (lineList.size() == 2) {
        // With exactly two pool lines A and B, the list [X,A,Y,B] becomes [A,B,X,Y].
        promoteLine.addAll(lineList);
      } else {
        SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean item = lineList
            .get(random.nextInt(lineList.size()));
        promoteLine.add(item);
        lineList.remove(item);
        promoteLine.add(lineList.get(random.nextInt(lineList.size())));
      }
    }
    // Each remove call drops a single occurrence, so a line promoted twice is removed once and
    // then added twice.
    for (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean : promoteLine) {
      lineInfoListBeanClone.remove(lineInfoListBean);
    }
    lineInfoListBeanClone.add(0, promoteLine.get(0));
    lineInfoListBeanClone.add(1, promoteLine.get(1));
  }


  @Override
  public String toString() {
    // shuntServerList is not included in the output.
    return "GameAndVideoList{" +
        "gameServerList=" + gameServerList +
        ", videoServerList=" + videoServerList +
        '}';
  }
}
