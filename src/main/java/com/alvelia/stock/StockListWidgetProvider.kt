package com.alvelia.stock

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

class StockListWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // Widget updates can run before any UI has started, so UiUtil is initialized from the
        // application context.
        if (!UiUtil.isInitialized) {
            UiUtil.initUiUtil(context.applicationContext)
        }

        // Update each of the widgets with the remote adapter
        for (i in appWidgetIds.indices) {
            // Set up the intent that starts the StockListRemoteViewsService, which will
            // provide the views for this collection.
            val intent = Intent(context, StockListRemoteViewsService::class.java)
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            // Add the app widget ID to the intent extras.
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i])
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
            // Instantiate the RemoteViews object for the widget layout.
            val rv = RemoteViews(context.packageName, R.layout.widget_stock_list)
            // Set up the RemoteViews object to use a RemoteViews adapter.
            // This adapter connects
            // to a RemoteViewsService  through the specified intent.
            // This is how you populate the data.
            rv.setRemoteAdapter(R.id.stockListViewWidget, intent)

            // Mutable so the fill-in intent of a clicked row can add its extras
            val pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            // Every widget uses request code 0 and the same intent, so they share one
            // PendingIntent. FLAG_UPDATE_CURRENT refreshes it on each pass.
            val webIntent = PendingIntent.getActivity(context, 0,
                Intent(context, MainActivity::class.java), pendingIntentFlags)
            rv.setPendingIntentTemplate(R.id.stockListViewWidget, webIntent)

            appWidgetManager.updateAppWidget(appWidgetIds[i], rv)

            // Cancel any alarm scheduled to update the widgets
            val alarm = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val alarmIntent = Intent(context, StockListWidgetProvider::class.java)
            alarmIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            alarmIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
            // Cancel finds the alarm only if the intent matches it by component, action and
            // request code. Extras are ignored in that match.
            val pendingIntentAlarm =
                PendingIntent.getBroadcast(
                    context,
                    0,
                    alarmIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            alarm.cancel(pendingIntentAlarm)
        }

        // Triggers each factory's onDataSetChanged so the lists reload their quotes.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.stockListViewWidget)
    }
}
