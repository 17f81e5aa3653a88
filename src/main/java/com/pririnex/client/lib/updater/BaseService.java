/*
 * Base for request services: each subclass names a request tag, and the base keeps one
 * SharedPreferences file in which the last JSON response and the day number it arrived on are
 * stored under tag_cache and tag_time. sendRequest issues an API call and hands the response to
 * onJsonBack on the handler's thread, which writes both keys. checkDay compares the stored day
 * with the current one, so subclasses fetch at most once per day when a cache exists. It also
 * records read ids in the db4o config database.
 */
package com.pririnex.client.lib.updater;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.db4o.query.Query;
import com.pririnex.client.core.API;
import com.pririnex.client.db.DataService;
import com.pririnex.user.entity.HasRead;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseService {

    /**
     * Whole hours since the Unix epoch; day and week divide the same millisecond count by longer
     * periods, so 172,800,000 ms gives day 2.
     */
    public static int hour() {
        Date date = new Date();
        return (int) (date.getTime() / (1000l * 3600l));
    }

    public static int day() {
        Date date = new Date();
        return (int) (date.getTime() / (1000l * 3600l * 24l));
    }

    public static int week() {
        Date date = new Date();
        return (int) (date.getTime() / (1000l * 3600l * 24l * 7l));
    }


    Context context;
    SharedPreferences config;

    /**
     * new Handler() binds to the constructing thread's Looper, so a service must be created on a
     * thread that has one, such as the main thread.
     */
    Handler handler = new Handler();

    public BaseService(Context context) {
        config = context.getSharedPreferences("app_config",
                Context.MODE_PRIVATE);
        this.context = context;
    }

    /**
     * Stores the raw JSON and the current day number under this service's tag. The subclasses'
     * cache replay paths call this too, which rewrites the same values.
     */
    public void onJsonBack(JSONObject json) {

        this.config.edit()
                .putString(getRequestTag() + "_cache", json.toString())
                .putInt(getRequestTag() + "_time", UpdaterService.day()).commit();
    }

    public void onNoUpdate() {

    }

    /**
     * Returns true when the stored day (0 if none) differs from UpdaterService.day(), meaning
     * nothing has been cached on this day number.
     */
    public boolean checkDay() {

        int time = getConfig().getInt(getRequestTag() + "_time", 0);
        int tt = UpdaterService.day();
        return tt != time;

    }

    public void sendRequest(String url) {

        Log.i("更新文档 ", url);

        // Posting to handler runs onJsonBack on the handler's thread, whatever thread API calls
        // onUpdateData on, so preference writes and subclass overrides run there.
        API api = new API(url) {

            @Override
            public void onUpdateData(final JSONObject json) throws JSONException {
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        onJsonBack(json);

                    }
                });

            }

        };
        api.setZip(false);
        api.doRequest();

    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public SharedPreferences getConfig() {
        return config;
    }

    public void setConfig(SharedPreferences config) {
        this.config = config;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public abstract String getRequestTag();

    /**
     * Each call stores a new record, so repeated ids add duplicates; isHasRead only checks that at
     * least one exists.
     */
    public void hasRead(String id) {
        HasRead hr = new HasRead();
        hr.setCreateTime(System.currentTimeMillis());
        hr.setId(id);
        DataService.getConfigDB().store(hr);
    }

    public boolean isHasRead(String id) {
        Query query = DataService.getConfigDB().query();
        query.constrain(HasRead.class);
        query.descend("id").constrain(id);
        return query.execute().size() > 0;


    }
}
