/*
 * Lists the goods the user has bought. On creation it first shows what ShengPinDatabase already
 * holds, then registers with the AlbumUtils singleton and asks it to fetch the user's goods again.
 * When that load finishes, the list is reloaded from the database. The buy button is visible only
 * while the list is empty, and onDestroy clears the listener registration.
 */
package com.velviria.cangbaoge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.adapter.MyGoodsAdapter;
import com.velviria.cangbaoge.base.CbgBaseActivity;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.util.AddressNavigator;
import com.velviria.cangbaoge.util.AlbumUtils;

import java.util.List;

import data.store.ShengPinDatabase;

/**
 * 我的宝物：列出用户已恭请的圣品（本地库里的，进入时再向服务取一次）；没有圣品时显示去恭请
 */
public class CbgMyGoodsActivity extends CbgBaseActivity implements View.OnClickListener, AlbumUtils.OnDataLoadFinishListener {

    /**
     * 圣品供奉的神像：listId 为用户圣品的 user_goods_id
     */
    public static class DaxianItem {
        private String listId;
        private String name;

        public DaxianItem(String listId, String name) {
            this.listId = listId;
            this.name = name;
        }

        public String getListId() {
            return listId;
        }

        public String getName() {
            return name;
        }
    }

    public RecyclerView goodsList;
    public Button goToBuyButton;
    public MyGoodsAdapter goodsAdapter;

    @Override
    public void initDatas() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cbg_mygoods_layout);

        findViewById(R.id.cbg_back_btn).setOnClickListener(this);
        TextView titleView = findViewById(R.id.cbg_top_title);
        titleView.setText(R.string.cbg_main_my_treasure);
        goToBuyButton = findViewById(R.id.cbg_mygoods_gotobuy_btn);
        goToBuyButton.setOnClickListener(this);

        goodsList = findViewById(R.id.cbg_mygoods_rv);
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new MyGoodsAdapter(this);
        // Rows without base info ignore the click; otherwise the detail page opens on the user's
        // own item.
        goodsAdapter.setOnLookAtShengPinListener(new MyGoodsAdapter.LookAtListener() {
            @Override
            public void onLookAtItemClick(ShengPinBaseInfo spInfo, ShengPin shengPin) {
                if (spInfo != null) {
                    AddressNavigator.goToMyShengPin(getActivity(), spInfo, shengPin);
                }
            }
        });
        goodsList.setAdapter(goodsAdapter);

        // Showing the local rows before the network call fills the page at once; the fetch later
        // refreshes them.
        showUserGoods();
        // The listener has to be set before the request starts, because AlbumUtils calls whatever
        // listener is registered when the request finishes. The slot is shared, so a page that
        // registers later replaces this one.
        AlbumUtils.getInstance().setOnDataLoadFinshListener(this);
        // notify is true, so onDataLoadFinish fires once the fetched rows are saved.
        AlbumUtils.getInstance().getUserHasBuyGoods(this, 0, true);
    }

    /**
     * 按本地库重新装载列表
     */
    public void showUserGoods() {
        List<ShengPin> userGoods = ShengPinDatabase.getInstance(this).getShengPinPaysInfo();
        goodsAdapter.setUserData(userGoods);
        // Visibility follows the adapter count after setUserData, so an empty database shows the
        // buy button and any row hides it.
        goToBuyButton.setVisibility(goodsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDataLoadFinish() {
        // The request can finish after the user has left; skipping while finishing avoids
        // reloading a closing page.
        if (!isFinishing()) {
            showUserGoods();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.cbg_back_btn) {
            finish();
        } else if (viewId == R.id.cbg_mygoods_gotobuy_btn) {
            // Opens the shop home and closes this page, so pressing back from the shop does not
            // return here.
            startActivity(new Intent(this, CbgChoiceActivity.class));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the shared listener stops AlbumUtils from calling back into this destroyed
        // activity.
        AlbumUtils.getInstance().setOnDataLoadFinshListener(null);
        super.onDestroy();
    }
}
