/*
 * Lets the user pick one of 20 clock faces for the home-screen widgets and save the choice.
 * onCreate loads a banner and an interstitial ad, marks the chooser as seen in the "veri"
 * preferences, and turns the widgets' stored 0-based "numara" into the 1-based saat_no. Ileri and
 * Geri step saat_no and Goster shows the matching sN image. Kaydet writes the choice back, asks
 * both widget providers to redraw, and closes the screen.
 */
package com.IxleRa.hannibal;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Anasayfa extends Activity{
	private InterstitialAd interstitial;
    SharedPreferences sp;
    SharedPreferences.Editor editor;
/**
 * 1-based index of the previewed clock; Ileri caps it at saat_sayisi and Geri keeps it at 1 or
 * more.
 */
int saat_no=1;
int saat_sayisi=20;
ImageView resim_kutu;
@Override
protected void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
setContentView(R.layout.anasayfa);

// Create the interstitial.
interstitial = new InterstitialAd(this);
interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

// Create ad request.
AdRequest adRequest = new AdRequest.Builder().build();

// Load the banner and the interstitial.
AdView mAdView = findViewById(R.id.adView);
mAdView.loadAd(adRequest);
interstitial.loadAd(adRequest);

// Set the adListener.
interstitial.setAdListener(new AdListener() {
    @Override
    public void onAdLoaded() {
        // Shows the interstitial as soon as it finishes loading, so it covers the chooser without
        // any user action.
        interstitial.show();
    }
});
	sp = this.getSharedPreferences("veri", Context.MODE_PRIVATE);
	editor = sp.edit();
	// With "ilk" at 1 the widget providers will not open this screen by themselves; their
	// onDeleted sets it back to 0.
	editor.putInt("ilk", 1); 
	editor.commit();
	// Example: a stored "numara" of 0 gives saat_no 1 and image s1. Every shown write keeps
	// "numara" in 0..19, so saat_no lands in 1..20, which Goster covers.
	saat_no = sp.getInt("numara", 0)+1;
	resim_kutu = findViewById(R.id.imageView1);
		
		Goster();
}
public void Kaydet (View V)
{
	// The widgets count clocks from 0
	editor.putInt("numara", saat_no-1); 
	editor.commit();
	// Each provider's onUpdate draws layout ekran(numara+1) and then stores numara+1, so saat_no 5
	// is saved as 4 and draws ekran5. Because the value is shared, each handled broadcast advances
	// it once more.
	Intent intent = new Intent(Anasayfa.this, HannibalClock.class);		
	intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
	int[] ids1 = AppWidgetManager.getInstance(getApplication()).getAppWidgetIds(new ComponentName(getApplication(), HannibalClock.class));
	intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,ids1);
	sendBroadcast(intent);  
	
	Intent intent2 = new Intent(Anasayfa.this, HannibalClock2.class);		
	intent2.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
	int[] ids2 = AppWidgetManager.getInstance(getApplication()).getAppWidgetIds(new ComponentName(getApplication(), HannibalClock2.class));
	intent2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,ids2);
	sendBroadcast(intent2);  
	
	Toast.makeText(Anasayfa.this  , "OK", Toast.LENGTH_SHORT).show();
Anasayfa.this.finish();
	
	
}
public void Ileri (View V)
{
	
	if(saat_no<saat_sayisi)
	{
		saat_no++;
	}
	Goster();
}
public void Geri (View V)
{
	if(saat_no>1)
	{
		saat_no--;
	}
	Goster();
}
void Goster()
{
// saat_no n shows drawable sn. There is no default, so a value outside 1..20 leaves the previous
// image in place.
switch (saat_no) {
case 1: resim_kutu.setImageResource(R.drawable.s1);	break;
case 2:resim_kutu.setImageResource(R.drawable.s2);	break;
case 3:resim_kutu.setImageResource(R.drawable.s3);	break;
case 4:resim_kutu.setImageResource(R.drawable.s4);	break;
case 5:resim_kutu.setImageResource(R.drawable.s5);	break;
case 6:resim_kutu.setImageResource(R.drawable.s6);	break;
case 7:resim_kutu.setImageResource(R.drawable.s7);	break;
case 8:resim_kutu.setImageResource(R.drawable.s8);	break;
case 9:resim_kutu.setImageResource(R.drawable.s9);	break;
case 10:resim_kutu.setImageResource(R.drawable.s10);	break;
case 11:resim_kutu.setImageResource(R.drawable.s11);	break;
case 12:resim_kutu.setImageResource(R.drawable.s12);	break;
case 13:resim_kutu.setImageResource(R.drawable.s13);	break;
case 14:resim_kutu.setImageResource(R.drawable.s14);	break;
case 15:resim_kutu.setImageResource(R.drawable.s15);	break;
case 16:resim_kutu.setImageResource(R.drawable.s16);	break;
case 17:resim_kutu.setImageResource(R.drawable.s17);	break;
case 18:resim_kutu.setImageResource(R.drawable.s18);	break;
case 19:resim_kutu.setImageResource(R.drawable.s19);	break;
case 20:resim_kutu.setImageResource(R.drawable.s20);	break;

}
}
}
