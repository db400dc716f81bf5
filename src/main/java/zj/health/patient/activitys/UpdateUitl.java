/*
 * Runs an update check through UpdataManager and may optionally show a loading dialog while it
 * waits. The parser listener dismisses that dialog and reduces the server's JSON to one version
 * entry, or null when none fits. The exit listener finishes the calling activity and, unless that
 * activity is already HomeActivity, brings HomeActivity forward with an exit flag. Both listeners
 * are installed before request is called, so they are in place when the response arrives.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import com.pelvofen.updata.manager.UpdataManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.uitls.DialogHelper;

public final class UpdateUitl {
    /**
     * isShow controls both whether the loading dialog appears and what is passed on to
     * manager.request.
     */
    public static void update(final Activity activity, boolean isShow) {
        UpdataManager manager = UpdataManager.getInstance(activity);
        final Dialog dialog = DialogHelper.loadingDialog(activity);
        if (isShow && !dialog.isShowing()) {
            dialog.show();
        }
        manager.setParseInfoListener(new UpdataManager.ParseInfoListener() {
            @Override
            public String onParseInfo(String response) {
                // The dialog is dismissed as soon as parsing starts, before any validation, so it
                // also closes on empty or malformed responses.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // A null return covers an empty body, a missing "data" object, a missing
                // "versionList" and the case where no entry matches.
                if (TextUtils.isEmpty(response)) {
                    return null;
                }
                JSONObject obj = null;
                try {
                    obj = new JSONObject(response).getJSONObject("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
                JSONArray jsonArray = null;
                try {
                    jsonArray = obj.getJSONArray("versionList");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
                List<JSONObject> versions = new ArrayList<JSONObject>();
                JSONObject info = null;
                // An entry that throws while being read is logged and skipped, and the loop moves
                // on, so one bad element does not discard the whole list.
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        info = jsonArray.getJSONObject(i);
                        // Only entries whose "os" equals "1" are kept. For a list of
                        // [{"os":"2"},{"os":"1"}], only the second entry is added.
                        if (!TextUtils.isEmpty(info.getString("os")) && ("1".equals(info.getString("os")))) {
                            versions.add(info);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (versions.size() == 0) {
                    return null;
                }
                try {
                    // The first matching entry in server order wins, and it is returned as its
                    // JSON text.
                    return versions.get(0).toString();
                } catch (Exception e) {
                    return null;
                }
            }
        });
        manager.setOnExitListener(new UpdataManager.OnExitListener() {
            @Override
            public void exit() {
                activity.finish();
                // When the caller is HomeActivity, finishing it is the whole exit. Any other
                // caller also starts HomeActivity.
                if (activity.getClass() != HomeActivity.class) {
                    Intent main = new Intent(activity, HomeActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity instance and
                    // removes activities above it, so the "exit" extra reaches that instance.
                    main.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    );
                    main.putExtra("exit", true);
                    activity.startActivity(main);
                }
            }
        });
        manager.request(isShow);
    }
}
