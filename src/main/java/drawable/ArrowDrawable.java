/*
 * Draws a filled arrow pointing down that fills its bounds: a vertical shaft with two 45° head
 * strokes, built as one closed path and drawn with the inherited paint.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import graphic.PaintedDrawable;

public class ArrowDrawable extends PaintedDrawable {

	public int lastWidth = 0;
	public int lastHeight = 0;

	public Path path = new Path();

	@Override
	public void draw(@NonNull Canvas canvas) {
		Rect bounds = getBounds();
		int width = bounds.width();
		int height = bounds.height();

		// The path is rebuilt only when the bounds size changes. The cached size starts at 0x0, so
		// the first draw with non-empty bounds builds it.
		if (lastWidth != width || lastHeight != height) {
			// Stroke thickness is 30/225 of the width using integer division. Width 225 gives 30;
			// width 100 gives 13.
			int strokeWidth = width * 30 / 225;
			path.reset();

			// 0.70710677F = sin(45°)
			float deviation = (float) strokeWidth * 0.70710677F;
			// For a strokeWidth of 30, deviation is about 21.2 and extension is about 42.4. These
			// offsets give the head strokes a constant thickness along the 45° lines.
			float extension = (float) strokeWidth / 0.70710677F;

			path.moveTo(width / 2f, height);
			path.lineTo(0, height / 2f);
			path.lineTo(deviation, height / 2f - deviation);
			path.lineTo(width / 2f - strokeWidth / 2f, height - extension - strokeWidth / 2f);
			path.lineTo(width / 2f - strokeWidth / 2f, 0);
			path.lineTo(width / 2f + strokeWidth / 2f, 0);
			path.lineTo(width / 2f + strokeWidth / 2f, height - extension - strokeWidth / 2f);
			path.lineTo(width - deviation, height / 2f - deviation);
			path.lineTo(width, height / 2f);
			path.close();

			lastWidth = width;
			lastHeight = height;
		}

		canvas.drawPath(path, paint);
	}
}
