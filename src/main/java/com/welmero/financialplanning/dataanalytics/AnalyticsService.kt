/*
 * Runs a started, unbound Android service that every 30 seconds reads the stored analytics base
 * record and queued events from the local database, deletes those events by id and uploads them as
 * one batch through DataAnalyticsRepo. onStartCommand starts a single java.util.Timer. Its task
 * posts the work to a Handler, so the two nested database subscriptions are made on the thread
 * that first called onStartCommand. Each subscription is passed with the shared disposable to the
 * plus helper, and onDestroy cancels the timer and disposes that CompositeDisposable.
 */
package com.welmero.financialplanning.dataanalytics

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.util.Log
import com.welmero.financialplanning.common.helpers.plus
import com.welmero.financialplanning.dataanalytics.models.DataModels
import com.welmero.financialplanning.dataanalytics.networking.DatabaseInstance
import com.welmero.financialplanning.dataanalytics.repo.DataAnalyticsRepo
import com.welmero.financialplanning.threadExecuter.AppExecutors
import com.welmero.financialplanning.utils.StackTraceWriter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask

class AnalyticsService : android.app.Service() {

    private val TAG = "AnalyticsService"
    private val appExecutors = AppExecutors()
    /**
     * Created in onCreate and disposed in onDestroy; it is null before onCreate runs.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * Non-null once onStartCommand has started the schedule; this is the flag its early return
     * checks.
     */
    private var timer: Timer? = null


    /*
    * Sends the batched events to the server through the repository.
    * */
    fun callAPI(dataModel : DataModels,context: Context){
        // getInstance may return null, in which case the batch is not sent.
        val instant : DataAnalyticsRepo? = DataAnalyticsRepo.getInstance(context)
        instant?.sendDataEvent(dataModel)
    }

    override fun onCreate() {
        Log.i(TAG, "Service onCreate")
        disposable = CompositeDisposable()
    }


    override fun onDestroy() {
        timer?.cancel()
        timer = null
        disposable?.dispose()
    }

    /**
     * Only the first call starts the timer. START_STICKY has the system restart the service after it is
     * killed, calling this again with a null intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (timer != null) return START_STICKY
        // Handler() binds to the looper of the current thread, which is the main thread for
        // onStartCommand, so each posted run executes there rather than on the Timer thread.
        val handler = Handler()
        // The field is assigned before the executor runs, so a second onStartCommand already hits
        // the early return.
        val timer = Timer().also { this.timer = it }

        appExecutors.networkIO().execute {

            // Every 30 seconds the stored events are removed from the database and uploaded in one batch
            timer.schedule(object : TimerTask() {
                override fun run() {

                    handler.post {

                        disposable + DatabaseInstance.getInstance(applicationContext)
                            .dataAnalycticsDao().getBaseDataEvents()
                            .subscribe({ dataModels ->
                                disposable + DatabaseInstance.getInstance(applicationContext)
                                    .dataAnalycticsDao().getEvents()
                                    .subscribe({ eventList ->
                                        try {
                                            // Only the first base record is used; with none, the
                                            // inner lambda returns and the events stay in the
                                            // database.
                                            var dataModel:DataModels? =dataModels.getOrNull(0)
                                            dataModel?:return@subscribe
                                            dataModel.eventList=eventList
                                            if(eventList.isNotEmpty()){
                                                // For events with ids 4, 5 and 6, this deletes [4,
                                                // 5, 6] and then sends the same list attached to
                                                // dataModel.
                                                val ids= eventList.map {it.id}
                                                DataAnalyticsRepo.getInstance(applicationContext)?.deleteEvents(ids)
                                                callAPI(dataModel,applicationContext)
                                            }

                                        } catch (e: Exception) {
                                            StackTraceWriter.printStackTrace(e)
                                            FirebaseCrashlytics.getInstance().recordException(e)
                                        }
                                    }, { error ->
                                        StackTraceWriter.printStackTrace(error)
                                        FirebaseCrashlytics.getInstance().recordException(error)
                                    })

                            }, { error ->
                                StackTraceWriter.printStackTrace(error)
                                FirebaseCrashlytics.getInstance().recordException(error)
                            })

                    }
                }
            }, 0, 30000)

        }


        return START_STICKY
    }

    /**
     * Returning null makes the service unbindable, so it is driven only through start requests.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}
