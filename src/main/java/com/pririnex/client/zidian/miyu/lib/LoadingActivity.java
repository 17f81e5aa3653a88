/*
 * Runs the splash screen that prepares the app and then opens the main screen with a random batch
 * of 谜语词条 entries. Start-up runs in stages: onCreate waits 300 ms and calls initApp. initApp sets
 * up the shared services and registers the database index listeners and a file-copy listener on an
 * OfflineService, then asks that service to update its database. Each copy callback ends in
 * start(), which registers push and login details, queries up to 99 entries by id range and hands
 * them to MainActivity through its static data field before starting it.
 */
package com.pririnex.client.zidian.miyu.lib;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.trinea.android.common.service.impl.ImageCache;

import com.db4o.ObjectContainer;
import com.db4o.config.EmbeddedConfiguration;
import com.db4o.query.Query;
import com.pririnex.client.lib.updater.UserService;
import com.pririnex.client.net.ApplicationUpdater;
import com.pririnex.client.net.DownloadImageTask;
import com.pririnex.client.service.DataService;
import com.pririnex.client.service.OfflineService;
import com.pririnex.client.zidian.lib.LoadingActivityBase;
import com.pririnex.zidian.复制;
import com.pririnex.zidian.收藏;
import com.pririnex.zidian.DailyRecord;
import com.pririnex.zidian.Record;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;

import java.util.List;
import java.util.UUID;

import pririnex.entity.miyu.谜语词条;

public class LoadingActivity extends LoadingActivityBase implements
        View.OnClickListener {
    Button enterAppAction;
    LinearLayout appInfo, picture;
    float density;
    /**
     * Created when the activity is constructed, so its delayed runnables run on the thread that
     * built the activity; every timed step below (300, 2000 and 100 ms) is posted through it.
     */
    Handler handler = new Handler();
    OfflineService offline;
    boolean over;

    /**
     * Sets the layout's width to fraction f of the screen width in pixels, truncated to int; for
     * example, a 480 px screen with f = 0.8 gives a width of 384.
     */
    @Override
    public void fillWidth(LinearLayout llp, float f) {
        ViewGroup.LayoutParams lp = llp.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;// 屏幕宽（像素，如：480px）
        lp.width = (int) (screenWidth * f);
        llp.setLayoutParams(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        // initApp is deferred by 300 ms instead of being called directly, so the loading layout
        // set just above is in place before the set-up work starts.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                initApp();
            }

        }, 300);

    }

    /**
     * The order matters here: DataService needs its context and index listeners before
     * offline.updateDB() is called at the end, and the copy listener must be set before that call,
     * because each of its outcomes is what moves the app on to start().
     */
    private void initApp() {
        DataService.context = getApplicationContext();
        DownloadImageTask.init(getApplicationContext());
        DownloadImageTask.context = this;
        ImageCache.init(this);
        XGPushManager.registerPush(this);// 推送Push
        XGPushManager.setTag(getApplicationContext(), getString(R.string.app_tag));

        StatService.trackCustomEvent(this, "onCreate",getString(R.string.app_tag));
        // Marks id and time as indexed fields on DailyRecord, Record, 复制 and 收藏 when the config
        // database's embedded configuration is built; the other callbacks are left empty.
        DataService.setListener(new DataService.OnDataListener() {
            @Override
            public void onCreateDBIndexed(EmbeddedConfiguration config) {

            }

			@Override
			public void onCreateConfigDBIndexed(EmbeddedConfiguration config) {
                config.common().objectClass(DailyRecord.class)
                        .objectField("id").indexed(true);
                config.common().objectClass(Record.class).objectField("id")
                        .indexed(true);
                config.common().objectClass(复制.class).objectField("id")
                        .indexed(true);
                config.common().objectClass(收藏.class).objectField("id")
                        .indexed(true);

                config.common().objectClass(DailyRecord.class)
                        .objectField("time").indexed(true);
                config.common().objectClass(Record.class).objectField("time")
                        .indexed(true);
                config.common().objectClass(复制.class)
                        .objectField("time").indexed(true);
                config.common().objectClass(收藏.class).objectField("time")
                        .indexed(true);
			}

			@Override
			public void onCreateModuleDBIndexed(EmbeddedConfiguration arg0) {
				
			}

			@Override
			public void onCreateDataDB(ObjectContainer arg0) {
				
			}

			@Override
			public void onCreateConfigDB(ObjectContainer arg0) {
				
			}

			@Override
			public void onCreateModuleDB(ObjectContainer arg0) {
				
			}

			@Override
			public void onCreateSDCardDB(ObjectContainer arg0) {
				
			}

			@Override
			public void onCreateSDCardDBIndexed(EmbeddedConfiguration arg0) {
				
			}

			@Override
			public void onCreateLazyDBIndexed(EmbeddedConfiguration arg0) {
				
			}

			@Override
			public void onCreateLazyDB(ObjectContainer configDB) {
				
			}
        });
        offline = new OfflineService(this);
        ApplicationUpdater.startUpdater(LoadingActivity.this, 10000,
                ApplicationUpdater.APP_START);
        // There are two paths to start(). If the file already exists, start() runs after 2 s. If a
        // copy is needed, the label is shown while it runs and hidden 100 ms after it ends, then
        // start() runs.
        offline.setOnCopyFileListener(new OfflineService.OnCopyFileListener() {

            @Override
            public void onExistFile() {

                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        start();
                    }

                }, 2000);
            }

            @Override
            public void onCopyStart() {
                findViewById(R.id.labelView).setVisibility(View.VISIBLE);
            }

            @Override
            public void onCopyOver() {
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The label is hidden before start() so that it is no longer showing when
                        // the main activity opens.
                        findViewById(R.id.labelView).setVisibility(View.GONE);

                        start();
                    }

                }, 100);

            }
        });

        // Marks id and the seven fields each of z0–z6, p0–p6 and m0–m6 on 谜语词条 as indexed when the
        // data database's configuration is built, which supports the id-range query in start().
        DataService.setListener(new DataService.OnDataListener() {

            @Override
            public void onCreateDBIndexed(EmbeddedConfiguration config) {
                config.common().objectClass(谜语词条.class)
                        .objectField("id").indexed(true);
                config.common().objectClass(谜语词条.class).objectField("z0")
                        .indexed(true);
                config.common().objectClass(谜语词条.class).objectField("z1")
                        .indexed(true);
                config.common().objectClass(谜语词条.class).objectField("z2")
                        .indexed(true);
                config.common().objectClass(谜语词条.class).objectField("z3")
                        .indexed(true);
                config.common().objectClass(谜语词条.class).objectField("z4")
                        .indexed(true);
                config.common().objectClass(谜语词条.class).objectField("z5")
                        .indexed(true);
                config.common().objectClass(谜语词条.class).objectField("z6")
                        .indexed(true);
                
                config.common().objectClass(谜语词条.class).objectField("p0")
                        .indexed(true);
                config.common().objectClass(谜语词条.class).objectField("p1")
                        .indexed(true);
                config.common().objectClass(谜语词条.class).objectField("p2")
                        .indexed(true);
                config.common().objectClass(谜语词条.class).objectField("p3")
                        .indexed(true);
                config.common().objectClass(谜语词条.class).objectField("p4")
                        .indexed(true);
                config.common().objectClass(谜语词条.class).objectField("p5")
                        .indexed(true);
                config.common().objectClass(谜语词条.class).objectField("p6")
                        .indexed(true);
                
                config.common().objectClass(谜语词条.class).objectField("m0")
                        .indexed(true);
                config.common().objectClass(谜语词条.class).objectField("m1")
                        .indexed(true);
                config.common().objectClass(谜语词条.class).objectField("m2")
                        .indexed(true);
                config.common().objectClass(谜语词条.class).objectField("m3")
                        .indexed(true);
                config.common().objectClass(谜语词条.class).objectField("m4")
                        .indexed(true);
                config.common().objectClass(谜语词条.class).objectField("m5")
                        .indexed(true);
                config.common().objectClass(谜语词条.class).objectField("m6")
                        .indexed(true);
            }

			@Override
			public void onCreateConfigDBIndexed(EmbeddedConfiguration arg0) {
				
			}

			@Override
			public void onCreateModuleDBIndexed(EmbeddedConfiguration arg0) {
				
			}

			@Override
			public void onCreateDataDB(ObjectContainer arg0) {
				
			}

			@Override
			public void onCreateConfigDB(ObjectContainer arg0) {
				
			}

			@Override
			public void onCreateModuleDB(ObjectContainer arg0) {
				
			}

			@Override
			public void onCreateSDCardDB(ObjectContainer arg0) {
				
			}

			@Override
			public void onCreateSDCardDBIndexed(EmbeddedConfiguration arg0) {
				
			}

			@Override
			public void onCreateLazyDBIndexed(EmbeddedConfiguration arg0) {
				
			}

			@Override
			public void onCreateLazyDB(ObjectContainer configDB) {
				
			}
        });
        // Called last, after both listeners and the copy listener are registered, so that
        // whichever callback follows finds them in place.
        offline.updateDB();

    }

    /**
     * Called from start(), not at creation, so the push and stat settings and the login request
     * come only after the database step has finished.
     */
    private void init() {
        StatConfig.setAppKey(getApplicationContext(), "YOUR_MTA_APP_KEY");
        XGPushConfig.setAccessId(getApplicationContext(), 0L);
        XGPushConfig.setAccessKey(getApplicationContext(), "YOUR_XG_ACCESS_KEY");

        try {
            XGPushManager.setTag(this, getPackageName());
            // The stored uuid is opened in private mode.
            SharedPreferences sp = getSharedPreferences("public_config", MODE_PRIVATE);

            // The push token doubles as the stored uuid; if there is no token yet, a random UUID
            // is used, so the "uuid" key is always written with a value that is not null.
            String uid = XGPushConfig.getToken(this);
            if (uid == null) {
                uid = UUID.randomUUID().toString();
            }
            // commit() writes the value synchronously, so the uuid is already saved when
            // UserService.requestLogin runs just below.
            sp.edit().putString("uuid", uid).commit();
            UserService us = new UserService(this);
            us.requestLogin();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Both constraints apply to id together: each must be strictly greater than start and strictly
     * less than start + 100.
     */
    public void start() {

        init();
        Query queryq = DataService.getDataDB().query();
        queryq.constrain(谜语词条.class);
        // Math.random() is in [0, 1), so start is an int from 0 to 2999.
        int start = (int) (Math.random() * 3000);
        // Both bounds are exclusive, so start = 1200 matches ids 1201 to 1299, at most 99 entries;
        // if no ids fall in that range, the list is empty.
        queryq.descend("id").constrain(start).greater().and(queryq.descend("id").constrain(start+100).smaller());
        List<谜语词条> data = queryq.execute();
        
        // This static field is how the batch reaches MainActivity, which reads it when it first
        // displays its list.
        MainActivity.data = data;
        startMainActivity();
    }

    /**
     * Opens the main screen directly without running start(), so MainActivity.data holds whatever
     * an earlier start() call stored.
     */
    @Override
    public void onClick(View v) {
        startMainActivity();
    }

}
