package com.alvelia.stock

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

/**
 * The portfolio list widget: the stock list widget's list, with PortfolioListRemoteViewsService's
 * rows (one per portfolio); a tapped row opens the app on that portfolio.
 */
class PortfolioListWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        if (!UiUtil.isInitialized) {
            UiUtil.initUiUtil(context.applicationContext)
        }

        for (appWidgetId in appWidgetIds) {
            val intent = Intent(context, PortfolioListRemoteViewsService::class.java)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            val rv = RemoteViews(context.packageName, R.layout.widget_stock_list)
            rv.setRemoteAdapter(R.id.stockListViewWidget, intent)
            // Mutable so the fill-in intent of a clicked row can add its extras
            val pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            rv.setPendingIntentTemplate(R.id.stockListViewWidget, PendingIntent.getActivity(context, 0,
                Intent(context, MainActivity::class.java), pendingIntentFlags))
            appWidgetManager.updateAppWidget(appWidgetId, rv)
        }

        // Triggers each factory's onDataSetChanged so the rows reload the portfolios.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.stockListViewWidget)
    }
}
