/*
 * Draws a centred panel that approximates pi by summing 1/(2k-1)^2 over odd numbers and showing
 * the square root of 8 times that sum. Each onDraw call adds exactly one term, so the count
 * advances once per frame. Touches step flag through 0, 1 and 2. At 1, onDraw keeps invalidating
 * itself to add terms continuously, at 2 that loop stops, and wrapping back to 0 clears the sum.
 * The picture is scaled using the screen density that MainActivity stores.
 */
package jp.raltarex.wuena.mykinjiofp8eng;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MyKinjiofp8Eng extends View {
    private Bitmap bitmap1 =null;
    /**
     * flag holds the touch state 0, 1 or 2, and only 1 makes onDraw keep redrawing itself.
     */
    int flag=0;int count;
    /**
     * Running sum, number of terms and resulting estimate persist across draws and are cleared
     * only when flag wraps to 0.
     */
    double seriesSum; int termCount=0; double piEstimate;

    //コンストラクタ
    public MyKinjiofp8Eng(Context context) {
        super(context);
        init(context);
    }
    public MyKinjiofp8Eng(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyKinjiofp8Eng(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Decoded once on every constructor path, and onDraw builds a rescaled copy of it on each
        // frame.
        bitmap1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.euler);
    }

    //描画
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);

        // 方法：Paintオブジェクトを生成して色、線種、スタイル、太さなどを設定し、Canvasオブジェクトに適用する。
        Paint paint = new Paint();  // Paintオブジェクトを生成
        //色設定・ARGBで設定可能
        paint.setColor(Color.BLUE);//色
        paint.setAlpha(50);//透明度
        // Coordinates are offsets from an origin 360 px left of and 600 px above the view centre,
        // so this 680 by 1180 box stays centred whatever the view size, and the alpha of 50 makes
        // its fill a pale tint.
        canvas.drawRect(getWidth()/2 -360 +20,getHeight()/2 -600 +10, getWidth()/2 -360 +700,getHeight()/2 -600 +1190, paint);//矩形1の描画
        paint.setAlpha(10000);//透明度
        paint.setColor(Color.BLUE);//枠線の色
        // Each pass draws one 1 px rectangle inset by i, so the three passes give a 3 px border
        // that thickens inward.
        for(int i=0;i<3;i++){
            canvas.drawLine(getWidth()/2 -360 +20 +i,getHeight()/2 -600 +10 +i, getWidth()/2 -360 +20 +i,getHeight()/2 -600 +1190 -i, paint);//長方形の描画
            canvas.drawLine(getWidth()/2 -360 +20 +i,getHeight()/2 -600 +1190 -i, getWidth()/2 -360 +700 -i,getHeight()/2 -600 +1190 -i, paint);//長方形の描画
            canvas.drawLine(getWidth()/2 -360 +700 -i,getHeight()/2 -600 +1190 -i, getWidth()/2 -360 +700 -i,getHeight()/2 -600 +10 +i, paint);//長方形の描画
            canvas.drawLine(getWidth()/2 -360 +700 -i,getHeight()/2 -600 +10 +i, getWidth()/2 -360 +20 +i,getHeight()/2 -600 +10 +i, paint);//長方形の描画
        }

        //画像設定・大きさ調整・位置を調整
        float scaleWidth = 1;//幅
        float scaleHeight = 1;//高さ
        // A density of 0 means MainActivity has not stored one yet, so the scale stays 1 and
        // avoids dividing by zero; at 480 dpi the factor is 320/480, about 0.67.
        if(MainActivity.ritsu!=0) {
            scaleWidth = (float) (320.0 / MainActivity.ritsu);//これが画像の表示の大きさを決めているのでこのままでＯＫ、縦横の比率を1:1にする
            scaleHeight = (float) (320.0 / MainActivity.ritsu);
        }

        Matrix matrix = new Matrix();//Matrix オブジェクトを作成
        matrix.postScale(scaleWidth, scaleHeight);//Matrix オブジェクトに指定した拡大縮小操作を後から連結する
        // The copy is made from the unchanged original on each frame, so the scaling never
        // compounds across redraws.
        Bitmap thumbnail = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(),bitmap1.getHeight(), matrix, true);//リサイズする
        if (thumbnail != null) {
            canvas.drawBitmap(thumbnail, getWidth()/2 -360 +250, getHeight()/2 -600 +150, paint);
        }

        //方法：Canvasのメソッドを用いて、文字列を表現する。
        paint.setTextSize(35);//文字の大きさを変更する
        canvas.drawText("【Approximation 8 of Pi by Infinite Series】", getWidth()/2 -360 +25, getHeight()/2 -600 +80, paint);//タイトルを書く
        paint.setTextSize(35);//文字の大きさを変更する
        canvas.drawText("（Find an approximation of pi）", getWidth()/2 -360 +105, getHeight()/2 -600 +130, paint);//サブタイトル
        paint.setColor(Color.BLUE);//色を変更する
        paint.setTextSize(30);//文字の大きさを変更する
        canvas.drawText("Copyright(C) Sample Author 2021.9.12", getWidth()/2 -360 +150, getHeight()/2 -600 +1130, paint);//著作権表示

        // One term per draw: term k adds 1/(2k-1)^2, and the sum tends to pi^2/8, hence the square
        // root of 8 times it. With 1 term the estimate is sqrt(8) ≈ 2.828; with 2 terms the sum is
        // 1 + 1/9 ≈ 1.111 and sqrt(8.889) ≈ 2.981.
        termCount++;
        // Casting the first factor makes the product a double, so the square cannot overflow int
        // at large term counts.
        seriesSum +=1.0 /((double)(termCount *2 -1)*(termCount *2 -1));
        piEstimate = Math.sqrt(8*seriesSum);

        //方法：Canvasのメソッドを用いて、文字列を表現する。
        paint.setColor(Color.BLACK);//色
        paint.setTextSize(40);//文字の大きさを変更する
        canvas.drawText("Number of terms = " + termCount, getWidth()/2 -360 +40, getHeight()/2 -600 +310 +200, paint);//文字列を書く
        canvas.drawText("Approximation of pi", getWidth()/2 -360 +40, getHeight()/2 -600 +350  +240, paint);//文字列を書く

        //数式表現
        canvas.drawText("＝√8(1/1^2+1/3^2+1/5^2+1/7^2･･)", getWidth()/2 -360 +50, getHeight()/2 -600 +650 -10, paint);//文字列を書く
        canvas.drawLine(getWidth()/2 -360 +88 +30 -1,getHeight()/2 -600 +610 -1-10, getWidth()/2 -360 +440 +240,getHeight()/2 -600 +610 -1-10, paint);//ルートの線(目に見える線)
        canvas.drawLine(getWidth()/2 -360 +88 +30 -1,getHeight()/2 -600 +610-10, getWidth()/2 -360 +440+240,getHeight()/2 -600 +610-10, paint);//ルートの線
        canvas.drawLine(getWidth()/2 -360 +88+30 -1 ,getHeight()/2 -600 +610-10, getWidth()/2 -360 +85 +25,getHeight()/2 -600 +623-10, paint);//ルートの線
        canvas.drawLine(getWidth()/2 -360 +88+30 -1 -1,getHeight()/2 -600 +610-10, getWidth()/2 -360 +85 +25 -1,getHeight()/2 -600 +623-10, paint);//ルートの線
        canvas.drawLine(getWidth()/2 -360 +88+30 -1 -2,getHeight()/2 -600 +610-10, getWidth()/2 -360 +85 +25 -2,getHeight()/2 -600 +623-10, paint);//ルートの線

        //方法：Canvasのメソッドを用いて、文字列を表現する。
        paint.setColor(Color.BLUE);//色を変更する
        canvas.drawText("＝" + piEstimate, getWidth()/2 -360 +50, getHeight()/2 -600 + 690, paint);//文字列を書く
        paint.setColor(Color.BLACK);//色
        canvas.drawText("Pi π", getWidth()/2 -360 +40, getHeight()/2 -600 +790, paint);//文字列を書く
        canvas.drawText("＝3.1415926535897932･･･", getWidth()/2 -360 +50, getHeight()/2 -600 +840, paint);//文字列を書く
        paint.setTextSize(30);//文字の大きさを変更する
        canvas.drawText("Touch the screen to activate.", getWidth()/2 -360 +50, getHeight()/2 -600 +950, paint);//文字列を書く
        canvas.drawText("Touch the screen again to stop the auto.", getWidth()/2 -360 +50, getHeight()/2 -600 +990, paint);//文字列を書く
        canvas.drawText("If you touch it further,it will be initialized.", getWidth()/2 -360 +50, getHeight()/2 -600 +1030, paint);//文字列を書く
        canvas.drawText("When the screen goes dark,touch the title bar !", getWidth()/2 -360 +50, getHeight()/2 -600 +1070, paint);//文字列を書く

        // Invalidating from inside onDraw requests another frame, which adds another term, and
        // this loop runs until a touch moves flag off 1.
        if (flag == 1){//フラグが１のとき、再描画
            this.invalidate();//再描画
        }
    }

    @Override
    public boolean onTouchEvent (MotionEvent event){//タッチイベントの検出
        // Per touch: 0→1 starts auto mode, 1→2 stops it, and 2→0 resets the sum and count.
        flag++; flag%=3;//カウントアップし、0　1 2のループにする。
        if(flag==0){
            termCount=0; seriesSum=0;
        }
        // This redraw itself adds a term, so the stopping and resetting touches also advance the
        // count; right after a reset the display shows 1 term.
        this.invalidate();//再描画
        // Returning false declines the gesture, so Android delivers only its ACTION_DOWN here and
        // each touch advances flag once.
        return false; }
}
