/*
 * Base for result screens that read one record from a data file and fill a fixed layout with it.
 * When the activity is created, the qian_index argument is read and a background task starts.
 * Before the task runs, the QianData from createData is set up and supplies the title. In the
 * background, that record's columns are read and converted between simplified and traditional
 * script. Afterwards QianData turns them into the poem title, four poem lines and the analysis
 * text; the loading view is then hidden, onDataLoadComplete is called, and a DataLoadedEvent is
 * posted.
 */
package com.velviria.almanac.almanac.garratix.fragment;

import bus.EventDispatcher;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import event.DataLoadedEvent;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.util.alc.AlcLanguageUtil;

import java.io.IOException;

import reader.RecordReader;

import oms.mmc.util.Launcher;
import oms.mmc.util.LogUtil;

public abstract class ResultFragment extends BaseGarraTixFragment {

    public static final int MAX_ROWS = 6;

    public CardView cardView;
    public ImageView imageView;
    public int qianIndex;
    /**
     * Seconds since the epoch, taken when the fragment object is constructed rather than when it
     * is shown.
     */
    public long startTimeSeconds = System.currentTimeMillis() / 1000;

    public String resultTag;
    /**
     * Kept so onDestroy can cancel the load; a cancelled AsyncTask does not run onPostExecute, so
     * the views are not filled after the fragment is gone.
     */
    private AsyncTask<String, String, String[]> loadTask;


    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.garratix_fragment_result, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestBottomView(false);
        requestTopView(false);
    }

    public abstract String getResultType();

    /**
     * Subclasses supply the QianData here; the load task calls onCreate, getResultCount and
     * getDataPath on the returned object.
     */
    public QianData createData() {
        return null;
    }

    public abstract void onDataLoadComplete();

    public final void onPrepare() {

    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // getInt returns 0 when the key is absent, but the arguments bundle itself must have been
        // set.
        qianIndex = args.getInt("qian_index");
        String index_str = "第：" + qianIndex + "签";
        loadTask = new AsyncTask<String, String, String[]>() {

            private boolean loaded;
            private QianData qianData;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // onPreExecute runs on the main thread before doInBackground, so qianData exists
                // and its onCreate has run before the background step reads getResultCount and
                // getDataPath.
                qianData = createData();
                qianData.onCreate();
                ((TextView) findViewById(R.id.garratix_title)).setText(qianData.getTitle());
            }

            @Override
            protected String[] doInBackground(String... params) {
                String[] record = new String[qianData.getResultCount()];
                RecordReader reader = null;
                try {
                    reader = new RecordReader(getMMCApplication(), qianData.getDataPath());
                    // The value passed on is one past qianIndex; for example, qianIndex 3 gives
                    // skipRecord 4.
                    reader.skipRecord(getQianIndex(ResultFragment.this) + 1);
                    for (int i = 0; i < record.length; i++) {
                        // Column numbers start at 1, so with getResultCount 5, record[0] through
                        // record[4] take columns 1 through 5.
                        record[i] = reader.getColumnValue(i + 1);
                        // The config code is read again for every value; only code 1 selects
                        // simpleToCompl, and every other code selects complToSimple.
                        if (AlcLanguageUtil.getResConfigCode(getContext()) == 1) {
//                            简体转繁体
                            record[i] = Launcher.simpleToCompl(record[i]);
                        } else {
//                            繁体转简体
                            record[i] = Launcher.complToSimple(record[i]);
                        }
                    }
                } catch (IOException e) {
                    // After an IOException the array is still returned, with the slots not yet
                    // read left null.
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        reader.close();
                    }
                }
                return record;
            }

            @Override
            protected void onPostExecute(String[] result) {
                super.onPostExecute(result);
                qianData.onPostExecute(result);

                ViewGroup poem_ll = (ViewGroup) findViewById(R.id.garratix_group_poem);
                // The poem group must have the title and tip as its first two children and the
                // four poem lines after them, so at least six children in all.
                TextView qian_title = (TextView) poem_ll.getChildAt(0);
                TextView qian_tip = (TextView) poem_ll.getChildAt(1);
                qian_title.setText(qianData.getQianTitle(result));
                qian_tip.setText(qianData.getPoemTitle(result));

                CharSequence[] poem_content = qianData.getPoemContent(result);
                // getPoemContent must return at least four entries, and only the first four are
                // shown.
                for (int i = 0; i < 4; i++) {
                    TextView text = (TextView) poem_ll.getChildAt(i + 2);
                    text.setText(poem_content[i]);
                }

                TextView text = (TextView) findViewById(R.id.txv_explain);
                text.setText(qianData.getAnalyseContent(result));
                text.setMovementMethod(LinkMovementMethod.getInstance());

                LinearLayout inflate_loading_ll = (LinearLayout) findViewById(R.id.garratix_lnl_loading);
                inflate_loading_ll.setVisibility(View.GONE);
                onDataLoadComplete();
                EventDispatcher.getDefault().post(new DataLoadedEvent(true));
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Static accessor the background task uses to read this fragment's index.
     */
    public static int getQianIndex(ResultFragment resultFragment) {
        return resultFragment.qianIndex;
    }


    public final void openWebPage(String url) {
        try {
            // Class.forName throws when the web activity class is absent, so the intent is never
            // sent and only the error message is logged.
            Class.forName("oms.mmc.fortunetelling.corelibrary.activity.WebActivity");

            Intent intent = new Intent();
            intent.putExtra("web_url", url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setClassName(getActivity(), "oms.mmc.fortunetelling.corelibrary.activity.WebActivity");
            getActivity().startActivity(intent);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imageView != null) {
            imageView.clearAnimation();
        }
        if (loadTask != null) {
            // Passing true also interrupts the background thread if it is still running.
            loadTask.cancel(true);
        }
        EventDispatcher.getDefault().unregister(getActivity());
    }

    /**
     * A non-static inner class tied to its ResultFragment. Subclasses say where the data lives,
     * how many columns to read, and how the values read become screen text. The colour fields are
     * only stored and returned here.
     */
    public abstract class QianData {
        public int titleColor;
        public int qianIndexColor;
        public int qianFateColor;
        public int poemColor;
        public int analyseTitleColor;
        public int analyseContentColor;

        public int getQianIndexColor() {
            return qianIndexColor;
        }

        public int getQianFateColor() {
            return qianFateColor;
        }

        public int getPoemColor() {
            return poemColor;
        }

        public int getTitleColor() {
            return titleColor;
        }

        public int getAnalyseTitleColor() {
            return analyseTitleColor;
        }

        public int getAnalyseContentColor() {
            return analyseContentColor;
        }

        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }

        public void setAnalyseTitleColor(int analyseTitleColor) {
            this.analyseTitleColor = analyseTitleColor;
        }

        public void setAnalyseContentColor(int analyseContentColor) {
            this.analyseContentColor = analyseContentColor;
        }

        public void setQianIndexColor(int qianIndexColor) {
            this.qianIndexColor = qianIndexColor;
        }

        public void setQianFateColor(int qianFateColor) {
            this.qianFateColor = qianFateColor;
        }

        public void setPoemColor(int poemColor) {
            this.poemColor = poemColor;
        }

        public void onCreate() {
        }

        public abstract int getResultCount();

        public abstract String getDataPath();

        public abstract CharSequence getTitle();

        public void onPostExecute(String[] result) {
        }

        public abstract CharSequence[] getPoemContent(String[] results);

        public abstract CharSequence getPoemTitle(String[] results);

        public abstract CharSequence getQianTitle(String[] results);

        public abstract CharSequence getAnalyseContent(String[] results);
    }
}
