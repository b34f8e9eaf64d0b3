/*
 * Collects an app id, app key, push id, child type and params through setters, then packs them as
 * extras into one Intent marked with strategy type 8. isValid requires a non-empty app id, key and
 * push id, and buildStatus names the first one missing.
 */
package com.meizu.cloud.pushsdk.strategy;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.platform.message.BasicStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;

public class SubAliasStrategy extends BaseStrategy {
    private int childType;
    private String pushId;
    private String params;

    public void setChildType(int childType) {
        this.childType = childType;
    }
    @Override
    public String getStrategyName() {
        return "sub_alias_status";
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    @Override
    public Intent[] createIntents(Context context) {
        Intent intent = new Intent();
        intent.putExtra("app_id", appId);
        intent.putExtra("app_key", appKey);
        intent.putExtra("strategy_package_name", context.getPackageName());
        intent.putExtra("push_id", pushId);
        // The type is fixed at 8 for every intent built here; only childType and params vary.
        intent.putExtra("strategy_type", 8);
        intent.putExtra("strategy_child_type", childType);
        intent.putExtra("strategy_params", params);
        return new Intent[] {intent};
    }

    @Override
    public boolean isValid() {
        // childType and params are not checked, so a zero type or null params still passes.
        return (!TextUtils.isEmpty(appId))
                && (!TextUtils.isEmpty(appKey))
                && (!TextUtils.isEmpty(pushId));
    }

    @Override
    public SubAliasStatus buildStatus() {
        SubAliasStatus subAliasStatus = new SubAliasStatus();
        subAliasStatus.setAppId(appId);
        // Code 20001 is set before any check, so it is also returned when all three fields are
        // present, with no message.
        subAliasStatus.setCode("20001");
        if (TextUtils.isEmpty(appId)) {
            subAliasStatus.setMessage("appId is empty");
            return subAliasStatus;
        }
        if (TextUtils.isEmpty(appKey)) {
            subAliasStatus.setMessage("appKey is empty");
            return subAliasStatus;
        }
        if (TextUtils.isEmpty(pushId)) {
            subAliasStatus.setMessage("pushId is empty");
        }
        return subAliasStatus;
    }

    @Override
    public String describeStatus(BasicStatus status) {
        // The cast is unchecked, so a BasicStatus that is not a SubAliasStatus throws
        // ClassCastException.
        return this.describeStatus((SubAliasStatus)status);
    }

    public String describeStatus(SubAliasStatus subAliasStatus) {
        return SubAliasStatus.subAliasStatusToString(subAliasStatus);
    }
}
