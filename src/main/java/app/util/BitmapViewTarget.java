package app.util;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;

public class BitmapViewTarget extends ImageViewTarget<Bitmap>{

    public BitmapViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void setResource(@Nullable Bitmap bitmap) {

        if (bitmap == null)
            return;

        view.setImageBitmap(bitmap);
        int bitWidth = bitmap.getWidth();
        int bitHeight = bitmap.getHeight();

        int width = view.getWidth();
        ViewGroup.LayoutParams para = view.getLayoutParams();
        // Before layout, getWidth() returns 0, so the layout-params width is used instead,
        // or the bitmap's own width when the layout-params width is match-parent or wrap-content.
        if (width <= 0){
            width = para.width > 0 ? para.width : bitWidth;
        }

        // keep the bitmap's aspect ratio at the view's width
        int height = (int)(((float) (width * 0.1)) / ((float)(bitWidth * 0.1)) * bitHeight);
        // For example, width 300 and a 600x400 bitmap give height 200; the 0.1 factors cancel out.
        para.height = height;
        view.setLayoutParams(para);
    }

}
