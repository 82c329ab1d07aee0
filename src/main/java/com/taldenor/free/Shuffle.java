/*
 * Shows a shuffle screen while a worker thread shuffles the cards of the static reading t in three
 * passes into Reading.cards, then starts Reading. t must be set before this activity is created,
 * because the thread reads it directly.
 */
package com.taldenor.free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taldenor.data.TarotReading;

public class Shuffle extends Activity {
	
	public static TarotReading t = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.shuffle);
				
		Thread thread = new Thread(new ThreadWorker(this));
		thread.start();
	}

	private class ThreadWorker implements Runnable {
		
		Context ctx = null;
	
		public ThreadWorker(Context context) {
			
			this.ctx = context;
		}
		
		public void run() {
			Reading.cards = TarotReading.shuffle(t.getCards(), 5);
			Reading.cards = TarotReading.interleavedShuffle(Reading.cards, 5);
			Reading.cards = TarotReading.shuffle(Reading.cards, 5);
			startActivity(new Intent(ctx, Reading.class));
		}	
	}
}
