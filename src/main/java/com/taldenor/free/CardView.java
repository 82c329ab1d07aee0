/*
 * Shows one card in one of two modes, chosen by the static fields set before launch. When card is
 * set, it shows that card's own name, image, description and reversed meaning. Otherwise it looks
 * up the card at pos.cardIndex in a reading of type type_, switches to the alternate artwork when
 * the selected deck or rune set asks for it, and shows the placement description with the upright
 * or reversed meaning. Reversed positions get a rotated, enlarged bitmap.
 */
package com.taldenor.free;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldenor.data.ConfigCore;
import com.taldenor.data.SpreadPosition;
import com.taldenor.data.TarotReading;

import java.io.IOException;
import java.io.InputStream;

public class CardView extends Activity {

  /**
   * Callers clear both fields before setting one, so a value left from an earlier launch cannot
   * select the wrong mode.
   */
  public static void resetStatics() {
    card = null;
    pos = null;
  }
  public static int type_;
  public static TarotReading.Card card;
  public static SpreadPosition pos;
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.card_view);
    ImageView imgV;
    TextView tv;
    // Spread mode depends on type_ and on a non-null pos.
    if (card == null)
    {
      TarotReading t = new TarotReading(type_, true);
      imgV = (ImageView)findViewById(R.id.cardImage);
      // This is the default artwork id, replaced just below by the alternate id when the matching
      // setting is on.
      int res = t.getCardRes(pos.cardIndex);
      // && binds tighter than ||, so TAROT is paired only with the Marseilles setting and RUNE
      // only with the Ice Runes setting.
      if (type_ == TarotReading.TAROT && ConfigCore.instance().usingMarseilles()
              || type_ == TarotReading.RUNE && ConfigCore.instance().usingIceRunes())
      {
        res = t.getCardAltRes(pos.cardIndex);
      }
      imgV.setImageResource(res);
      tv = (TextView) findViewById(R.id.cardName);
      tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() + ConfigCore.instance().fontBoost());
      // This replaces the image set above with a bitmap decoded from the same resource.
      if (pos.reversed)
      {
        // draw the card upside down
        InputStream is = getResources().openRawResource(res);
        Bitmap b=BitmapFactory.decodeStream(is);
        try {
          is.close();
        } catch (IOException e) {
          // the bitmap is already decoded
        }
        // The rotation and then the scale double each side and turn the image upside down, so a
        // 100 by 150 bitmap becomes 200 by 300; filtering smooths the enlargement.
        Matrix m = new Matrix();
        m.postRotate(180);
        m.postScale(2, 2);
        Bitmap newBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(),b.getHeight(), m, true);
        BitmapDrawable bmd=new BitmapDrawable(newBitmap);
        imgV.setImageDrawable(bmd);
        tv.setText(t.getCardName(pos.cardIndex)
                + " (Reversed)");
      } else {
        tv.setText(t.getCardName(pos.cardIndex));
      }
      tv = (TextView) findViewById(R.id.placementdesc);
      tv.setText(pos.description);
      tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() + ConfigCore.instance().fontBoost());
      tv = (TextView) findViewById(R.id.cardtext);
      // Reversed positions show the reversed meaning and upright ones the normal meaning, whatever
      // the reversal text of the card itself.
      tv.setText((pos.reversed == false
              ? t.getCardDesc(pos.cardIndex)
              : t.getCardRDesc(pos.cardIndex)));
      tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() + ConfigCore.instance().fontBoost());
    }
    else {
      imgV = (ImageView)findViewById(R.id.cardImage);
      imgV.setImageResource(card.resource);

      tv = (TextView) findViewById(R.id.cardName);
      tv.setText(card.name);
      tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() + ConfigCore.instance().fontBoost());
      tv = (TextView) findViewById(R.id.placementdesc);
      tv.setText(card.desc);
      tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() + ConfigCore.instance().fontBoost());
      tv = (TextView) findViewById(R.id.cardtext);
      // The reversed-meaning line appears only when there is text for it; otherwise the view is
      // blanked.
      if (card.revDesc != null && card.revDesc.length() > 0)
        tv.setText("When reversed: " + card.revDesc);
      else
        tv.setText("");
      tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() + ConfigCore.instance().fontBoost());
    }

  }
}
