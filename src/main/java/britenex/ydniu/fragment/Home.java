/*
 * Home screen fragment showing an image carousel, a chart grid and lottery entry points, with
 * markers on lots not in sale. onCreateView draws from lists loaded from the local database, then
 * starts GetImageNews and GetLots to fetch fresh data. On success each task refreshes its part of
 * the view if it still exists and starts SaveData2Db, which rewrites a table only when the
 * response sign differs from the stored one. The lists are static, so they outlive the view and
 * any instance and are shared with the tasks.
 */
package britenex.ydniu.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import britenex.ydniu.R;
import britenex.ydniu.adapter.BannerAdapter;
import britenex.ydniu.adapter.Chart_Adapter;
import britenex.ydniu.book.LotteryBook;
import britenex.ydniu.common.PreferencesUtil;
import britenex.ydniu.config.LotStr;
import britenex.ydniu.db.dao.ImageInfoDao;
import britenex.ydniu.db.dao.LotsDao;
import britenex.ydniu.db.dao.LotteryInSaleDao;
import britenex.ydniu.entity.AppCall;
import britenex.ydniu.entity.AppVersionBean;
import britenex.ydniu.entity.ImageInfo;
import britenex.ydniu.entity.Lots;
import britenex.ydniu.entity.LotteryGpInSale;
import britenex.ydniu.http.Lottery;
import britenex.ydniu.http.News;
import britenex.ydniu.lottery.Lottery_11x5;
import britenex.ydniu.lottery.Lottery_BasketBall;
import britenex.ydniu.lottery.Lottery_Dlt;
import britenex.ydniu.lottery.Lottery_Fc3d_Pl3;
import britenex.ydniu.lottery.Lottery_FootBall;
import britenex.ydniu.lottery.Lottery_Ssq;
import britenex.ydniu.matchLive.LiveScore;
import britenex.ydniu.news.ExpertsRecommendActivity;
import britenex.ydniu.numerous.CopyList;
import britenex.ydniu.talk.TalkPage;
import britenex.ydniu.widget.CircleFlowIndicator;
import britenex.ydniu.widget.NoScrollGridView;
import britenex.ydniu.widget.ViewFlow;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * 主界面
 */

public class Home extends Fragment {

    @Bind(R.id.viewFlow)
    ViewFlow viewFlow;//view轮播

    @Bind(R.id.viewFlow_indicator)
    CircleFlowIndicator viewFlowIndicator;//轮播当前位置点

    /**
     * Fed by a Chart_Adapter built in onCreateView and made non-focusable there.
     */
    @Bind(R.id.main_chart_11x5)
    NoScrollGridView chartGridView;

    /**
     * The six marker fields are shown by showLotteryState for lots whose isInSale is false;
     * nothing in this class hides them again.
     */
    @Bind(R.id.lottery2_11_state)
    View syx5gd;
    @Bind(R.id.syx5_lottery2_23_state)
    View syx5xj;
    @Bind(R.id.lottery2_13_state)
    View syx5sd;
    @Bind(R.id.syx5_lottery2_21_state)
    View syx5sh;
    @Bind(R.id.syx5_lottery2_22_state)
    View syx5zj;
    @Bind(R.id.lottery2_12_state)
    View syx5jx;


    private ImageInfoDao imageInfoDao;//图片dao类
    /**
     * Static and public: the list left from a previous view sizes the carousel in setupBanner
     * before onCreateView replaces it, and GetImageNews refills it in place on a background
     * thread.
     */
    public static List<ImageInfo> imageInfoList = new ArrayList<>();//图片集合

    private LotsDao lotsDao;
    /**
     * Replaced by the cached rows in onCreateView, then cleared and refilled in place by GetLots;
     * save type "1" writes it back.
     */
    public static List<Lots> lotsList = new ArrayList<>();

    private LotteryInSaleDao lotteryInSaleDao;
    /**
     * Both sale lists are filled only from the local table in onCreateView, split by type, and
     * written back together by save type "2".
     */
    private static List<LotteryGpInSale> k3SaleList = new ArrayList<>();//快三销售信息
    private static List<LotteryGpInSale> syx5SaleList = new ArrayList<>();//11选5销售信息

    @OnClick({
            R.id.syx5_lottery1_01, R.id.syx5_lottery1_03, R.id.syx5_lottery1_02, R.id.lottery2_11,
            R.id.syx5_lottery2_23, R.id.lottery2_13, R.id.syx5_lottery2_21, R.id.syx5_lottery2_22,
            R.id.lottery2_12, R.id.lottery_text_ssq, R.id.lottery_text_fc3d, R.id.lottery_text_jczq,
            R.id.lottery_text_jclq, R.id.lottery_text_dlt, R.id.lottery_text_euro, R.id.lottery_text_pl3,
            R.id.lottery_text_live, R.id.syx5_lottery2_21_state
    })
    public void onClick(View view) {
        Intent i;
        // Most cases first pass a lot id to AppVersionBean.isStartNewsMain and open the lottery
        // screen only when it returns false; the live score, talk page, experts and book entries
        // open without that check.
        switch (view.getId()) {
            // The six 11x5 entries share Lottery_11x5 and differ only in id, name and code extras;
            // for example lottery2_11 sends id 78 with code syx5gd, the same id that
            // showLotteryState uses for the syx5gd marker.
            case R.id.lottery2_11:
                if (!AppVersionBean.isStartNewsMain(getActivity(), 78)) {
                    i = new Intent(getContext(), Lottery_11x5.class);
                    i.putExtra(LotStr.BKey_LotId, 78);
                    i.putExtra(LotStr.BKey_LotName, "广东");
                    i.putExtra(LotStr.BKey_LotCode, "syx5gd");
                    startActivity(i);
                }
                break;
            case R.id.lottery2_12:
                if (!AppVersionBean.isStartNewsMain(getActivity(), 70)) {
                    i = new Intent(getContext(), Lottery_11x5.class);
                    i.putExtra(LotStr.BKey_LotId, 70);
                    i.putExtra(LotStr.BKey_LotName, "江西");
                    i.putExtra(LotStr.BKey_LotCode, "syx5jx");
                    startActivity(i);
                }
                break;
            case R.id.syx5_lottery2_21:
                if (!AppVersionBean.isStartNewsMain(getActivity(), 98)) {
                    i = new Intent(getContext(), Lottery_11x5.class);
                    i.putExtra(LotStr.BKey_LotId, 98);
                    i.putExtra(LotStr.BKey_LotName, "11选5");
                    i.putExtra(LotStr.BKey_LotCode, "syx5hub");
                    startActivity(i);
                }
                break;
            case R.id.syx5_lottery2_22:
                if (!AppVersionBean.isStartNewsMain(getActivity(), 111)) {
                    i = new Intent(getContext(), Lottery_11x5.class);
                    i.putExtra(LotStr.BKey_LotId, 111);
                    i.putExtra(LotStr.BKey_LotName, "浙江");
                    i.putExtra(LotStr.BKey_LotCode, "syx5zj");
                    startActivity(i);
                }
                break;
            case R.id.syx5_lottery2_23:
                if (!AppVersionBean.isStartNewsMain(getActivity(), 110)) {
                    i = new Intent(getContext(), Lottery_11x5.class);
                    i.putExtra(LotStr.BKey_LotId, 110);
                    i.putExtra(LotStr.BKey_LotName, "欢乐");
                    i.putExtra(LotStr.BKey_LotCode, "syx5xj");
                    startActivity(i);
                }
                break;
            case R.id.lottery2_13:
                if (!AppVersionBean.isStartNewsMain(getActivity(), 62)) {
                    i = new Intent(getContext(), Lottery_11x5.class);
                    i.putExtra(LotStr.BKey_LotId, 62);
                    i.putExtra(LotStr.BKey_LotName, "老11选5");
                    i.putExtra(LotStr.BKey_LotCode, "syx5sd");
                    startActivity(i);
                }
                break;
            // This entry and the football, basketball and dlt ones start their screens with no
            // extras.
            case R.id.lottery_text_ssq:
                if(!AppVersionBean.isStartNewsMain(getActivity(), 5)){
                    startActivity(new Intent(getContext(), Lottery_Ssq.class));
                }
                break;
            case R.id.lottery_text_fc3d:
                if(!AppVersionBean.isStartNewsMain(getActivity(), 6)) {
                    // fc3d and pl3 share one screen class, told apart by the lot id extra, 6 here
                    // and 63 below, and by a name from resources.
                    i = new Intent(getContext(), Lottery_Fc3d_Pl3.class);
                    i.putExtra(LotStr.BKey_LotId, 6);
                    i.putExtra(LotStr.BKey_LotName, getString(R.string.lottery_fc3d));
                    startActivity(i);
                }
                break;
            case R.id.lottery_text_jczq:
                if(!AppVersionBean.isStartNewsMain(getActivity(), 72)){
                    startActivity(new Intent(getContext(), Lottery_FootBall.class));
                }
                break;
            case R.id.lottery_text_jclq:
                if(!AppVersionBean.isStartNewsMain(getActivity(), 73)) {
                    startActivity(new Intent(getContext(), Lottery_BasketBall.class));
                }
                break;
            case R.id.lottery_text_dlt:
                if(!AppVersionBean.isStartNewsMain(getActivity(), 39)) {
                    startActivity(new Intent(getContext(), Lottery_Dlt.class));
                }
                break;
            case R.id.lottery_text_pl3:
                if(!AppVersionBean.isStartNewsMain(getActivity(), 63)) {
                    i = new Intent(getContext(), Lottery_Fc3d_Pl3.class);
                    i.putExtra(LotStr.BKey_LotId, 63);
                    i.putExtra(LotStr.BKey_LotName, getString(R.string.lottery_pl3));
                    startActivity(i);
                }
                break;
            case R.id.lottery_text_euro:
                if(!AppVersionBean.isStartNewsMain(getActivity(), 0)) {
                    startActivity(new Intent(getContext(), CopyList.class));
                }
                break;
            case R.id.lottery_text_live:
                startActivity(new Intent(getActivity(),LiveScore.class));
                break;
            case R.id.syx5_lottery1_01:
                // Extras go under plain "lotName" and "lotId" keys rather than the LotStr keys,
                // with lot id 4.
                i = new Intent(getContext(), TalkPage.class);
                i.putExtra("lotName", "11选5乐园");
                i.putExtra("lotId", 4);
                startActivity(i);
                break;
            case R.id.syx5_lottery1_03:
                startActivity(new Intent(getActivity(), ExpertsRecommendActivity.class));
                break;
            case R.id.syx5_lottery1_02:
                startActivity(new Intent(getContext(), LotteryBook.class));
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout params from the container are not applied; the
        // container argument is unused.
        View view = View.inflate(getContext(), R.layout.activity_home, null);
        // Binding comes first, as setupBanner and showClosedLotteryStates below use the bound
        // views.
        ButterKnife.bind(this, view);

        // The DAOs must exist before the tasks run, since SaveData2Db uses them from a background
        // thread.
        imageInfoDao = new ImageInfoDao(getContext());
        lotsDao = new LotsDao(getContext());
        lotteryInSaleDao = new LotteryInSaleDao(getContext());

        // setupBanner runs before the list is reloaded, so its count comes from the static list
        // left by an earlier view, or 1 when that is empty, giving an initial selection of 1000.
        setupBanner();
        imageInfoList.clear();//清空轮播图片集合，重新获取
        // clear empties the old shared list object, then the field points to the list returned by
        // the DAO.
        imageInfoList = imageInfoDao.queryAll();
        // With cached images the sizing is reapplied: for 5 rows the side buffer is 5 and the
        // selection 10, replacing the count*1000 set in setupBanner.
        if (imageInfoList.size() > 0) {
            viewFlow.setmSideBuffer(imageInfoList.size());
            viewFlow.setSelection(imageInfoList.size() * 2);
        }
        lotsList.clear();
        lotsList = lotsDao.queryAll();
        // Markers are first set from cached rows, before GetLots brings the server's state.
        if (lotsList.size() > 0) {
            showClosedLotteryStates();//更新彩种状态
        }

        // Cleared before the refill so a recreated view does not append duplicates to the static
        // lists; rows of types other than "K3" or "Syx5" are dropped.
        k3SaleList.clear();
        syx5SaleList.clear();

        Chart_Adapter adapter = new Chart_Adapter(getContext(), 1001);
        chartGridView.setAdapter(adapter);
        // The grid is made non-focusable so it does not take focus from the rest of the layout.
        chartGridView.setFocusable(false);
        for (LotteryGpInSale lotteryGpInSale : lotteryInSaleDao.queryAll()) {
            if ("K3".equals(lotteryGpInSale.getType())) {
                k3SaleList.add(lotteryGpInSale);
            } else if ("Syx5".equals(lotteryGpInSale.getType())) {
                syx5SaleList.add(lotteryGpInSale);
            }
        }

        // Each task gets its own new cached thread pool, so the two fetches run in parallel
        // instead of queueing on AsyncTask's default serial executor; the "" argument is not read
        // by either task.
        new GetImageNews().executeOnExecutor(Executors.newCachedThreadPool(), new String[]{""});
        new GetLots().executeOnExecutor(Executors.newCachedThreadPool(), new String[]{""});

        return view;
    }

    private void setupBanner(){
        // An empty list counts as 1, so the start position is never 0: 3 images give 3000.
        int count= imageInfoList.size()==0?1:imageInfoList.size();
        BannerAdapter homeAdapter=new BannerAdapter(getContext());
        viewFlow.setAdapter(homeAdapter);
        viewFlow.setFlowIndicator(viewFlowIndicator);
        viewFlow.setTimeSpan(4500);
        viewFlow.setSelection(count*1000);// 设置初始位置
        viewFlow.startAutoFlow();//自动滑动
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the view fields, which is why both tasks check getView() before touching
        // them after a fetch.
        ButterKnife.unbind(this);
    }

    /**
     * 显示彩种状态
     */
    private void showClosedLotteryStates() {
        // Only lots reported not in sale change anything; ids without a case in showLotteryState
        // are ignored, and a marker already shown stays shown.
        for (int i = 0; i < lotsList.size(); i++) {
            Lots lots = lotsList.get(i);
            if (!lots.isInSale()) {
                showLotteryState(lots.getId());
            }
        }
    }

    /**
     * 显示彩种状态
     */
    private void showLotteryState(int lotteryID) {
        // Maps the same ids that onClick sends to Lottery_11x5 onto their marker views.
        switch (lotteryID) {
            case 62:
                syx5sd.setVisibility(View.VISIBLE);
                break;
            case 110:
                syx5xj.setVisibility(View.VISIBLE);
                break;
            case 78:
                syx5gd.setVisibility(View.VISIBLE);
                break;
            case 111:
                syx5zj.setVisibility(View.VISIBLE);
                break;
            case 70:
                syx5jx.setVisibility(View.VISIBLE);
                break;
            case 98:
                syx5sh.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 保存到数据库
     */
    class SaveData2Db extends AsyncTask{
        /**
         * params must be a String[] holding the type code and the response sign; the task result
         * is unused, as no onPostExecute is defined.
         */
        @Override
        protected Object doInBackground(Object[] params) {
            return saveInBackground((String[]) params);
        }

        protected Integer saveInBackground(String... params) {
            // Any exception, including one from a short params array, is printed and swallowed; if
            // it happens before putString, the old sign stays stored, so a later fetch with the
            // same sign writes again.
            try {
                saveDataIfChanged(params[0], params[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * 保存数据
     *
     * @param dataType 数据类型：0 轮播图片，1 彩种，2 在售信息
     */
    private void saveDataIfChanged(String dataType, String newSign) {
        // Each case reads the sign stored under the entity class name. Only when it differs from
        // newSign is the whole table replaced with the in-memory list, and newSign stored after
        // that. Type "2" writes both sale lists into one table, and any other type code does nothing.
        String oldSign;
        switch (dataType) {
            case "0":
                oldSign = PreferencesUtil.getString(getContext(), ImageInfo.class.getName());
                if (!oldSign.equals(newSign)) {
                    imageInfoDao.deleteAll();
                    imageInfoDao.insertAll(imageInfoList);
                    PreferencesUtil.putString(getContext(), ImageInfo.class.getName(), newSign);
                }
                break;
            case "1":
                oldSign = PreferencesUtil.getString(getContext(), Lots.class.getName());
                if (!oldSign.equals(newSign)) {
                    lotsDao.deleteAll();
                    lotsDao.insertAll(lotsList);
                    PreferencesUtil.putString(getContext(), Lots.class.getName(), newSign);
                }
                break;
            case "2":
                oldSign = PreferencesUtil.getString(getContext(), LotteryGpInSale.class.getName());
                if (!oldSign.equals(newSign)) {
                    lotteryInSaleDao.deleteAll();
                    lotteryInSaleDao.insertAll(k3SaleList);
                    lotteryInSaleDao.insertAll(syx5SaleList);
                    PreferencesUtil.putString(getContext(), LotteryGpInSale.class.getName(), newSign);
                }
                break;
        }
    }

    /**
     * 获取所有彩种，可以根据彩种ID确定彩种名字
     */
    class GetLots extends AsyncTask {
        /**
         * Written in the background and read in onGetLotsFinished, which AsyncTask runs on the UI
         * thread after doInBackground finishes.
         */
        String responseSign = "";

        @Override
        protected Object doInBackground(Object[] params) {
            return getLotsInBackground((String[]) params);
        }

        @Override
        protected void onPostExecute(Object o) {
            // The cast relies on getLotsInBackground always returning an Integer.
            onGetLotsFinished((Integer) o);
        }

        protected Integer getLotsInBackground(String... params) {
            try {
                AppCall result = Lottery.getLots();
                // Success needs a non-null result, an Error equal to "" and UsePool false;
                // anything else leaves lotsList untouched and returns 10002.
                if (result != null && "".equals(result.Error) && !result.UsePool) {
                    responseSign = result.ResponseSign;
                    // Result is serialised back to JSON and each array element is parsed into a
                    // Lots. The static list is cleared first, so it holds the fetched items only.
                    org.json.JSONArray array = new org.json.JSONArray(new Gson().toJson(result.Result));
                    lotsList.clear();
                    for (int i = 0; i < array.length(); i++) {
                        lotsList.add(new Gson().fromJson(array.getString(i), Lots.class));
                    }
                    // 10000 marks success; an exception after the clear returns 10002 with
                    // lotsList partly filled.
                    return 10000;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 10002;
        }

        /**
         * Runs on the UI thread, so the marker views can be updated here, unless the view has been
         * destroyed and unbound meanwhile. The database save starts only on 10000.
         */
        protected void onGetLotsFinished(Integer result) {
            super.onPostExecute(result);
            if (10000 == result) {
                if (getView() != null) {
                    showClosedLotteryStates();
                }
                // The save starts even when the view is gone, so the fetched list still reaches
                // the database under type code "1".
                new SaveData2Db().executeOnExecutor(Executors.newCachedThreadPool(), new String[]{"1", responseSign});
            }
        }
    }


    /**
     * 获取轮播图片
     */
    class GetImageNews extends AsyncTask {
        /**
         * Same handoff as in GetLots: set in the background, read on the UI thread when the save
         * starts.
         */
        String responseSign = "";

        @Override
        protected Object doInBackground(Object[] params) {
            return getImageNewsInBackground((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            onGetImageNewsFinished((Integer) result);
        }

        protected Integer getImageNewsInBackground(String... params) {
            Integer resultCode = 10002;
            try {
                AppCall result = News.getImageNews();
                // Same acceptance test as GetLots, with the checks in a different order;
                // resultCode stays 10002 unless every item parses.
                if (result != null && !result.UsePool && "".equals(result.Error)) {
                    responseSign = result.ResponseSign;

                    org.json.JSONArray array = new org.json.JSONArray(new Gson().toJson(result.Result));
                    imageInfoList.clear();
                    for (int i = 0; i < array.length(); i++) {
                        imageInfoList.add(new Gson().fromJson(array.getString(i), ImageInfo.class));
                    }
                    resultCode = 10000;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultCode;
        }

        protected void onGetImageNewsFinished(Integer result) {
            super.onPostExecute(result);
            // Reapplies the banner sizing from onCreateView with the fresh count while the view is
            // still there, then starts the save with type code "0".
            if (result == 10000) {
                if (getView() != null) {
                    viewFlow.setmSideBuffer(imageInfoList.size());
                    viewFlow.setSelection(imageInfoList.size() * 2);
                }
                new SaveData2Db().executeOnExecutor(Executors.newCachedThreadPool(), new String[]{"0", responseSign});
            }
        }
    }

}
