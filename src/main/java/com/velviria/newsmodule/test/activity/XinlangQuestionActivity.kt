/*
 * Runs a test one question at a time against the server. Each answer tap sends the test id, the
 * current question number and score, and the chosen answer. The response is either the next
 * question, which rebuilds the answer buttons, or a result, which locks the buttons and reveals
 * submit. Submit turns the last response into text and hands it with the test to
 * TestResultActivity.
 */
package com.velviria.newsmodule.test.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.Toast

import app.binding3.NewsApi

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.api.ApiClient
import com.velviria.newsmodule.R
import com.velviria.newsmodule.bean.XinLangBean
import com.velviria.newsmodule.databinding.ActivityXinlangQuestionBinding
import com.velviria.newsmodule.test.bean.XinLangQuestionBean
import com.velviria.newsmodule.test.bean.XinLangResultBean

import http.HttpClient

import java.util.Calendar

import net.melsatia.StringCallback
import net.garberix.ApiResult

import org.json.JSONObject

@Route(path = "/mental/question")
class XinlangQuestionActivity : BindingBaseUI<ActivityXinlangQuestionBinding>(),View.OnClickListener {
    var question:XinLangQuestionBean? = null
    var choiseValue:XinLangQuestionBean.AnswersBean? = null
    /**
     * True while a request is in flight; loadQuestion and the answer taps both check it, so only
     * one request runs at a time.
     */
    var submitting = false
    /**
     * Raw body of the latest successful response; after a result, this is what submit parses.
     */
    var resultJson: String? = null
    var finished = false
    var testBean: XinLangBean.DataBean? = null

    var gson = Gson()

    override fun initViews() {
        // The launching intent must carry a bundle under intentValueKey whose info entry holds the
        // test, or these non-null assertions throw.
        val bundle = intent.getBundleExtra("intentValueKey")!!
        testBean = bundle.getSerializable("info") as XinLangBean.DataBean?
        viewBinding.title.text = testBean!!.title

        // The first request sends zeros for question, score and answer number, with an empty
        // answer value.
        loadQuestion(testBean!!.id.toString(), "0", "0", "0", "")
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so one is added; the count comes from the same bundle's
        // num entry, or 100 if absent.
        viewBinding.testNumTv.text =calendar.get(
            Calendar.YEAR).toString() + "." + (calendar.get(
            Calendar.MONTH)+1).toString() + "." + calendar.get(
            Calendar.DAY_OF_MONTH).toString() + " " + intent.getBundleExtra("intentValueKey")!!.getInt("num", 100) + "人已测"

        viewBinding.submit.setOnClickListener(this)
        viewBinding.actionBar.setLeftIconClick { onBackPressed() }
    }

    /**
     * Sends the state and chosen answer as GET query parameters; the callback receives the raw
     * body.
     */
    fun requestQuestion(callback: StringCallback, testId: String, questionNo: String, score: String, answerNo: String, answerValue: String) {
        HttpClient.get<String>(ApiClient.getApi(NewsApi.PSYCHOLOGY_HOST) + "/api/test/sina/question")
            .params("test_id", testId)
            .params("question_no", questionNo)
            .params("score", score)
            .params("answer_no", answerNo)
            .params("answer_value", answerValue)
            .execute(callback)
    }

    fun loadQuestion(testId: String, questionId: String, previousScore: String, previousQuestionId: String, previousAnswer: String) {
        if (this.submitting) {
            return
        }
        // Set before the request and cleared in both callbacks, so a second call while waiting
        // returns without sending.
        this.submitting = true
        requestQuestion(object : StringCallback() {
            override fun onError(response: ApiResult<String>) {
                super.onError(response)
                submitting = false
            }

            override fun onSuccess(response: ApiResult<String>?) {
                submitting = false
                // The previous choice is cleared before the new response is parsed. The previous
                // question stays until a new one is parsed, so after a failed load a tap on an
                // answer asks for the next question again.
                choiseValue = null
                try {
                    this@XinlangQuestionActivity.resultJson = response?.body()
                    // Any type other than question is taken as the final result; a null or
                    // non-JSON body throws here and ends in the toast below.
                    if (JSONObject(resultJson).optString("type") == "question") {
                        question = this@XinlangQuestionActivity.gson.fromJson(resultJson, XinLangQuestionBean::class.java)
                        var title = question?.question_title
                        viewBinding.question.text = title
                        viewBinding.answerBtnGroupRg.removeAllViews()
                        question?.let {
                            for (answer in it.answers) {
                                val radioButton = LayoutInflater.from(this@XinlangQuestionActivity).inflate(R.layout.btn_item, viewBinding.answerBtnGroupRg,false) as RadioButton
                                // Each inflated button gets a fresh id so the RadioGroup can tell
                                // them apart.
                                radioButton.id = View.generateViewId()
                                radioButton.text =  (answer.value)
                                radioButton.setOnClickListener {
                                    if (submitting){
                                        return@setOnClickListener
                                    }
                                    if (finished){
                                        return@setOnClickListener
                                    }
                                    choiseValue = answer
                                    var testId = testBean!!.id.toString()
                                    // The number and score of the question being answered go out
                                    // with the chosen answer, and the server returns what follows.
                                    var questionNo = question?.question_num.toString()
                                    var score = question?.current_score.toString()
                                    var answerNo = choiseValue!!.answer_no.toString()
                                    var answerValue = choiseValue!!.value
                                    loadQuestion(testId, questionNo, score, answerNo, answerValue)
                                }
                                viewBinding.answerBtnGroupRg.addView(radioButton)
                            }


                            viewBinding.count.text = ("第"+ question?.current_num +"/共"+testBean!!.question_num)
                        }
                    } else {
                        // Once a result arrives, every answer button is made unclickable, and
                        // finished blocks further taps.
                        val count = viewBinding.answerBtnGroupRg.childCount
                        for(i in 0 until count){
                            val child = viewBinding.answerBtnGroupRg.getChildAt(i) as RadioButton
                            child.isClickable = false
                        }
                        finished = true
                        viewBinding.submit.visibility = View.VISIBLE
                    }
                } catch (error: Exception) {
                    Toast.makeText(this@XinlangQuestionActivity, "加载失败，请重试", Toast.LENGTH_SHORT).show()
                }
            }
        }, testId, questionId, previousScore, previousQuestionId, previousAnswer)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.submit->{
                // Submit is only made visible in the result branch, so resultJson holds the result
                // response here.
                val resultBean = gson.fromJson(resultJson, XinLangResultBean::class.java)
                viewBinding.answerBtnGroupRg.removeAllViews()
                // Title lines come first, then content lines, each followed by a newline; titles A
                // and B with content c give A, B and c on three lines.
                val sb = StringBuffer(resultBean.result.title.joinToString("\n") + "\n")
                resultBean.result.content.forEach {
                    sb.append(it + "\n")
                }
                val it = Intent(this,
                    TestResultActivity::class.java)
                it.putExtra("result",sb.toString())
                // TestResultFragment reads the test under item and the text under result.
                it.putExtra("item",testBean)
                startActivity(it)
                finish()
            }
        }
    }
}
