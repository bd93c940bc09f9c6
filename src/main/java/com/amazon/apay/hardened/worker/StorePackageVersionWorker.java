/*
 * A background WorkManager job that saves the host app's package name and the installed version
 * name of one fixed package into PreferenceStore. The constructor copies the package name and
 * PackageManager from its Context into static fields, and doWork reads them from there. Because of
 * this, a worker must be constructed before doWork runs.
 */
package com.amazon.apay.hardened.worker;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.NonNull;
import unnamed.PreferenceStore;

public class StorePackageVersionWorker extends Worker {
    public static PackageManager packageManager;
    public static String appPackageName;

    public StorePackageVersionWorker(@NonNull final Context context, @NonNull final WorkerParameters workerParams) {
        super(context, workerParams);
        // These are static, so each new worker overwrites the values that any other instance would
        // read.
        appPackageName = context.getPackageName();
        packageManager = context.getPackageManager();
    }

    @NotNull
    @Override
    public ListenableWorker.Result doWork() {
        String packageVersionName;
        PreferenceStore.put("appId", appPackageName);
        try {
            final PackageInfo packageInfo = packageManager.getPackageInfo("in.amazon.mShop.android.shopping", 0);
            packageVersionName = packageInfo.versionName;
        }
        catch (final PackageManager.NameNotFoundException e) {
            // A missing package is not a failure: the version is stored as null and the job still
            // reports success.
            packageVersionName = null;
        }
        PreferenceStore.put("amazonShoppingIndiaAppVersion", packageVersionName);
        return ListenableWorker.Result.success();
    }
}
