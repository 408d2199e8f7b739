/*
 * Draws a home-screen clock widget whose face cycles through 20 layouts, ekran1 to ekran20, moving
 * one step on every update. onUpdate reads the index "numara" from the "veri" preferences it
 * shares with Anasayfa and HannibalClock2. It draws the matching layout on every instance of this
 * provider, writes back the next index, and makes a tap on the clock send this provider another
 * update. onDeleted resets the index and the "ilk" flag, which lets a later update at index 1 open
 * the chooser screen.
 */
package com.IxleRa.hannibal;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Button;
import android.widget.RemoteViews;

public class HannibalClock extends AppWidgetProvider {

   Button btn;
SharedPreferences sp;
SharedPreferences.Editor editor;
Context context;
/**
 * Working copy of the index. Index k draws ekran(k+1), and stored values wrap within
 * 0..saatsayisi-1.
 */
int numara=0;
int saatsayisi=20;


    @Override

    public void onUpdate(Context context, AppWidgetManager appWidgetManager,int[] appWidgetIds) {
    	sp = context.getSharedPreferences("veri", Context.MODE_PRIVATE);
    	editor = sp.edit();
ComponentName thisWidget = new ComponentName(context, HannibalClock.class);
int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
// Read once before the loop, so every instance gets the same layout and each pass writes the same
// next index.
int secilen=sp.getInt("numara", 0);
for (int widgetId : allWidgetIds) {
 RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran1);
 numara=secilen;
 switch (numara) {
case 1:remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran2);
editor.putInt("numara", numara);
editor.commit();
// Open the clock chooser once, until it has been shown
if(sp.getInt("ilk", 0)==0)
{
	// Set before launching, so later updates at index 1 do not open the screen again; Anasayfa
	// also sets it when it opens.
	editor.putInt("ilk", 1);
	editor.commit();
	Intent sayfa = new Intent(context, com.IxleRa.hannibal.Anasayfa.class);
	// The provider's context is not an activity, so the new-task flag is required to start one
	// from here.
	sayfa.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	 context.startActivity(sayfa);
	
}
appWidgetManager.updateAppWidget(widgetId, remoteViews);
break;

case 2: remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran3);
break;
case 3: remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran4);
break;
case 4: remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran5);
break;
case 5: remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran6);
break;
case 6: remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran7);
break;
case 7: remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran8);
break;
case 8: remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran9);
break;
case 9: remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran10);
break;
case 10: remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran11);
break;
case 11: remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran12);
break;
case 12: remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran13);
break;
case 13: remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran14);
break;
case 14: remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran15);
break;
case 15: remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran16);
break;
case 16: remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran17);
break;
case 17: remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran18);
break;
case 18: remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran19);
break;
case 19: remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran20);
break;

// Index 0, and any value without a case, falls back to ekran1.
default:remoteViews = new RemoteViews(context.getPackageName(), R.layout.ekran1);
break;
}
numara++;
// Wraps after the last face: reading 19 draws ekran20 and stores 0, so the next update draws
// ekran1.
if(numara>saatsayisi-1)
{
	numara=0;
}
editor.putInt("numara", numara); 
editor.commit();

Log.i("LOG",String.valueOf(numara));
Intent intent = new Intent(context, HannibalClock.class);
intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,appWidgetIds);
// Request code 0 with FLAG_UPDATE_CURRENT keeps a single pending intent for this provider and
// refreshes its extras with the current IDs.
PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);    
// Tapping the clock sends another update, which moves to the next clock
remoteViews.setOnClickPendingIntent(R.id.analogClock1, pendingIntent);

// Tell the AppWidgetManager to perform an update on the current app widget
appWidgetManager.updateAppWidget(widgetId, remoteViews);
}
}
@Override
public void onDeleted(Context context, int[] appWidgetIds) {
	super.onDeleted(context, appWidgetIds);
	sp = context.getSharedPreferences("veri", Context.MODE_PRIVATE);
   	editor = sp.edit();
   	// Resets the index both providers share, so removing one widget restarts the other's cycle at
   	// ekran1 too. With "ilk" back at 0, the update that later reads index 1 opens Anasayfa.
   	editor.putInt("numara", 0);
		editor.commit();
	 	editor.putInt("ilk", 0);
		editor.commit();
}
}
