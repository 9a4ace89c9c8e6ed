/*
 * Comparator that sorts camera sizes, first by how close their aspect ratio is to a target and
 * then by how close their dimensions are.
 */
package camera;

import android.hardware.Camera;

import java.util.Comparator;

public class CameraSizeComparator implements Comparator<Camera.Size> {
	public final float optimalRatio;
	public final int maxPixels;
	public final int minPixels;

	/**
	 * @param optimalWidth  {@code int}: 目标宽度
	 * @param optimalHeight {@code int}: 目标高度
	 */
	public CameraSizeComparator(int optimalWidth, int optimalHeight) {
		// The target is normalised so maxPixels is the longer side and optimalRatio is short over
		// long. For example, 1080x1920 and 1920x1080 both give 1920, 1080 and 0.5625.
		if (optimalWidth < optimalHeight) {
			this.maxPixels = optimalHeight;
			this.minPixels = optimalWidth;
		} else {
			this.maxPixels = optimalWidth;
			this.minPixels = optimalHeight;
		}
		optimalRatio = (float) minPixels / (float) maxPixels;
	}

	@Override
	public int compare(Camera.Size a, Camera.Size b) {
		//把摄像头支持的画面尺寸按照宽度和高度分别对齐
		int aWidth = a.width;
		int aHeight = a.height;
		int bWidth = b.width;
		int bHeight = b.height;
		//Float.compare(float a, float b) 如果a>b,则返回1；如果a<b,则返回-1；如果a = b，则返回0
		float aRatio = (float)aHeight / (float)aWidth;//a 画面比例
		float bRatio = (float)bHeight / (float)bWidth;//b 画面比例
		//摄像头支持的画面比例与设给定的宽、高比例最接近的优先
		int compare = Float.compare(Math.abs(aRatio - optimalRatio), Math.abs(bRatio - optimalRatio));
		if (compare != 0) {
			return compare;
		}
		//按以上条件对齐后,进一步按宽高差之和排序
		int minGap = Math.abs(maxPixels - aWidth) + Math.abs(minPixels - aHeight);
		int otherGap = Math.abs(maxPixels - bWidth) + Math.abs(minPixels - bHeight);
		return minGap - otherGap;
	}
}
