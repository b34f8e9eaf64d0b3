/*
 * Runs a constitution questionnaire: it loads question groups from HealthManager, shows them in a
 * ListView where answering one question reveals the next, and scores the answers per type. If a
 * saved partial answer set exists, onCreate first shows a dialog that either resumes those answers
 * or discards them. Leaving the screen caches the answers when at least one has been given.
 * recalculateResult turns the answers into raw and converted scores kept in resultBeanMap, then
 * either settles testingResult or appends one extra choice row when several types share the top
 * score. The footer button opens the result screen and returns testingResult and the score map as
 * this activity's result.
 */
package com.velviria.almanac.health.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.health.R;
import com.velviria.almanac.health.bean.HealthBean;
import com.velviria.almanac.health.bean.HealthTestBean;
import com.velviria.almanac.health.bean.TestResultBean;
import com.velviria.almanac.health.bean.TestingContact;

import health.HealthManager;
import health.route.HealthNavigator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.os.AsyncTask;
import oms.mmc.util.ViewUtils;

/**
 * 老黄历 -> 测试页面
 */
@Route(path = "/health/act/test")
public class HealthTestActivity extends AlcBaseAdActivity implements View.OnClickListener {

    public ListView listView = null;
    public TestAdapter adapter;

    public LinearLayout headerView = null;
    public LinearLayout footerView = null;
    public TextView testButton = null;

    public Dialog exitDialog = null;

    public HealthManager manager = null;

    /**
     * Index of the row whose options were revealed most recently; only the question rows' answer
     * listener sets it.
     */
    public int currentIndex = 0;
    /**
     * Set by initDatas to the total number of questions, so rows below it render as questions
     * (view type 0) and a row at or past it renders as the appended tie-break choice (view type
     * 1).
     */
    public int answeredCount = 0;
    /**
     * Candidate types built by recalculateResult; view type 1 reads it to create one radio button
     * per candidate.
     */
    public List<HealthTestBean> resultList = null;

    /**
     * Stays null until one type is settled, and goToResult does nothing while it is null.
     */
    public TestingContact.TestingResult testingResult = null;

    public boolean allAnswered = false;
    /**
     * Keyed by type number and rebuilt in initDatas's background step; each entry holds that
     * type's question count plus its raw and converted scores.
     */
    public Map<Integer, TestResultBean> resultBeanMap = null;

    /**
     * Answers cached from an earlier session; a non-empty list makes onCreate offer to resume them
     * instead of loading fresh data.
     */
    public List<HealthTestBean> testBeans = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alc_health_listview);

        manager = HealthManager.getInstance(this);
        listView = (ListView) ViewUtils.findView(this, R.id.alc_base_listview);
        // Keeps a 10px gap under the last row and the footer.
        listView.setPadding(0, 0, 0, 10);

        adapter = new TestAdapter(this);

        headerView = (LinearLayout) getLayoutInflater().inflate(R.layout.alc_layout_health_test_header, null);
        listView.addHeaderView(headerView);

        footerView = (LinearLayout) getLayoutInflater().inflate(R.layout.alc_layout_health_test_footer, null);
        // The footer button is the only way to reach goToResult.
        testButton = (TextView) ViewUtils.findViewAndClick(footerView, R.id.alc_health_test_footer_test, this);
        listView.addFooterView(footerView);

        // The header and footer are added before the adapter is set, which older ListView versions
        // require.
        listView.setAdapter(adapter);

        testBeans = manager.getTestingSelector();
        // The answers are loaded in both branches, but with saved answers the dialog decides first
        // whether they are kept or cleared.
        if (testBeans.size() > 0) {
            showExitDialog();
        } else {
            initDatas();
        }

        // Records that the test screen was opened; goToResult sends the matching completion event.
        final HashMap<String, String> params = new HashMap<>();
        params.put("open", "打开");
        onEvent("health_testing", params);
    }

    /**
     * Saves the whole data set only if at least one row has an answer (checkedId not -1), so an
     * untouched test leaves no cache. The screen finishes in every case.
     */
    private void cacheAndExit() {
        /**
         * 判断是否可以缓存
         */
        if (null != adapter.getDataSet()) {
            for (HealthTestBean bean : adapter.getDataSet()) {
                if (-1 != bean.checkedId) {
                    manager.cacheTestingSelector(adapter.getDataSet());
                    break;
                }
            }
        }
        finish();
    }

    /**
     * The dialog is built once and reused, so repeated calls only show it again.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new Dialog(this, R.style.alc_yueli_jishi_style);
            LinearLayout contentView = (LinearLayout) getLayoutInflater().inflate(R.layout.alc_layout_yueli_exit_dialog, null);
            Button waiveView = (Button) ViewUtils.findViewAndClick(contentView, R.id.alc_yueli_exit_waive_btn, this);
            Button cancelView = (Button) ViewUtils.findViewAndClick(contentView, R.id.alc_yueli_exit_cancel_btn, this);
            TextView textView = (TextView) ViewUtils.findView(contentView, R.id.alc_yueli_exit_text);
            textView.setText(R.string.alc_health_test_dialog_title);
            waiveView.setText(R.string.alc_health_test_dialog_sure);
            cancelView.setText(R.string.alc_health_test_dialog_cancle);
            // The dialog is 80% of the display width; a 1080px display gives 864px.
            int width = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            exitDialog.setContentView(contentView, params);
            // Dismissing the dialog with back or an outside touch loads the data the same way as
            // the resume button, keeping the saved answers.
            exitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    initDatas();
                }
            });
        }
        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_health_test, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu entry opens the selection screen; the toolbar home button caches answers and
        // closes, like back.
        if (item.getItemId() == R.id.alc_health_menu_choice) {
            HealthNavigator.launchHealthSelect(this);
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            cacheAndExit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        cacheAndExit();
        super.onBackPressed();
    }

    /**
     * @see #recalculateResult()
     */
    private void goToResult() {
        // Besides launching the result screen, the chosen type and the per-type scores go back to
        // the caller. The map is a HashMap, which is Serializable.
        if (null != testingResult) {
            HealthNavigator.launchHealthTestResult(this, testingResult);

            Intent intent = new Intent();
            intent.putExtra("ext_data", testingResult);
            intent.putExtra("ext_data_1", (Serializable) resultBeanMap);

            final HashMap<String, String> params = new HashMap<>();
            params.put("complete", "完成");
            onEvent("health_testing", params);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.alc_health_test_footer_test) {
            goToResult();
        } else if (v.getId() == R.id.alc_yueli_exit_waive_btn) {
            if (null != exitDialog && exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
            initDatas();
        } else if (v.getId() == R.id.alc_yueli_exit_cancel_btn) {
            if (null != exitDialog && exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
            testBeans.clear();
            testBeans = null;
            manager.clearTestingSelector();
            initDatas();
        }
    }

    private void initDatas() {
        AsyncTask<Void, Void, List<HealthTestBean>> task = new AsyncTask<Void, Void, List<HealthTestBean>>() {
            @Override
            public List<HealthTestBean> doInBackground(Void... params) {
                List<HealthTestBean> datas = null;
                List<HealthBean> healthBeans = manager.getHealthDatas();
                if (null != healthBeans) {
                    datas = new ArrayList<HealthTestBean>();
                    resultBeanMap = new HashMap<>();
                    for (HealthBean bean : healthBeans) {
                        TestResultBean resultBean = new TestResultBean();
                        resultBean.type = bean.type;
                        resultBean.number = bean.ques.size();
                        for (HealthBean.Item item : bean.ques) {
                            HealthTestBean testBean = new HealthTestBean();
                            testBean.id = item.id;
                            testBean.title = item.name;
                            testBean.type = bean.type;
                            testBean.scoreType = item.scoreType;
                            testBean.showRadio = false;
                            datas.add(testBean);
                        }
                        resultBeanMap.put(bean.type, resultBean);
                    }
                    // Every loaded question counts here, so the appended tie-break row is the only
                    // row with view type 1.
                    answeredCount = datas.size();
                }
                return datas;
            }

            @Override
            public void onPostExecute(List<HealthTestBean> result) {
                // Runs on the main thread. A null result means the manager returned no data, and
                // the list is left empty.
                if (null != result) {
                    int currIndex = -1;
                    // Saved answers are reused only if they hold at least as many rows as the
                    // fresh list. Titles come from the fresh data, and currIndex ends at the last
                    // row whose options were revealed.
                    if (null != testBeans && result.size() <= testBeans.size()) {
                        for (int i = 0; i < result.size(); i++) {
                            testBeans.get(i).title = result.get(i).title;
                            if (testBeans.get(i).showRadio) {
                                currIndex = i;
                            }
                        }

                        // A saved list that is longer still carries the appended tie-break row;
                        // one row is dropped so that only questions remain.
                        if (testBeans.size() > result.size()) {
                            testBeans.remove(testBeans.size() - 1);
                        }

                        adapter.updateData(testBeans);

                        // Scores are recomputed from the restored answers, which may settle
                        // testingResult or append a new tie-break row.
                        recalculateResult();
                    } else {
                        // On a fresh start only the first question's options are shown; answering
                        // it reveals the next.
                        result.get(0).showRadio = true;
                        adapter.updateData(result);
                    }
                    adapter.notifyDataSetChanged();
                    // Scrolls to the last revealed row so a resumed test continues where it
                    // stopped.
                    if (-1 != currIndex && currIndex < result.size()) {
                        listView.setSelection(currIndex);
                    }
                }
            }
        };
        task.execute();
    }


    /**
     * 测试列表适配器
     */
    public class TestAdapter extends BaseAdapter {

        /**
         * Holds the same list object the activity passed in, so recalculateResult and cacheAndExit
         * read and change the rows directly.
         */
        public List<HealthTestBean> dataSet = null;
        public LayoutInflater inflater = null;

        public TestAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public List<HealthTestBean> getDataSet() {
            return dataSet;
        }

        /**
         * The appended tie-break row. While non-null, the last row of dataSet is this row.
         */
        public HealthTestBean lastTesting = null;

        public void setLastTesting(HealthTestBean lastTesting) {
            this.lastTesting = lastTesting;
        }

        /**
         * Needs updateData to have set dataSet first; the row is appended after all questions.
         */
        public void addData(HealthTestBean lastTesting) {
            dataSet.add(lastTesting);
        }

        public void updateData(List<HealthTestBean> dataSet) {
            this.dataSet = dataSet;
        }

        @Override
        public int getCount() {
            return null == dataSet ? 0 : dataSet.size();
        }

        @Override
        public HealthTestBean getItem(int position) {
            return null == dataSet ? null : dataSet.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types keep recycled question rows from being handed to the tie-break row,
            // which uses a different option layout.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < answeredCount) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ItemHolder itemHolder;
            int type = getItemViewType(position);
            switch (type) {
                case 0:
                    // Question rows are inflated once and then recycled through the holder kept in
                    // the tag.
                    if (null == convertView) {
                        convertView = inflater.inflate(R.layout.alc_layout_health_test_items, null);
                        itemHolder = new ItemHolder();
                        itemHolder.titleView = convertView.findViewById(R.id.alc_health_items_title);
                        itemHolder.optionGroup = convertView.findViewById(R.id.alc_health_items_opt_layout);
                        convertView.setTag(itemHolder);
                    } else {
                        itemHolder = (ItemHolder) convertView.getTag();
                        // A recycled row still holds its last answer: clear it unheard, since clearing a
                        // checked RadioGroup reports the old id to the listener first.
                        itemHolder.optionGroup.setOnCheckedChangeListener(null);
                        itemHolder.optionGroup.clearCheck();
                    }
                    // Options stay hidden until the previous question is answered or a saved
                    // answer marks the row as revealed.
                    itemHolder.optionGroup.setVisibility(getItem(position).showRadio ? View.VISIBLE : View.GONE);
                    itemHolder.optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // clearCheck reports -1, which is ignored here so that clearing is not
                            // treated as an answer.
                            if (-1 == checkedId) {
                                return;
                            }
                            if (getItem(position).showRadio) {
                                // Only a changed answer triggers recalculation. Restoring the same
                                // id through check() below fires this listener but skips the
                                // scoring.
                                if (checkedId != getItem(position).checkedId) {
                                    getItem(position).checkedId = checkedId;
                                    recalculateResult();
                                }
                                // 根据页面顺序显示答题选项
                                if ((position + 1) < getCount() && !getItem(position + 1).showRadio) {
                                    currentIndex = position + 1;
                                    getItem(currentIndex).showRadio = true;
                                    notifyDataSetChanged();
                                    listView.setSelection(currentIndex);
                                }
                            }
                        }
                    });
                    itemHolder.titleView.setText((position + 1) + ". " + getItem(position).title);
                    // The listener is already attached at this point, so restoring a saved answer
                    // passes through it with an unchanged id.
                    if (-1 != getItem(position).checkedId) {
                        itemHolder.optionGroup.check(getItem(position).checkedId);
                    } else {
                        itemHolder.optionGroup.clearCheck();
                    }
                    break;
                case 1:
                    // The tie-break row is always inflated fresh rather than recycled, because its
                    // options are rebuilt from resultList each time.
                    convertView = inflater.inflate(R.layout.alc_layout_health_test_items, null);
                    itemHolder = new ItemHolder();
                    itemHolder.titleView = convertView.findViewById(R.id.alc_health_items_title);
                    itemHolder.optionGroup = convertView.findViewById(R.id.alc_health_items_opt_layout);
                    // The layout's own answer options are removed and replaced with one button per
                    // candidate type, stacked vertically.
                    itemHolder.optionGroup.removeAllViews();
                    itemHolder.optionGroup.setOrientation(LinearLayout.VERTICAL);
                    itemHolder.optionGroup.setGravity(Gravity.LEFT);
                    itemHolder.optionGroup.setPadding(20, 0, 0, 0);
                    for (int i = 0; i < resultList.size(); i++) {
                        RadioButton rb = (RadioButton) inflater.inflate(R.layout.alc_radio_health_test, null);
                        rb.setText(resultList.get(i).title);
                        // Ids start at 1, so three candidates get ids 1, 2 and 3.
                        rb.setId(i + 1);
                        itemHolder.optionGroup.addView(rb);
                        // The button id is recorded so the listener below can map a
                        // checked id back to a constitution type.
                        resultList.get(i).rid = rb.getId();
                    }
                    itemHolder.optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (-1 == checkedId) {
                                return;
                            }
                            // The choice is stored on lastTesting so it survives rebinding, and
                            // cacheAndExit saves it with the other rows.
                            lastTesting.checkedId = checkedId;

                            // The checked id is matched to a candidate and that candidate's type
                            // becomes the result the footer button sends.
                            for (HealthTestBean resultBean : resultList) {
                                if (resultBean.rid == checkedId) {
                                    testingResult = TestingContact.TestingResult.valueOf(resultBean.type);
                                }
                            }
                        }
                    });
                    // The number shown is the position, so after 60 questions this row reads "61.
                    // " plus its title.
                    itemHolder.titleView.setText((position + 1) + ". " + lastTesting.title);
                    if (-1 != lastTesting.checkedId) {
                        itemHolder.optionGroup.check(lastTesting.checkedId);
                    } else {
                        itemHolder.optionGroup.clearCheck();
                    }
                    break;
                default:
                    break;
            }

            return convertView;
        }

        public class ItemHolder {
            public TextView titleView;
            public RadioGroup optionGroup;
        }
    }

    /**
     * 重新计算测试结果
     */
    public final void recalculateResult() {
        // Rows are revealed in order, so the value left in allAnswered is whether the last row has
        // an answer.
        for (HealthTestBean bean : adapter.getDataSet()) {
            allAnswered = (-1 != bean.checkedId);
        }

        // 过滤所有答完的情况
        if (null != adapter.lastTesting) {
            allAnswered = true;
            adapter.setLastTesting(null);
            adapter.getDataSet().remove(adapter.getCount() - 1);
            adapter.notifyDataSetChanged();
        }

        if (allAnswered) {
            // 重复题目同步答案并计入题数
            List<HealthTestBean> repeatList = manager.getRepeatHealthDatas();
            if (null != repeatList && repeatList.size() > 0) {
                for (HealthBean bean : manager.getHealthDatas()) {
                    resultBeanMap.get(bean.type).number = bean.ques.size();
                }
                for (HealthTestBean bean : adapter.getDataSet()) {
                    for (HealthTestBean repeatItem : repeatList) {
                        if (repeatItem.id == bean.id) {
                            resultBeanMap.get(repeatItem.type).number += 1;
                            repeatItem.checkedId = bean.checkedId;
                            break;
                        }
                    }
                }
            }

            // Rows and repeat copies are scored together, so a repeated question adds points to
            // both of its types.
            List<HealthTestBean> adds = new ArrayList<HealthTestBean>(adapter.getDataSet());
            if (null != repeatList) {
                adds.addAll(repeatList);
            }

            int yangxu = 0;
            int yingxu = 0;
            int qixu = 0;
            int tansi = 0;
            int sire = 0;
            int xueyu = 0;
            int tebing = 0;
            int qiyu = 0;
            int pinghe = 0;
            // Each row's option score is added to its type's running total; the type number is
            // mapped through TestingResult.valueOf.
            for (HealthTestBean resultBean : adds) {
                switch (TestingContact.TestingResult.valueOf(resultBean.type)) {
                    case YANGXU:
                        yangxu = addOptionScore(resultBean.checkedId, resultBean.scoreType, yangxu);
                        break;
                    case YINGXU:
                        yingxu = addOptionScore(resultBean.checkedId, resultBean.scoreType, yingxu);
                        break;
                    case QIXU:
                        qixu = addOptionScore(resultBean.checkedId, resultBean.scoreType, qixu);
                        break;
                    case TANSI:
                        tansi = addOptionScore(resultBean.checkedId, resultBean.scoreType, tansi);
                        break;
                    case SIRE:
                        sire = addOptionScore(resultBean.checkedId, resultBean.scoreType, sire);
                        break;
                    case XUEYU:
                        xueyu = addOptionScore(resultBean.checkedId, resultBean.scoreType, xueyu);
                        break;
                    case TEBING:
                        tebing = addOptionScore(resultBean.checkedId, resultBean.scoreType, tebing);
                        break;
                    case QIYU:
                        qiyu = addOptionScore(resultBean.checkedId, resultBean.scoreType, qiyu);
                        break;
                    case PINGHE:
                        pinghe = addOptionScore(resultBean.checkedId, resultBean.scoreType, pinghe);
                        break;
                    default:
                        break;
                }
            }

            // 获取每项测试分数
            List<Integer> scores = new ArrayList<>();
            scores.add(yangxu);
            scores.add(yingxu);
            scores.add(qixu);
            scores.add(tansi);
            scores.add(sire);
            scores.add(xueyu);
            scores.add(tebing);
            scores.add(qiyu);
            scores.add(pinghe);

            for (int i = 0; i < scores.size(); i++) {
                resultBeanMap.get(i).originalScore = scores.get(i);
            }

            // 转化后分数
            int[] constitutionIndex = getResources().getIntArray(R.array.alc_zhongyi_corporeity_index);
            for (int i = 0; i < constitutionIndex.length; i++) {
                resultBeanMap.get(constitutionIndex[i]).converScore = convertScore(resultBeanMap.get(constitutionIndex[i]));
            }

            // 判断是否为平和质
            if (isBalanced()) {
                this.testingResult = TestingContact.TestingResult.PINGHE;
                return;
            }

            // 测试结果并不是需要的是平和质，但是需要显示测试结果，找出偏颇体质转化分最高的
            List<Integer> convertTypes = getConstitutionTypes();
            scores.clear();
            for (int type : convertTypes) {
                scores.add(resultBeanMap.get(type).converScore);
            }

            String[] testingResultDatas = getResources().getStringArray(R.array.alc_zhongyi_corporeity_symptom);
            int maxScore = Collections.max(scores);

            resultList = new ArrayList<>();

            // When every converted score is below 30, every listed type becomes a candidate.
            // Otherwise only the types tied at the maximum do: scores 45, 45 and 20 give two
            // candidates.
            if (maxScore < 30) {
                // 各项转化分均低于30，列出全部体质
                for (int i = 0; i < constitutionIndex.length; i++) {
                    HealthTestBean resultBean = new HealthTestBean();
                    resultBean.title = testingResultDatas[constitutionIndex[i]];
                    resultBean.type = TestingContact.TestingResult.valueOf(i).ordinal();
                    resultList.add(resultBean);
                }
            } else {
                // 找出转化分最高的各项
                for (int i = 0; i < scores.size(); i++) {
                    if (maxScore == scores.get(i)) {
                        HealthTestBean resultBean = new HealthTestBean();
                        // Position i in scores matches getConstitutionTypes order, and the title
                        // is taken from the same position in the symptom array.
                        resultBean.title = testingResultDatas[i];
                        resultBean.type = TestingContact.TestingResult.valueOf(i).ordinal();
                        resultList.add(resultBean);
                    }
                }
            }

            // Cleared so the footer button cannot send a result from an earlier pass while a new
            // choice is pending.
            testingResult = null;
            /**
             * 多于一项时追加一道选择题，由用户选定结果
             */
            if (resultList.size() > 1) {
                HealthTestBean item = new HealthTestBean();
                item.title = getString(R.string.alc_health_test_result_title);

                adapter.addData(item);
                adapter.setLastTesting(item);

                adapter.notifyDataSetChanged();
            } else {
                /*
                 * 只有一项的话选中的就是这一项
                 */
                testingResult = TestingContact.TestingResult.valueOf(resultList.get(0).type);
            }
        }
    }

    /**
     * 各个选项得分
     */
    public final int addOptionScore(int type, int scoreType, int score) {
        // Options 1 to 5 score 1 to 5. A scoreType of 2 reverses the scale: option 1 then scores 5
        // and option 4 scores 2. Any other id, such as -1 for no answer, makes the method return 0
        // instead of the running total.
        if (type == R.id.alc_health_test_item_opt_1) {
            score += 2 == scoreType ? 5 : 1;
        } else if (type == R.id.alc_health_test_item_opt_2) {
            score += 2 == scoreType ? 4 : 2;
        } else if (type == R.id.alc_health_test_item_opt_3) {
            score += 3;
        } else if (type == R.id.alc_health_test_item_opt_4) {
            score += 2 != scoreType ? 4 : 2;
        } else if (type == R.id.alc_health_test_item_opt_5) {
            score += 2 != scoreType ? 5 : 1;
        } else {
            return 0;
        }
        return score;
    }

    /**
     * 体制类型（去除平和体质）
     */
    public final List<Integer> getConstitutionTypes() {
        List<Integer> convertTypes = new ArrayList<>();
        convertTypes.add(TestingContact.TestingResult.YANGXU.ordinal());
        convertTypes.add(TestingContact.TestingResult.YINGXU.ordinal());
        convertTypes.add(TestingContact.TestingResult.QIXU.ordinal());
        convertTypes.add(TestingContact.TestingResult.TANSI.ordinal());
        convertTypes.add(TestingContact.TestingResult.SIRE.ordinal());
        convertTypes.add(TestingContact.TestingResult.XUEYU.ordinal());
        convertTypes.add(TestingContact.TestingResult.TEBING.ordinal());
        convertTypes.add(TestingContact.TestingResult.QIYU.ordinal());
        return convertTypes;
    }

    /**
     * 原始分转化为转化分
     */
    public final int convertScore(TestResultBean testResultBean) {
        // Maps raw scores onto 0 to 100: number minimum points give 0 and five times number give
        // 100. For 8 questions and raw 25, (25-8)*100/32 = 53.125, and the cast truncates this to
        // 53.
        return (int) (((double) ((testResultBean.originalScore - testResultBean.number) * 100) / (double) (testResultBean.number * 4)));
    }

    /**
     * 判断是否为平和质
     */
    public final boolean isBalanced() {
        // 平和质转化分小于60，不为平和质
        TestResultBean pinghe = resultBeanMap.get(TestingContact.TestingResult.PINGHE.ordinal());
        // The balanced type needs a converted score of at least 60; below that the method returns
        // false before the other types are checked.
        if (pinghe.converScore < 60) {
            return false;
        }
        // 每一项转化分数都必须小于40才为平和质
        List<Integer> types = getConstitutionTypes();
        // Any biased type with a converted score of 40 or more rules out the balanced result.
        for (int i = types.get(0); i < types.size(); i++) {
            TestResultBean testResultBean = resultBeanMap.get(types.get(i));
            if (testResultBean.converScore >= 40) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK from a screen started here is passed back unchanged, and this screen closes
        // with it.
        if (RESULT_OK == resultCode) {
            setResult(RESULT_OK, data);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        // The title is set before the base class's resume runs.
        setupTitle(R.string.alc_title_health_testing);
        super.onResume();
    }
}
