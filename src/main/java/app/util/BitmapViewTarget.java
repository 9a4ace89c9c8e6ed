package app.util;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

public class BitmapViewTarget extends t5.j_2<Bitmap>{

    public BitmapViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void m(@g.p0_2 Bitmap bitmap) {

        if (bitmap == null)
            return;

        a.setImageBitmap(bitmap);
        int bitWidth = bitmap.getWidth();
        int bitHeight = bitmap.getHeight();

        int width = a.getWidth();
        ViewGroup.LayoutParams para = a.getLayoutParams();
        // Before layout, getWidth() returns 0, so the layout-params width is used instead.
        if (width <= 0){
            width = para.width;
        }

        // keep the bitmap's aspect ratio at the view's width
        int height = (int)(((float) (width * 0.1)) / ((float)(bitWidth * 0.1)) * bitHeight);
        // For example, width 300 and a 600x400 bitmap give height 200; the 0.1 factors cancel out.
        para.height = height;
        a.setLayoutParams(para);
    }

}
