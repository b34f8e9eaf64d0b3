/*
 * Parses the jiajv JSON asset with Gson into the static bean field on JiajvResultFragment, doing
 * the work only while that field is null so later calls reuse the loaded result.
 */
package app.lorneto;

import android.content.Context;

import com.google.gson.Gson;
import com.velviria.almanac.bean.jiaju.JiajvBean;
import com.velviria.almanac.feature.jiaju.fragment.JiajvResultFragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import asset.AssetLoader;

/**
 * 加载家居的Json数据
 */
public class JiajvDataLoader {

    public static void loadJiaJvData(Context context) {
        try {
            if (JiajvResultFragment.jiajvBean == null) {
                String jsonFile = "jiajv/jiajv.json";
                // Try-with-resources closes reader and stream even if parsing throws; on
                // IOException the field stays null, so a later call tries again.
                try (InputStream is = AssetLoader.getInputStream(context, jsonFile);
                     InputStreamReader isr = new InputStreamReader(is)) {
                    Gson gson = new Gson();
                    JiajvResultFragment.jiajvBean = gson.fromJson(isr, JiajvBean.class);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            new StringBuilder().append("错误日志：").append(e.getLocalizedMessage());
        }
    }
}
