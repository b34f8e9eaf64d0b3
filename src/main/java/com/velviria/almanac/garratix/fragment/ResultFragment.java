/*
 * Result page for a drawn number. It reads "qian_index" from its arguments and runs an AsyncTask.
 * On the main thread it asks the subclass for a ResultContent and sets the title; in the
 * background it reads that content's count of columns from one CSV record and converts each
 * value's Chinese script by locale. Back on the main thread it fills the poem group and
 * explanation, hides the loading view, calls onDataLoadComplete and posts a ShareConfig. onDestroy
 * cancels the task.
 */
package com.velviria.almanac.garratix.fragment;

import config.DefaultConfigAccess;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import model.ShareConfig;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.util.alc.LocaleManager;

import java.io.IOException;

import almanac.appext.CsvStreamReader;

import oms.mmc.util.ChineseConvert;

/**
 * 抽象类，子类实现create方法,得到数据，进行显示 <br>
 * view 显示数据对应的数据源：参见{@link R.layout#garratix_fragment_result } <br>
 * <p>重点</p> --- 子实现只需要重写{@link #createResultData()}  并返回你自定义的结果数据,参考 {@link ResultContent }
 */
public abstract class ResultFragment extends BaseGarraTixFragment {

    /**
     * Copied from the "qian_index" argument; it selects which CSV record is read.
     */
    public int qianIndex;
    public ImageView imageView;
    // 创建时的时间戳（秒）
    public long createTime = System.currentTimeMillis() / 1000L;
    /**
     * Kept so that onDestroy can cancel it with interruption.
     */
    private AsyncTask<String, String, String[]> loadTask;


    /**
     * An inner, non-static class, so each instance belongs to a fragment. It supplies the CSV
     * path, the column count and the text built from the loaded values; in this class the color
     * fields are only stored and read through the accessors.
     */
    public abstract class ResultContent {

        public int qianIndexColor;// 签的序号的颜色
        public int qianFateColor;// 签的命运
        public int titleColor;// 颜色
        public int analyseTitleColor;// 解签内容的标题颜色
        public int analyseContentColor;// 解签内容的颜色
        public int poemColor;// 诗

        public int getAnalyseContentColor() {
            return analyseContentColor;
        }

        public int getAnalyseTitleColor() {
            return analyseTitleColor;
        }

        public int getPoemColor() {
            return poemColor;
        }

        public int getQianFateColor() {
            return qianFateColor;
        }

        public int getQianIndexColor() {
            return qianIndexColor;
        }

        public int getTitleColor() {
            return titleColor;
        }

        /**
         * 界面初始化，请先在这里设置 颜色{@link #setQianIndexColor(int)},恢复默认
         */
        public void onCreate() {
        }

        /**
         * Called with the loaded values before any view is filled.
         */
        public void onPostExecute(String[] results) {
        }

        public void setAnalyseContentColor(int analyseContentColor) {
            this.analyseContentColor = analyseContentColor;
        }

        public void setAnalyseTitleColor(int analyseTitleColor) {
            this.analyseTitleColor = analyseTitleColor;
        }

        public void setPoemColor(int poemColor) {
            this.poemColor = poemColor;
        }

        public void setQianFateColor(int qianFateColor) {
            this.qianFateColor = qianFateColor;
        }

        public void setQianIndexColor(int qianIndexColor) {
            this.qianIndexColor = qianIndexColor;
        }

        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }

        /**
         * @return csv文件路径
         */
        public abstract String getDataPath();

        /**
         * @return 需要读取的列数
         */
        public abstract int getResultCount();

        /**
         * @return 顶部的title
         */
        public abstract CharSequence getTitle();

        /**
         * Must return at least four entries, because onPostExecute reads indices 0 to 3.
         */
        public abstract CharSequence[] getPoemContent(String[] results);

        public abstract CharSequence getPoemTitle(String[] results);

        public abstract CharSequence getQianTitle(String[] results);

        public abstract CharSequence getAnalyseContent(String[] results);

    }

    public ResultFragment() {
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.garratix_fragment_result, null);
    }


    @SuppressLint("NewApi")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A missing key yields 0.
        qianIndex = getArguments().getInt("qian_index");
        "第：".concat(String.valueOf(qianIndex)).concat("签");

        loadTask = new AsyncTask<String, String, String[]>() {

            // Set in onPreExecute on the main thread before doInBackground reads it.
            public ResultContent data;

            @Override
            public String[] doInBackground(String... strings) {

                CsvStreamReader reader = null;
                // The array has getResultCount entries. If an IOException is thrown, the remaining
                // entries stay null and the partial array is still returned.
                int length = data.getResultCount();
                String[] results = new String[length];
                try {
                    // After opening, qianIndex + 1 records are skipped, for example 4 for number
                    // 3.
                    reader = new CsvStreamReader(getMMCApplication(), data.getDataPath());
                    // 第一个值是记录的索引（resID）
                    reader.skipRecord(qianIndex + 1);
                    // Column 0 holds the record index, so column i + 1 goes into results[i]; with
                    // a count of 5, columns 1 to 5 fill results[0] to results[4].
                    for (int i = 0; i < length; i++) {
                        results[i] = reader.getColumnValue(i + 1);
                        // A locale config code of 1 converts each value with simpleToCompl; any
                        // other code uses complToSimple.
                        if (LocaleManager.getResConfigCode(getContext()) == 1) {
                            results[i] = ChineseConvert.simpleToCompl(results[i]);
                        } else {
                            results[i] = ChineseConvert.complToSimple(results[i]);
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        // Closed in finally on both the normal and the failing path.
                        reader.close();
                    }
                }

                return results;
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();

                // The content comes from createResultData; its onCreate runs before the title is
                // taken from it.
                data = createResultData();
                data.onCreate();

                TextView title = (TextView) findViewById(R.id.garratix_title);
                title.setText(data.getTitle());
            }

            @Override
            public void onPostExecute(String[] results) {
                super.onPostExecute(results);

                data.onPostExecute(results);

                ViewGroup groupPoem = (ViewGroup) findViewById(R.id.garratix_group_poem);
                TextView poemTitle;

                // Children of the poem group by position: 0 is the number title, 1 is the poem
                // title, and 2 to 5 are the four poem lines.
                poemTitle = (TextView) groupPoem.getChildAt(0);
                poemTitle.setText(data.getQianTitle(results));// 第几签

                poemTitle = (TextView) groupPoem.getChildAt(1);
                poemTitle.setText(data.getPoemTitle(results));// 诗的名字

                CharSequence[] werds = data.getPoemContent(results);
                for (int i = 0; i < 4; i++) {// 填充诗内容
                    TextView werd = (TextView) groupPoem.getChildAt(i + 2);
                    werd.setText(werds[i]);
                }

                TextView explainTextView = (TextView) findViewById(R.id.txv_explain);// 解签内容
                explainTextView.setText(data.getAnalyseContent(results));
                // LinkMovementMethod makes links in the explanation text clickable.
                explainTextView.setMovementMethod(LinkMovementMethod.getInstance());

                ((LinearLayout) findViewById(R.id.garratix_lnl_loading)).setVisibility(View.GONE);

                // Called after every view is filled and the loading view is hidden.
                onDataLoadComplete();

				DefaultConfigAccess.getDefault().post(new ShareConfig(true));
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the bottom and top bars are hidden on the result page.
        requestBottomView(false);
        requestTopView(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imageView != null) imageView.clearAnimation();
        if (loadTask != null) loadTask.cancel(true);
		// Unregisters the activity from the default config access.
		DefaultConfigAccess.getDefault().unregister(getActivity());
    }


    /**
     * 获取数据
     *
     * @return
     */
    public ResultContent createResultData() {
        // An override returns the page's content; onPreExecute calls onCreate on the returned
        // value right away.
        return null;
    }

    /**
     * 数据加载完成，进行回调
     */
    public abstract void onDataLoadComplete();
}
