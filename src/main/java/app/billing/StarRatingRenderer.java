/*
 * Fills a horizontal layout with five stars for a score from 0 to 1. Each fifth of the score gives
 * one yellow star, the remainder gives one star drawn part yellow and part gray, and the remaining
 * slots get gray stars. Each star gets a 10-pixel right margin.
 */
package app.billing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teltenor.wordsearch.R;

public final class StarRatingRenderer {
    public static void drawStars(Context context, LinearLayout starLinearlayout, float scoreStars) {

        // Scores above 1 are clamped; there is no lower clamp.
        if (scoreStars > 1) scoreStars = 1;

        float incrDecrValue = 1.0F/5;
        // Each star is worth 0.2. A score of 0.5 gives 0.5 / 0.2 = 2.5, truncated to 2 full stars.
        int starFull = (int)(scoreStars / incrDecrValue);

        int i;
        for (i = 0; i < starFull; i++) {
            ImageView starView = new ImageView(context);
            starView.setImageResource(R.drawable.yellow_star);
            starLinearlayout.addView(starView);
            // After addView, the LinearLayout has given the view LinearLayout.LayoutParams, so
            // this cast holds. Reading the params before addView would return null.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) starView.getLayoutParams();
            layoutParams.rightMargin = 10;
            starView.setLayoutParams(layoutParams);
        }

        float partialStar = scoreStars - (starFull * incrDecrValue);
        // scale the remainder to the filled fraction of one star
        partialStar = partialStar * 5;

        // A score of 1 gives 5 full stars, so i is 5 and no partial or gray star is added.
        if (i < 5) {
            Bitmap yellowBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.yellow_star);
            Bitmap grayBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gray_star);
            Bitmap combinedBitmap = Bitmap.createBitmap(yellowBitmap.getWidth(), grayBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(combinedBitmap);
            // The yellow image fills the left part of the star up to width times the fraction, and
            // the gray image fills the rest, both at the same coordinates.
            Rect yellowRect = new Rect(0, 0, (int) (yellowBitmap.getWidth() * partialStar), yellowBitmap.getHeight());
            Rect grayRect = new Rect((int) (yellowBitmap.getWidth() * partialStar), 0, yellowBitmap.getWidth(), yellowBitmap.getHeight());
            canvas.drawBitmap(yellowBitmap, yellowRect, yellowRect, null);
            canvas.drawBitmap(grayBitmap, grayRect, grayRect, null);
            ImageView partialStarView = new ImageView(context);
            partialStarView.setImageBitmap(combinedBitmap);
            starLinearlayout.addView(partialStarView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) partialStarView.getLayoutParams();
            layoutParams.rightMargin = 10;
            partialStarView.setLayoutParams(layoutParams);
        }
        // The partial star took slot i, so gray stars start at i + 1. With 2 full stars, slots 3
        // and 4 turn gray, for 5 in total. When i is 4, the partial star is already the fifth star
        // and this is skipped.
        if (i < 4) {
            for (i = i + 1; i < (5); i++) {
                ImageView grayStarView = new ImageView(context);
                grayStarView.setImageResource(R.drawable.gray_star);
                starLinearlayout.addView(grayStarView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) grayStarView.getLayoutParams();
                layoutParams.rightMargin = 10;
                grayStarView.setLayoutParams(layoutParams);
            }
        }

    }
}
