/*
 * WorkManager worker whose doWork only writes one log line and always returns success, so running
 * it does no other work.
 */
package com.calrotix.app.core.fcm

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import logging.Logger2

class CalroTixFCMWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        Logger2.log("Performing long running task in scheduled job")
        return Result.success();
    }
}
